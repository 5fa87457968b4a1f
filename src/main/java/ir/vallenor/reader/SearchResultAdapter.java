package ir.vallenor.reader;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Row adapter over search.seaKeys for the search results list.
 */
class SearchResultAdapter extends ArrayAdapter {
    final serach search;

    public SearchResultAdapter(serach search) {
        // The item count comes from search.seaKeys, so names and pageCounts must be at least as
        // long as seaKeys, or getView throws.
        super(search, R.layout.row_season, search.seaKeys);
        this.search = search;
    }

    /**
     * position is below the count of search.seaKeys given to super, and all three arrays are read
     * at that index.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row and ignores convertView. This is simple but costs an
        // inflate on every scroll.
        View row = search.getLayoutInflater().inflate(R.layout.row_season, parent, false);
        TextView rowSeasonName = (TextView) row.findViewById(R.id.row_season_name);
        // row_season is shared with ListFavAdapter, which fills this view, so here it is kept and
        // emptied.
        TextView rowTedad = (TextView) row.findViewById(R.id.row_season_tedad);
        // Builds the label as name, ": ", season, then page count with no separator between the
        // last two. For example "A: B12".
        rowSeasonName.setText(search.names[position] + ": " + search.seaKeys[position] + search.pageCounts[position]);
        rowSeasonName.setTypeface(Main.fontTypeface);
        // The count view is cleared because the count is already part of the label.
        rowTedad.setText("");
        return row;
    }
}

/*
 * Builds each row of list_fav from the activity's parallel arrays: names gives the title, and
 * pageCounts and seaKeys fill the second line. The base ArrayAdapter is handed names, so the row
 * count comes from names, and pageCounts and seaKeys must be at least as long.
 */
package ir.vallenor.reader;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Row adapter over list_fav's parallel arrays, read by position.
 */
class ListFavAdapter extends ArrayAdapter {
	final list_fav activity;

	public ListFavAdapter(list_fav context) {
		super(context, R.layout.row_season, context.names);
		activity = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater layoutInflater = activity.getLayoutInflater();
		// A new row is inflated on every call, whatever convertView holds.
		View row = layoutInflater.inflate(R.layout.row_season, parent, false);
		TextView txtName = (TextView) row.findViewById(R.id.row_season_name);
		TextView txtPage = (TextView) row.findViewById(R.id.row_season_tedad);
		txtName.setText(activity.names[position]);
		// Reads "page count : N" and "season : key".
		txtPage.setText("تعداد صفحه :" + activity.pageCounts[position]
				+ "   فصل : " + activity.seaKeys[position]);
		// Only the title takes Main's shared typeface; the second line keeps the layout's font.
		txtName.setTypeface(Main.fontTypeface);
		return row;
	}
}

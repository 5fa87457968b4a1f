/*
 * Renders one season row: the name, prefixed with a space and set in Main's font, and beside it
 * that season's story count followed by a fixed label.
 */
package ir.vallenor.reader;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Lists seasons. seasonNames and seasonStoryCounts must be index-aligned and of equal length.
 */
class SeasonAdapter extends ArrayAdapter {

	final list_season activity;

	public SeasonAdapter(list_season activity) {
		// seasonNames is the backing list, so its length sets the row count and each position also
		// indexes seasonStoryCounts.
		super(activity, R.layout.row_season, activity.seasonNames);
		this.activity = activity;
	}

	public View getView(final int position, View view, ViewGroup parent) {

		LayoutInflater inflater = activity.getLayoutInflater();
		View row = inflater.inflate(R.layout.row_season, parent, false);

		TextView titleTW = (TextView) row.findViewById(R.id.row_season_name);
		TextView numberTW = (TextView) row.findViewById(R.id.row_season_tedad);
		titleTW.setText(" " + activity.seasonNames[position]);
		numberTW.setText(activity.seasonStoryCounts[position] + "مورد");
		titleTW.setTypeface(Main.fontTypeface);

		return row;
	}
}

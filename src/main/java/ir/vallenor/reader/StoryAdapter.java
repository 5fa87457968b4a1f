/*
 * Renders one story row with its name in Main's font, its page count and a star icon whose state
 * comes from favFlags. Tapping the star hands off to FavToggleClickListener, which flips that same
 * favFlags entry so rows drawn later show the new state.
 */
package ir.vallenor.reader;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Lists stories. names, pageCounts and favFlags must be index-aligned; favFlags holds "1" for
 * favorites and anything else otherwise.
 */
class StoryAdapter extends ArrayAdapter {

	final list_story activity;

	public StoryAdapter(list_story activity) {
		// names is the backing list, so its length sets the row count and bounds every pos used
		// below.
		super(activity, R.layout.row_season, activity.names);
		this.activity = activity;
	}

	public View getView(int pos, View view, ViewGroup parent) {

		LayoutInflater inflater = activity.getLayoutInflater();
		View row = inflater.inflate(R.layout.row_story, parent, false);
		TextView titleTW = (TextView) row.findViewById(R.id.row_story_name);
		TextView numberTW = (TextView) row.findViewById(R.id.row_story_tedad);

		final ImageView favImage = (ImageView) row
				.findViewById(R.id.row_story_fav);
		if (activity.favFlags[pos].equals("1")) {
			favImage.setImageResource(R.drawable.favon);
		} else {
			favImage.setImageResource(R.drawable.favoff);
		}

		favImage.setOnClickListener(new FavToggleClickListener(this, pos, favImage));

		titleTW.setText(activity.names[pos]);
		numberTW.setText(activity.pageCounts[pos] + " صفحه ");
		titleTW.setTypeface(Main.fontTypeface);

		return row;
	}
}

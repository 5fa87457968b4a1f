/*
 * Adapts the story list activity's parallel name, page-count and season arrays into list rows.
 * Each row shows one story's name, its page count and its season key.
 */
package ir.vallenor.reader;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class StoryListAdapter extends ArrayAdapter {
	final list_all_story activity;

	public StoryListAdapter(list_all_story context) {
		// The item list handed to ArrayAdapter is names, so the row count equals names.length.
		// pageCounts and seaKeys must be at least as long for getView's lookups.
		super(context, R.layout.row_story, context.names);
		activity = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater layoutInflater = activity
				.getLayoutInflater();
		// A new row is inflated on every call and convertView is not reused. Passing false
		// attaches the layout parameters of parent without adding the row to it.
		View row = layoutInflater.inflate(R.layout.row_story, parent, false);
		TextView txtName = (TextView) row.findViewById(R.id.row_story_name);
		TextView txtPage = (TextView) row.findViewById(R.id.row_story_tedad);
		txtName.setText(activity.names[position]);
		// Reads the same position from all three arrays, so they must stay index-aligned, as
		// loadStories fills them.
		txtPage.setText("تعداد صفحه :" + activity.pageCounts[position]
				+ "           فصل : " + activity.seaKeys[position]);
		txtName.setTypeface(Main.fontTypeface);
		return row;
	}
}

package ir.vallenor.reader;

import android.view.View;
import android.widget.ImageView;

/**
 * Toggles a story's favorite flag. It writes the database, the star icon and the in-memory
 * favFlags entry together so they stay in step.
 */
class FavToggleClickListener implements View.OnClickListener {
	private final int pos;
	final StoryAdapter adapter;
	private final ImageView favImage;

	FavToggleClickListener(StoryAdapter adapter, int pos, ImageView favImage) {
		this.adapter = adapter;
		this.pos = pos;
		this.favImage = favImage;
	}

	public void onClick(View view) {
		// The database is opened and closed around each single click.
		adapter.activity.storyDatabase.open();
		// The update is matched by season key and story name, so two stories with the same name in
		// one season would be changed together.
		if (adapter.activity.favFlags[pos].equals("1")) {
			adapter.activity.storyDatabase.update("content",
					adapter.activity.seaKey, adapter.activity.names[pos], "0");
			favImage.setImageResource(R.drawable.favoff);
			adapter.activity.favFlags[pos] = "0";
		} else {
			adapter.activity.storyDatabase.update("content",
					adapter.activity.seaKey, adapter.activity.names[pos], "1");
			favImage.setImageResource(R.drawable.favon);
			adapter.activity.favFlags[pos] = "1";
		}
		adapter.activity.storyDatabase.close();
	}
}

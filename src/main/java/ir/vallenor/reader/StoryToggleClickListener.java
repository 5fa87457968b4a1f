package ir.vallenor.reader;

import android.view.View;

/**
 * Opens the list screen's menu dialog on click.
 */
class StoryToggleClickListener implements View.OnClickListener {
	final list_story activity;

	StoryToggleClickListener(list_story activity) {
		this.activity = activity;
	}

	public void onClick(View arg0) {
		activity.showMenu();
	}
}

/*
 * Opens the story list's menu by calling list_story.showMenu whenever the attached view is
 * clicked.
 */
package ir.vallenor.reader;

import android.view.View;

class StoryMenuClickListener implements View.OnClickListener {
	final list_story activity;

	StoryMenuClickListener(list_story activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.showMenu();
	}
}

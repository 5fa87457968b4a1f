/*
 * Holds its list_season and, on any click of its view, calls that activity's showMenu and nothing
 * else.
 */
package ir.vallenor.reader;

import android.view.View;

/**
 * Opens the side menu of list_season.
 */
class ListSeasonMenuClickListener implements View.OnClickListener {
	final list_season activity;

	ListSeasonMenuClickListener(list_season activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.showMenu();
	}
}

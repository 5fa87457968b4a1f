/*
 * Forwards taps on the favourites screen's user-menu image to list_fav.showMenu, which builds a
 * new menu dialog and shows it on each tap.
 */
package ir.vallenor.reader;

import android.view.View;

class ListFavMenuClickListener implements View.OnClickListener {
	final list_fav activity;

	ListFavMenuClickListener(list_fav activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.showMenu();
	}
}

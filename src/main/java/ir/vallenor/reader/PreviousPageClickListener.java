/*
 * Moves the reader activity back one page and redraws it via showPage; pages start at 1, so on
 * page 1 a first-page toast appears instead.
 */
package ir.vallenor.reader;

import android.view.View;
import android.widget.Toast;

class PreviousPageClickListener implements View.OnClickListener {

	final main_matn activity;

	PreviousPageClickListener(main_matn activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (activity.currentPage == 1) {
			Toast.makeText(activity.getApplicationContext(), "اولین صفحه",
					Toast.LENGTH_SHORT).show();
			return;
		}
		activity.currentPage--;
		activity.showPage(activity.seaKey, activity.storyName,
				activity.currentPage);
	}

}

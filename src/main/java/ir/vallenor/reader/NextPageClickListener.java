/*
 * Moves the reader activity forward one page and redraws it via showPage, or shows a last-page
 * toast when currentPage already equals pageCount.
 */
package ir.vallenor.reader;

import android.view.View;
import android.widget.Toast;

class NextPageClickListener implements View.OnClickListener {
	final main_matn activity;

	NextPageClickListener(main_matn activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (activity.pageCount == activity.currentPage) {
			Toast.makeText(activity.getApplicationContext(), "آخرین صفحه",
					Toast.LENGTH_SHORT).show();
			return;
		}
		activity.currentPage++;
		activity.showPage(activity.seaKey, activity.storyName,
				activity.currentPage);
	}
}

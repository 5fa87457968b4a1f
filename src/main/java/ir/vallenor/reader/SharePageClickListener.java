/*
 * Shares the reader's current page as plain text: the title view's text plus a fixed suffix
 * becomes the subject, and the body view's text becomes the message.
 */
package ir.vallenor.reader;

import android.content.Intent;
import android.view.View;

class SharePageClickListener implements View.OnClickListener {
	final main_matn activity;

	SharePageClickListener(main_matn activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT,
				activity.titleView.getText().toString() + ": myapp");
		shareIntent.putExtra(Intent.EXTRA_TEXT,
				activity.textView.getText().toString());
		// createChooser shows the app picker every time.
		activity.startActivity(
				Intent.createChooser(shareIntent, "اشتراک گذاری با"));
	}
}

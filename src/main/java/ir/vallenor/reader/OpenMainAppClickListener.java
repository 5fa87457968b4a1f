/*
 * Opens a fixed store page through an ACTION_VIEW intent when the attached view is clicked.
 */
package ir.vallenor.reader;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class OpenMainAppClickListener implements View.OnClickListener {
	final sayer activity;

	OpenMainAppClickListener(sayer activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		try {
			intent.setData(Uri
					.parse("http://cafebazaar.ir/app/ir.example.amr/?l=fa"));
			activity.startActivity(intent);
		} catch (Exception e) {
			// Any exception, such as no app handling the intent, ends in an error toast.
			Toast.makeText(activity.getBaseContext(), "خطا", Toast.LENGTH_SHORT)
					.show();
		}
	}
}

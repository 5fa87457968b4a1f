/*
 * Yes-button handler for the exit dialog: any click finishes the given Main activity.
 */
package ir.vallenor.reader;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
	final Main activity;

	ExitConfirmListener(Main activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int id) {
		activity.finish();
	}
}

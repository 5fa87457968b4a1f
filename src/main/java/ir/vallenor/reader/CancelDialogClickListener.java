/*
 * Dialog button handler with an empty onClick, so pressing the button runs no action of its own
 * beyond what the dialog itself does.
 */
package ir.vallenor.reader;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
    final Main activity;

    CancelDialogClickListener(Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}

/*
 * Closes the setting screen without saving anything, so choices made in the preview are dropped.
 */
package ir.vallenor.reader;

import android.view.View;

class CloseSettingListener implements View.OnClickListener {
    final setting activity;

    CloseSettingListener(setting activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
        // Called after finish so the closing transition uses the shared in/out animation pair.
        this.activity.overridePendingTransition(R.anim.in, R.anim.out);
    }
}

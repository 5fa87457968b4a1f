/*
 * Resets the preview to the default typeface and records "system", which SaveSettingsListener
 * turns into a null Main.fontTypeface.
 */
package ir.vallenor.reader;

import android.view.View;

class SystemFontListener implements View.OnClickListener {
    final setting activity;

    SystemFontListener(setting activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.previewView.setTypeface(null);
        this.activity.fontName = "system";
    }
}

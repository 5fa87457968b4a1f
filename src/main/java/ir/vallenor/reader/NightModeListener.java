/*
 * Previews night mode in the setting screen with a dark background and white text, and records
 * "night" in the activity's mode, which is written out only when SaveSettingsListener runs.
 */
package ir.vallenor.reader;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

class NightModeListener implements View.OnClickListener {
    final setting activity;

    NightModeListener(setting activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Drawable d = this.activity.getResources().getDrawable(R.drawable.matn_back_dark);
        this.activity.previewView.setBackgroundDrawable(d);
        this.activity.previewView.setTextColor(Color.WHITE);
        this.activity.mode = "night";
    }
}

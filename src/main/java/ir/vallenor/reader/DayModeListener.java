/*
 * Previews day mode in the setting screen with a light background and black text, and records
 * "day" in the activity's mode, which is written out only when SaveSettingsListener runs.
 */
package ir.vallenor.reader;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

class DayModeListener implements View.OnClickListener {
    final setting activity;

    DayModeListener(setting activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Drawable d = this.activity.getResources().getDrawable(R.drawable.matn_back_light);
        this.activity.previewView.setBackgroundDrawable(d);
        this.activity.previewView.setTextColor(Color.BLACK);
        this.activity.mode = "day";
    }
}

/*
 * Loads the nazanin font from assets into the setting screen's preview and records its name for
 * saving.
 */
package ir.vallenor.reader;

import android.graphics.Typeface;
import android.view.View;

class NazaninFontListener implements View.OnClickListener {
    final setting activity;

    NazaninFontListener(setting activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.selectedTypeface = Typeface.createFromAsset(this.activity.getAssets(), "font/nazanin.ttf");
        this.activity.previewView.setTypeface(this.activity.selectedTypeface);
        // fontName must equal the asset's base name, because SaveSettingsListener rebuilds the
        // path as font/<name>.ttf.
        this.activity.fontName = "nazanin";
    }
}

/*
 * Writes the setting screen's font, size, spacing and mode to the private "setting" preferences
 * and copies each into Main's static fields, so open screens read the new values without reloading
 * preferences. It then shows a confirmation toast and closes the screen.
 */
package ir.vallenor.reader;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Toast;

class SaveSettingsListener implements View.OnClickListener {
    final setting activity;

    SaveSettingsListener(setting activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.prefs = this.activity.getApplicationContext().getSharedPreferences("setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = this.activity.prefs.edit();
        editor.putString("font", this.activity.fontName);
        // "system" maps to a null typeface, which TextView treats as the default font; any other
        // name is loaded as font/<name>.ttf and must name an existing asset.
        if (this.activity.fontName.equals("system")) {
            Main.fontTypeface = null;
        } else {
            Main.fontTypeface = Typeface.createFromAsset(this.activity.getAssets(), "font/" + this.activity.fontName + ".ttf");
        }
        editor.putInt("size", this.activity.sizeBar.getProgress());
        Main.fontSize = this.activity.sizeBar.getProgress();
        editor.putInt("space", this.activity.spaceBar.getProgress());
        Main.lineSpacing = this.activity.spaceBar.getProgress();
        editor.putString("mode", this.activity.mode);
        Main.mode = this.activity.mode;
        // commit writes synchronously, so the values are stored before the screen closes.
        editor.commit();
        Toast.makeText(this.activity.getApplicationContext(), "تنظیمات با موفقیت ثبت شد", Toast.LENGTH_LONG).show();
        this.activity.finish();
        this.activity.overridePendingTransition(R.anim.in, R.anim.out);
    }
}

/*
 * Live-previews the font size; the value is stored only when SaveSettingsListener reads the bar's
 * progress.
 */
package ir.vallenor.reader;

import android.widget.SeekBar;

class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final setting activity;

    FontSizeSeekListener(setting activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The one-argument setTextSize uses scaled pixels, so progress 18 shows 18sp text.
        this.activity.previewView.setTextSize(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

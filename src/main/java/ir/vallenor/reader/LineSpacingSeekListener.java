/*
 * Live-previews line spacing; the value is stored only when SaveSettingsListener reads the bar's
 * progress.
 */
package ir.vallenor.reader;

import android.widget.SeekBar;

class LineSpacingSeekListener implements SeekBar.OnSeekBarChangeListener {
    final setting activity;

    LineSpacingSeekListener(setting activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Adds progress pixels of extra spacing with multiplier 1.0, so progress 0 keeps the
        // font's normal spacing and 10 adds 10px.
        this.activity.previewView.setLineSpacing(progress, 1.0f);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

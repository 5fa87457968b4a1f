/*
 * onCreate loads the "setting" SharedPreferences and binds listeners to the four font buttons,
 * both seek bars, the day and night buttons, save and close. It then pushes Main's current size,
 * spacing and mode through those same listeners, so the preview starts on the values in force. The
 * fields are package-visible state for those listeners, with prefs as the store the settings are
 * kept in.
 */
package ir.vallenor.reader;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Settings: font, size, line spacing and mode, previewed on one text and kept by the save button.
 * It opens on the settings in force.
 */
public class setting extends Activity {

	TextView previewView;
	SeekBar sizeBar, spaceBar;
	String fontName;
	Typeface selectedTypeface;
	String mode;
	SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		previewView = (TextView) findViewById(R.id.setting_preview);
		sizeBar = (SeekBar) findViewById(R.id.setting_size);
		spaceBar = (SeekBar) findViewById(R.id.setting_space);
		prefs = getApplicationContext().getSharedPreferences("setting", MODE_PRIVATE);
		fontName = prefs.getString("font", "nazanin");
		// Before any font button is pressed, the preview shows the typeface Main holds.
		previewView.setTypeface(Main.fontTypeface);

		findViewById(R.id.setting_system).setOnClickListener(new SystemFontListener(this));
		findViewById(R.id.setting_nazanin).setOnClickListener(new NazaninFontListener(this));
		findViewById(R.id.setting_homa).setOnClickListener(new HomaFontListener(this));
		findViewById(R.id.setting_koodak).setOnClickListener(new KoodakFontListener(this));
		sizeBar.setOnSeekBarChangeListener(new FontSizeSeekListener(this));
		spaceBar.setOnSeekBarChangeListener(new LineSpacingSeekListener(this));
		findViewById(R.id.setting_day).setOnClickListener(new DayModeListener(this));
		findViewById(R.id.setting_night).setOnClickListener(new NightModeListener(this));
		findViewById(R.id.setting_save).setOnClickListener(new SaveSettingsListener(this));
		findViewById(R.id.setting_close).setOnClickListener(new CloseSettingListener(this));

		// The bars' listeners preview what they are set to.
		sizeBar.setProgress(Main.fontSize);
		spaceBar.setProgress(Main.lineSpacing);
		// performClick runs the day or night listener as a tap would; any mode other than "day"
		// opens on night.
		findViewById(Main.mode.equals("day") ? R.id.setting_day : R.id.setting_night)
				.performClick();
	}
}

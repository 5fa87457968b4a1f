/*
 * Drives the setting screen. Its font buttons, size and spacing bars and night button change
 * previewView at once. Save writes font, size, space and mode to the "setting" preferences and
 * closes the screen; close only finishes it. The reader and Main then read those saved values, and
 * the tests check that in each case.
 */
package ir.vallenor.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The settings screen: preview, save, close, and starts after a saved font. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

	/**
	 * Builds a fresh setting screen; reading its mode field shows what it loaded from storage.
	 */
	static setting settings() {
		return Robolectric.buildActivity(setting.class).setup().get();
	}

	/**
	 * Opens the same "setting" preferences file the screen saves to, with mode 0, Android's
	 * private mode.
	 */
	static SharedPreferences saved() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("setting", 0);
	}

	@Test
	public void saveKeepsThePreviewedSettingsForTheReader() {
		Main home = Screens.home();
		setting screen = settings();
		// With nothing saved, the size bar starts at 19, the same default Main.fontSize holds.
		assertEquals(19, screen.sizeBar.getProgress());
		screen.findViewById(R.id.setting_homa).performClick();
		screen.sizeBar.setProgress(25);
		// A bar progress of 25 gives a preview text size of 25, and a spacing progress of 6 gives
		// a line spacing extra of 6.
		assertEquals(25f, screen.previewView.getTextSize(), 0.01f);
		screen.spaceBar.setProgress(6);
		assertEquals(6f, screen.previewView.getLineSpacingExtra(), 0.01f);
		screen.findViewById(R.id.setting_night).performClick();
		assertEquals(Color.WHITE, screen.previewView.getCurrentTextColor());
		screen.findViewById(R.id.setting_save).performClick();

		assertEquals("تنظیمات با موفقیت ثبت شد", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());
		assertEquals("homa", saved().getString("font", null));
		assertEquals(25, saved().getInt("size", 0));
		assertEquals(6, saved().getInt("space", 0));
		assertEquals("night", saved().getString("mode", null));

		// Opened after saving, the reader shows size 25 and white text, so it takes the saved
		// values.
		main_matn reader = ReaderTest.open(home, 0);
		assertEquals(25f, reader.textView.getTextSize(), 0.01f);
		assertEquals(Color.WHITE, reader.textView.getCurrentTextColor());
		assertEquals("night", settings().mode);
	}

	@Test
	public void closeLeavesTheSavedSettings() {
		Screens.home();
		setting screen = settings();
		screen.findViewById(R.id.setting_koodak).performClick();
		screen.sizeBar.setProgress(30);
		screen.findViewById(R.id.setting_night).performClick();
		screen.findViewById(R.id.setting_close).performClick();
		assertTrue(screen.isFinishing());
		// Close writes none of the previewed font, size or mode, and Main keeps "day" and 19.
		assertFalse(saved().contains("font"));
		assertFalse(saved().contains("size"));
		assertEquals("day", Main.mode);
		assertEquals(19, Main.fontSize);
	}

	@Test
	public void homeStartsAfterEachSavedFont() {
		int[] fonts = {R.id.setting_system, R.id.setting_nazanin, R.id.setting_homa,
				R.id.setting_koodak};
		// Each font is saved and home is reopened, so the test checks that home does not finish
		// under any saved font and gets a typeface.
		for (int font : fonts) {
			Screens.home();
			setting screen = settings();
			screen.findViewById(font).performClick();
			screen.findViewById(R.id.setting_save).performClick();
			Main home = Screens.home();
			assertFalse(home.isFinishing());
			assertNotNull(Main.fontTypeface);
		}
		// Each save overwrites the last, so the final font in the array is the one left stored.
		assertEquals("koodak", saved().getString("font", null));
	}
}

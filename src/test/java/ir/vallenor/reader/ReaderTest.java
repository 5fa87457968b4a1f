/*
 * Tests main_matn, the page reader, reached from home through the all-stories list, plus Main's
 * continue-reading image. They cover paging limits and page labels, and the share chooser's
 * contents. They check colours and backgrounds for day and night mode set through the "setting"
 * preferences. They also check that a reader left with back can be reopened by continue reading.
 * Expected strings are the shipped stories' titles and their pages' opening words.
 */
package ir.vallenor.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The page reader, and the home screen's continue reading. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

	/** The all-stories list's given row, opened in the reader. */
	static main_matn open(Main home, int position) {
		home.findViewById(R.id.main_image_stroy).performClick();
		list_all_story all = Screens.follow(home, list_all_story.class);
		Screens.tapRow(all, position);
		return Screens.follow(all, main_matn.class);
	}

	/**
	 * The label holds the current and total page, as "صفحه 1 از 3".
	 */
	static String page(main_matn reader) {
		return ((TextView) reader.findViewById(R.id.main_matn_page)).getText().toString();
	}

	@Test
	public void pagingWalksBetweenFirstAndLastPage() {
		main_matn reader = open(Screens.home(), 0);
		assertEquals("پرنده کوچک", reader.titleView.getText().toString());
		assertTrue(reader.textView.getText().toString().startsWith("در باغی بزرگ"));
		assertEquals("صفحه 1 از 3", page(reader));
		View next = reader.findViewById(R.id.main_matn_i_next);
		View previous = reader.findViewById(R.id.main_matn_i_pre);

		// Previous on the first page only toasts and leaves the label on page 1; next on the last
		// page does the same.
		previous.performClick();
		assertEquals("اولین صفحه", ShadowToast.getTextOfLatestToast());
		assertEquals("صفحه 1 از 3", page(reader));

		next.performClick();
		assertEquals("صفحه 2 از 3", page(reader));
		assertTrue(reader.textView.getText().toString().startsWith("یک روز صبح"));
		next.performClick();
		assertEquals("صفحه 3 از 3", page(reader));
		assertTrue(reader.textView.getText().toString().startsWith("باد او را"));
		next.performClick();
		assertEquals("آخرین صفحه", ShadowToast.getTextOfLatestToast());
		assertEquals("صفحه 3 از 3", page(reader));

		// After the toast at the end, paging back still works, from page 3 to 2.
		previous.performClick();
		assertEquals("صفحه 2 از 3", page(reader));
	}

	@Test
	public void shareOffersTitleAndTextAsPlainText() {
		main_matn reader = open(Screens.home(), 1);
		reader.findViewById(R.id.main_matn_share).performClick();
		// The share button starts a chooser wrapping the ACTION_SEND intent, which is pulled back
		// out of EXTRA_INTENT.
		Intent chooser = shadowOf(reader).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		// The subject is the title followed by ": myapp"; the text must equal what the reader
		// shows.
		assertEquals("درخت سیب: myapp", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(reader.textView.getText().toString(),
				share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void dayModeIsLightAndNightModeDark() {
		main_matn day = open(Screens.home(), 0);
		assertEquals(Color.BLACK, day.textView.getCurrentTextColor());
		assertEquals(R.drawable.matn_back_light, shadowOf(
				day.findViewById(R.id.main_matn_layout).getBackground()).getCreatedFromResId());

		// Night mode goes under the same "setting" file and "mode" key, before a new reader is
		// built.
		RuntimeEnvironment.getApplication().getSharedPreferences("setting", 0).edit()
				.putString("mode", "night").commit();
		main_matn night = open(Screens.home(), 0);
		assertEquals(Color.WHITE, night.textView.getCurrentTextColor());
		assertEquals(Color.WHITE, night.titleView.getCurrentTextColor());
		assertEquals(R.drawable.matn_back_dark, shadowOf(
				night.findViewById(R.id.main_matn_layout).getBackground()).getCreatedFromResId());
	}

	@Test
	public void continueReadingReopensTheLastStory() {
		Main home = Screens.home();
		home.findViewById(R.id.main_image_cont).performClick();
		// With nothing saved yet, continue reading starts no screen and only toasts.
		assertNull(shadowOf(home).getNextStartedActivity());
		assertEquals("هیچ نقطه پایانی ذخیره نشده است", ShadowToast.getTextOfLatestToast());

		main_matn reader = open(home, 3);
		// The story is opened and left with back before continue reading is tried again. It then
		// reopens on that story's first page.
		reader.onBackPressed();
		assertTrue(reader.isFinishing());
		home.findViewById(R.id.main_image_cont).performClick();
		main_matn again = Screens.follow(home, main_matn.class);
		assertEquals("دریا", again.titleView.getText().toString());
		assertEquals("صفحه 1 از 3", page(again));
		assertTrue(again.textView.getText().toString().startsWith("پسرکی"));
	}
}

/*
 * Builds the sayer screen with Robolectric and clicks its eleven buttons. The first test requires
 * each click to start an ACTION_VIEW intent and collects the data strings in a set. A set size
 * equal to BUTTONS.length proves no two buttons share a page. The second test makes unhandled
 * intents fail, then expects the interview button to start nothing and show an error toast.
 */
package ir.vallenor.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The other apps screen: each button opens its own store page, or says it can't. */
@RunWith(RobolectricTestRunner.class)
public class SayerTest {

	private static final int[] BUTTONS = {R.id.sayer_main, R.id.sayer_angel, R.id.sayer_employ,
			R.id.sayer_ghost, R.id.sayer_hekayat, R.id.sayer_interview, R.id.sayer_jin,
			R.id.sayer_lawyer, R.id.sayer_maad, R.id.sayer_maad2, R.id.sayer_mask};

	@Test
	public void eachButtonOpensItsOwnStorePage() {
		sayer screen = Robolectric.buildActivity(sayer.class).setup().get();
		Set<String> pages = new HashSet<String>();
		for (int id : BUTTONS) {
			screen.findViewById(id).performClick();
			Intent view = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			pages.add(view.getDataString());
		}
		// Duplicate pages would collapse in the set and make its size smaller than the button
		// count.
		assertEquals(BUTTONS.length, pages.size());
	}

	@Test
	public void withNoAppToOpenItAnErrorToastShows() {
		// With checkActivities on, starting an intent that no activity resolves throws instead of
		// being recorded, which is how the error path is reached.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		sayer screen = Robolectric.buildActivity(sayer.class).setup().get();
		screen.findViewById(R.id.sayer_interview).performClick();
		assertNull(shadowOf(screen).getNextStartedActivity());
		assertEquals("خطا", ShadowToast.getTextOfLatestToast());
	}
}

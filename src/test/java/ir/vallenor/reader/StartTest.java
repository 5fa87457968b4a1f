/*
 * Starts the app from the package's launch intent and follows the splash screen through its timer.
 * The logo is hidden until tick 5 and shown afterwards. At tick 18 the splash finishes and opens
 * Main, whose four home buttons must be visible and clickable. Two more tests check a splash
 * destroyed early, which must start nothing, and the confirm dialog that home's back press shows.
 */
package ir.vallenor.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app's start, as the README's start command runs it: the manifest's launcher, its logo, then
 * the home screen; each stage is printed and saved under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	/**
	 * Polls every 20 ms, idling the main looper so the timer's posted work runs, and gives up
	 * after 10 s. Returning on timeout is silent; the assertions that follow catch it.
	 */
	private static void waitForTick(splash screen, int tick) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (screen.tickCount < tick && System.currentTimeMillis() < end) {
			Thread.sleep(20);
			Screens.idle();
		}
	}

	@Test
	public void startShowsSplashLogoThenHome() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("ir.vallenor.reader");
		// The launcher's class name comes from the manifest intent. Only create() runs, so the
		// logo can be checked before the timer starts.
		ActivityController<? extends Activity> start = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class),
				launch).create();
		assertTrue(start.get() instanceof splash);
		splash screen = (splash) start.get();
		// Hidden until the timer's 5th tick, which has not run yet.
		assertEquals(View.INVISIBLE, screen.logoView.getVisibility());
		start.start().resume().visible();
		System.out.println("start: " + screen.getClass().getSimpleName() + " shown");

		// By the existing comment, 18 ticks take 2.7 s, so each tick is 150 ms and tick 5 falls
		// near 0.75 s.
		waitForTick(screen, 5);
		assertEquals(View.VISIBLE, screen.logoView.getVisibility());
		assertFalse(screen.isFinishing());
		System.out.println("start: logo shown");
		Screens.shot(screen, "1-splash-logo");

		// By tick 18 the splash has finished and started Main.
		waitForTick(screen, 18);
		assertTrue(screen.isFinishing());
		Main home = Screens.follow(screen, Main.class);
		int[] buttons = {R.id.main_image_cont, R.id.main_image_season, R.id.main_image_stroy,
				R.id.main_image_fav};
		for (int id : buttons) {
			assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
			assertTrue(home.findViewById(id).hasOnClickListeners());
		}
		System.out.println("start: home screen " + home.getClass().getSimpleName()
				+ " with its four buttons");
		Screens.shot(home, "2-home");
	}

	@Test
	public void splashClosedBeforeItsEndOpensNoHome() throws Exception {
		ActivityController<splash> start = Robolectric.buildActivity(splash.class).setup();
		// Closed as a turn of the screen closes it, well before the 18th tick at 2.7 s.
		start.pause().stop().destroy();
		// Waits 3.5 s, past the 2.7 s end, then idles so any pending timer work would run. No
		// started activity shows that destroy stops the timer.
		Thread.sleep(3500);
		Screens.idle();
		assertNull(shadowOf(start.get()).getNextStartedActivity());
	}

	@Test
	public void backAsksBeforeLeaving() {
		Main home = Screens.home();
		home.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The negative button only dismisses the dialog, and home stays open; the positive button
		// finishes home.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Screens.idle();
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());

		home.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)
				.performClick();
		Screens.idle();
		assertTrue(home.isFinishing());
	}
}

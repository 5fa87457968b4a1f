package ir.vallenor.reader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.Robolectric;

/** Test helpers that walk the app as a user does: follow a started screen, touch, tap a row. */
final class Screens {

	private Screens() {
	}

	/** The home screen, started as splash starts it. */
	static Main home() {
		// setup() runs create, start and resume, so the screen is ready for clicks.
		return Robolectric.buildActivity(Main.class).setup().get();
	}

	/** Asserts that from started an activity of the given class, and starts it the same way. */
	static <T extends Activity> T follow(Activity from, Class<T> type) {
		// This takes the next started intent off the queue, so each follow uses up one start. With
		// none queued, the next line throws.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// The new screen gets the same intent, extras included.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** A press and release on the view, as a finger gives them. */
	static void touch(View view) {
		long now = SystemClock.uptimeMillis();
		// Down is sent before up, so a listener sees a full press.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
	}

	static void tapRow(Activity activity, int position) {
		ListView list = (ListView) activity.findViewById(android.R.id.list);
		// No row view is passed, so item click listeners that read the view get null.
		list.performItemClick(null, position, position);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Saves what the screen shows to target/screens/NAME.png. */
	static void shot(Activity activity, String name) throws Exception {
		View root = activity.getWindow().getDecorView();
		// The decor view must already be laid out, because a zero width or height makes
		// createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(),
				Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and mkdirs leaves an existing folder as
		// it is.
		File dir = new File("target/screens");
		dir.mkdirs();
		FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"));
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}
}

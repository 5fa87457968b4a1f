package ir.vallenor.reader;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import java.util.Timer;

/**
 * Launcher screen: a timer ticks every 150 ms; SplashTickRunnable shows the logo on the 5th tick
 * and opens Main on the 18th.
 */
public class splash extends Activity {

	int tickCount = 0;
	ImageView logoView;
	Animation logoAnimation;
	private Timer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		logoView = (ImageView) findViewById(R.id.splash_logo);
		logoAnimation = AnimationUtils.loadAnimation(this, R.anim.in);
		timer = new Timer();
		// The first tick comes after 150 ms, then one every 150 ms. The logo shows at about 750 ms
		// (5 × 150) and Main opens at about 2700 ms (18 × 150).
		timer.scheduleAtFixedRate(new SplashTimerTask(this, timer), 150, 150);
	}

	/** A splash closed before its 18th tick stops its timer, so it opens no home screen later. */
	@Override
	protected void onDestroy() {
		timer.cancel();
		super.onDestroy();
	}
}

/*
 * Advances the splash screen on the UI thread once per timer tick. It counts ticks in the splash
 * activity, shows and animates the logo at tick 5, and at tick 18 stops the timer and opens Main.
 */
package ir.vallenor.reader;

import android.content.Intent;
import android.view.View;

import java.util.Timer;

class SplashTickRunnable implements Runnable {
    final SplashTimerTask task;
    private final Timer timer;

    SplashTickRunnable(SplashTimerTask task, Timer timer) {
        this.task = task;
        this.timer = timer;
    }

    @Override
    public void run() {
        this.task.owner.tickCount++;
        // show the logo on the 5th tick, leave the splash on the 18th
        if (this.task.owner.tickCount == 5) {
            this.task.owner.logoView.setVisibility(View.VISIBLE);
            this.task.owner.logoView.startAnimation(this.task.owner.logoAnimation);
        }
        if (this.task.owner.tickCount == 18) {
            // Cancelling before finish stops later ticks from posting more work to the finished
            // activity.
            this.timer.cancel();
            this.task.owner.finish();
            this.task.owner.startActivity(new Intent(this.task.owner, Main.class));
        }
    }
}

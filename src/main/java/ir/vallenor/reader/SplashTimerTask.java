/*
 * Runs on the Timer's background thread and hands each tick to the UI thread, because
 * SplashTickRunnable changes views and starts an activity.
 */
package ir.vallenor.reader;

import java.util.Timer;
import java.util.TimerTask;

class SplashTimerTask extends TimerTask {
    final splash owner;
    private final Timer timer;

    SplashTimerTask(splash owner, Timer timer) {
        this.owner = owner;
        this.timer = timer;
    }

    @Override
    public void run() {
        this.owner.runOnUiThread(new SplashTickRunnable(this, this.timer));
    }
}

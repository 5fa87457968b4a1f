/*
 * Home entry of list_season's side menu. A press shades the entry light. The release sets it back
 * to dark, cancels menuDialog and starts Main. Other actions change nothing, and true is returned
 * for all, so the view consumes the whole gesture.
 */
package ir.vallenor.reader;

import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

class ListSeasonHomeTouchListener implements View.OnTouchListener {
	final list_season activity;
	private final TextView tw;

	ListSeasonHomeTouchListener(list_season activity, TextView tw) {
		this.activity = activity;
		this.tw = tw;
	}

	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN :
				tw.setBackgroundColor(Color.parseColor("#bdbdbd"));
				break;
			case MotionEvent.ACTION_UP :
				tw.setBackgroundColor(Color.parseColor("#1d1d1d"));
				activity.menuDialog.cancel();
				Intent i = new Intent(activity, Main.class);
				activity.startActivity(i);
				break;
		}
		return true;
	}
}

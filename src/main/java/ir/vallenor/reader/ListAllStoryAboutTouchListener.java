/*
 * Gives one entry of the story list's menu dialog press feedback and navigation. Pressing the
 * entry shades its background. Lifting the finger restores the colour, closes the activity's menu
 * dialog and opens the about screen.
 */
package ir.vallenor.reader;

import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

class ListAllStoryAboutTouchListener implements View.OnTouchListener {
	final list_all_story activity;
    private final TextView button;

    ListAllStoryAboutTouchListener(list_all_story activity, TextView button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        // Touch handling goes by the raw action code. Only a plain press and a plain release
        // change anything.
        switch (motionevent.getAction()) {
            default:
                break;

            // Actions other than ACTION_DOWN and ACTION_UP fall to default and change nothing.
            case MotionEvent.ACTION_DOWN:
                button.setBackgroundColor(Color.parseColor("#bdbdbd"));
                break;

            case MotionEvent.ACTION_UP:
            	button.setBackgroundColor(Color.parseColor("#1d1d1d"));
                // menuDialog is read from the activity at release time, so this listener only
                // works after showMenu has assigned the dialog, which it does before attaching the
                // listener.
                activity.menuDialog.cancel();
                Intent intent = new Intent(activity, about.class);
				activity.startActivity(intent);
                break;
        }
        // Returning true consumes the press, so the view keeps receiving the gesture and gets the
        // ACTION_UP that triggers navigation.
        return true;
    }
}

/*
 * Handles the search entry of the favourites screen's menu dialog. A press shades the entry. A
 * release restores the colour, cancels the activity's menu dialog and starts the serach activity.
 */
package ir.vallenor.reader;

import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

class ListFavSearchTouchListener implements View.OnTouchListener {
	final list_fav activity;
    private final TextView button;

    ListFavSearchTouchListener(list_fav activity, TextView button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        // Actions other than press and release fall through to the empty default.
        switch (motionevent.getAction()) {
            default:
                break;

            // Actions other than ACTION_DOWN and ACTION_UP do nothing.
            case MotionEvent.ACTION_DOWN:
                button.setBackgroundColor(Color.parseColor("#bdbdbd"));
                break;

            case MotionEvent.ACTION_UP:
            	button.setBackgroundColor(Color.parseColor("#1d1d1d"));
            	// The dialog is read through the activity because showMenu replaces menuDialog
            	// with a new one each time the menu opens.
            	activity.menuDialog.cancel();
                Intent intent = new Intent(activity, serach.class);
				activity.startActivity(intent);
                break;
        }
        // Returning true claims the whole gesture, so the release that navigates is delivered
        // here.
        return true;
    }
}

/*
 * Handles the favourites entry of the menu dialog that list_fav builds. A press shades the entry.
 * A release restores its colour, cancels that dialog and starts list_fav again from list_fav, so
 * the favourites are read from the database anew.
 */
package ir.vallenor.reader;

import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

class ListFavFavTouchListener implements View.OnTouchListener {
	final list_fav activity;
    private final TextView button;

    ListFavFavTouchListener(list_fav activity, TextView button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        // Other actions such as moves or cancels leave the colour as it is.
        switch (motionevent.getAction()) {
            default:
                break;

            // Actions other than ACTION_DOWN and ACTION_UP do nothing.
            case MotionEvent.ACTION_DOWN:
                button.setBackgroundColor(Color.parseColor("#bdbdbd"));
                break;

            case MotionEvent.ACTION_UP:
            	button.setBackgroundColor(Color.parseColor("#1d1d1d"));
            	// Cancelling first keeps the menu from being left open on the activity that
            	// started the new screen.
            	activity.menuDialog.cancel();
                Intent intent = new Intent(activity, list_fav.class);
				activity.startActivity(intent);
                break;
        }
        // Consuming every event keeps ACTION_UP arriving here after ACTION_DOWN.
        return true;
    }
}

package ir.vallenor.reader;

import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Menu row that opens favourites. It highlights on press and acts on release.
 */
class AllStoryFavTouchListener implements View.OnTouchListener {
    final list_all_story activity;
    private final TextView label;

    AllStoryFavTouchListener(list_all_story activity, TextView label) {
        this.activity = activity;
        this.label = label;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // 0 is ACTION_DOWN, and it lights the row grey while the finger is down.
            case 0:
                this.label.setBackgroundColor(Color.parseColor("#bdbdbd"));
                break;
            // 1 is ACTION_UP. The row colour is restored and the menu closed before navigating. A
            // cancelled touch leaves the highlight on.
            case 1:
                this.label.setBackgroundColor(Color.parseColor("#1d1d1d"));
                this.activity.menuDialog.cancel();
                this.activity.startActivity(new Intent(this.activity, list_fav.class));
                break;
        }
        // Returning true consumes the gesture, which is needed to receive the later ACTION_UP.
        return true;
    }
}

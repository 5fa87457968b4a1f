package ir.vallenor.reader;

import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Menu row that opens the settings screen. It highlights on press and acts on release.
 */
class AllStorySettingTouchListener implements View.OnTouchListener {
    final list_all_story activity;
    private final TextView label;

    AllStorySettingTouchListener(list_all_story activity, TextView label) {
        this.activity = activity;
        this.label = label;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // ACTION_DOWN lights the row grey while the finger is down.
            case MotionEvent.ACTION_DOWN:
                this.label.setBackgroundColor(Color.parseColor("#bdbdbd"));
                break;
            // On ACTION_UP the row colour is restored and the menu closed before navigating. A
            // cancelled touch leaves the highlight on.
            case MotionEvent.ACTION_UP:
                this.label.setBackgroundColor(Color.parseColor("#1d1d1d"));
                this.activity.menuDialog.cancel();
                this.activity.startActivity(new Intent(this.activity, setting.class));
                break;
        }
        // Returning true consumes the gesture, which is needed to receive the later ACTION_UP.
        return true;
    }
}

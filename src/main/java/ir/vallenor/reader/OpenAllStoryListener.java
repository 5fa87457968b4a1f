/*
 * Opens list_all_story from Main with the shared in/out transition; this handler does not finish
 * Main.
 */
package ir.vallenor.reader;

import android.content.Intent;
import android.view.View;

class OpenAllStoryListener implements View.OnClickListener {
    final Main activity;

    OpenAllStoryListener(Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, list_all_story.class));
        this.activity.overridePendingTransition(R.anim.in, R.anim.out);
    }
}

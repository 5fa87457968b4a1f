/*
 * Forwards a click to the held list_all_story activity, whose showMenu opens its menu; nothing
 * else happens here.
 */
package ir.vallenor.reader;

import android.view.View;

class AllStoryButtonListener implements View.OnClickListener {
    final list_all_story activity;

    AllStoryButtonListener(list_all_story activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showMenu();
    }
}

/*
 * Opens list_season from Main with the shared in/out transition; this handler does not finish
 * Main.
 */
package ir.vallenor.reader;

import android.content.Intent;
import android.view.View;

class OpenSeasonListListener implements View.OnClickListener {
    final Main activity;

    OpenSeasonListListener(Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, list_season.class));
        this.activity.overridePendingTransition(R.anim.in, R.anim.out);
    }
}

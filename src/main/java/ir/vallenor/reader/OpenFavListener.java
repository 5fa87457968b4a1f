/*
 * Opens list_fav from Main with the shared in/out transition; this handler does not finish Main.
 */
package ir.vallenor.reader;

import android.content.Intent;
import android.view.View;

class OpenFavListener implements View.OnClickListener {
    final Main activity;

    OpenFavListener(Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, list_fav.class));
        this.activity.overridePendingTransition(R.anim.in, R.anim.out);
    }
}

/*
 * Resumes reading from the position stored in the private "user" preferences. When a name is saved
 * it opens main_matn with name, sea and page extras; otherwise it shows a long toast.
 */
package ir.vallenor.reader;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ContinueReadingListener implements View.OnClickListener {
    final Main activity;

    ContinueReadingListener(Main activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Reloads the preferences on each click and keeps them on the activity, so a position
        // saved after Main opened is still seen.
        this.activity.settings = this.activity.getApplicationContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        // "*" is the default returned when no reading position was saved
        if (this.activity.settings.getString("name", "*") != "*") {
            Intent matn = new Intent(this.activity, main_matn.class);
            matn.putExtra("name", this.activity.settings.getString("name", "*"));
            matn.putExtra("sea", this.activity.settings.getString("sea", "*"));
            // page is stored as an int but sent as a String extra; a missing page is sent as "0".
            matn.putExtra("page", String.valueOf(this.activity.settings.getInt("page", 0)));
            this.activity.startActivity(matn);
            this.activity.overridePendingTransition(R.anim.in, R.anim.out);
            return;
        }
        // Reached when no saved name was found.
        Toast.makeText(this.activity.getApplicationContext(), "هیچ نقطه پایانی ذخیره نشده است", Toast.LENGTH_LONG).show();
    }
}

/*
 * Opens a fixed store web page for another app through an ACTION_VIEW intent from the sayer
 * screen; any exception while parsing or starting shows a short toast instead.
 */
package ir.vallenor.reader;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class OpenInterviewAppListener implements View.OnClickListener {
    final sayer activity;

    OpenInterviewAppListener(sayer activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        try {
            i.setData(Uri.parse("http://cafebazaar.ir/app/ir.vallenor.interview1500/?l=fa"));
            // startActivity throws, for example, when no installed app can view the link, and the
            // catch below handles that.
            this.activity.startActivity(i);
        } catch (Exception e) {
            Toast.makeText(this.activity.getBaseContext(), "خطا", Toast.LENGTH_SHORT).show();
        }
    }
}

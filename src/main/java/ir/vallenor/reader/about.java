/*
 * Shows the about layout; on creation it only inflates R.layout.about.
 */
package ir.vallenor.reader;

import android.app.Activity;
import android.os.Bundle;

public class about extends Activity {

	private int spareCounter = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);

	}
}

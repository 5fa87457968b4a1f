/*
 * Screen of buttons for other apps. onCreate inflates the sayer layout, then gives each of the
 * eleven buttons its own click listener, each built with this activity as context. All behaviour
 * lives in those listeners; the class keeps no state and does nothing after setup.
 */
package ir.vallenor.reader;

import android.app.Activity;
import android.os.Bundle;

/**
 * Other apps: each button opens that app's store page.
 */
public class sayer extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first, or each findViewById below returns null and the
		// setOnClickListener call on it throws.
		setContentView(R.layout.sayer);
		findViewById(R.id.sayer_main).setOnClickListener(new OpenMainAppClickListener(this));
		findViewById(R.id.sayer_angel).setOnClickListener(new OpenAngelAppClickListener(this));
		findViewById(R.id.sayer_employ).setOnClickListener(new OpenEmployAppClickListener(this));
		findViewById(R.id.sayer_ghost).setOnClickListener(new OpenGhostAppClickListener(this));
		findViewById(R.id.sayer_hekayat).setOnClickListener(new OpenHekayatAppClickListener(this));
		findViewById(R.id.sayer_interview).setOnClickListener(new OpenInterviewAppListener(this));
		findViewById(R.id.sayer_jin).setOnClickListener(new OpenJinAppClickListener(this));
		findViewById(R.id.sayer_lawyer).setOnClickListener(new OpenLawyerAppClickListener(this));
		findViewById(R.id.sayer_maad).setOnClickListener(new OpenMaadAppListener(this));
		findViewById(R.id.sayer_maad2).setOnClickListener(new OpenMaad2AppListener(this));
		findViewById(R.id.sayer_mask).setOnClickListener(new OpenMaskAppClickListener(this));
	}
}

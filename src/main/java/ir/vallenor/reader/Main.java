/*
 * Home screen of the reader. onCreate inflates the layout and runs DatabaseSetup.setup. It then
 * loads reading preferences into static fields that the list adapters read, wires four image
 * buttons to listeners that open other screens, and sizes and animates those buttons. The view
 * lookups must come first, because setButtonSizes and startAnimations dereference the image
 * fields. Back shows a yes/no dialog instead of leaving at once, and only its positive button
 * finishes the activity.
 */
package ir.vallenor.reader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class Main extends Activity {

	/**
	 * Shared across screens as statics; the adapters read fontTypeface, so it only holds a font
	 * once loadSettings has run.
	 */
	public static Typeface fontTypeface;
	public static int fontSize, lineSpacing;
	public static String mode;
	public static Typeface titleTypeface;
	public static int spareCounterA = 0, spareCounterB = 0;

	private DatabaseSetup helper;
	SharedPreferences settings;
	private int spareIndexM = 0, spareIndexN = 0;

	private ImageView contImage, seasonImage, storyImage, favImage;

	private void showExitDialog() {

		AlertDialog.Builder exit = new AlertDialog.Builder(this);
		exit.setMessage("آیا قصد خروج از برنامه را دارید؟");
		// The positive button finishes this activity through ExitConfirmListener; the negative one
		// below only dismisses the dialog.
		exit.setPositiveButton("بله", new ExitConfirmListener(this));
		exit.setNegativeButton("خیر", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		AlertDialog exitMsg = exit.create();
		exitMsg.show();

	}

	// Calculate width and height of button icons
	private void setButtonSizes() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int height = dm.heightPixels;
		int width = dm.widthPixels;

		// Each button is an eighth of the screen height and 82% of its width; on a 1080x1920
		// display that is 1080 - 194 = 886 wide by 240 high.
		int heightSize = height / 8;
		int widthSize = width - ((width * 18) / 100);
		// One LayoutParams object is shared by all four images, so they get the same size.
		LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(widthSize,
				heightSize);
		contImage.setLayoutParams(ll);
		seasonImage.setLayoutParams(ll);
		storyImage.setLayoutParams(ll);
		favImage.setLayoutParams(ll);
	}

	private void startAnimations() {
		// Animation load
		Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.anim1);
		Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.anim2);
		Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.anim3);
		Animation anim4 = AnimationUtils.loadAnimation(this, R.anim.anim4);

		// Animation start
		contImage.startAnimation(anim1);
		seasonImage.startAnimation(anim2);
		storyImage.startAnimation(anim3);		
		favImage.startAnimation(anim4);
	}

	private void loadSettings() {
		// The defaults apply until a settings screen writes these keys.
		settings = getApplicationContext().getSharedPreferences("setting", MODE_PRIVATE);
		String fontName = settings.getString("font", "nazanin");
		// The stored font name becomes an asset path, for example font/nazanin.ttf for the
		// default; a name with no matching asset makes createFromAsset fail.
		fontTypeface = Typeface.createFromAsset(getAssets(), "font/" + fontName
				+ ".ttf");
		fontSize = settings.getInt("size", 19);
		lineSpacing = settings.getInt("space", 1);
		mode = settings.getString("mode", "day");
	}

	@Override
	public void onBackPressed() {
		showExitDialog();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		contImage = (ImageView) findViewById(R.id.main_image_cont);
		seasonImage = (ImageView) findViewById(R.id.main_image_season);
		storyImage = (ImageView) findViewById(R.id.main_image_stroy);
		favImage = (ImageView) findViewById(R.id.main_image_fav);

		helper = new DatabaseSetup(this);
		helper.setup();

		loadSettings();

		contImage.setOnClickListener(new ContinueReadingListener(this));
		seasonImage.setOnClickListener(new OpenSeasonListListener(this));
		storyImage.setOnClickListener(new OpenAllStoryListener(this));
		favImage.setOnClickListener(new OpenFavListener(this));

		setButtonSizes();

		startAnimations();

	}

}

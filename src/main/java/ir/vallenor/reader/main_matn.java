/*
 * Shows one story page by page. onCreate reads the season, story name and page count from the
 * intent extras, styles the views from Main's font, size, line spacing and mode, then shows page
 * 1. Each showPage call opens the database, reads one page's text and closes it again. On pause
 * and on back, the story name, season and page count are written to the user preferences.
 */
package ir.vallenor.reader;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class main_matn extends Activity {
	TextView titleView;
	TextView textView;
	String seaKey;
	private TextView pageView;
	int pageCount;
	String storyName;
	private StoryDatabase storyDatabase;
	/**
	 * Starts at 1, so the first page shown is page 1. The page label reads this field, not
	 * showPage's argument.
	 */
	int currentPage = 1;
	private ImageView nextButton, prevButton, shareButton;
	private SharedPreferences prefs;

	/**
	 * The page text comes from the parameters, while the title comes from the storyName field and
	 * the label from currentPage and pageCount. Callers must update currentPage to match
	 * pageNumber.
	 */
	final void showPage(final String seaKey, final String storyName,
			final int pageNumber) {
		storyDatabase.openDatabase();
		titleView.setText(this.storyName);
		// The page number is passed to the query as text.
		textView.setText(storyDatabase.getPageText("content", seaKey, storyName, pageNumber+""));
		// Shows the current page and the total. For example, currentPage 3 and pageCount 12 show 3
		// and 12.
		pageView.setText("صفحه " + currentPage + " از " + this.pageCount);
		storyDatabase.close();
	}

	@Override
	public void onBackPressed() {
		// The same three keys are written here as in onPause. commit() writes them synchronously
		// before finish().
		prefs = getApplicationContext().getSharedPreferences("user",
				MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = prefs.edit();
		prefsEditor.putString("name", this.storyName);
		prefsEditor.putString("sea", this.seaKey);
		// pageCount, the story's total pages, is stored under the page key.
		prefsEditor.putInt("page", this.pageCount);
		prefsEditor.commit();
		this.finish();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_matn);
		storyDatabase = new StoryDatabase(this);
		nextButton = (ImageView) this.findViewById(R.id.main_matn_i_next);
		prevButton = (ImageView) this.findViewById(R.id.main_matn_i_pre);
		shareButton = (ImageView) this.findViewById(R.id.main_matn_share);
		titleView = (TextView) this.findViewById(R.id.main_matn_titr);
		textView = (TextView) this.findViewById(R.id.main_matn_matn);
		pageView = (TextView) this.findViewById(R.id.main_matn_page);
		Bundle b = getIntent().getExtras();
		this.seaKey = b.getString("sea");
		this.storyName = b.getString("name");
		// The page extra must hold integer text. The list screens build it from getPageCount, and
		// any other value makes parseInt throw NumberFormatException.
		this.pageCount = Integer.parseInt(b.getString("page"));
		textView.setTypeface(Main.fontTypeface);
		textView.setTextSize(Main.fontSize);
		textView.setLineSpacing(Main.lineSpacing, 1);
		pageView.setTypeface(Main.fontTypeface);
		Typeface tfc = Typeface.createFromAsset(
				this.getAssets(), "font/titr.ttf");
		titleView.setTypeface(tfc);
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.main_matn_layout);

		// Only the exact string day selects the light background with black text. Any other mode
		// gets the dark background with white text.
		if (Main.mode.equals("day")) {
			rl.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.matn_back_light));
			textView.setTextColor(Color.BLACK);
			titleView.setTextColor(Color.BLACK);
			pageView.setTextColor(Color.BLACK);
		} else {
			rl.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.matn_back_dark));
			textView.setTextColor(Color.WHITE);
			titleView.setTextColor(Color.WHITE);
			pageView.setTextColor(Color.WHITE);
		}
		// Views, fonts and colours are set before the first page is shown.
		showPage(seaKey, storyName, currentPage);
		nextButton.setOnClickListener(new NextPageClickListener(this));
		shareButton.setOnClickListener(new SharePageClickListener(this));
		prevButton.setOnClickListener(new PreviousPageClickListener(this));

	}
	
	@Override
	protected void onPause() {
		// Saves the reading position each time the activity pauses, writing it before
		// super.onPause().
		prefs = getApplicationContext().getSharedPreferences("user",
				MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = prefs.edit();
		prefsEditor.putString("name", this.storyName);
		prefsEditor.putString("sea", this.seaKey);
		prefsEditor.putInt("page", this.pageCount);
		prefsEditor.commit();
		
		super.onPause();
	}

}

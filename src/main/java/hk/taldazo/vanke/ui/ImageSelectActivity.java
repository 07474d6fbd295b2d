/*
 * Full-screen image gallery. onCreate reads a start position and two URL lists from the intent.
 * When the "file_url" list is non-empty it attaches an ImagePagerAdapter and an ImagePageListener,
 * both given this activity, to a ViewPager, then jumps to the start page and shows a 1-based
 * "n/total" counter.
 */
package hk.taldazo.vanke.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Window;
import android.widget.TextView;

import hk.taldazo.vanke.R;

import java.util.ArrayList;

public class ImageSelectActivity extends Activity {
	private final String className = ImageSelectActivity.class.getName();
    
	private int position;
	private ImagePagerAdapter imageAdapter;
	private ImagePageListener pageListener;
	private ArrayList<String> fileUrls;
	ArrayList<String> originalFileUrls;
	int total;
	private ViewPager viewPager;
	TextView positionText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView; Android rejects window features that are requested
		// after the content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_image_select);
		
		Intent intent = getIntent();
		// Defaults to 0 when the extra is absent.
		position = intent.getIntExtra("position", 0);
		fileUrls = intent.getStringArrayListExtra("file_url");
		originalFileUrls = intent.getStringArrayListExtra("originalfile_url");
		
		// A null or empty list leaves the gallery and counter unset.
		if(fileUrls!=null && fileUrls.size() > 0){
			total = fileUrls.size();
			viewPager = (ViewPager) findViewById(R.id.vp_image_gallery);
			positionText = (TextView) findViewById(R.id.tv_position);
			pageListener = new ImagePageListener(this);
			viewPager.setOnPageChangeListener(pageListener);
			imageAdapter = new ImagePagerAdapter(this);

			viewPager.setAdapter(imageAdapter);
			viewPager.setCurrentItem(position);
			// For example, position 2 in a list of 5 shows "3/5".
			positionText.setText(String.valueOf(position+1)+"/"+total);			
		}
		
	}
}

package hk.taldazo.vanke.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.util.ImageLoaderUtils;

import java.util.ArrayList;

/**
 * Full-screen image pager. fileUrls sets the page count, but images load from originalFileUrls, so
 * that list needs at least as many entries.
 */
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
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_image_select);
		
		Intent intent = getIntent();
		// Position is zero-based for the label: 0 of 5 images reads "1/5".
		position = intent.getIntExtra("position", 1);
		fileUrls = intent.getStringArrayListExtra("file_url");
		originalFileUrls = intent.getStringArrayListExtra("originalfile_url");
		
		// With no URLs nothing is bound and the screen stays blank.
		if(fileUrls!=null && fileUrls.size() > 0){
			total = fileUrls.size();
			viewPager = (ViewPager) findViewById(R.id.vp_image_gallery);
			positionText = (TextView) findViewById(R.id.tv_position);
			pageListener = new ImagePageListener();
			viewPager.setOnPageChangeListener(pageListener);
			imageAdapter = new ImagePagerAdapter();

			viewPager.setAdapter(imageAdapter);
			viewPager.setCurrentItem(position);
			positionText.setText(String.valueOf(position+1)+"/"+total);			
		}
		
	}
	
	private class ImagePageListener implements
			ViewPager.OnPageChangeListener {
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		public void onPageScrollStateChanged(int state) {
		}

		public void onPageSelected(int position) {
			// Keeps the field in step with the page on screen.
			ImageSelectActivity.this.position = position;
			positionText.setText(String.valueOf(position+1)+"/"+total);	
		}
	}
	
	private class ImagePagerAdapter extends PagerAdapter {
		@Override  
	    public int getCount() {
	        return total;
	    }

		@Override  
	    public boolean isViewFromObject(View view, Object object) {  
	        // Works because instantiateItem returns the page view itself as its key.
	        return view == ((ImageView)object);
	    } 
		@Override  
	    public Object instantiateItem(ViewGroup container, int position) {  
			ImageView view = new ImageView(ImageSelectActivity.this);
			view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
			view.setScaleType(ScaleType.FIT_CENTER);
			// Loads by page index from originalFileUrls, with the same default drawable passed for
			// both image slots.
			ImageLoaderUtils.displayZoomImage(originalFileUrls.get(position), view, R.drawable.chat_image_default_4_2,R.drawable.chat_image_default_4_2);
			
	        container.addView(view);
	        return view;
	    } 
		 
		@Override  
	    public void destroyItem(ViewGroup container, int position, Object object) {  
	        // Pages leaving the pager's window are detached, so only the cached pages stay in the
	        // container.
	        container.removeView((View)object);  
	    }
	}
}

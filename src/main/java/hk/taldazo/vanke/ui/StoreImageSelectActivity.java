/*
 * Shows a store's pictures full-screen in a swipeable pager, opening at the picture that was
 * tapped. The picture list comes from the "storeImgList" extra and the start index from
 * "position". A "current/total" label is set for the first page, and a page-change listener built
 * with this activity is attached to the pager.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Window;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.store.PictureVO;

import java.util.List;

//商圈图片选择界面
public class StoreImageSelectActivity extends BaseActivity {

	private final String className = StoreImageSelectActivity.class.getName();
	// 点击的图片
	private int startPosition;
	// 显示当前页码
	TextView positionView;
	List<PictureVO> images;
	int imageCount;
	private ViewPager viewPager;
	private ImagePagerAdapter2 pagerAdapter;
	private PageIndexChangeListener pageChangeListener;

	/**
	 * Each image is decoded as RGB_565, which uses 2 bytes per pixel, and downsampled by an
	 * integer factor. It is cached in memory and on disk. One default drawable is shown while
	 * loading and for an empty URI, and a separate drawable on failure.
	 */
	DisplayImageOptions.Builder imageOptionsBuilder = (new DisplayImageOptions.Builder())
			.bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.IN_SAMPLE_INT)
			.cacheInMemory(true).cacheOnDisk(true)
			.showImageOnFail(R.drawable.img_load_failure).showImageOnLoading(R.drawable.chat_image_default_1_1)
			.showImageForEmptyUri(R.drawable.chat_image_default_1_1);
	DisplayImageOptions displayOptions = imageOptionsBuilder
			.build();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title window feature has to be requested before setContentView, or Android
		// throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_store_image_select);
		Intent intent = this.getIntent();
		// A missing "position" extra falls back to the first image.
		startPosition = intent.getIntExtra("position", 0);
		// This is an unchecked cast. A missing list leaves the pager without an adapter and
		// imageCount at 0.
		images = (List<PictureVO>) intent.getSerializableExtra("storeImgList");
		if (images == null) {
			app.showToast("没有图片!");
		} else {
			// The count is cached here for the label and the pager adapter's getCount.
			imageCount = images.size();
			this.viewPager = (ViewPager) this
					.findViewById(R.id.vp_image_gallery);
			this.positionView = (TextView) this.findViewById(R.id.tv_position);
			this.pageChangeListener = new PageIndexChangeListener(this);
			this.viewPager.setOnPageChangeListener(this.pageChangeListener);
			this.pagerAdapter = new ImagePagerAdapter2(this);
			this.viewPager.setAdapter(this.pagerAdapter);
			// The page is chosen after the adapter is set, because before that the pager has no
			// pages to move to.
			this.viewPager.setCurrentItem(startPosition);
			// The label is one-based: startPosition 2 with 5 images shows "3/5".
			this.positionView.setText((startPosition + 1) + "/" + imageCount);
		}
	}

}

/*
 * Builds the image viewer's pages on demand. Each page inflates the item layout and starts loading
 * the image at that position's URL, with a default placeholder. The page view itself serves as the
 * key.
 */
package hk.taldazo.vanke.ui;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.util.ImageLoaderUtils;
import hk.taldazo.vanke.view.photoview.PhotoView;

final class ImagePagerAdapter extends PagerAdapter {
	
	ImagePagerAdapter(ImageSelectActivity imageSelectActivity) {
		this.activity=imageSelectActivity;
	}

	final ImageSelectActivity activity;
	
	
	/**
	 * POSITION_NONE makes the pager drop and rebuild every page when the data set changes.
	 */
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
	
	@Override
	public int getCount() {
		return activity.total;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		final View inflate = View.inflate(activity, R.layout.image_select_item, null);
		ImageView imageView = (ImageView) inflate.findViewById(R.id.image_item);
		ImageLoaderUtils.displayImage(activity.originalFileUrls.get(position), imageView, R.drawable.chat_image_default_1_1);
		container.addView(inflate);
		return inflate;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View)object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		((PhotoView) view.findViewById(R.id.image_item)).reset();
		return view == object;
	}
}

/*
 * Feeds the full-screen image viewer one page per store picture. Each page is inflated on demand,
 * and its large image is loaded with a progress bar driven by ImageLoadingListener and
 * ImageLoadProgressListener. The page count comes from the activity's imageCount, so imageCount
 * must not exceed the size of the images list. Position N reads the Nth picture.
 */
package hk.taldazo.vanke.ui;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.store.PictureVO;
import hk.taldazo.vanke.util.ImageLoaderUtils;
import hk.taldazo.vanke.view.photoview.PhotoView;

final class ImagePagerAdapter2 extends PagerAdapter {
	final StoreImageSelectActivity activity;

	ImagePagerAdapter2(StoreImageSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public final int getCount() {
		return activity.imageCount;
	}

	@Override
	public final void destroyItem(ViewGroup viewGroup, int position, Object object) {
		// The pager passes back the view that instantiateItem returned, so removing it from the
		// container releases the page.
		viewGroup.removeView((View) object);
	}

	@Override
	public final Object instantiateItem(ViewGroup viewGroup, int position) {
		View itemView = View.inflate(activity, R.layout.store_image_select_item, null);

		ImageView image = (ImageView) itemView.findViewById(R.id.image_item);
		// A null entry still produces a page, with an empty image and no loader listeners.
		PictureVO pictureVO = activity.images.get(position);

		final RoundProgressBar progressBar = (RoundProgressBar) itemView
				.findViewById(R.id.img_load_progressBar);
		if (pictureVO != null) {
			// Each page gets its own pair of listeners bound to its own progress bar, so loads on
			// neighbouring pages do not update each other's bars.
			ImageLoaderUtils.displayImage(pictureVO.getLarge_url(), image,
					activity.displayOptions,
					new ImageLoadingListener(activity, progressBar),
					new ImageLoadProgressListener(activity, progressBar));
		}

		viewGroup.addView(itemView);
		return itemView;
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		((PhotoView) view.findViewById(R.id.image_item)).reset();
		return view == object;
	}

	@Override
	public final int getItemPosition(Object object) {
		// Reporting POSITION_NONE for every page makes notifyDataSetChanged destroy and rebuild
		// all pages, so a changed image list is always redrawn.
		return POSITION_NONE;
	}
}

/*
 * Resizes an image's view so the bitmap's longer side matches the adapter's maxImageWidth with the
 * aspect ratio kept, then draws it with rounded corners. Square bitmaps and bitmaps already within
 * the limit leave the layout params unchanged. Both the photo and avatar options of MessageAdapter
 * use it.
 */
package hk.taldazo.vanke.ui.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

final class ScaledBitmapDisplayer extends RoundedBitmapDisplayer {
	final MessageAdapter adapter;

	public ScaledBitmapDisplayer(MessageAdapter adapter, int cornerRadius) {
		super(cornerRadius);
		this.adapter = adapter;
	}

	@Override
	public final void display(Bitmap bmp, ImageAware imageAware, LoadedFrom loadedFrom) {
		// fit the view to the bitmap's aspect ratio within maxImageWidth
		int bitmapWidth = bmp.getWidth();
		int bitmapHeight = bmp.getHeight();

		if ((bitmapWidth > bitmapHeight) && (bitmapWidth > this.adapter.maxImageWidth)) {
			ViewGroup.LayoutParams lParams = imageAware.getWrappedView().getLayoutParams();
			// For example, with maxImageWidth 280 a 560 by 300 bitmap becomes 280 wide and 280 *
			// 300 / 560 = 150 high. Integer division truncates the result.
			int newHeight = this.adapter.maxImageWidth * bmp.getHeight() / bitmapWidth;
			lParams.width = this.adapter.maxImageWidth;
			lParams.height = newHeight;

			imageAware.getWrappedView().setLayoutParams(lParams);
		} else if ((bitmapHeight > bitmapWidth) && (bitmapHeight > this.adapter.maxImageWidth)) {
			ViewGroup.LayoutParams lParams = imageAware.getWrappedView().getLayoutParams();

			// For example, with maxImageWidth 280 a 300 by 600 bitmap becomes 280 high and 280 *
			// 300 / 600 = 140 wide.
			int newWidth = this.adapter.maxImageWidth * bmp.getWidth() / bitmapHeight;
			lParams.height = this.adapter.maxImageWidth;
			lParams.width = newWidth;

			imageAware.getWrappedView().setLayoutParams(lParams);
		}

		// The rounded drawing runs after the resize, for every bitmap.
		super.display(bmp, imageAware, loadedFrom);
	}
}

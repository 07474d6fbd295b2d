/*
 * Displays a chat image with rounded corners after sizing its view to the adapter's
 * bubbleMaxWidth. When the longer side of the bitmap exceeds that limit, the wrapped view's layout
 * params are set so that side equals the limit and the other keeps the aspect ratio.
 * RoundedBitmapDisplayer then draws it with the corner radius passed to the constructor.
 */
package hk.taldazo.vanke.ui.adapter;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

final class ResizeImageListener extends RoundedBitmapDisplayer {
	
	final ChatAdapter adapter;

	public ResizeImageListener(ChatAdapter adapter, int i) {
		// The int is RoundedBitmapDisplayer's corner radius in pixels.
		super(i);
		this.adapter = adapter;
	}

	@Override
	public final void display(Bitmap bitmap, ImageAware imageaware, LoadedFrom loadedfrom) {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		// With a limit of 300, a 600×400 bitmap gets width 300 and height 300*400/600 = 200. A
		// square bitmap, or one within the limit, keeps its current layout params.
		if (w > h && w > adapter.bubbleMaxWidth) {
			android.view.ViewGroup.LayoutParams layoutparams = imageaware.getWrappedView()
					.getLayoutParams();
			// Multiplying before dividing keeps integer precision; the result is truncated, so
			// 300*401/600 gives 200.
			layoutparams.height = (adapter.bubbleMaxWidth * bitmap.getHeight()) / w;
			layoutparams.width = adapter.bubbleMaxWidth;
			imageaware.getWrappedView().setLayoutParams(layoutparams);
		} else if (h > w && h > adapter.bubbleMaxWidth) {
			android.view.ViewGroup.LayoutParams layoutparams = imageaware.getWrappedView()
					.getLayoutParams();
			layoutparams.width = (adapter.bubbleMaxWidth * bitmap.getWidth()) / h;
			layoutparams.height = adapter.bubbleMaxWidth;
			imageaware.getWrappedView().setLayoutParams(layoutparams);
		}
		super.display(bitmap, imageaware, loadedfrom);
	}
}

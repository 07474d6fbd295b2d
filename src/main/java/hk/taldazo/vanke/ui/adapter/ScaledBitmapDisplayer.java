package hk.taldazo.vanke.ui.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.b.a.b.a.i;
import com.b.a.b.c.b_2;
import com.b.a.b.e.a_2;

/**
 * Caps the target's layout size, then passes the bitmap on to the superclass unchanged.
 */
final class ScaledBitmapDisplayer extends b_2 {
	final MessageAdapter adapter;

	public ScaledBitmapDisplayer(MessageAdapter adapter, int cornerRadius) {
		super(cornerRadius);
		this.adapter = adapter;
	}

	@Override
	public final void a(Bitmap bmp, a_2 imageAware, i loadedFrom) {
		// fit the view to the bitmap's aspect ratio within maxImageWidth
		int bitmapWidth = bmp.getWidth();
		int bitmapHeight = bmp.getHeight();

		// Only the longer side is capped, and integer division truncates. With a 280 px limit,
		// 800×600 gives 280×210. Square bitmaps and those within the limit keep the current
		// layout.
		if ((bitmapWidth > bitmapHeight) && (bitmapWidth > this.adapter.maxImageWidth)) {
			ViewGroup.LayoutParams lParams = imageAware.d().getLayoutParams();
			int newHeight = this.adapter.maxImageWidth * bmp.getHeight() / bitmapWidth;
			lParams.width = this.adapter.maxImageWidth;
			lParams.height = newHeight;

			imageAware.d().setLayoutParams(lParams);
		} else if ((bitmapHeight > bitmapWidth) && (bitmapHeight > this.adapter.maxImageWidth)) {
			ViewGroup.LayoutParams lParams = imageAware.d().getLayoutParams();

			int newWidth = this.adapter.maxImageWidth * bmp.getWidth() / bitmapHeight;
			lParams.height = this.adapter.maxImageWidth;
			lParams.width = newWidth;

			imageAware.d().setLayoutParams(lParams);
		}

		super.a(bmp, imageAware, loadedFrom);
	}
}

package hk.taldazo.vanke.ui.adapter;

import android.graphics.Bitmap;

import com.b.a.b.a.i;
import com.b.a.b.c.b_2;
import com.b.a.b.e.a_2;

final class ResizeImageListener extends b_2 {
	
	final ChatAdapter adapter;

	public ResizeImageListener(ChatAdapter adapter, int i) {
		super(i);
		this.adapter = adapter;
	}

	@Override
	public final void a(Bitmap bitmap, a_2 imageaware, i loadedfrom) {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		// Caps the longer side at bubbleMaxWidth and scales the other to keep the ratio: 800x400
		// with a cap of 200 becomes 200x100. Square bitmaps match neither branch.
		if (w > h && w > adapter.bubbleMaxWidth) {
			android.view.ViewGroup.LayoutParams layoutparams = imageaware.d()
					.getLayoutParams();
			layoutparams.height = (adapter.bubbleMaxWidth * bitmap.getHeight()) / w;
			layoutparams.width = adapter.bubbleMaxWidth;
			imageaware.d().setLayoutParams(layoutparams);
		} else if (h > w && h > adapter.bubbleMaxWidth) {
			android.view.ViewGroup.LayoutParams layoutparams = imageaware.d()
					.getLayoutParams();
			layoutparams.width = (adapter.bubbleMaxWidth * bitmap.getWidth()) / h;
			layoutparams.height = adapter.bubbleMaxWidth;
			imageaware.d().setLayoutParams(layoutparams);
		}
		// Runs for every bitmap, resized or not.
		super.a(bitmap, imageaware, loadedfrom);
	}
}

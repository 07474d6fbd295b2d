/*
 * Opens StoreImageSelectActivity at the tapped product image, passing the tapped position and the
 * product's whole image list.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

final class StoreProductImageClickListener implements
		AdapterView.OnItemClickListener {
	final StoreProductInfoActivity activity;

	StoreProductImageClickListener(
			StoreProductInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent,
			View view, int position, long id) {

		// Nothing opens when the product has no images. The list is cast to Serializable, so the
		// image list must be a serializable implementation or the cast throws.
		if (activity.product.getImgs().size() > 0) {
			Intent intent = new Intent(
					activity, StoreImageSelectActivity.class);
			intent.putExtra("position", position);
			intent.putExtra("storeImgList", (Serializable) activity.product
					.getImgs());
			activity.startActivity(intent);
		}
	}
}

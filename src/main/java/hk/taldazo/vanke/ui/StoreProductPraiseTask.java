/*
 * Toggles the user's praise of a product on the server in the background. On success it mirrors
 * the toggle in the product object, its icon and its count. It also sets the updated product and
 * its index as the activity's result, so the screen that opened this one can update its copy.
 */
package hk.taldazo.vanke.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.ResultRespVO;
import hk.taldazo.vanke.network.vo.store.ProductVO;

final class StoreProductPraiseTask extends
		AsyncTask<Object, Object, Object> {
	ImageView praiseIcon;
	TextView praiseCount;
	ProductVO product;
	final StoreProductInfoActivity activity;

	public StoreProductPraiseTask(
			StoreProductInfoActivity activity, ImageView praiseIcon,
			TextView praiseCount, ProductVO product) {
		this.activity = activity;
		this.praiseIcon = praiseIcon;
		this.praiseCount = praiseCount;
		this.product = product;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		// The whole varargs array must be a String[] holding two values, which go to addShopPraise
		// in order; any other array type fails this cast.
		String vids[] = (String[]) params;
		return VankeApi.getInstance()
				.addShopPraise(vids[0], vids[1]);
	}

	@Override
	protected final void onPostExecute(Object result) {
		ResultRespVO praiseResp = (ResultRespVO) result;
		boolean rc = praiseResp.resultStatus();
		// On a failed status nothing changes, neither the product nor the views nor the activity
		// result.
		if (rc) {
			if (product.isPraised()) {
				product.setPraised(false);
				// Un-praising never takes the count below 0; for example 5 becomes 4 and 0 stays
				// 0.
				if (product.getPraise_count() > 0)
					product.setPraise_count(product
							.getPraise_count() - 1);
				praiseCount.setText(String.valueOf(product
						.getPraise_count()));
				praiseIcon.setImageResource(R.drawable.praise_up_icon);
			} else {
				product.setPraised(true);
				product.setPraise_count(product
						.getPraise_count() + 1);
				praiseIcon.setImageResource(R.drawable.praise_down_icon);
				praiseCount.setText(String.valueOf(product
						.getPraise_count()));
			}
			// Reuses the activity's launch intent as the result, so its original extras go back
			// along with the index and product.
			Intent i = activity.getIntent();
			i.putExtra("productIndex", activity.productIndex);
			i.putExtra("product", product);
			activity.setResult(Activity.RESULT_OK, i);
		}
	}
}

/*
 * Opens OthersInfoActivity for the author of the shown post, passing the post's user id as the
 * account extra.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.view.View;

final class ShopClickListener implements View.OnClickListener {
	final PostInfoActivity activity;

	ShopClickListener(PostInfoActivity postInfoActivity)
	{
		activity=postInfoActivity;
	}

	public final void onClick(View view)
	{
		Intent intent = new Intent(activity.getApplicationContext(), OthersInfoActivity.class);
		intent.putExtra("account", activity.postVO.getUserId());
		activity.startActivity(intent);
	}
}

/*
 * Receives the profile lookup result and closes the progress dialog. It then either shows a
 * failure toast or fills in the avatar and nickname and makes the avatar open the image viewer.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.user.GetOthersInfoRespVO;
import hk.taldazo.vanke.util.ImageLoaderUtils;

final class OthersInfoHandler extends Handler {

	final OthersInfoActivity activity;
	
	OthersInfoHandler(OthersInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		activity.progressDialog.cancel();
		GetOthersInfoRespVO result = (GetOthersInfoRespVO) msg.obj;
		if (result == null || !result.resultStatus()) {
			activity.app.showToast("查询失败");
			return;
		} else {
			ImageLoaderUtils.displayImage(result.getSmall_icon(), activity.headImage, R.drawable.user_contact_icon);
			activity.nickNameText.setText(result.getNick_name());
			// 点击原图
			activity.headImage.setOnClickListener(new ViewImageClickListener(this, result));
		}
	}

}

/*
 * Applies CommunityInfoLoader's outcome on the handler's thread; what 1 carries a
 * QueryCommunityInfoRespVO and what 2 means the request threw. Both close the progress dialog if
 * it is showing. A successful response is cached under the current community id and then shown,
 * and a failed one toasts its server text. A null response or what 2 toasts the generic
 * request-failed string.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.community.QueryCommunityInfoRespVO;
import hk.taldazo.vanke.util.VankeFileCache;

final class CommunityInfoHandler extends Handler {

	final CommunityInfoActivity activity;

	CommunityInfoHandler(final CommunityInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(final Message msg) {
		if (msg.what == 1) {// 请求到信息
			if (activity.progressDialog.isShowing()) {
				activity.progressDialog.cancel();
			}
			QueryCommunityInfoRespVO vo = (QueryCommunityInfoRespVO) msg.obj;
			if (vo != null) {
				if (vo.resultStatus()) {// 请求成功
					VankeFileCache.saveCommunityInfo(vo, activity.app.getCommunityId());
					activity.showInfo(vo);
				} else {
					activity.app.showToast(vo.getText());
				}
			} else {
				activity.app.showToast(R.string.msg_request_defeated);
			}
			// 请求错误
		} else if (msg.what == 2) {
			if (activity.progressDialog.isShowing()) {
				activity.progressDialog.cancel();
			}
			activity.app.showToast(R.string.msg_request_defeated);
		}
	}
}

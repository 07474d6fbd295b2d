/*
 * A click on another user's avatar opens the image viewer at position 0, passing the small icon as
 * the shown URL and the large icon as the original. Nothing happens unless both URLs are present.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.view.View;

import hk.taldazo.vanke.network.vo.user.GetOthersInfoRespVO;

import java.util.ArrayList;

final class ViewImageClickListener implements View.OnClickListener {

	/**
	 * Kept for its activity field, which supplies the context used to start the viewer.
	 */
	final OthersInfoHandler handler;
	private final GetOthersInfoRespVO info;
	
	ViewImageClickListener(OthersInfoHandler handler, GetOthersInfoRespVO info) {
		this.handler = handler;
		this.info = info;
	}
	
	@Override
	public final void onClick(View view) {
		if (info.getSmall_icon() != null && info.getLarge_icon() != null) {
			ArrayList<String> uris = new ArrayList<String>();
			uris.add(info.getSmall_icon());
			ArrayList<String> originalUris = new ArrayList<String>();
			originalUris.add(info.getLarge_icon());
			Intent gotoViewImages = new Intent(handler.activity.getApplicationContext(), ImageSelectActivity.class);
			gotoViewImages.putExtra("position", 0);
			gotoViewImages.putStringArrayListExtra("file_url", uris);
			gotoViewImages.putStringArrayListExtra("originalfile_url", originalUris);
			handler.activity.startActivity(gotoViewImages);
		}
	}
}

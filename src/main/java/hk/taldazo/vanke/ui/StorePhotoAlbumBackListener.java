/*
 * Back button listener for the photo album screen; a click behaves like the system back key.
 */
package hk.taldazo.vanke.ui;

import android.view.View;

final class StorePhotoAlbumBackListener implements View.OnClickListener {
	final StorePhotoAlbumActivity activity;

	StorePhotoAlbumBackListener(StorePhotoAlbumActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.onBackPressed();
	}
}

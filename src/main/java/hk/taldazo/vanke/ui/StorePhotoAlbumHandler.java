package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

import hk.taldazo.vanke.network.vo.store.PictureVO;

import java.util.List;

final class StorePhotoAlbumHandler extends Handler {
	final StorePhotoAlbumActivity activity;

	StorePhotoAlbumHandler(StorePhotoAlbumActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Message 1 appends the pictures and hands the whole list to the adapter; a null list
		// is ignored.
		if (msg.what == 1) {
			List<PictureVO> images = (List<PictureVO>) msg.obj;
			if (images != null) {
				activity.pictures.addAll(images);
				activity.photoAdapter.setPictures(activity.pictures);
			}
		}
	}
}

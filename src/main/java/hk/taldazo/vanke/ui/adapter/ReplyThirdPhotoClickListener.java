/*
 * Opens the reply image viewer at the third picture when a reply's third thumbnail is tapped. It
 * passes the thumbnail and full-size URL lists built in StoreReplyAdapter.getView on to
 * showImages.
 */
package hk.taldazo.vanke.ui.adapter;

import android.view.View;

import java.util.ArrayList;

final class ReplyThirdPhotoClickListener implements View.OnClickListener {

	/** 所属Adapter */
    final StoreReplyAdapter adapter;
    /** 点击获取到图片地址 */
    private final ArrayList<String> urls;
    /** 点击获取到原图地址 */
    private final ArrayList<String> originalUrls;
    
    /**
     * 点击图片设置
     * <p>adapter StoreReplyAdapter</p>
     * <p>urls 对应的图片地址</p>
     * <p>originalUrls 原图地址</p>
     */
    ReplyThirdPhotoClickListener(StoreReplyAdapter adapter, ArrayList<String> urls, ArrayList<String> originalUrls) {
        this.adapter = adapter;
        this.urls = urls;
        this.originalUrls = originalUrls;
    }
    
	@Override
	public void onClick(View v) {
		 // Index 2 is a position in urls. The lists can hold more than three pictures, so the
		 // viewer can move past the last thumbnail shown.
		 this.adapter.showImages(2, this.urls, this.originalUrls);
	}
    
}

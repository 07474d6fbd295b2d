/*
 * Opens the image viewer at a post's first picture, index 0. It hands over the full lists of
 * thumbnail and original URLs built in PostListAdapter.getView, one entry per attachment.
 */
package hk.taldazo.vanke.ui.adapter;

import android.view.View;

import java.util.ArrayList;

final class PostFirstImageClickListener implements View.OnClickListener {
	final PostListAdapter adapter;
	PostFirstImageClickListener(PostListAdapter adapter, ArrayList fileurlArray, ArrayList originalfileurlArray) {
		this.adapter = adapter;
		this.fileurlArray = fileurlArray;
		this.originalfileurlArray = originalfileurlArray;
	}
	private final ArrayList<String> fileurlArray;
	private final ArrayList<String> originalfileurlArray;
	
	@Override
	public final void onClick(View v) {
		this.adapter.openImageSelect(0, fileurlArray, originalfileurlArray);
	}
}

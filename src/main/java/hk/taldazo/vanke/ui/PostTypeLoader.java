/*
 * Refreshes CommunityFragment's post types. A successful, non-empty response is cached and stored
 * on the fragment with '全部' prepended at index 0. The handler then gets what 1 after 2000 ms. The
 * signal is sent even when nothing was stored, because the handler re-checks the list; an
 * exception sends no signal.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.network.vo.community.QueryPostTypeRespVO;
import hk.taldazo.vanke.network.vo.community.QueryPostTypeRespVO.PostTypeVO;
import hk.taldazo.vanke.util.VankeFileCache;

final class PostTypeLoader implements Runnable {

	final CommunityFragment fragment;

	PostTypeLoader(CommunityFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		try {
			QueryPostTypeRespVO vo = fragment.networkClient.queryPostType();
			if (vo != null && vo.resultStatus() && vo.getTypelist() != null && vo.getTypelist().size() > 0) {
				VankeFileCache.savePostTypes(vo);
				fragment.postTypes = vo.getTypelist();
				fragment.postTypes.add(0, new PostTypeVO(null, "全部", -1));
			}
			fragment.handler.sendEmptyMessageDelayed(1, 2000);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

/*
 * Fetches post types. When the response succeeds with a non-empty type list, it records the
 * current time under update_post_type_time and caches the response to file. A failure, an empty
 * list or an exception leaves both untouched.
 */
package hk.taldazo.vanke;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.community.QueryPostTypeRespVO;
import hk.taldazo.vanke.util.VankeFileCache;

final class PostTypeSyncTask  implements Runnable {
	final VankeClubApplication app;
	PostTypeSyncTask(VankeClubApplication app){
		this.app = app;
	}
	public final void run() {
		try {
			QueryPostTypeRespVO rVO = VankeApi.getInstance()
					.queryPostType();
			if (rVO != null && rVO.resultStatus()
					&& rVO.getTypelist() != null
					&& rVO.getTypelist().size() > 0) {
				app.preferences
						.put("update_post_type_time",
								System.currentTimeMillis());
				VankeFileCache.savePostTypes(rVO);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

/*
 * Applies the result of a delete request to the adapter's house list on the handler's thread, then
 * refreshes the list or shows a failure toast.
 */
package hk.taldazo.vanke.ui.adapter;

import android.os.Handler;
import android.os.Message;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.ResultRespVO;
import hk.taldazo.vanke.network.vo.house.HouseListVO;
import hk.taldazo.vanke.network.vo.house.HouseTenantListVO;

import java.util.List;

final class HouseDeleteHandler extends Handler {
	final HouseListAdapter adapter;
	HouseDeleteHandler(HouseListAdapter adapter) {
		this.adapter = adapter;
	}
	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 1) {
			ResultRespVO resp = (ResultRespVO) msg.obj;
			if (resp != null) {
				if (resp.resultStatus()) {
					// Index 0 is the house id and index 1 the user id, as DeleteTenantTask stored
					// them.
					int houseId = (Integer) resp.getObj()[0];
					String userId = String.valueOf(resp.getObj()[1]);
					//返回结果，互表修改数据
					List<HouseListVO> houseLists = this.adapter.houseList;
					
					// Walks backwards so that removing index q does not shift the entries still to
					// be visited.
					for (int q = houseLists.size() - 1; q >= 0; q--) {
						if (houseId == houseLists.get(q).getHouseId()) {
							//如果是租客
							if ("TENANT".equals(houseLists.get(q).getHouse_role()) || "FAMILY".equals(houseLists.get(q).getHouse_role())) {
								// A tenant or family house is dropped only when the removed user
								// is the current user, that is, when users unbound themselves.
								if (userId.equals(this.adapter.app.getUserToken())) {
									adapter.houseList.remove(q);
								}
							} else if ("OWNER".equals(houseLists.get(q).getHouse_role())) {
								//是业主，要删除租客列表
								if(houseLists.get(q).getTenantList() != null) {
									// Removes every tenant of the owner's house whose id matches,
									// again working from the end.
									for (int z = houseLists.get(q).getTenantList().size() - 1; z >= 0; z--) {
										if (userId.equals(houseLists.get(q).getTenantList().get(z).getUserId())) {
											adapter.houseList.get(q).getTenantList().remove(z);
										}
									}
								}
							}
							
						}
					}
					
					adapter.notifyDataSetChanged();;
					
				} else {
					this.adapter.app.showToast(resp.getText());
				}
			} else {
				this.adapter.app.showToast(R.string.msg_request_defeated);
			}
			
		} else if (msg.what == 2) { // 异常
			this.adapter.app.showToast(R.string.msg_request_defeated);
		}
	}
}

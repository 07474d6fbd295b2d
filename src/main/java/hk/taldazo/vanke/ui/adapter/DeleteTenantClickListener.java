/*
 * Asks for confirmation before a tenant or family member is removed from a house, or before the
 * current user unbinds from one; confirming starts the delete through ConfirmDeleteListener.
 */
package hk.taldazo.vanke.ui.adapter;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import hk.taldazo.vanke.R;

//删除租客
final class DeleteTenantClickListener implements View.OnClickListener {
	final HouseListAdapter adapter;
	private String houseRole;
	/**
	 * DeleteTenantTask reads these as the request arguments. In a house row both user ids are the
	 * current user's token; in a tenant row targetUserId is that tenant's id.
	 */
	String currentUserId, targetUserId;
	int houseId;
	public DeleteTenantClickListener(HouseListAdapter adapter, String fromTargetId, int houseId, String targetUserId, String houseRole) {
		this.adapter = adapter;
		this.currentUserId = fromTargetId;
		this.houseId = houseId;
		this.targetUserId = targetUserId;
		this.houseRole = houseRole;
	}

	@Override
	public final void onClick(View v) {
		LayoutInflater inflater = LayoutInflater.from(adapter.context);
		View view = inflater.inflate(R.layout.dialog_houseinfo_warm, null);
		TextView title = (TextView) view.findViewById(R.id.houseinfo_warm_title);
		TextView content = (TextView) view.findViewById(R.id.houseinfo_warm_content);
		// OWNER rows leave the content text as the layout provides it, and any other role leaves
		// the title unchanged too.
		if("OWNER".equals(this.houseRole)) {
			title.setText("您确认要删除该住户/家庭成员信息吗？");
		} else if("TENANT".equals(this.houseRole) || "FAMILY".equals(this.houseRole)) {
			title.setText("您确认要解除与当前物业的绑定吗？");
			// The extra warning that the account will become unverified appears only when this is
			// the last house in the adapter's list.
			if(adapter.houseList.size() == 1) {
				content.setText("(解除后您的账号将变为未认证用户)");
			} else {
				content.setText("");
			}
		}
		new AlertDialog.Builder(adapter.context).setView(view)
				.setPositiveButton("确定", new ConfirmDeleteListener(DeleteTenantClickListener.this))
				.setNegativeButton("取消", new CancelDialogListener(DeleteTenantClickListener.this))
				.create().show();
	}
}

/*
 * Shows a community's name, introduction, address and contact rows. onCreate fills the screen from
 * the file cache for the app's community id. Every onResume then shows a progress dialog and
 * starts CommunityInfoLoader on the app's task loader. showInfo draws a response and can run again
 * with later data, rebuilding the contact rows each time.
 */
package hk.taldazo.vanke.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.community.CommunityContactVO;
import hk.taldazo.vanke.network.vo.community.QueryCommunityInfoRespVO;
import hk.taldazo.vanke.util.VankeFileCache;

public class CommunityInfoActivity extends BaseActivity implements View.OnClickListener{

	private final int loadMessage = 1;
	private final int errorMessage = 2;
	
	/** 等待圈 : 对话框对象 */
	ProgressDialog progressDialog;
	
	private LinearLayout contactContainer;
	private TextView nameView;
	private TextView introView;
	private TextView addressView;
	
	/** 处理消息状态 */
	final Handler handler = new CommunityInfoHandler(this);
	
	
	public final void showInfo(QueryCommunityInfoRespVO QueryCommunityInfoRespVO){
		////判断返回信息是否有误
		if (QueryCommunityInfoRespVO == null
				|| !QueryCommunityInfoRespVO.resultStatus()) {
			return;
		}
		nameView.setText(QueryCommunityInfoRespVO.getCommunityInfo()
				.getCommunityName());
		introView.setText(QueryCommunityInfoRespVO.getCommunityInfo()
				.getIntroduction());
		addressView.setText(QueryCommunityInfoRespVO.getCommunityInfo()
				.getCommunityAddress());
		
		// 清空子布局: 在重新添加子布局
		contactContainer.removeAllViews();
		
		// 联系人列表
		
		if (QueryCommunityInfoRespVO.getCommunityInfo()
						.getContactList() == null || QueryCommunityInfoRespVO.getCommunityInfo()
						.getContactList().size() <= 0) {
			// The container is emptied before this check, so a null or empty contact list still
			// removes the rows left by an earlier call.
			return;
		}

		for (CommunityContactVO contact : QueryCommunityInfoRespVO
				.getCommunityInfo().getContactList()) {
			// Each contact gets a freshly inflated row; these local nameView, phoneView and
			// addressView refer to that row and shadow the activity's fields of the same names.
			final View v = View.inflate(CommunityInfoActivity.this,
					R.layout.community_info_contact_list_item, null);
			final TextView nameView = ((TextView) v
					.findViewById(R.id.communityinfo_contact_list_item_name));
			final TextView phoneView = ((TextView) v
					.findViewById(R.id.communityinfo_contact_list_item_phone));
			final TextView addressView = ((TextView) v
					.findViewById(R.id.communityinfo_contact_list_item_address));

			nameView.setText(contact.getName());
			final String phone = contact.getPhone();
			phoneView.setText(phone);
			// Each phone view gets its own listener holding that contact's number.
			phoneView.setOnClickListener(new PhoneClickListener(
					CommunityInfoActivity.this, phone));
			addressView.setText(contact.getAddress());

			contactContainer.addView(v);
		}

	}
	
	/** 返回按钮点击 . */
	@Override
	public void onClick(View v) {
        if (v.getId() == R.id.back_but) {
            this.onBackPressed();
            
        }
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_community_info);
		////点击返回按钮
		findViewById(R.id.back_but).setOnClickListener(this);
		//等待对话框
		progressDialog = this.app.createProgressDialog(this, getString(R.string.pull_to_refresh_refreshing_label));
		
		////获取控件
		nameView = (TextView) this
				.findViewById(R.id.tv_communityinfo_community_name);
		introView = (TextView) this
				.findViewById(R.id.tv_communityinfo_community_introduce);
		addressView = (TextView) this
				.findViewById(R.id.tv_communityinfo_community_address);
		contactContainer = (LinearLayout) this
				.findViewById(R.id.ll_communityinfo_community_contactlist);
		
		////文件加载
		QueryCommunityInfoRespVO QueryCommunityInfoRespVO = VankeFileCache
				.loadCommunityInfo(app.getCommunityId());
		// The cached copy is shown right away; if it is null, showInfo returns without changing
		// the views.
		showInfo(QueryCommunityInfoRespVO);		
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including the first after onCreate, so the data is reloaded each
		// time the screen returns to the foreground.
		progressDialog.show();
		app.getTaskLoader().execute(new CommunityInfoLoader(this));
	}

}

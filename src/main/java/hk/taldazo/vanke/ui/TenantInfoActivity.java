/*
 * Shows one tenant or family member of a house, with an editable remark name and, for tenants, the
 * lease period and an extension spinner. onCreate reads 'houseId', which is 0 when absent, and the
 * 'tenantHouseInfo' HouseTenantListVO. That object must be present, since every field is filled
 * from it at once. Saving validates the trimmed name and then runs TenantInfoSubmitTask on the
 * app's task loader with a progress dialog showing.
 */
package hk.taldazo.vanke.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.network.vo.house.HouseTenantListVO;
import hk.taldazo.vanke.util.DateUtil;
import hk.taldazo.vanke.util.TextUtil;

import java.sql.Timestamp;

public class TenantInfoActivity extends BaseActivity implements OnClickListener {

	private Button saveButton;
	private EditText nameEdit;
	private TextView roleText;
	private TextView telText;
	private TextView rentTimeText;
	private LinearLayout rentTimeLayout;
	private LinearLayout delayTimeLayout;
	private Spinner delaySpinner;
	int houseId;
	HouseTenantListVO tenantInfo;
	ProgressDialog progressDialog;
	private final int optionOne = 1;
	private final int optionTwo = 2;
	int selectedDelay = 0;

	/**
	 * Created at field initialisation, before onCreate, and attached to the delay spinner in
	 * onCreate.
	 */
	BaseAdapter adapter = new TenantInfoLeaseAdapter(this);
	Handler handler = new TenantInfoHandler(this);

	@Override
	public void onClick(final View v) {
		if (v.getId() == R.id.back_but) {
			onBackPressed();
		} else if (v.getId() == R.id.tenant_info_savebtn) {
			final String name = nameEdit.getText().toString().trim();
			// Without a user id the save click returns with no toast and no request.
			if (TextUtil.isBlank(tenantInfo.getUserId())) {
				return;
			}
			if (TextUtil.isBlank(name)) {
				app.showToast("备注名称不能为空！");
				return;
			}
			// The accepted form is checked by TextUtil.isValidName; the toast describes it to the
			// user as 2 to 20 Chinese or English characters.
			if (!TextUtil.isValidName(name)) {
				app.showToast("备注名称格式错误，请输入2-20个中文或英文字符！");
				return;
			}
			// The dialog is shown before the task is queued, so it is already up when the request
			// starts.
			progressDialog.show();
			app.getTaskLoader().execute(new TenantInfoSubmitTask(this, name));
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tenant_info);
		findViewById(R.id.back_but).setOnClickListener(this);
		saveButton = (Button) findViewById(R.id.tenant_info_savebtn);
		saveButton.setOnClickListener(this);
		progressDialog = VankeClubApplication.createProgressDialog(this, getString(R.string.msg_request_await));

		Intent intent = getIntent();
		houseId = intent.getIntExtra("houseId", 0);
		tenantInfo = (HouseTenantListVO) intent
				.getSerializableExtra("tenantHouseInfo");
		nameEdit = (EditText) findViewById(R.id.tenant_info_name);
		roleText = (TextView) findViewById(R.id.tenant_info_role);
		telText = (TextView) findViewById(R.id.tenant_info_telphone);
		rentTimeText = (TextView) findViewById(R.id.tenant_info_renttime);
		rentTimeLayout = (LinearLayout) findViewById(R.id.ll_tenant_info_renttime);
		delayTimeLayout = (LinearLayout) findViewById(R.id.ll_tenant_info_delaytime);

		nameEdit.setText(tenantInfo.getOwner_called());
		String role = tenantInfo.getHouse_role();
		String strRole = "";
		// Role codes map to labels: TENEMENT and TENANT read 租户, SELLER and OWNER read 业主, FAMILY
		// reads 成员, and UNRECOGNIZED reads 未认证. A null role or any other code leaves the label
		// blank.
		if (role != null && !TextUtil.isEmpty(role)) {
			if (role.equals("TENEMENT")) {
				strRole = "租户";
			} else if (role.equals("SELLER")) {
				strRole = "业主";
			} else if (role.equals("UNRECOGNIZED")) {
				strRole = "未认证";
			} else if (role.equals("OWNER")) {
				strRole = "业主";
			} else if (role.equals("TENANT")) {
				strRole = "租户";
			} else if (role.equals("FAMILY")) {
				strRole = "成员";
			}
		}
		roleText.setText(strRole);
		// Only TENANT shows the lease rows and only FAMILY hides them; every other role, TENEMENT
		// included, keeps the layout's own visibility.
		if ("TENANT".equals(tenantInfo.getHouse_role())) {
			rentTimeLayout.setVisibility(View.VISIBLE);
			delayTimeLayout.setVisibility(View.VISIBLE);
		} else if ("FAMILY".equals(tenantInfo.getHouse_role())) {
			rentTimeLayout.setVisibility(View.GONE);
			delayTimeLayout.setVisibility(View.GONE);
		}
		telText.setText(tenantInfo.getTelnumber());
		// begin_time and end_time go through Timestamp, so they are epoch milliseconds, shown as
		// two yyyy-MM-dd dates joined by 至. The text is set even when its row is hidden.
		rentTimeText.setText(DateUtil.format(new Timestamp(tenantInfo.getBegin_time()), "yyyy-MM-dd") + "至"
				+ DateUtil.format(new Timestamp(tenantInfo.getEnd_time()), "yyyy-MM-dd"));
		delaySpinner = (Spinner) findViewById(R.id.tenant_info_delaytime_spiner);
		delaySpinner.setAdapter(adapter);
		delaySpinner.setOnItemSelectedListener(new TenantInfoItemSelectedListener(this));
	}
}

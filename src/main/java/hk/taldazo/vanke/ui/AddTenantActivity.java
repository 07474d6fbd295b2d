/*
 * Adds a sub-account to one house. The user enters a name and a mobile number, then picks a role
 * and, when needed, a lease length from two spinners. Save checks the fields in a fixed order and
 * rejects the user's own number and any number already listed among that house's tenants. It then
 * shows the progress dialog and queues AddTenantSubmitTask on the application's task loader. The
 * house comes from the houseId and HouseList intent extras.
 */
package hk.taldazo.vanke.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.house.HouseListVO;
import hk.taldazo.vanke.network.vo.house.HouseTenantListVO;
import hk.taldazo.vanke.util.TextUtil;
import hk.taldazo.vanke.view.PlusPostWarnDialog;

import java.util.List;

public class AddTenantActivity extends BaseActivity implements OnClickListener {

    /**
     * The id of this house.
     */
    int houseId;

    /**
     * The houses passed in by the caller.
     */
    private List<HouseListVO> houseList;

    private final int ROLE_OWNER = 1;
    private final int ROLE_TENANT = 2;

    /**
     * The role selected
     */
    String selectedRole = "";

    /**
     * Like selectedRole and leaseRequired, this is only read in this class; the save check accepts
     * it only from 1 to 12, and only when leaseRequired is true.
     */
    int leaseMonths = 0;

    /**
     * When false, the lease check is skipped entirely, so any leaseMonths value passes.
     */
    boolean leaseRequired = false;

    private EditText nameEdit;
    private EditText telephoneEdit;

    private Spinner roleSpinner;
    LinearLayout timeLayout;
    private Spinner monthSpinner;

    ProgressDialog progressDialog;

    /**
     * Both adapters are created during field initialization with this activity and attached to the
     * spinners in onCreate.
     */
    BaseAdapter roleAdapter = new AddTenantRoleAdapter(this);
    BaseAdapter monthAdapter = new TenantMonthAdapter(this);

    final Handler handler = new AddTenantHandler(this);

    @Override
    public void onBackPressed() {
        String name = nameEdit.getText().toString().trim();
        String telephone = telephoneEdit.getText().toString().trim();

        // A non-blank name or phone counts as unsaved input and raises the warning dialog instead
        // of closing.
        if (!TextUtils.isEmpty(name) || !TextUtils.isEmpty(telephone)) {
            PlusPostWarnDialog warnDialog = new PlusPostWarnDialog(this, "子账号未添加，是否确定返回？");
            warnDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_but) {
            onBackPressed();
        } else if (v.getId() == R.id.add_tenant_savebtn) {
            String telephone = telephoneEdit.getText().toString().trim();
            String name = nameEdit.getText().toString().trim();
            // Checks stop at the first failure with a toast, in this order: phone blank, phone
            // format, name blank, name format, role, lease, own number.
            if (TextUtil.isBlank(telephone)) {
                app.showToast("手机号不能为空！");
            } else if (!TextUtil.isMobile(telephone)) {
                app.showToast("请输入有效的手机号码！");
            } else if (TextUtil.isBlank(name)) {
                app.showToast("姓名不能为空！");
            } else if (!TextUtil.isValidName(name)) {
                app.showToast("姓名格式错误，请输入2-20个中文或英文字符！");
            } else if (TextUtil.isBlank(selectedRole)) {
                app.showToast("");
            } else if (this.leaseRequired && (this.leaseMonths <= 0 || this.leaseMonths > 12)) {
                app.showToast("请选择租赁的时间！");
            } else if (telephone.equals(app.getLoginInfo().getTelnumber())) {
                app.showToast("您已经住在这儿了，请不要重复添加哦！");
            } else {
                // Only the house whose id equals houseId is searched, and the method returns at
                // the first tenant with the same number; a null or empty house list or tenant list
                // skips the check.
                if (houseList != null && houseList.size() > 0) {
                    for (HouseListVO houseListVO : houseList) {
                        if (houseId == houseListVO.getHouseId()) {
                            if (houseListVO.getTenantList() != null && houseListVO.getTenantList().size() > 0) {
                                for (HouseTenantListVO houseTenantListVO : houseListVO.getTenantList()) {
                                    if (telephone.equals(houseTenantListVO.getTelnumber())) {
                                        app.showToast("该账号已存在，请不要重复添加!");
                                        return;
                                    }
                                }
                            }

                        }
                    }
                }

                // Reached only after every check passes; the task receives this activity and the
                // trimmed name and phone.
                progressDialog.show();
                app.getTaskLoader().execute(new AddTenantSubmitTask(this, name, telephone));
            }
        }
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_tenant);

        findViewById(R.id.back_but).setOnClickListener(this);
        findViewById(R.id.add_tenant_savebtn).setOnClickListener(this);
        progressDialog = app.createProgressDialog(this, getString(R.string.msg_request_await));

        Intent intent = getIntent();
        // houseId defaults to 0 when the extra is missing; the list is cast unchecked from a
        // Serializable extra and may be null.
        houseId = intent.getIntExtra("houseId", 0);
        houseList = (List<HouseListVO>) intent.getSerializableExtra("HouseList");

        nameEdit = (EditText) findViewById(R.id.add_tenant_name);

        telephoneEdit = (EditText) findViewById(R.id.add_tenant_telphone);

        roleSpinner = (Spinner) findViewById(R.id.add_tenant_role_spiner);
        roleSpinner.setAdapter(roleAdapter);
        roleSpinner.setOnItemSelectedListener(new AddTenantTypeSelectedListener(this));

        timeLayout = (LinearLayout) findViewById(R.id.ll_add_tenant_time);

        monthSpinner = (Spinner) findViewById(R.id.add_tenant_spiner);
        monthSpinner.setAdapter(monthAdapter);
        monthSpinner.setOnItemSelectedListener(new AddTenantLeaseSelectedListener(this));
    }
}

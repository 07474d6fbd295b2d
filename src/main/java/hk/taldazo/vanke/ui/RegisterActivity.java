/*
 * Runs phone-number sign-up on one screen by switching three layouts: a verify layout (phone,
 * password, SMS code), a register layout (nickname, portrait) and a finish layout with a house
 * list. Every button routes through onClick, which validates the fields and then starts
 * GetCodeTask, RegisterTask2 or RegisterTask with a String array of inputs. onCreate binds the
 * views, sets the starting button states and attaches the three text watchers. updateVerifyButton
 * keeps the verify button disabled until the three verify fields are filled. The portrait comes
 * back from SelectPicActivity through onActivityResult, and tapping a house stores it and opens
 * the home screen.
 */
package hk.taldazo.vanke.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lormelix.http.DeviceUtil;
import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.util.DateUtil;
import hk.taldazo.vanke.util.ImageLoaderUtils;
import hk.taldazo.vanke.util.TextUtil;
import hk.taldazo.vanke.view.PlusPostWarnDialog;

/**
 * 
 * 注册功能
 *
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	/**
	 * Both picker buttons in onClick start SelectPicActivity with this code, and onActivityResult
	 * accepts a result only when it comes back with the same value.
	 */
	private final int portraitRequestCode = 3; // 个人信息头像标识

	Button getCodeButton, verifyButton;// 获取验证码, 验证按钮
	private Button registerButton;// 注册按钮
	TextView selectCommunityText, noHouseInfoText,
			getCodeTelNumberText;
	private ImageView headPortrait;
	EditText telNumberEdit, passwordEdit, codeEdit;
	private EditText nicknameEdit;
	private View selectImgLayout;//弹出头像选择
	
	/**
	 * Filled from the picker result; while it is blank, the portrait view keeps its default image.
	 */
	String portraitFilePath;
	
	LinearLayout verifyLayout, getCodeMsgLayout, houseInfoLayout;// 获取验证码页面、房屋列表页面
	RelativeLayout registerLayout, registerFinishLayout;// 注册页面、注册后完成信息页面布局
	ListView houseInfoList;// 业主房型列表

	RegisterCodeTimer dataLoader;// 获取验证码计时

	ProgressDialog progressDialog;// 等待对话框

	boolean codeTimerRunning = false;

	// 手机号、密码、验证码均已填写时验证按钮才可点击
	static void updateVerifyButton(RegisterActivity activity) {
		// Each field is trimmed first, so a field holding only spaces counts as empty; for
		// example, a password of "  " leaves the button disabled.
		if (TextUtil.isNotBlank(activity.telNumberEdit.getText().toString().trim())
				&& TextUtil.isNotBlank(activity.passwordEdit.getText().toString().trim())
				&& TextUtil.isNotBlank(activity.codeEdit.getText().toString().trim())) {
			// Enabled means clickable and not pressed. Disabled pairs setClickable(false) with
			// setPressed(true), which is the same starting state onCreate gives the verify button.
			activity.verifyButton.setClickable(true);
			activity.verifyButton.setPressed(false);
		} else {
			activity.verifyButton.setClickable(false);
			activity.verifyButton.setPressed(true);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {// 头像显示
		// The extra is read only for an OK result with the portrait request code, so a cancelled
		// picker leaves the path and image unchanged. The superclass is called in every case.
		if (resultCode == RESULT_OK) {
			if (requestCode == portraitRequestCode) {
				portraitFilePath = data.getStringExtra("PORTRAIT_FILE_PATH");
				if (!TextUtil.isBlank(portraitFilePath)) {
					ImageLoaderUtils.displayImage(portraitFilePath,
							headPortrait, R.drawable.user_contact_icon);
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void onBackPressed() {
		// Back from the register layout returns to the verify layout instead of closing the
		// screen. The finish layout is hidden as well; in any other state the default back
		// handling runs.
		if (registerLayout.getVisibility() == View.VISIBLE) {
			verifyLayout.setVisibility(View.VISIBLE);
			registerLayout.setVisibility(View.GONE);
			registerFinishLayout.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.bt_get_code) {
			String telNumber = telNumberEdit.getText().toString().trim();
			// Blank input is checked before the format, so an empty field and a malformed number
			// show different messages.
			if (TextUtil.isBlank(telNumber)) {
				app.showToast(R.string.msg_no_telnumber_err);
				return;
			} else if (!TextUtil.isMobile(telNumber)) {
				app.showToast(R.string.msg_nofit_telnumber_err);
				return;
			}
			GetCodeTask task = new GetCodeTask(this);
			// The number is sent together with the fixed purpose string "register".
			task.execute(new String[] { telNumber, "register" });
		} else if (v.getId() == R.id.bt_verifica) {// 验证
			String telNumber = telNumberEdit.getText().toString().trim();
			String password = passwordEdit.getText().toString().trim();// 密码
			String code = codeEdit.getText().toString().trim();
			// Only the first failing check shows a toast. The password is validated here but not
			// sent; the register step reads it again from the same field.
			if (!TextUtil.isMobile(telNumber)) {
				app.showToast(R.string.msg_register_nofit_telnumber);
			} else if (!TextUtil.isValidPassword(password)) {
				app.showToast(R.string.msg_register_nofit_password);
			} else if (!TextUtil.isValidCode(code)) {
				app.showToast(R.string.msg_register_nofit_code);
			} else {
				// Only the phone number and the code go to the verify task.
				new RegisterTask2(this).execute(new String[] { telNumber, code });
			}
		} else if (v.getId() == R.id.user_head_portrait){//头像编辑
			// The keyboard is hidden before the picker overlay is shown, so the overlay is not
			// covered.
			DateUtil.hideKeyboard(this);//关闭软键盘
			selectImgLayout.setVisibility(View.VISIBLE);//显示选择
		}else if (v.getId() == R.id.rl_select_img) {//点击空白消失
			selectImgLayout.setVisibility(View.GONE);
		}else if (v.getId() == R.id.btn_personal_photo) {//选择图片
			selectImgLayout.setVisibility(View.GONE);
			// The photo and camera branches differ only in the "type" extra.
			Intent selectIntent = new Intent(this, SelectPicActivity.class);
			selectIntent.putExtra("type", "photo");
			selectIntent.putExtra("SET_PORTRAIT", "SET_PORTRAIT");
			startActivityForResult(selectIntent, portraitRequestCode);
		}else if (v.getId() == R.id.btn_personal_camera) {//选择拍照
			selectImgLayout.setVisibility(View.GONE);
			Intent selectIntent = new Intent(this, SelectPicActivity.class);
			selectIntent.putExtra("type", "camera");
			selectIntent.putExtra("SET_PORTRAIT", "SET_PORTRAIT");
			startActivityForResult(selectIntent, portraitRequestCode);
		} else if (v.getId() == R.id.bt_register) {// 注册
			DateUtil.hideKeyboard(this);//关闭软键盘
			String telNumber = telNumberEdit.getText().toString().trim();// 电话号码
			String password = passwordEdit.getText().toString().trim();// 密码
			String nickname = nicknameEdit.getText().toString().trim();

			// The device id is sent as the fourth argument of the registration.
			String deviceID = DeviceUtil.getDeviceId(this);
			// Only the nickname is checked at this step; the phone number and password were
			// checked at the verify step.
			if(!TextUtil.isValidUsername(nickname))
			{
				app.showToast(R.string.msg_register_nickname_err);
			}
			else{
				new RegisterTask(this).execute(new String[] { telNumber, password, nickname,
					deviceID });
			}
			
		} else if (v.getId() == R.id.bt_select_community
				|| v.getId() == R.id.tv_select_community) {
			Intent regist = new Intent();
			regist.putExtra("source", "register");
			regist.setClass(this, SelectCommunityActivity.class);
			startActivity(regist);
			// The activity finishes after starting community selection, so back from there does
			// not return to this screen.
			finish();
		} else if (v.getId() == R.id.bt_tomyhouseinfo) {
			Intent tomyhouseinfo = new Intent();
			tomyhouseinfo.setClass(this, MyHouseInfoActivity.class);
			startActivity(tomyhouseinfo);
		} else if (v.getId() == R.id.back_but) {
			String telNumber = telNumberEdit.getText().toString().trim();
			String password = passwordEdit.getText().toString().trim();// 密码
			String code = codeEdit.getText().toString().trim();
			// The screen is left directly only when all three verify fields are empty; otherwise a
			// dialog asks the user to confirm leaving an unfinished registration.
			if(TextUtil.isBlank(telNumber)&& TextUtil.isBlank(password)&& TextUtil.isBlank(code)){
				onBackPressed();
			}else{
				new PlusPostWarnDialog(RegisterActivity.this, "您注册还没成功，确认要返回吗？").show();
			}
		}else if(v.getId() == R.id.register_back_but){
			String nickname = nicknameEdit.getText().toString().trim();
			// On the register step, the only input that triggers the warning dialog is the
			// nickname.
			if(TextUtil.isBlank(nickname)){
				onBackPressed();
			}else{
				new PlusPostWarnDialog(RegisterActivity.this, "还差这步就注册成功了，真的要返回吗？").show();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);

		telNumberEdit = (EditText) findViewById(R.id.et_telnumber);
		passwordEdit = (EditText) findViewById(R.id.et_password);
		codeEdit = (EditText) findViewById(R.id.et_code);
		headPortrait = (ImageView) findViewById(R.id.user_head_portrait);//头像控件
		selectImgLayout = findViewById(R.id.rl_select_img);
		nicknameEdit = (EditText) findViewById(R.id.et_nickname);
		verifyButton = (Button) findViewById(R.id.bt_verifica);
		getCodeButton = (Button) findViewById(R.id.bt_get_code);
		registerButton = (Button) findViewById(R.id.bt_register);
		selectCommunityText = (TextView) findViewById(R.id.tv_select_community);
		findViewById(R.id.back_but).setOnClickListener(this);
		findViewById(R.id.register_back_but).setOnClickListener(this);
		headPortrait.setOnClickListener(this);//头像编辑事件
		selectImgLayout.setOnClickListener(this);
		findViewById(R.id.btn_personal_camera).setOnClickListener(this);
		findViewById(R.id.btn_personal_photo).setOnClickListener(this);
		findViewById(R.id.tv_select_community).setOnClickListener(this);
		findViewById(R.id.bt_select_community).setOnClickListener(this);
		findViewById(R.id.bt_tomyhouseinfo).setOnClickListener(this);
		verifyButton.setOnClickListener(this);
		getCodeButton.setOnClickListener(this);
		registerButton.setOnClickListener(this);
		selectCommunityText.setOnClickListener(this);
		// Starting state: requesting a code is allowed, and verifying is not until the fields are
		// filled.
		getCodeButton.setClickable(true);
		getCodeButton.setPressed(false);
		verifyButton.setClickable(false);
		verifyButton.setPressed(true);

		verifyLayout = (LinearLayout) findViewById(R.id.layout_register_verify);
		registerLayout = (RelativeLayout) findViewById(R.id.layout_register);
		registerFinishLayout = (RelativeLayout) findViewById(R.id.layout_register_finish);
		getCodeMsgLayout = (LinearLayout) findViewById(R.id.layout_get_ccode_mgs);
		getCodeTelNumberText = (TextView) findViewById(R.id.tv_get_code_telnumber);
		noHouseInfoText = (TextView) findViewById(R.id.tv_register_finish_nohouseinfo);
		houseInfoLayout = (LinearLayout) findViewById(R.id.ll_register_finish_houseinfo);
		houseInfoList = (ListView) findViewById(R.id.lv_register_finish_houseinfo_list);
		houseInfoList.setOnItemClickListener(this);

		progressDialog = VankeClubApplication.createProgressDialog(this,
				getString(R.string.msg_request_await));

		dataLoader = new RegisterCodeTimer(this);

		// Each watcher receives the activity, so it can reach the fields and buttons.
		telNumberEdit.addTextChangedListener(new TelNumberWatcher(this));
		passwordEdit.addTextChangedListener(new PasswordWatcher(this));
		codeEdit.addTextChangedListener(new CodeWatcher(this));		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The row's tag holds the house; rows with no holder or no house are ignored.
		HouseInfoHolder holder = (HouseInfoHolder) view.getTag();
		if (holder != null && holder.houseInfo != null) {
			app.setCurrentHouse(holder.houseInfo);

			// The house and community ids are stored under the current user token.
			app.preferences.setHouseId(app.getUserToken(), holder.houseInfo.getHouseId());
			app.preferences.setCommunityId(app.getUserToken(), holder.houseInfo
					.getCommunityId());

			Intent home = new Intent();
			// The home screen is opened with the source "login", the same as after a normal
			// sign-in.
			home.putExtra("source", "login");
			home.setClass(this, HomeActivity.class);
			startActivity(home);
			finish();
		}
	}
}

/*
 * Collects a feedback text, checks that it has at least five characters after trimming and
 * removing newlines, and submits it with device details as a SubmitFeedbackTask on the
 * application's task loader. A progress dialog created in onCreate is shown before the task
 * starts, and a FeedbackHandler built with this activity is kept in a field. While the text box
 * holds any text, leaving by the back key or the back button shows a warning dialog instead of
 * closing the screen.
 */
package hk.taldazo.vanke.ui;

import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.lormelix.http.DeviceUtil;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.view.EditTextCountable;
import hk.taldazo.vanke.view.PlusPostWarnDialog;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {
	
	EditTextCountable contentEditText;
	ProgressDialog progressDialog;
	private final int msgSend = 1, msgDismiss = 2;
	final private String className = FeedbackActivity.class.getName();
	final Handler handler = new FeedbackHandler(this);
	
	@Override
	public void onBackPressed() {
		// Any text counts, even spaces only, because the raw content is tested here and not the
		// trimmed one.
		String content = contentEditText.getContent().toString();
		if(TextUtils.isEmpty(content)) {
			super.onBackPressed();
		}else {
			new PlusPostWarnDialog(this, null).show();
		}
	}
	
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.send_feedback_but){
			// Leading and trailing whitespace goes first, then every newline; for example "
			// ab\ncd\ne " becomes "abcde", whose length of 5 passes the check below.
			String content = contentEditText.getContent().toString().trim().replaceAll("\n", "");
			if (content.length() < 5) {
				app.showToast("内容不能少于5个字符!");
			} else{
				int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
				int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
				String model = Build.BRAND + " " +
						Build.MODEL;
				String os = "sdk: " + Build.VERSION.SDK_INT + " release:" + Build.VERSION.RELEASE;
				// Width and height are joined by an asterisk, for example "1080*1920".
				String screenResolution = screenWidth + "*" + screenHeight;
				String deviceUUID = DeviceUtil.getDeviceId(this);
				PackageManager pm = getPackageManager();
				String packageName = getPackageName();
				String clientVersion = "";
				try {
					PackageInfo info = pm.getPackageInfo(packageName, 0);
					clientVersion = info.versionName;
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
				// The dialog is shown only when it isn't already visible, so a second tap during a
				// send doesn't show it again.
				if(progressDialog != null && !progressDialog.isShowing()) {
					progressDialog.show();
				}
				app.getTaskLoader().execute(
						new SubmitFeedbackTask(this, model, os, 
								screenResolution, deviceUUID, clientVersion, content));
			}
		} else if(v.getId() == R.id.back_but) {
			onBackPressed();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		findViewById(R.id.send_feedback_but).setOnClickListener(this);
		findViewById(R.id.back_but).setOnClickListener(this);
		contentEditText = (EditTextCountable) findViewById(R.id.edittext_countable);
		progressDialog = VankeClubApplication
				.createProgressDialog(this, "发送中...");
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
}

/*
 * Shows the logged-in user's profile and lets them change the portrait and nickname, open the
 * password screen or start a profile update. onCreate binds the views and fills them through
 * showUserInfo from app.getLoginInfo(), and onClick handles every tap on the screen. A portrait
 * picked in SelectPicActivity comes back through onActivityResult, is displayed at once and handed
 * to PersonalFieldUpdateTask on the app's task loader. The update button starts
 * PersonalUpdateTask, and both tasks and the handler are given this activity.
 */
package hk.taldazo.vanke.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormelix.http.DeviceUtil;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.network.vo.user.LoginRespVO;
import hk.taldazo.vanke.util.ImageLoaderUtils;
import hk.taldazo.vanke.util.TextUtil;
import hk.taldazo.vanke.view.NicknameDialog;

import java.util.ArrayList;

public class PersonalUpdateActivity extends BaseActivity
                                    implements View.OnClickListener {

    ImageView portraitView;
    TextView nickNameView;
    TextView nameView;
    TextView accountView;
    TextView telnumberView;
    TextView passwordView;
    View selectImgLayout;
    View headPortraitLayout;
    ProgressDialog progressDialog;

    private final int requestCodeOne = 1;
    private final int requestCodeTwo = 2;
    private final int requestCodeThree = 3;
    private final int requestCodeFour = 4;
    /**
     * Guard for the update button: it is set to false when a PersonalUpdateTask starts, and
     * further taps do nothing until it is true again.
     */
    Boolean canUpdate = true;

    /**
     * Request code used for both the gallery launch and the camera launch, so onActivityResult
     * handles both results the same way.
     */
    private final int requestCodeSelectPic = 3;
    Handler handler = new PersonalUpdateHandler(this);

    /**
     * Each view is filled only when its source value is non-blank, so a missing field keeps the
     * text the layout already shows; a null argument shows a failure toast instead.
     */
    public final void showUserInfo(LoginRespVO loginRespVO) {
        if (loginRespVO != null) {
            if (!TextUtil.isBlank(loginRespVO.getSmall_icon())) {
                ImageLoaderUtils.displayImage(loginRespVO.getSmall_icon(), portraitView, R.drawable.user_contact_icon);
            }

            if (!TextUtil.isBlank(loginRespVO.getNickname())) {
                nickNameView.setText(loginRespVO.getNickname());
            }

            if (!TextUtil.isBlank(loginRespVO.getName())) {
                nameView.setText(loginRespVO.getName());
            }

            // The number must be non-null, pass isPhone and be non-blank before it is cut, because
            // the masking below needs at least seven characters.
            if (null != loginRespVO.getTelnumber() &&
                        TextUtil.isPhone(loginRespVO.getTelnumber()) &&
                            !TextUtil.isBlank(loginRespVO.getTelnumber())) {
                String tel = loginRespVO.getTelnumber();
                //隐藏号码中间四位
                tel = tel.substring(0, 3) + "****" + tel.substring(7);
                telnumberView.setText(tel);
            }
            // This text comes from the stored preferences, not from the login response; with the
            // empty default, nothing is shown when no value is stored.
            if (!TextUtil.isBlank(app.preferences.getPassword(""))) {
                passwordView.setText(app.preferences.getPassword(""));
            }
        } else {
            app.showToast("获取个人信息失败!");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result is handled; a cancelled pick leaves the current portrait as it
        // is.
        if(resultCode == RESULT_OK) {
            switch (requestCode) {
            case requestCodeSelectPic:
                // Returning here also skips the super call at the end of this method.
                if (app.getLoginInfo() == null) {
                    return;
                }
                String filePath = data.getStringExtra("PORTRAIT_FILE_PATH");
                if (!TextUtil.isBlank(filePath)) {
                    // The chosen local file is shown right away, before the upload task has run,
                    // so the new portrait appears at once.
                    ImageLoaderUtils.displayImage(filePath, portraitView, R.drawable.user_contact_icon);
                    PersonalFieldUpdateTask personalFieldUpdateTask =
                            new PersonalFieldUpdateTask(this, filePath);
                    app.getTaskLoader().execute(personalFieldUpdateTask);
                }
                break;
            default:
                break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the picture overlay if it is open and only leaves the screen on a
        // later press.
        if (selectImgLayout.getVisibility() == View.VISIBLE) {
            selectImgLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.back_but:
            onBackPressed();
            break;
        // Tapping the translucent backdrop closes the overlay, as Back does.
        case R.id.rl_select_img: //选择图片框的半透明框
            selectImgLayout.setVisibility(View.GONE);
            break;
        // The overlay opens only for a logged-in user; otherwise the tap does nothing.
        case R.id.ly_head_portrait:
            if (app.getLoginInfo() != null) {
                selectImgLayout.setVisibility(View.VISIBLE);
            }
            break;
        // Both picker buttons hide the overlay first, then start SelectPicActivity with their own
        // "type" extra and the same portrait flag.
        case R.id.btn_personal_photo:
            selectImgLayout.setVisibility(View.GONE);
            if (app.getLoginInfo() != null) {
                Intent photoIntent = new Intent(PersonalUpdateActivity.this,
                                            SelectPicActivity.class);
                photoIntent.putExtra("type", "photo");
                photoIntent.putExtra("SET_PORTRAIT", "SET_PORTRAIT");
                startActivityForResult(photoIntent, requestCodeSelectPic);
            }
            break;
        case R.id.btn_personal_camera:
            selectImgLayout.setVisibility(View.GONE);
            if (app.getLoginInfo() != null) {
                Intent cameraIntent = new Intent(PersonalUpdateActivity.this,
                                        SelectPicActivity.class);
                cameraIntent.putExtra("type", "camera");
                cameraIntent.putExtra("SET_PORTRAIT", "SET_PORTRAIT");
                startActivityForResult(cameraIntent, requestCodeSelectPic);
            }
            break;
        case R.id.ll_nick_name: //点击更改昵称
            if (app.getLoginInfo() != null) {
                // The dialog is prefilled with the current nickname from the login info, and
                // saving is handled by NicknameSubmitListener.
                NicknameDialog nicknameDialog = new NicknameDialog(
                        PersonalUpdateActivity.this,
                        "修改昵称",
                        app.getLoginInfo().getNickname(),
                        "取消",
                        "保存",
                        new NicknameSubmitListener(PersonalUpdateActivity.this));
                nicknameDialog.show();
            }
            break;
        case R.id.tv_password: //点击更改密码
            Intent updatePersonalPassIntent = new Intent(
                    PersonalUpdateActivity.this,
                    UpdatePasswordActivity.class);
            startActivity(updatePersonalPassIntent);
            break;
        case R.id.img_head_portrait: //点击头像显示大图
            // Both icon URLs must be present; each is wrapped in a one-element list, and the
            // viewer opens at position 0.
            if (app.getLoginInfo() != null
                        && app.getLoginInfo().getSmall_icon() != null
                            && app.getLoginInfo().getLarge_icon() != null) {
                ArrayList<String> small_pic = new ArrayList<String>();
                small_pic.add(app.getLoginInfo().getSmall_icon());
                ArrayList<String> original_pic = new ArrayList<String>();
                original_pic.add(app.getLoginInfo().getLarge_icon());
                Intent intent = new Intent(this.getApplicationContext(), ImageSelectActivity.class);
                intent.putExtra("position", 0);
                intent.putStringArrayListExtra("file_url", small_pic);
                intent.putStringArrayListExtra("originalfile_url", original_pic);
                startActivity(intent);
            }
            break;
        case R.id.bt_update_personinfo:
            // The device id is sent with the update, so an empty device id or a missing user id
            // means no update is started.
            String mac = DeviceUtil.getDeviceId(PersonalUpdateActivity.this);
            if (app.getLoginInfo() != null &&
                    !TextUtil.isBlank(app.getLoginInfo().getUserId()) &&
                        !TextUtil.isBlank(mac)) {
                if (canUpdate) {
                    // The progress dialog is shown and the flag cleared before the task is queued,
                    // so a second tap cannot start a parallel update.
                    progressDialog.show();
                    canUpdate = false;
                    PersonalUpdateTask personalUpdateTask =
                            new PersonalUpdateTask(PersonalUpdateActivity.this, mac);
                    app.getTaskLoader().execute(personalUpdateTask);
                }
            }
            break;
        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below, which would otherwise find
        // no views.
        setContentView(R.layout.activity_personal_update);

        findViewById(R.id.back_but).setOnClickListener(this);
        findViewById(R.id.bt_update_personinfo).setOnClickListener(this);
        progressDialog = VankeClubApplication.createProgressDialog(PersonalUpdateActivity.this, "更新中...");

        portraitView = (ImageView)findViewById(R.id.img_head_portrait);
        nickNameView = (TextView)findViewById(R.id.tv_nick_name);
        nameView = (TextView)findViewById(R.id.tv_name);
        accountView = (TextView)findViewById(R.id.tv_account);
        telnumberView = (TextView)findViewById(R.id.tv_telnumber);
        passwordView = (TextView)findViewById(R.id.tv_password);
        selectImgLayout = findViewById(R.id.rl_select_img);
        headPortraitLayout = findViewById(R.id.ly_head_portrait);
        findViewById(R.id.btn_personal_camera).setOnClickListener(this);
        findViewById(R.id.btn_personal_photo).setOnClickListener(this);
        findViewById(R.id.ll_nick_name).setOnClickListener(this);
        findViewById(R.id.tv_password).setOnClickListener(this);
        portraitView.setOnClickListener(this);
        headPortraitLayout.setOnClickListener(this);
        selectImgLayout.setOnClickListener(this);

        // User info is shown only when ensureLoggedIn returns true.
        if (app.ensureLoggedIn(this)) {
            showUserInfo(app.getLoginInfo());
        }
    }
}

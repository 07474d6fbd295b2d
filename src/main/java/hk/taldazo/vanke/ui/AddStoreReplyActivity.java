/*
 * Collects a review for one store, named by the storeId extra: a star rating, text typed into a
 * countable editor with an emoji panel, and up to three photos. Photos come from
 * MediaSelectActivity, from SelectPicActivity in camera mode, or from edits in GalleryActivity.
 * Each reply lands in onActivityResult, which updates selectedFiles and posts message 1 to
 * AddStoreReplyHandler. Submitting needs a login, a whole-star rating above zero and non-blank
 * text, then shows the progress dialog and queues AddStoreReplyTask on the application's task
 * loader. onResume shows a login warning for any login state other than 1.
 */
package hk.taldazo.vanke.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RatingBar;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.ui.adapter.EditImageAdapter;
import hk.taldazo.vanke.util.DateUtil;
import hk.taldazo.vanke.util.TextUtil;
import hk.taldazo.vanke.view.EditTextCountable;
import hk.taldazo.vanke.view.Expression;
import hk.taldazo.vanke.view.LoginWarnDialog;
import hk.taldazo.vanke.view.PlusPostWarnDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;

public class AddStoreReplyActivity extends BaseActivity implements OnClickListener, OnItemClickListener {

    /**
     * The Constant className.
     */
    final String className = AddStoreReplyActivity.class.getName();
	/**
	 * Request codes let onActivityResult tell which launched screen is answering; all three must
	 * stay distinct.
	 */
	private final int REQUEST_PICTURE = 1001;
	private final int REQUEST_CAMERA = 1002;
	private final int REQUEST_GALLERY = 1003;

	/**
	* The Picture Path.
	*/
	ArrayList<String> selectedFiles = new ArrayList<String>();

    /**
     * 拍照路径.
     */
    String filePath = "";

    /**
     * Filled from the storeId intent extra in onCreate, and null if that extra is missing.
     */
    String storeId = "";
    int pendingCount = 0;

    RatingBar ratingBar;
    EditTextCountable contentEdit;
    GridView imageGrid;
    EditImageAdapter imageAdapter;
    Button expressionButton;
    ProgressDialog progressDialog;
    Expression expression;

    Handler handler = new AddStoreReplyHandler(this);

    /**
     * Post reply.
     *
     * @param content the content
     * @param imgList the img list
     */
    public final void postReply(String content, String imgList) {
        // Hands content and imgList to StoreReplySubmitRunnable and queues it on the application's
        // task loader.
        app.getTaskLoader().execute(new StoreReplySubmitRunnable(this, content, imgList));
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        // Any result other than RESULT_OK, such as a cancelled picker, leaves selectedFiles and
        // the screen unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_PICTURE) {
            // The field is replaced by the picker's list object rather than updated in place, so
            // code holding the earlier list reference, such as the adapter built in onCreate, does
            // not see the new one.
            selectedFiles = result.getStringArrayListExtra("selectFileList");
            handler.sendEmptyMessage(1);
        } else if (requestCode == REQUEST_CAMERA) {

            // Camera photos are read back from a file path, so unmounted external storage stops
            // here with a toast and adds nothing.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                app.showToast("检查到SD卡不可用!");
                return;
            }

            result.getStringExtra("original_file_path");
            filePath = result.getStringExtra("file_path");

            // A null or empty path, or a path whose file does not exist, is ignored; only a real
            // file is appended and reported to the handler.
            if (filePath != null && !filePath.equals("")) {
                File f = new File(filePath);
                if (f.exists()) {
                    selectedFiles.add(filePath);
                    handler.sendEmptyMessage(1);
                }
            }

        } else if (requestCode == REQUEST_GALLERY) {
            ArrayList<String> list = result.getStringArrayListExtra("selectFileList");
            // Only a change in count triggers an update: 3 files sent and 2 returned replaces the
            // list, while 3 sent and 3 returned keeps the current one.
            if (list.size() != selectedFiles.size()) {
                selectedFiles = list;
                handler.sendEmptyMessage(1);
            }
        }
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onBackPressed()
     */
    @Override
    public void onBackPressed() {
        // The rating is truncated to whole stars, so 0.5 counts as 0 and, with empty text, the
        // screen closes without a warning.
        int score = (int) ratingBar.getRating();
        String text = contentEdit.getContent().toString().trim();

        // Any typed text or a rating of at least one star counts as unsaved work and shows
        // PlusPostWarnDialog instead of leaving.
        if (!TextUtils.isEmpty(text) || score > 0) {
            PlusPostWarnDialog warnDialog = new PlusPostWarnDialog(this, "您的点评未完成，是否确认退出？");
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
        if (v.getId() == R.id.picture_but) {
            Intent intent = new Intent(this, MediaSelectActivity.class);
            // The current selection goes to the picker, and its reply replaces the list under
            // REQUEST_PICTURE.
            intent.putStringArrayListExtra("selectFileList", selectedFiles);
            startActivityForResult(intent, REQUEST_PICTURE);
        } else if (v.getId() == R.id.camera_but) {
            // The camera adds one photo per trip, so it is refused once three are selected; with 2
            // selected, one more is allowed, reaching the limit of 3.
            if (selectedFiles.size() >= 3) {
                app.showToast("最多选择3张照片!");
            } else {
                Intent cameraIntent = new Intent(this, SelectPicActivity.class);
                cameraIntent.putExtra("type", "camera");
                startActivityForResult(cameraIntent, REQUEST_CAMERA);
            }
        } else if (v.getId() == R.id.add_diary_body_layout) {
            Timer timer = new Timer();
            timer.schedule(new ShowKeyboardTask(this), 0);
        } else if (v.getId() == R.id.expression_but) {
            // The keyboard is hidden first, then the emoji panel flips between GONE and VISIBLE;
            // any other state, such as INVISIBLE, becomes GONE.
            DateUtil.hideKeyboard(this);

            if (expression.getVisibility() == View.GONE) {
                expression.setVisibility(View.VISIBLE);
            } else {
                expression.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.bt_post_reply) {
            // Checks run in order: login, then a rating of at least one whole star, then non-blank
            // text; the first failure shows a toast and nothing is sent.
            if (!app.ensureLoggedIn(this)) {
                app.showToast("当前状态未登录!");
                return;
            }
            int score = (int) ratingBar.getRating();

            if (score <= 0) {
                app.showToast("");
            } else {
                String body = contentEdit.getContent().toString().trim();

                if (TextUtil.isBlank(body)) {
                    app.showToast("");
                } else {
                    // The dialog is shown before the task is queued; AddStoreReplyTask receives
                    // this activity, the score and the trimmed text as its arguments.
                    progressDialog.show();
                    app.getTaskLoader().execute(new AddStoreReplyTask(this, score, body));
                }
            }
        } else if (v.getId() == R.id.back_but) {
            onBackPressed();
        }
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_add_store_reply);
        storeId = getIntent().getStringExtra("storeId");
        progressDialog = app.createProgressDialog(this, "");

        findViewById(R.id.camera_but).setOnClickListener(this);
        findViewById(R.id.picture_but).setOnClickListener(this);
        findViewById(R.id.bt_post_reply).setOnClickListener(this);
        findViewById(R.id.add_diary_body_layout).setOnClickListener(this);
        findViewById(R.id.back_but).setOnClickListener(this);

        ratingBar = (RatingBar) findViewById(R.id.rb_store_reply_rating);
        contentEdit = (EditTextCountable) findViewById(R.id.add_storereply_edittext_countable);
        imageGrid = (GridView) findViewById(R.id.diary_edit_grid);
        imageGrid.setOnItemClickListener(this);

        imageAdapter = new EditImageAdapter(this, selectedFiles, app.getTaskLoader());
        imageGrid.setAdapter(imageAdapter);

        expression = (Expression) findViewById(R.id.expression);
        expression.setEditText(contentEdit.getEditText());

        contentEdit.getEditText().setOnFocusChangeListener(new ReplyFocusListener(this));
        contentEdit.getEditText().addTextChangedListener(new ReplyTextWatcher(this));
        expressionButton = (Button) findViewById(R.id.expression_but);
        expressionButton.setOnClickListener(this);
    }

    /* (non-Javadoc)
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
     */
    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        Intent intent = new Intent();
        // The tapped grid position and the whole list go to GalleryActivity, whose reply comes
        // back under REQUEST_GALLERY.
        intent.putExtra("position", arg2);
        intent.putStringArrayListExtra("imgList", selectedFiles);
        intent.setClass(this, GalleryActivity.class);
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onRestart()
     */
    @Override
    protected void onRestart() {
        // ShowKeyboardTask2 is scheduled on a fresh Timer with no delay, before super.onRestart
        // runs.
        Timer timer = new Timer();
        timer.schedule(new ShowKeyboardTask2(this), 0);
        super.onRestart();
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onResume()
     */
    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every resume, so returning to this screen while not logged in shows the
        // warning again.
        if (app.getLoginState() != 1) {
            LoginWarnDialog loginWarnDialog = new LoginWarnDialog(this);
            loginWarnDialog.setActivity(this);
            loginWarnDialog.show();
        }
    }
}

/*
 * Builds a repair-order form for the user's current house, with a phone field, a reason spinner, a
 * counted description field with an emoji panel, and attached photos. Photos picked through the
 * camera, the media picker or the gallery come back through onActivityResult, which updates
 * imagePaths and posts message 1 to the handler. Submitting checks the form and runs
 * SubmitRepairOrderTask on the app's task loader. attachImages copies each photo into the image
 * cache and uploads it under a given message id. Reasons come from the file cache or from
 * RepairOrderReasonsTask, and the hotline comes from preferences or from RepairOrderHotlineTask.
 */
package hk.taldazo.vanke.ui;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.network.vo.repair.RepairOrderReasonVO;
import hk.taldazo.vanke.network.vo.repair.RepairOrderReasonsRespVO;
import hk.taldazo.vanke.ui.adapter.EditImageAdapter;
import hk.taldazo.vanke.ui.adapter.ReasonSpinnerAdapter;
import hk.taldazo.vanke.ui.adapter.ReasonViewHolder;
import hk.taldazo.vanke.util.DateUtil;
import hk.taldazo.vanke.util.FileUtils;
import hk.taldazo.vanke.util.TextUtil;
import hk.taldazo.vanke.util.VankeFileCache;
import hk.taldazo.vanke.view.EditTextCountable;
import hk.taldazo.vanke.view.Expression;
import hk.taldazo.vanke.view.PlusPostWarnDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 提交报修单
 */

public class PlusRepairOrderActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener{
	final String className = PlusRepairOrderActivity.class.getName();
	/**
	 * Key under which onCreate looks up the cached repair reasons in VankeFileCache.
	 */
	private final String repairType = "REPAIR";
	/**
	 * Request codes for the three pickers; onActivityResult tells their results apart only by
	 * these values, so they must stay distinct.
	 */
	private final int requestPicture = 1001;
	private final int requestCamera = 1002;
	private final int requestGallery = 1003;
	@SuppressWarnings("unused")
	private final int maxCountCode = 1;
	@SuppressWarnings("unused")
	private final int typeCode = 2;
	@SuppressWarnings("unused")
	private final int typeCode2 = 3;
	@SuppressWarnings("unused")
	private final int typeCode3 = 4;
	@SuppressWarnings("unused")
	private final int typeCode4 = 5;
	@SuppressWarnings("unused")
	private final int typeCode5 = 6;

	
	/**
	 * Spinner choices; onCreate puts a placeholder with id "-1" first, so submitting with that
	 * entry selected counts as no reason chosen.
	 */
	List<RepairOrderReasonVO> reasons = new ArrayList<RepairOrderReasonVO>();
	/**
	 * Local paths of the chosen photos, in the order attachImages uploads them.
	 */
	ArrayList<String> imagePaths = new ArrayList<String>();
	NotificationManager notificationManager;
	Notification notification;
	String selectedPath = "";
	int progress = 0;
	TextView hotlineView;
	TextView houseView;
	EditText telEdit;
	Spinner reasonSpinner;
	ReasonSpinnerAdapter reasonAdapter;
	EditTextCountable contentEdit;
	Expression expression;
	GridView imageGrid;
	EditImageAdapter imageAdapter;
	ProgressDialog progressDialog;
	/**
	 * Reason id read at submit time; a value below zero means the placeholder is selected.
	 */
	int selectedReasonId;
	/**
	 * Receives message 1 after each change to imagePaths and message 6 after each upload.
	 */
	Handler handler = new PlusRepairOrderHandler(this);

    

	/**
	 * Decodes the image at imagePath and writes it again as a new JPEG in the image cache dir,
	 * returning the copy's path, or null when decoding fails or any step throws. The prefix mixes
	 * the current millis with a random 0–999 number, e.g. "cc_<millis>_42_", and createTempFile
	 * adds its own unique part.
	 */
	private String saveTempImage(String imagePath) {
        String prefix = "cc_" + System.currentTimeMillis() + "_" + new Random().nextInt(1000) + "_";
        String cacheDir = FileUtils.getImageCacheDir(this);
        try {
            // createTempFile already creates an empty file, so it is deleted when decoding returns
            // null.
            File tempFile = File.createTempFile(prefix, ".jpg", new File(cacheDir));
            Bitmap bitmap = FileUtils.decodeBitmap(imagePath);
            if (bitmap != null) {
                FileUtils.saveBitmap(bitmap, tempFile);
                // The bitmap is only needed for the write, so its pixel memory is released right
                // away.
                bitmap.recycle();
            } else {
                tempFile.delete();
            }
            // The file's existence decides the result, so a temp file deleted above turns into a
            // null return.
            if (tempFile.exists()) {
                return tempFile.getPath();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }
    
	/**
	 * Uploads one attachment per selected path, in list order, and reports each result as message 6
	 * (upload progress). A failed copy passes a null path through.
	 */
	public final void attachImages(String messageId) {
        for (String imgPath : this.imagePaths) {
            String tempFilePath = saveTempImage(imgPath);
           // Each upload is called here in turn, and its return value becomes the message object.
           handler.obtainMessage(6, networkClient.uploadRepairOrderFile(messageId, tempFilePath)).sendToTarget();
        }
		
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled picker leaves imagePaths unchanged.
		if (resultCode == Activity.RESULT_OK) {
            if (requestCode == requestPicture) {
                // The media picker receives the current list and returns the whole new selection,
                // so the list is replaced rather than added to.
                this.imagePaths = data.getStringArrayListExtra("selectFileList");
                handler.sendEmptyMessage(1);
            } else if (requestCode == requestCamera) {
                // A camera result is only taken while external storage is mounted.
                String state = Environment.getExternalStorageState();
                if (!state.equals(Environment.MEDIA_MOUNTED)) {
                	app.showToast("检查到SD卡不可用!");
                    return;
                }
                selectedPath = data.getStringExtra("file_path");
                // A missing or empty path, or a file that does not exist, is dropped without a
                // message.
                if (selectedPath != null && !selectedPath.equals("")) {
                	File file = new File(selectedPath);
                	if (file.exists()) {
                		imagePaths.add(selectedPath);
                		handler.sendEmptyMessage(1);
                	}
                }
            } else if (requestCode == requestGallery) {
            	ArrayList<String> newFiles = data.getStringArrayListExtra("selectFileList");
            	// The gallery returns the list after its edits; only a change in its size replaces
            	// imagePaths and posts message 1.
            	if (newFiles.size() != imagePaths.size()) {
            		this.imagePaths = newFiles;
            		handler.sendEmptyMessage(1);
            	}
            }
        }
	}
	
	@Override
	public void onBackPressed() {
		// Leaves at once only when both phone and description are empty; since onCreate prefills
		// the phone from the login info, a user with a stored number sees the dialog unless the
		// field is cleared.
		String tel = telEdit.getText().toString().trim();
    	String content = contentEdit.getContent().toString().trim();
    	if (TextUtils.isEmpty(tel) && TextUtils.isEmpty(content)) {
    		super.onBackPressed();
    	} else {
    		new PlusPostWarnDialog(this, "报修单还未提交，是否确认退出？").show();
    	}
	}
	
    @Override
    public void onClick(View v) {
    	if (v.getId() == R.id.back_but) {
    		onBackPressed();
    	} else if (v.getId() == R.id.plus_repair_camera_but) {
    		// The three-photo cap is checked here before the camera opens; the picture picker is
    		// handed the current list instead.
    		if (imagePaths.size() >= 3) {
    			app.showToast("最多选择3张照片!");
    		} else {
    			Intent intent = new Intent(this, SelectPicActivity.class);
            	intent.putExtra("type", "camera");
            	startActivityForResult(intent, requestCamera);
    		}
    	} else if (v.getId() == R.id.plus_repair_picture_but) {
    		Intent intent = new Intent(this, MediaSelectActivity.class);
            intent.putStringArrayListExtra("selectFileList", imagePaths);
            startActivityForResult(intent, requestPicture);
    	} else if (v.getId() == R.id.plus_repair_expression_but) {
    		// The keyboard is hidden first, then the emoji panel toggles between visible and gone.
    		DateUtil.hideKeyboard(this);
    		if (expression.getVisibility() == View.GONE) {
    			expression.setVisibility(View.VISIBLE);
    		} else {
    			expression.setVisibility(View.GONE);
    		}
    	} else if (v.getId() == R.id.plus_repairorder_edittext_countable) {
    		expression.setVisibility(View.GONE);
    	} else if (v.getId() == R.id.plus_repairorder_submit) {
    		String tel = telEdit.getText().toString().trim();
    		String content = contentEdit.getContent().toString().trim();
    		// After onCreate the list always holds the placeholder, so the id is read from the
    		// selected row's holder, and the placeholder gives -1. Integer.valueOf throws if a
    		// reason id is not numeric.
    		if (reasons != null && reasons.size() > 0) {
    			ReasonViewHolder holder = (ReasonViewHolder)reasonSpinner.getSelectedView().getTag();
        		selectedReasonId = Integer.valueOf(holder.reason.getId());
    		}
    		
    		// Checks run in this order and stop at the first failure. Either a description or a
    		// real reason is enough: blank text with reason -1 is refused, while blank text with
    		// reason 7 is submitted.
    		if (app.getCurrentHouse() == null) {
    			app.showToast("没有您的房屋信息,不能报修!");
    		} else if (!app.ensureLoggedIn(this)) {
    			app.showToast("当前状态未登录!");
    		} else if (!TextUtil.isPhone(tel)) {
    			app.showToast("联系电话错误!");
    		} else if (TextUtil.isBlank(content) && selectedReasonId < 0) {
    			app.showToast("请描述您遇到的故障！");
    		} else {
    			// The progress dialog is shown before SubmitRepairOrderTask is queued on the task
    			// loader.
    			progressDialog.show();
    			app.getTaskLoader().execute(new SubmitRepairOrderTask(this, content, tel));
    		}
    	}
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_plus_repairorder);
		findViewById(R.id.back_but).setOnClickListener(this);
		
		// Without a current house the screen closes and none of the views below are set up.
		if (app.getCurrentHouse() == null) {
			app.showToast("没有你的房屋信息,不能使用该功能!");
			finish();
		} else {
			// The placeholder is added before any cached or loaded reasons, so it always sits at
			// position 0.
			reasons.add(new RepairOrderReasonVO("-1", "是否以下故障?"));
			progressDialog = VankeClubApplication.createProgressDialog(this, getString(R.string.msg_request_await));
			
			hotlineView = (TextView)findViewById(R.id.tv_repair_hotline);
			hotlineView.setText(app.preferences.getHotline(""));
			houseView = (TextView)findViewById(R.id.tv_current_house);
			houseView.setText(app.getCurrentHouse().getHousePosition());
			telEdit = (EditText)findViewById(R.id.et_repair_user_tel);
			if (app.getLoginInfo() != null && TextUtil.isNotBlank(app.getLoginInfo().getTelnumber()))
				telEdit.setText(app.getLoginInfo().getTelnumber());
			reasonSpinner = (Spinner)findViewById(R.id.plus_repairorder_spiner);
			
			contentEdit = (EditTextCountable)findViewById(R.id.plus_repairorder_edittext_countable);
			findViewById(R.id.plus_repair_camera_but).setOnClickListener(this);
			findViewById(R.id.plus_repair_picture_but).setOnClickListener(this);
			findViewById(R.id.plus_repair_expression_but).setOnClickListener(this);
			findViewById(R.id.plus_repairorder_submit).setOnClickListener(this);
			
			imageGrid = (GridView)findViewById(R.id.plus_repair_edit_grid);
			imageGrid.setOnItemClickListener(this);
			imageAdapter = new EditImageAdapter(this, imagePaths, app.getTaskLoader());
			imageGrid.setAdapter(imageAdapter);
			expression = (Expression)findViewById(R.id.plus_repair_expression);
			expression.setEditText(contentEdit.getEditText());
			contentEdit.getEditText().setOnFocusChangeListener(new PlusRepairOrderFocusListener(this));
			contentEdit.getEditText().addTextChangedListener(new PlusRepairOrderTextWatcher(this));
			
			reasonAdapter = new ReasonSpinnerAdapter(this, reasons);
			reasonSpinner.setAdapter(reasonAdapter);
			// Cached reasons are used when present; otherwise RepairOrderReasonsTask is started to
			// fetch them.
			RepairOrderReasonsRespVO reasonsResp = VankeFileCache.loadRepairReasons(repairType);
			if (reasonsResp == null || reasonsResp.getReasons() == null) {
				app.getTaskLoader().execute(new RepairOrderReasonsTask(this));
			} else {
				reasons.addAll(reasonsResp.getReasons());
				if (reasons.size() > 0) {
					reasonAdapter.setReasons(reasons);
				}
			}
			// The hotline is fetched only when preferences hold none; until then the view above
			// shows the stored value, which may be empty.
			if (TextUtil.isBlank(app.preferences.getHotline(""))) {
				app.getTaskLoader().execute(new RepairOrderHotlineTask(this));
			}
			notificationManager = (NotificationManager)app.getSystemService(Context.NOTIFICATION_SERVICE);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The gallery gets the tapped position and the full list, and returns its edited list
		// under requestGallery.
		Intent it = new Intent();
		it.putExtra("position", position);
		it.putStringArrayListExtra("imgList", imagePaths);
		it.setClass(this, GalleryActivity.class);
		startActivityForResult(it, requestGallery);
	}

}

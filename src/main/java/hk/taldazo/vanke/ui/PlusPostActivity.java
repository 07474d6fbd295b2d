/*
 * Composes a community post from a title, a post type picked in a spinner, a body with an
 * expression panel, and attached pictures. The picture paths in selectedFiles change with results
 * from MediaSelectActivity, SelectPicActivity and GalleryActivity, and each change is followed by
 * message 1 to the handler. Sending validates the input and queues PlusPostSubmitTask. publishPost
 * stores a draft and compresses each picture into a new file stored as an accessory, then uploads
 * every accessory and marks each successful upload.
 */
package hk.taldazo.vanke.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.data.DaoManager;
import hk.taldazo.vanke.data.model.Attachment;
import hk.taldazo.vanke.data.model.Group;
import hk.taldazo.vanke.network.vo.community.QueryPostTypeRespVO.PostTypeVO;
import hk.taldazo.vanke.ui.adapter.EditImageAdapter;
import hk.taldazo.vanke.ui.adapter.PostTypeSpinnerAdapter;
import hk.taldazo.vanke.ui.adapter.SpinnerViewHolder;
import hk.taldazo.vanke.util.DateUtil;
import hk.taldazo.vanke.util.FileUtils;
import hk.taldazo.vanke.view.Expression;
import hk.taldazo.vanke.view.LoginWarnDialog;
import hk.taldazo.vanke.view.PlusPostWarnDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;

public class PlusPostActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {
	final String TAG = PlusPostActivity.class.getName();
	EditText titleEdit;
	Spinner typeSpinner;
	EditText contentEdit;
	GridView diaryGrid;
	List<PostTypeVO> postTypes;
	PostTypeSpinnerAdapter typeAdapter;
	EditImageAdapter imageAdapter;

	Expression expressionView;
	Button expressionButton;
	ProgressDialog sendingDialog;

	/**
	 * Request codes for the gallery picker, the camera and the full-size viewer, matched in
	 * onActivityResult.
	 */
	private final int requestCodeOne = 1001; 
	private final int requestCodeTwo = 1002; 
	private final int requestCodeThree = 1003;

	/**
	 * Paths of the chosen pictures; this list goes to the image adapter and the child activities,
	 * and a list they return may replace it.
	 */
	ArrayList<String> selectedFiles = new ArrayList<String>();
	Handler handler = new PlusPostHandler(this);
	String lastFilePath = "";
	
	/**
	 * Re-encodes the image into a new JPEG in the app image directory, named
	 * "cc_<millis>_<0-999>_" plus the temp-file suffix. It returns null on any exception. If
	 * loadBitmap returns null, it also returns null.
	 */
	private String compressToTempFile(String albumPath) {
		String fileName = "cc_" + System.currentTimeMillis()
				+ "_" + new Random().nextInt(1000) + "_";
		String diskPath = FileUtils.getImageCacheDir(this);

		File newFile = null;
		Bitmap bitmap = null;
		try {
			newFile = File.createTempFile(fileName, ".jpg", new File(diskPath));
			// Catching Throwable also turns a failed decode, such as running out of memory, into a
			// null result.
			bitmap = FileUtils.decodeBitmap(albumPath);
			if (bitmap != null) {
				FileUtils.saveBitmap(bitmap, newFile);
				// The bitmap is recycled once written; the non-null check below only tests the
				// reference, which stays set.
				bitmap.recycle();
			}
			if (bitmap != null && newFile.exists()) {
				return newFile.getPath();
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The draft row goes in first, then one accessory row for each picture that compressed, and
	 * uploads start only once all rows exist.
	 */
	public final void publishPost(String postName, int postType, String postTitle, String postContent){
        Attachment attachment = new Attachment(postName, postType, postTitle, postContent);
        DaoManager.getPostDao().insertDraft(attachment);
        for(String file : selectedFiles) {
        		String albumPath = compressToTempFile(file);
        		// A picture that cannot be compressed is skipped, so the post gets fewer
        		// accessories.
        		if (albumPath == null) {
        			continue;
        		}
        		Group group = new Group(postName,albumPath);
        		DaoManager.getPostDao().insertAccessory(group);
        }

        // The accessories are read back by post name, so this covers every accessory stored under
        // that name, not only the ones added in this call.
        List<Group> groups = DaoManager.getPostDao().queryAccessoryByPost(postName);
        for (Group group : groups) {
        		// A row gets upload_status 1 only when the upload reports success; a failed upload
        		// leaves the row unchanged.
        		if (networkClient.uploadPostFile(group.getName(), group.getDescription()).resultStatus()) {
            		DaoManager.getPostDao().executeUpdate("update  post_accessory_upload set upload_status=1 where _id="+ group.getId());
        		}
        }
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			if (requestCode == requestCodeOne) { //点击照片按钮（增加多张照片）
				// The picker was given the current list, and the list it returns replaces that
				// list whole.
				selectedFiles = data.getStringArrayListExtra("selectFileList");
				handler.sendEmptyMessage(1);
			} else if (requestCode == requestCodeTwo) { //有拍照按钮的点击
				// The camera result is dropped with a toast when external storage is not mounted.
				String cameraStatus = Environment.getExternalStorageState();
				if (!cameraStatus.equals(Environment.MEDIA_MOUNTED)) {
					app.showToast("检查到SD卡不可用!");
					return;
				}

				lastFilePath = data.getStringExtra("file_path"); 
				if (lastFilePath != null && !lastFilePath.equals("")) {
					File lastFile = new File(lastFilePath);
					// A path is added only if its file exists, so an empty or missing capture adds
					// nothing.
					if (lastFile.exists()) {
						selectedFiles.add(lastFilePath);
						handler.sendEmptyMessage(1);
					}
				}
			} else if (requestCode == requestCodeThree) { //点击图片的大图删除操作
				ArrayList<String> selectFileList = data.getStringArrayListExtra("selectFileList");
				// Only a change in count counts as an edit; a returned list of the same size
				// leaves selectedFiles as it is.
				if (selectFileList.size() != selectedFiles.size()) {
					selectedFiles = selectFileList;
					handler.sendEmptyMessage(1);
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		String contentStrTemp = titleEdit.getText().toString().trim();
		String bodyStr = contentEdit.getText().toString().trim();
		// The screen closes directly only when both the title and the body are blank after
		// trimming; otherwise a warning dialog appears first.
		if (TextUtils.isEmpty(contentStrTemp)
				&& TextUtils.isEmpty(bodyStr)) {
			//没有填写任何内容
			super.onBackPressed();
		} else {
			new PlusPostWarnDialog(PlusPostActivity.this, null).show();
		}
	}

	   @Override
	    public void onClick(View v) {
	     //点击照片按钮
	        if (v.getId() == R.id.picture_but) {
	        	Intent intent = new Intent(this, MediaSelectActivity.class);
	    		intent.putStringArrayListExtra("selectFileList", selectedFiles);
	         	startActivityForResult(intent, requestCodeOne);
	     //点击拍照按钮
	        } else if (v.getId() == R.id.camera_but) {
	         // The limit of three is checked only here: with two pictures the camera still opens,
	         // and once the third is added a further tap shows the toast.
	         if (selectedFiles.size() >= 3) {
	          	app.showToast("最多选择3张照片!");
	         } else {
	          Intent intent = new Intent(this, SelectPicActivity.class);
	          intent.putExtra("type", "camera");
	          	startActivityForResult(intent, requestCodeTwo);
	         }
	     //点击内容文字框
	        } else if (v.getId() == R.id.add_diary_body_layout) {
	        	//用线程去调用弹出键盘操作
	         new Timer().schedule(new PlusPostShowKeyboardTask(this), 0);
	     //点击发送按钮
	        } else if (v.getId() == R.id.send_post_but) {
	         // Checks run in order: login, then title, then body, then a selected spinner view
	         // whose tag holds the post type; the first check that fails shows its toast and stops
	         // the send.
	         if (app.ensureLoggedIn(PlusPostActivity.this)) {
	        	 	String contentStrTemp = titleEdit.getText().toString().trim();
	          if (contentStrTemp == null || contentStrTemp.equals("")) { 
	           app.showToast("标题不能为空!");
	          } else {
	           //内容
	           String bodyStr = contentEdit.getText().toString().trim();
	           if (TextUtils.isEmpty(bodyStr)) {
	            app.showToast("内容不能为空!");
	           } else if (typeSpinner.getSelectedView() == null) {
	        	   app.showToast("请选择分类");
	           } else {
	        	   SpinnerViewHolder holder = (SpinnerViewHolder) typeSpinner.getSelectedView().getTag();
	        	   if (holder == null) {
	        		   app.showToast("请选择分类");
	        		   return;
	        	   }
	        	   // The type id comes from the holder attached to the selected spinner row, not
	        	   // from the spinner's position.
	        	   int type = holder.postType.getId();
	        	   sendingDialog.show();
	        	   PlusPostSubmitTask task = new PlusPostSubmitTask(PlusPostActivity.this,
	        			   contentStrTemp, type, bodyStr);
	   			   app.getTaskLoader().execute(task);
	           }
	          }
	         } else {
	          app.showToast("当前状态未登录!");
	         }
	        } else if (v.getId() == R.id.expression_but) {
	         DateUtil.hideKeyboard(this);
	         if (expressionView.getVisibility() == View.GONE) {
	          expressionView.setVisibility(View.VISIBLE);
	         } else {
	          expressionView.setVisibility(View.GONE);
	         }
	        } else if (v.getId() == R.id.back_but) {
	        	onBackPressed();
	        }
	        
	        // These checks run after the chain above, so tapping either text field hides the
	        // expression panel.
	        if (v.getId() == R.id.post_title_edit) { //进行标题输入操作，不显示表情
	        	expressionView.setVisibility(View.GONE);
	        } else if (v.getId() == R.id.post_content_edit) { //进行内容的输入操作，不显示表情
	        	expressionView.setVisibility(View.GONE);
	        }
	    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//输入法弹出时调整布局大小
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		setContentView(R.layout.activity_plus_post);
		
		sendingDialog = VankeClubApplication.createProgressDialog(this, "发送中...");

		findViewById(R.id.camera_but).setOnClickListener(this);
		findViewById(R.id.picture_but).setOnClickListener(this);
		findViewById(R.id.send_post_but).setOnClickListener(this);
		findViewById(R.id.add_diary_body_layout).setOnClickListener(this);
		findViewById(R.id.back_but).setOnClickListener(this);
		
		typeSpinner = (Spinner) findViewById(R.id.tabSpinner);
		
        List<PostTypeVO> postTypeTmp = (List<PostTypeVO>) getIntent().getSerializableExtra("tabTitleList");
        // When the extra is missing, postTypes stays null and is handed to the spinner adapter in
        // that state.
        if (postTypeTmp != null) {
        	postTypes = new ArrayList<PostTypeVO>();
        	for (PostTypeVO vo : postTypeTmp) {
        		// Types with a null id, or with an id of 1 or -1, are left out of the spinner.
        		if (vo.getId() != null &&  vo.getId() != 1 && vo.getId() != -1) {
        			postTypes.add(vo);
        			Log.v(TAG, "postType: " + vo.getType()+"----flag: "+vo.getFlag());
        		}
        	}
        }

		titleEdit = (EditText)findViewById(R.id.post_title_edit);
		contentEdit = (EditText)findViewById(R.id.post_content_edit);
		
		diaryGrid = (GridView) findViewById(R.id.diary_edit_grid);
		diaryGrid.setOnItemClickListener(this);
		
		titleEdit.setOnClickListener(this);
		contentEdit.setOnClickListener(this);

		imageAdapter = new EditImageAdapter(this, selectedFiles, this.app.getTaskLoader());
		diaryGrid.setAdapter(imageAdapter);

		//表情界面
		expressionView = (Expression) findViewById(R.id.expression);
		expressionView.setEditText(contentEdit);

		//焦点操作
		titleEdit.setOnFocusChangeListener(new PlusPostFocusChangeListener(this));
		//内容输入框监听事件
		contentEdit.setOnFocusChangeListener(new PlusPostFocusLostListener(this));
		//内容输入框改变事件
		contentEdit.addTextChangedListener(new PlusPostTextWatcher(this));
		
		//表情按钮
		expressionButton = (Button) findViewById(R.id.expression_but);
		expressionButton.setOnClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The viewer gets the tapped position and the current list, and its result comes back
		// under requestCodeThree.
		Intent intent = new Intent();

		intent.putExtra("position", position);
		intent.putStringArrayListExtra("imgList", selectedFiles);
		intent.setClass(PlusPostActivity.this, GalleryActivity.class);
		startActivityForResult(intent, requestCodeThree);
	}

	@Override
	protected void onRestart() {
		new Timer().schedule(new PlusPostInputShowTask(this), 0);
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Any login state other than 1 shows the login warning; otherwise every resume builds a
		// new spinner adapter from postTypes and the user's role, converted to a string.
		if (app.getLoginState() != 1) {
			LoginWarnDialog loginWarnDialog = new LoginWarnDialog(PlusPostActivity.this);
			loginWarnDialog.setActivity(PlusPostActivity.this);
			loginWarnDialog.show();
		} else {
			typeAdapter = new PostTypeSpinnerAdapter(this, postTypes, app.getLoginInfo().getRole()+"");
			typeSpinner.setAdapter(typeAdapter);
		}
	}
}

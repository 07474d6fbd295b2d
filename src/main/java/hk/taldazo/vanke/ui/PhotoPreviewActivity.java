/*
 * Displays one image at full size, loaded with Universal Image Loader from an http address or a
 * local path given in the "original_file_path" extra. The image can be rotated in 90-degree steps
 * through RotatePhotoTask, saved through a dialog, or finished with SavePhotoTask. When the screen
 * is opened from SelectPicActivity, it can also be accepted or cancelled, which returns the
 * launching intent with RESULT_OK or RESULT_CANCELED.
 */
package hk.taldazo.vanke.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.view.photoview.PhotoView;

/**
 * 显示原始大小图片
 *
 */
public class PhotoPreviewActivity extends BaseActivity implements View.OnClickListener {

	PhotoView photoView;
	ProgressDialog progressDialog;

	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;

	private ImageButton rotateButton;
	private Button moreButton;
	private Button backButton;
	private Button doneButton;
	private Button sendOriginButton;
	private RelativeLayout titleLayout;
	private RelativeLayout bottomLayout;
	/**
	 * True only when the "from_page" extra equals "SelectPicActivity"; it decides which buttons
	 * show and whether closing sets a result.
	 */
	private boolean fromSelectPic = false;

	Bitmap originalBitmap;
	String originalFilePath;
	Intent intent;
	/**
	 * Angle in degrees of the rotation being shown, 0 when the unrotated original is on screen.
	 */
	int rotation = 0;
	/**
	 * Single entry for the save dialog, filled in onCreate from a string resource.
	 */
	private String[] saveItems = new String[1];
	private ImageLoadingListener loadingListener = new PhotoLoadingListener(this);


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_done:
			SavePhotoTask savePhotoTask = new SavePhotoTask(this);
			savePhotoTask.execute(new Void[0]);
			break;
		case R.id.btn_rotate: //旋转
			if (originalBitmap != null) {
				// Each tap adds 90 degrees; from 270 the sum is 360, which instead restores
				// originalBitmap and resets rotation to 0.
				int bitmapRotate = rotation + 90;
				if (bitmapRotate == 360) {
					bitmapRotate = 0;
					// The bitmap on screen is recycled after the swap, except when it is
					// originalBitmap itself, which later rotations still need.
					Bitmap oldBitmapTmp = ((BitmapDrawable) (photoView.getDrawable())).getBitmap();
					photoView.setImageBitmap(originalBitmap);
					if (oldBitmapTmp != originalBitmap) {
						if (oldBitmapTmp != null) {
							oldBitmapTmp.recycle();
						}
					}
					rotation = 0;
				} else {
					RotatePhotoTask rotatePhotoTask = new RotatePhotoTask(this, bitmapRotate);
					rotatePhotoTask.execute(new Void[0]);
				}
			}
			break;
		case R.id.btn_back:
			// Back and the send button both close the screen; only in the picking flow do they
			// return the incoming intent, as cancelled or accepted.
			if (fromSelectPic) {
				setResult(RESULT_CANCELED, intent);
			}
			finish();
			break;
		case R.id.btn_more: //保存到手机
			new AlertDialog.Builder(this).setItems(saveItems,
					new SavePhotoDialogListener(this)).setNeutralButton(
					getString(R.string.bet_cancle), null).setTitle(
					getString(R.string.image)).show();
			break;
		case R.id.iv_photo:
			break;
		case R.id.btn_send_origin_image:
			if (fromSelectPic) {
				setResult(RESULT_OK, intent);
			}
			finish();
			break;
		}
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.photo_preview);
        intent = getIntent();

		imageLoader = ImageLoader.getInstance();
		displayOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.chat_image_default)
		.showImageOnFail(R.drawable.chat_image_default)
		.showImageForEmptyUri(R.drawable.chat_image_default).cacheInMemory(true)
		.cacheOnDisk(true).build();

		photoView = (PhotoView) findViewById(R.id.iv_photo);
		photoView.setOnClickListener(this);
		photoView.setImageResource(R.drawable.chat_image_default);
		
		doneButton = (Button)findViewById(R.id.btn_done);
		doneButton.setOnClickListener(this);
		rotateButton = (ImageButton)findViewById(R.id.btn_rotate);
		rotateButton.setOnClickListener(this);
		moreButton = (Button)findViewById(R.id.btn_more);
		moreButton.setOnClickListener(this);
		
		backButton = (Button)findViewById(R.id.btn_back);
		backButton.setOnClickListener(this);
		
		titleLayout = (RelativeLayout)findViewById(R.id.rl_title);
		bottomLayout = (RelativeLayout) findViewById(R.id.rl_bottom);
		
		sendOriginButton = (Button) findViewById(R.id.btn_send_origin_image);
		sendOriginButton.setOnClickListener(this);
		
        originalFilePath = intent.getStringExtra("original_file_path");

		if (originalFilePath.startsWith("http")) {
			imageLoader.displayImage(originalFilePath, photoView, displayOptions, loadingListener);
		} else {
			String localUri = "file://"+originalFilePath;
			imageLoader.displayImage(localUri, photoView, displayOptions, loadingListener);
		}
		
		fromSelectPic = "SelectPicActivity".equals(intent.getStringExtra("from_page"));
		// Outside the picking flow only the save menu shows; inside it the send button replaces
		// the menu, and the done button keeps its layout visibility.
		if (!fromSelectPic) {
			sendOriginButton.setVisibility(View.GONE);
			moreButton.setVisibility(View.VISIBLE);
			doneButton.setVisibility(View.GONE);
		} else {
			sendOriginButton.setVisibility(View.VISIBLE);
			moreButton.setVisibility(View.GONE);
		}
		saveItems[0] = getString(R.string.save_to_phone);
	}
	
	@Override
	protected void onDestroy() {
		// A dialog that is still showing is dismissed so it does not outlive the activity's
		// window.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		super.onDestroy();
	}
}

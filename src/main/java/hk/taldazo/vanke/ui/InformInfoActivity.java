/*
 * Shows one notice passed in the launching intent as a serialized "inform" extra, filling in its
 * time, title, content and an optional picture. When opened with informType 1 on a notice whose
 * status is 0, it lowers the app's unread notice count and queues an InformMessageSender on the
 * app task loader. Tapping the picture opens ImageSelectActivity on that single URL.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.InformMessagesVO;
import hk.taldazo.vanke.util.DateUtil;
import hk.taldazo.vanke.util.ImageLoaderUtils;
import hk.taldazo.vanke.view.MTextView;

import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * 通知详情界面
 */
public class InformInfoActivity extends BaseActivity implements View.OnClickListener {

	TextView timeText;
	TextView titleText;
	MTextView contentText;
	ImageView imageView;

	int informType = 0;
	/**
	 * Stays null when the extra is absent; onCreate then leaves every view empty and onClick
	 * ignores image taps.
	 */
	InformMessagesVO inform = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inform_info);
		this.timeText = (TextView) findViewById(R.id.tv_inform_time);
		this.contentText = (MTextView) findViewById(R.id.tv_inform_content);
		this.titleText = (TextView) findViewById(R.id.tv_inform_title);
		this.imageView = (ImageView) findViewById(R.id.img_inform);
		findViewById(R.id.back_but).setOnClickListener(this);

		// 获取参数
		Intent intent = getIntent();
		inform = (InformMessagesVO) intent.getSerializableExtra("inform");
		informType = intent.getIntExtra("informType", 0);

		// 显示通知的内容
		if (inform != null) {
			// A picture is shown only when the URL is non-null, non-empty and not the text "null";
			// otherwise the image view is GONE and gets no click listener.
			if (inform.getPic_url() != null
					&& !inform.getPic_url().equals("null")
					&& !inform.getPic_url().equals("")) {
				imageView.setVisibility(View.VISIBLE);
				ImageLoaderUtils.displayImage(inform.getPic_url(), imageView,
						R.drawable.chat_image_default_2_1);
				imageView.setOnClickListener(this);
			} else {
				imageView.setVisibility(View.GONE);
			}
			// The long constructor of Timestamp takes milliseconds since the epoch.
			timeText.setText(DateUtil.format(new Timestamp(inform
					.getCreateTime())));
			titleText.setText(inform.getTitle());
			contentText.setContent(inform.getContent());
			// 设置为已通知
			if (informType == 1 && inform.getStatus() == 0) {
				// Guarded so the unread count never drops below zero, e.g. 0 stays 0.
				if (app.noticeCount > 0) {
					app.noticeCount--;
				}
				InformMessagesVO vo = inform;
				String userId = app.preferences.getUserName("");
				// The send is skipped when the stored user name is empty, but the count has
				// already been lowered by then.
				if (vo != null && !userId.equals("")) {
					InformMessageSender messageSender = new InformMessageSender(
							InformInfoActivity.this, vo, userId);
					app.getTaskLoader().execute(messageSender);
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back_but) {
			this.onBackPressed();
		} else if (v.getId() == R.id.img_inform) { // 查看大图
			if (inform == null || inform.getPic_url() == null
					|| inform.getPic_url().equals("null")
					|| inform.getPic_url().equals("")) {
				return;
			}
			String url = inform.getPic_url();
			String originalPath = inform.getPic_url();
			Intent imageIntent = new Intent(this, ImageSelectActivity.class);
			// ImageSelectActivity gets one-element lists with the same URL as both shown and
			// original file, starting at index 0.
			imageIntent.putExtra("position", 0);
			ArrayList<String> imageUrls = new ArrayList<String>();
			imageUrls.add(url);
			ArrayList<String> originalPaths = new ArrayList<String>();
			originalPaths.add(originalPath);
			imageIntent.putStringArrayListExtra("file_url", imageUrls);
			imageIntent.putStringArrayListExtra("originalfile_url",
					originalPaths);
			startActivity(imageIntent);
		}
	}
}

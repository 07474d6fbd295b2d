/*
 * Shows one post, passed in the intent as "postVO", as the header of a pull-to-refresh reply list,
 * and lets a logged-in user reply to it or open a chat with its author. onCreate fills the header,
 * including tappable attachment images, adds it to the list before the adapter, and asks
 * loadReplies for the first page. RepliesLoadCallback and ReplySendCallback run on the app's task
 * loader, and refreshReplies ends the refresh state and rewrites the footer from replies, page and
 * pageSize. onClick and onBackPressed toggle the reply panel, the emoji panel and the keyboard
 * together.
 */
package hk.taldazo.vanke.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.network.vo.PostAccessoryVO;
import hk.taldazo.vanke.network.vo.PostVO;
import hk.taldazo.vanke.network.vo.ReplyVO;
import hk.taldazo.vanke.ui.adapter.ReplyAdapter;
import hk.taldazo.vanke.util.DateUtil;
import hk.taldazo.vanke.util.EmojiUtils;
import hk.taldazo.vanke.util.ImageLoaderUtils;
import hk.taldazo.vanke.util.TextUtil;
import hk.taldazo.vanke.view.Expression;
import hk.taldazo.vanke.view.PullToRefreshListView;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * 帖子回复信息
 * 
 */
public class PostInfoActivity extends BaseActivity implements View.OnClickListener {

	TextView timeView;
	TextView titleView;
	TextView contentView;
	TextView userView;
	Button callStoreButton;
	View replyEditLayout;
	Button expressionButton;
	EditText replyEdit;
	Expression expression;
	PullToRefreshListView replyListView;
	LinearLayout replyHeaderLayout;
	/**
	 * Post shown in the header; when the intent carries none, the header stays empty and no
	 * replies are loaded.
	 */
	PostVO postVO;
	ReplyAdapter replyAdapter;
	ProgressDialog progressDialog;
	Animation slideInAnimation;
	Animation slideOutAnimation;
	/**
	 * Category handed to every reply load, taken from the intent's "replyType" extra.
	 */
	String replyType;

	private final int typeFirst = 1;
	private final int typeSecond = 2;
	private final int typeThird = 3;
	/**
	 * Current reply page, starting at 1; together with pageSize it feeds the footer text in
	 * refreshReplies.
	 */
	int page = 1;
	int pageSize = 1;

	/**
	 * Reply rows shared with replyAdapter, which receives this same list object in onCreate.
	 */
	List<ReplyVO> replies = new ArrayList<ReplyVO>();
	Handler handler = new PostInfoHandler(this);

	/**
	 * Ends the pull-to-refresh state, then rewrites the footer from the reply count and the paging
	 * fields.
	 */
	public final void refreshReplies() {
		if (replyListView != null)
			replyListView.onRefreshFinished();
		replyListView.updateFooterText(replies.size(), page, pageSize);
	}
	
	
	/**
	 * The page is given by the caller and is not stored in the page field here.
	 */
	public final void loadReplies(String postId, int page, String userId, String category) {
		app.getTaskLoader().execute(new RepliesLoadCallback(this, postId, page, userId, category));
	}

	@Override
	public void onBackPressed() {
		// While the emoji panel is open, Back closes it together with the reply panel instead of
		// leaving the screen.
		if (expression.getVisibility() == View.VISIBLE) {
			expression.setVisibility(View.GONE);
			replyEditLayout.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back_but) {
			onBackPressed();
		} else if (v.getId() == R.id.expression_but) {
			DateUtil.hideKeyboard(this);
			if (expression.getVisibility() == View.GONE) {
				expression.setVisibility(View.VISIBLE);
			} else {
				expression.setVisibility(View.GONE);
			}
		} else if (v.getId() == R.id.bt_comment) {
			// Toggling the reply panel needs a login; opening slides it in and shows the keyboard,
			// while closing also hides the emoji panel and the keyboard.
			if (app.ensureLoggedIn(this)) {
				if (replyEditLayout.getVisibility() == View.GONE) {
					replyEditLayout.setAnimation(slideInAnimation);
					replyEditLayout.setVisibility(View.VISIBLE);
					DateUtil.showKeyboard(this, replyEdit);
				} else {
					replyEditLayout.setAnimation(slideOutAnimation);
					expression.setVisibility(View.GONE);
					replyEditLayout.setVisibility(View.GONE);
					DateUtil.hideKeyboard(this);
				}
			}
		} else if (v.getId() == R.id.btn_send) {
			if (app.ensureLoggedIn(this)) {
				// Replies that are empty after trimming are refused; otherwise the progress dialog
				// is shown and ReplySendCallback is queued.
				String content = replyEdit.getText().toString().trim();
				if (content == null || content.equals("")) {
					app.showToast("回复内容不能为空!");
				} else {
					progressDialog.show();
					app.getTaskLoader().execute(new ReplySendCallback(this, content));
				}
			}
		} else if (v.getId() == R.id.post_content_edit) {
			expression.setVisibility(View.GONE);
		} else if (v.getId() == R.id.bt_call_store) {
			if (app.ensureLoggedIn(this)) {
				// A post whose author id equals the current user token cannot be chatted with; a
				// blank author id is refused next, and otherwise ChatActivity gets the author's id
				// and nickname.
				if (app.getUserToken().equals(postVO.getUserId())) {
					app.showToast("不能和自己对话");
				} else {
					if (TextUtil.isBlank(postVO.getUserId())) {
						app.showToast("没有该用户!");
					} else {
						Intent it = new Intent(this,ChatActivity.class);
						it.putExtra("receiver", postVO.getUserId());
						it.putExtra("receiverName", postVO.getNickname());
						startActivity(it);
					}
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_post_info);
		findViewById(R.id.back_but).setOnClickListener(this);
		
		Intent intent = getIntent();
		postVO = (PostVO) intent.getSerializableExtra("postVO");
		replyType = intent.getStringExtra("replyType");
		replyEditLayout = findViewById(R.id.reply_edite_layout);
		findViewById(R.id.btn_send).setOnClickListener(this);
		progressDialog = VankeClubApplication.createProgressDialog(this, "发送中...");
		slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
		slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);

		replyEdit = (EditText) findViewById(R.id.post_content_edit);
		replyEdit.setOnClickListener(this);
		replyEdit.addTextChangedListener(new PostInfoTextWatcher(this));

		expressionButton = (Button) findViewById(R.id.expression_but);
		expressionButton.setOnClickListener(this);

		expression = (Expression) findViewById(R.id.expression);
		expression.setEditText(replyEdit);

		// The header is inflated without a parent because it is later added to the list as a
		// header view.
		replyHeaderLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_post_info, null);
		timeView = (TextView) replyHeaderLayout.findViewById(R.id.tv_post_time);
		titleView = (TextView) replyHeaderLayout.findViewById(R.id.tv_post_title);
		contentView = (TextView) replyHeaderLayout.findViewById(R.id.tv_post_content);
		callStoreButton = (Button) replyHeaderLayout.findViewById(R.id.bt_call_store);
		userView = (TextView) replyHeaderLayout.findViewById(R.id.tv_post_user);
		replyHeaderLayout.findViewById(R.id.bt_comment).setOnClickListener(this);
		callStoreButton.setOnClickListener(this);		
		if (postVO != null) {
			// createtime is read as epoch milliseconds, which is what the Timestamp constructor
			// expects.
			timeView.setText(DateUtil.format(
					new Timestamp(postVO.getCreatetime()), "yyyy-MM-dd HH:mm"));
			titleView.setText(postVO.getTitle());
			SpannableString spannableString = EmojiUtils.toSpannable(this,
					postVO.getContent());
			contentView.setText(spannableString);
			userView.setText(postVO.getNickname());
			
			// Only posts by shop_user or house_shop_user authors show the call-store button.
			if (postVO.getRole().equals("shop_user")
					|| postVO.getRole().equals("house_shop_user")) {
				callStoreButton.setVisibility(View.VISIBLE);
			}
			if (postVO.getFile() != null) {
				// 有附件时显示图片
				LinearLayout accessoryImageLayout = (LinearLayout) replyHeaderLayout
						.findViewById(R.id.accessory_imag_layout);
				List<PostAccessoryVO> accessorys = postVO.getFile();
				// Two lists, of thumbnail URLs and original URLs, kept index-aligned with the
				// attachments and shared by every image's click listener.
				final ArrayList<String> fileUrlList = new ArrayList<String>();
				final ArrayList<String> originalfileUrlList = new ArrayList<String>();
				for (PostAccessoryVO image : accessorys) {
					fileUrlList.add(image.getFile_url());
					originalfileUrlList.add(image.getOriginalfile_url());
				}
				for (PostAccessoryVO image : accessorys) {
					// pos is the index of the first attachment equal to this one, and the click
					// listener uses it to pick from the two URL lists.
					int pos = accessorys.indexOf(image);
					ImageView ivImage = new ImageView(
							accessoryImageLayout.getContext());
					ivImage.setScaleType(ImageView.ScaleType.FIT_START);
					ivImage.setAdjustViewBounds(true);
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					lp.setMargins(10, 5, 40, 5);

					ivImage.setOnClickListener(new ImageClickListener(this, pos, fileUrlList, originalfileUrlList));

					accessoryImageLayout.addView(ivImage, lp);
					// Each image view displays the attachment's original URL, not its thumbnail
					// URL.
					ImageLoaderUtils.displayImage(
							image.getOriginalfile_url(), ivImage,
							R.drawable.chat_image_default_1_1);
				}
			}
			userView.setOnClickListener(new ShopClickListener(this));
		}
		replyListView = (PullToRefreshListView) findViewById(R.id.replys_list_view);
		// The list's own header is removed and the post header is added before setAdapter, the
		// order that older Android ListView versions require for header views.
		replyListView.removeHeader();
		replyAdapter = new ReplyAdapter(this, replies);
		replyListView.addHeaderView(replyHeaderLayout);
		replyListView.setAdapter(replyAdapter);
		replyListView.setOnRefreshListener(new LoadMoreListener4(this));
		replyListView.setOnLoadMoreListener(new RefreshListener2(this));
		// The first page is requested as soon as the screen is built, when a post was passed.
		if (postVO != null)
			loadReplies(postVO.getId(), page , app.getUserToken(), replyType);
	}
}

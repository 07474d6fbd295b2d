/*
 * Shows one repair order passed in the "RepairOrderVO" extra: status and update time, order
 * number, address, assigned worker, trouble type, up to three photo thumbnails, and a status block
 * holding either the user's rating comment or a reason record of type POSTPONED, NON_COMPLETE or
 * CANCELL. The order details sit in an inflated header above a pull-to-refresh list of replies,
 * whose pages are fetched by tasks queued on the application's task loader. A slide-in reply area
 * with an emoji panel lets a logged-in user send a follow-up reply. onResume records whether the
 * status block is visible in userStatusVisible, which the back key and the reply toggle use to
 * restore that block after hiding it, and onActivityResult refills the block when the comment or
 * reason screen returns.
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
import android.widget.RatingBar;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.network.vo.PostAccessoryVO;
import hk.taldazo.vanke.network.vo.repair.RepairOrderReplyVO;
import hk.taldazo.vanke.network.vo.repair.RepairOrderVO;
import hk.taldazo.vanke.network.vo.repair.UpdateRepairOrderReasonRespVO;
import hk.taldazo.vanke.ui.adapter.RepairOrderReplyAdapter;
import hk.taldazo.vanke.util.DateUtil;
import hk.taldazo.vanke.util.EmojiUtils;
import hk.taldazo.vanke.util.ImageLoaderUtils;
import hk.taldazo.vanke.util.RepairOrderUtil;
import hk.taldazo.vanke.util.TextUtil;
import hk.taldazo.vanke.view.Expression;
import hk.taldazo.vanke.view.PullToRefreshListView;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * 维修预约详情
 */
public class RepairOrderInfoActivity extends BaseActivity implements View.OnClickListener 
{
	/**
	 * 维修预约提交初次评论请求
	 */
	public final int requestCodeComment = 1;
	/**
	 * 维修预约提交初次原因请求
	 */
	public final int requestCodeReason = 2;
	
	private final int typeComment = 1;
	private final int typeReason = 2;	
	private final int typeReply = 3;
	private final int typeImage = 4;
	private final int typeStatus = 5;
	
	/**
	 * Read from the intent in onCreate and possibly null; when null the header fields stay
	 * unfilled and onResume requests no replies.
	 */
	RepairOrderVO repairOrder;
	
	// 维修状态
	TextView updateTimeText;
	TextView statusText;
	
	// 订单ID
	LinearLayout orderIdLayout;
	TextView orderIdText;
	
	// 客服热线
	LinearLayout hotlineLayout;
	TextView hotlineText;
	
	// 房间
	LinearLayout houseIdLayout;
	TextView houseIdText;
	
	// 维修人
	LinearLayout workerNameLayout;
	TextView workerNameText;
	
	// 维修人联系方式
	LinearLayout workerTelLayout;
	TextView workerTelText;
	
	// 维修类型
	LinearLayout troubleTypeLayout;
	TextView troubleTypeText;	
	
	// 用户订单按钮
	Button userOrderButton;
	
	// 回复布局
	View replyLayout;
	Button replyButton;
	
	// 输入区域
	EditText contentEdit;
	Button expressionButton;
	
	// 表情选择栏
	Expression expressionPanel;
	
	// 头部订单信息视图
	LinearLayout replyHeaderView;
	TextView contentText;
	TextView nameText;
	TextView timeText;
	
	// 缩略图
	ImageView thumbnail1;
	ImageView thumbnail2;
	ImageView thumbnail3;

	
	// 等待对话框
	ProgressDialog progressDialog;
	
	// 当前页数
	int currentPage = 1;
	// 总页数
	int pageCount = 1;
	
	// 用户状态/原因/满意度布局
	LinearLayout userStatusLayout;
	RatingBar   userStatusRating;
	TextView    userStatusTitleText;
	TextView    userStatusContentText;
	TextView    userStatusTimeText;
	/**
	 * Whether userStatusLayout was visible at the last onResume; the reply toggle and back key
	 * show the block again only when this is true, so a block that was hidden stays hidden.
	 */
	boolean     userStatusVisible; 

	// 向上滑入动画
	Animation slideInAnimation;
	
	// 向下滑出动画
	Animation slideOutAnimation;
	
	// 回复列表
	PullToRefreshListView repliesListView;
	
	/**
	 * The same instance is handed to replyAdapter in onCreate, so it has to be changed in place
	 * rather than replaced; its size also feeds the footer in refreshReplyList.
	 */
	List<RepairOrderReplyVO> replies = new ArrayList<RepairOrderReplyVO>();
	
	RepairOrderReplyAdapter replyAdapter;
	
	Handler handler = new RepairOrderInfoHandler(this);
	
	/**
	 * Ends the refreshing state and rewrites the footer from the reply count together with
	 * currentPage and pageCount, so those two fields should already hold the latest page numbers
	 * when this runs.
	 */
	public void refreshReplyList()
	{
		if (repliesListView != null)
		{
			repliesListView.onRefreshFinished();
		}
		repliesListView.updateFooterText(this.replies.size(), currentPage, pageCount);
	}
	
	public void openImageViewer(int index, ArrayList<String> thumbnailUrls, ArrayList<String> originalUrls)
	{
		// Opens the image viewer at the tapped position; callers build the two lists in parallel,
		// so index i names the thumbnail in one and the original of the same file in the other.
		Intent photoIntent = new Intent(RepairOrderInfoActivity.this, ImageSelectActivity.class);
		
		photoIntent.putExtra("position", index);
		photoIntent.putStringArrayListExtra("file_url", thumbnailUrls);
		photoIntent.putStringArrayListExtra("originalfile_url", originalUrls);

		startActivity(photoIntent);
	}
	
	
	public void loadReplies(String orderId, int page)
	{
		// Queues one page fetch for the given order id on the application's task loader instead of
		// loading here; onResume calls it with page 1.
		app.getTaskLoader().execute(new RepairReplyFetcher(RepairOrderInfoActivity.this, orderId, page));
	}
	
	/**
	 * 接收维修预约初评/原因的意见或者原因栏，填充视图
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Cancelled results, or results without data, change nothing; an OK result with data also
		// sets the app's refresh flag before the views are updated.
		if (resultCode == RESULT_OK && data != null)
		{
			app.setRefreshEnabled(true);
			
			if (requestCode == requestCodeComment)
			{
				// This local shadows the repairOrder field, which keeps the order from the intent;
				// rating, text with newlines stripped and the comment's creation time fill the
				// status block, with the reason title hidden.
				RepairOrderVO repairOrder = (RepairOrderVO) data.getSerializableExtra("repairValueOrder");
				int level = repairOrder.getComment().getComment_level();
				String content = repairOrder.getComment().getComment().replace("\n", "");
				String createTime = DateUtil.format(new Timestamp(repairOrder.getComment().getCreatetime()), "yyyy-MM-dd HH:mm");
				// Because onActivityResult runs before onResume, the next onResume sees this block
				// as visible and sets userStatusVisible to true.
				userStatusLayout.setVisibility(View.VISIBLE);
				userStatusTitleText.setVisibility(View.GONE);
				userStatusRating.setVisibility(View.VISIBLE);
				userStatusRating.setRating(level);
				userStatusContentText.setText(content);
				userStatusTimeText.setText(createTime);
				
				// After a comment or reason comes back, both the action button and the reply
				// button are hidden.
				userOrderButton.setVisibility(View.GONE);
				replyButton.setVisibility(View.GONE);
				
				updateTimeText.setText(DateUtil.format(new Timestamp(repairOrder.getUpdate_time()),
						"yyyy-MM-dd HH:mm"));
				statusText.setText(RepairOrderUtil.getStatusText(repairOrder.getStatus()));
			}
			if (requestCode == requestCodeReason)
			{
				// The reason screen returns its own response type; when its reason record is null
				// the block is still shown with the rating hidden, but its title, content and time
				// keep their earlier text.
				UpdateRepairOrderReasonRespVO repairOrder = (UpdateRepairOrderReasonRespVO) data.getSerializableExtra("repairOrderReason");
				userStatusLayout.setVisibility(View.VISIBLE);
				userStatusRating.setVisibility(View.GONE);
				userStatusTitleText.setVisibility(View.VISIBLE);
				
				if (repairOrder.getRepairOrderReason() != null)
				{
					userStatusTitleText.setText(repairOrder.getRepairOrderReason().getReason_desc());
					userStatusContentText.setText(repairOrder.getRepairOrderReason().getReason_status_desc().replace("\n", ""));
					userStatusTimeText.setText(DateUtil.format(new Timestamp(repairOrder.getRepairOrderReason().getLast_update_time()), "yyyy-MM-dd HH:mm"));
				}
				
				userOrderButton.setVisibility(View.GONE);
				replyButton.setVisibility(View.GONE);
				
				// Header update time and status come from the returned response, not from the
				// order read in onCreate.
				updateTimeText.setText(DateUtil.format(new Timestamp(repairOrder.getUpdate_time()),
						"yyyy-MM-dd HH:mm"));
				statusText.setText(RepairOrderUtil.getStatusText(repairOrder.getStatus()));
			}
		}
	}	

	@Override
	public void onBackPressed()
	{
		// Only an open emoji panel intercepts back: it closes the panel and the reply area
		// together and restores the status block if it was visible at the last resume; with the
		// panel closed, back takes the default path even while the reply area is open.
		if (this.expressionPanel.getVisibility() == View.VISIBLE)
		{
			this.expressionPanel.setVisibility(View.GONE);
			this.replyLayout.setVisibility(View.GONE);
			if (this.userStatusVisible)
			{
				this.userStatusLayout.setVisibility(View.VISIBLE);
			}
		}
		else
		{
			super.onBackPressed();
		}
	}
	
	@Override
	public void onClick(View v)
	{
		if (v.getId() == R.id.back_but)
		{
			onBackPressed();
		}
		else if (v.getId() == R.id.repairorder_expression_but)
		{
			// The keyboard is hidden on every toggle, whether the panel is opening or closing;
			// tapping the input box closes the panel in the branch below.
			DateUtil.hideKeyboard(this);

			if (this.expressionPanel.getVisibility() == View.GONE)
			{
				this.expressionPanel.setVisibility(View.VISIBLE);
			}
			else
			{
				this.expressionPanel.setVisibility(View.GONE);
			}
		}
		else if (v.getId() == R.id.repairorder_post_content)
		{
			this.expressionPanel.setVisibility(View.GONE);
		}
		else if (v.getId() == R.id.bt_repair_reply)
		{
			// The reply area only toggles when ensureLoggedIn returns true.
			if (app.ensureLoggedIn(RepairOrderInfoActivity.this))
			{
				if (this.replyLayout.getVisibility() == View.GONE)
				{
					// Opening hides the status block if it was visible at the last resume, slides
					// the reply area in and raises the keyboard on the input box; closing reverses
					// each step and also closes the emoji panel.
					if (this.userStatusVisible)
					{
						this.userStatusLayout.setVisibility(View.GONE);
					}
					this.replyLayout.setAnimation(slideInAnimation);
					this.replyLayout.setVisibility(View.VISIBLE);
					DateUtil.showKeyboard(RepairOrderInfoActivity.this, this.contentEdit);
				}
				else
				{
					if (this.userStatusVisible)
					{
						this.userStatusLayout.setVisibility(View.VISIBLE);
					}
					this.replyLayout.setAnimation(slideOutAnimation);
					this.expressionPanel.setVisibility(View.GONE);
					this.replyLayout.setVisibility(View.GONE);
					DateUtil.hideKeyboard(RepairOrderInfoActivity.this);
				}
			}
		}
		else if (v.getId() == R.id.btn_repair_reply_send)
		{
			// The text is trimmed before the emptiness check, so input made only of spaces or
			// newlines gets the toast and nothing is sent.
			String content = this.contentEdit.getText().toString().trim();
			if (TextUtil.isEmpty(content))
			{
				this.app.showToast("补充回复内容不能为空！");
			}
			else
			{
				// The progress dialog is shown before the submit task is queued with the trimmed
				// text.
				this.progressDialog.show();
				app.getTaskLoader().execute(new HotlineOrderSubmitter(RepairOrderInfoActivity.this, content));
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_repairorder_info);
		
		Intent intent = getIntent();
		
		// May be null; every header binding below is then skipped, but the reply list is still set
		// up at the end.
		repairOrder = (RepairOrderVO) intent.getSerializableExtra("RepairOrderVO");
		
		findViewById(R.id.back_but).setOnClickListener(this);
		findViewById(R.id.btn_repair_reply_send).setOnClickListener(this);
		
		// 更新时间
		updateTimeText = (TextView) findViewById(R.id.tv_repairorder_info_time);
		// 维修状态
		statusText = (TextView) findViewById(R.id.tv_repairorder_info_status);
		// 订单ID
		orderIdLayout = (LinearLayout) findViewById(R.id.ll_repairorder_info_orderid);
		orderIdText   = (TextView) findViewById(R.id.tv_repairorder_info_orderid);
		// 热线
		hotlineLayout = (LinearLayout) findViewById(R.id.ll_repairorder_hotline);
		hotlineText   = (TextView) findViewById(R.id.tv_repair_info_hotline);
		// Shows the cached hotline, or an empty string when none is stored; onResume starts a
		// fetch while it is blank.
		hotlineText.setText(app.preferences.getHotline(""));
		// 用户住址
		houseIdLayout = (LinearLayout) findViewById(R.id.ll_repairorder_info_houseid);
		houseIdText   = (TextView) findViewById(R.id.tv_repairorder_info_houseid);
		// 维修人
		workerNameLayout = (LinearLayout) findViewById(R.id.ll_repair_worker_name);
		workerNameText   = (TextView) findViewById(R.id.tv_repair_worker_name);
		// 维修人联系方式
		workerTelLayout = (LinearLayout) findViewById(R.id.ll_repair_worker_tel);
		workerTelText   = (TextView) findViewById(R.id.tv_repair_worker_tel);
		// 维修类型
		troubleTypeLayout = (LinearLayout) findViewById(R.id.ll_repair_trouble_type);
		troubleTypeText   = (TextView) findViewById(R.id.tv_repair_trouble_type);
		// 用户订单按钮
		userOrderButton = (Button) findViewById(R.id.btn_repairorder_info_userorder);
		
		// 回复输入区
		replyLayout = findViewById(R.id.ll_repairorder_reply);
				
		 // 初始化
        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
        
        progressDialog = VankeClubApplication.createProgressDialog(this, "发送中...");
		
        this.contentEdit = (EditText) findViewById(R.id.repairorder_post_content);
        this.contentEdit.setOnClickListener(this);
        this.contentEdit.addTextChangedListener(new InputTextWatcher(RepairOrderInfoActivity.this));

        this.expressionButton = (Button) findViewById(R.id.repairorder_expression_but);
        this.expressionButton.setOnClickListener(this);
        
		this.expressionPanel = (Expression) findViewById(R.id.expression);
		this.expressionPanel.setEditText(contentEdit);
        
        // Order details, thumbnails and the reply button live in this separately inflated header,
        // which is added to the replies list at the end of onCreate, so they are looked up on it
        // rather than on the activity.
        replyHeaderView = (LinearLayout) LayoutInflater.from(RepairOrderInfoActivity.this).inflate(R.layout.layout_repair_order_info, null);
		contentText = (TextView) replyHeaderView.findViewById(R.id.tv_content);
		nameText = (TextView) replyHeaderView.findViewById(R.id.tv_name);
		timeText = (TextView) replyHeaderView.findViewById(R.id.tv_time);
		
		this.thumbnail1 = (ImageView) replyHeaderView.findViewById(R.id.img_thumbnail_1);
		this.thumbnail2 = (ImageView) replyHeaderView.findViewById(R.id.img_thumbnail_2);
		this.thumbnail3 = (ImageView) replyHeaderView.findViewById(R.id.img_thumbnail_3);
		
		// All three thumbnails start hidden and are shown only for files that exist.
		this.thumbnail1.setVisibility(View.GONE);
		this.thumbnail2.setVisibility(View.GONE);
		this.thumbnail3.setVisibility(View.GONE);
		
		replyButton = (Button) replyHeaderView.findViewById(R.id.bt_repair_reply);
		replyButton.setOnClickListener(this);
		
		// The status block belongs to the activity layout, not the header, so it sits outside the
		// reply list.
		userStatusLayout = (LinearLayout) findViewById(R.id.ll_repairorder_user_status);
		userStatusRating = (RatingBar) findViewById(R.id.rb_repairorder_user_status_title_level);
		userStatusTitleText   = (TextView) findViewById(R.id.tv_repairorder_user_status_title_text);
		userStatusContentText = (TextView) findViewById(R.id.tv_repairorder_user_status_content_text);
		userStatusTimeText    = (TextView) findViewById(R.id.tv_repairorder_user_status_time);

		if (repairOrder != null)
		{
			// Times are turned into Timestamps from millisecond values and shown as yyyy-MM-dd
			// HH:mm, the format used throughout this screen.
			updateTimeText.setText(DateUtil.format(new Timestamp(repairOrder.getUpdate_time()),
					"yyyy-MM-dd HH:mm"));
			statusText.setText(RepairOrderUtil.getStatusText(repairOrder.getStatus()));
			
			SpannableString spannableString = EmojiUtils.toSpannable(
					RepairOrderInfoActivity.this, repairOrder.getContent());
			contentText.setText(spannableString);
			nameText.setText(repairOrder.getName());
			timeText.setText(DateUtil.format(new Timestamp(repairOrder
					.getCreatetime()), "yyyy-MM-dd HH:mm"));
			
			// 订单ID
			RepairOrderUtil.bindStatusView(null, repairOrder.getRepair_no(), orderIdLayout, orderIdText, hotlineLayout);
			
			// 用户住址
			if (TextUtil.isEmpty(repairOrder.getBuilding()) && TextUtil.isEmpty(repairOrder.getNumber()))
			{
				RepairOrderUtil.bindStatusView(repairOrder.getStatus(), null ,houseIdLayout, houseIdText, hotlineLayout);
			}
			else
			{
				RepairOrderUtil.bindStatusView(repairOrder.getStatus(), repairOrder.getCommuntiyName()+repairOrder.getBuilding()+"/"+repairOrder.getNumber(),houseIdLayout, houseIdText, hotlineLayout);
			}
			
			// With no assigned service user, the worker name and phone rows receive empty strings
			// rather than null.
			String   serviceName = "";
			String   serviceTel  = "";
			if (repairOrder.getServiceUser() != null)
			{
				serviceName = repairOrder.getServiceUser().getService_name();
				serviceTel  = repairOrder.getServiceUser().getService_telnumber();
			}
			// 维修人
			RepairOrderUtil.bindStatusView(repairOrder.getStatus(), 
					serviceName, 
					workerNameLayout,
					workerNameText,
					hotlineLayout);
			
			// 维修人联系方式
			RepairOrderUtil.bindStatusView(repairOrder.getStatus(),
					serviceTel, 
					workerTelLayout, 
					workerTelText, 
					hotlineLayout);
			
			// 维修类型
			RepairOrderUtil.bindStatusView(repairOrder.getStatus(),
					repairOrder.getService_order_reason_desc(), 
					troubleTypeLayout, 
					troubleTypeText, 
					null);
			
			final List<PostAccessoryVO> fileVOs = repairOrder.getFile();
			
			// A null file list counts as zero files, and the null check below keeps the loop from
			// running on it.
			int fileNumber = fileVOs != null ? fileVOs.size() : 0;
			
			if (fileVOs != null)
			{
				if (fileNumber > 0)
				{
					// Every file's URL goes into both lists, but only the first three get
					// thumbnails; with five files, three thumbnails show and tapping the second
					// opens the viewer at index 1 holding all five.
					final ArrayList<String> fileUrls = new ArrayList<String>();
					final ArrayList<String> originalFileUrls = new ArrayList<String>();
					
					for(PostAccessoryVO vo : fileVOs)
					{
						fileUrls.add(vo.getFile_url());
						originalFileUrls.add(vo.getOriginalfile_url());
					}
					
					if (fileNumber > 0)
					{
						this.thumbnail1.setVisibility(View.VISIBLE);
						ImageLoaderUtils.displayImage(
								fileVOs.get(0).getFile_url(),
								this.thumbnail1,
								R.drawable.chat_image_default_1_1);
						this.thumbnail1.setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								openImageViewer(0, fileUrls, originalFileUrls);
							}
						});
					}
					
					if (fileNumber > 1)
					{
						this.thumbnail2.setVisibility(View.VISIBLE);
						ImageLoaderUtils.displayImage(
								fileVOs.get(1).getFile_url(),
								this.thumbnail2,
								R.drawable.chat_image_default_1_1);
						this.thumbnail2.setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								openImageViewer(1, fileUrls, originalFileUrls);
							}
						});
					}
				
					if (fileNumber > 2)
					{
						this.thumbnail3.setVisibility(View.VISIBLE);
						ImageLoaderUtils.displayImage(
								fileVOs.get(2).getFile_url(),
								this.thumbnail3,
								R.drawable.chat_image_default_1_1);
						this.thumbnail3.setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								openImageViewer(2, fileUrls, originalFileUrls);
							}
						});
					}
				}
			}

			// A comment takes priority: when the order has both a comment and a reason record,
			// only the comment is shown.
			if (repairOrder.getComment() != null)
			{
				userStatusTitleText.setVisibility(View.GONE);
				userStatusLayout.setVisibility(View.GONE);
				
				// A level of 0 or more shows the block and the rating; a negative level leaves the
				// block hidden, though its text and time are still filled.
				if (repairOrder.getComment().getComment_level() >= 0)
				{
					userStatusLayout.setVisibility(View.VISIBLE);
					userStatusRating.setVisibility(View.VISIBLE);
					userStatusRating.setRating(repairOrder.getComment().getComment_level());
				}
				
				if (!TextUtil.isBlank(repairOrder.getComment().getComment()))
				{
					userStatusContentText.setText(repairOrder.getComment().getComment().replace("\n", ""));
				}

				userStatusTimeText.setText(DateUtil.format(new Timestamp(repairOrder
						.getComment().getCreatetime()), "yyyy-MM-dd HH:mm"));
			}
			else
			{
				userStatusRating.setVisibility(View.GONE);
				userStatusLayout.setVisibility(View.GONE);
				// type stays empty when there is no reason record, which matches none of the three
				// accepted types, so the block stays hidden.
				String type = "";
				if (repairOrder.getRepairOrderReason() != null)
				{
					type = repairOrder.getRepairOrderReason().getType();
				}
				if ("POSTPONED".equals(type) || "NON_COMPLETE".equals(type) || "CANCELL".equals(type))
				{
					// For those types the block is shown only when the reason title is not blank;
					// the status description and time are filled either way.
					if (!TextUtil.isBlank(repairOrder.getRepairOrderReason().getReason_desc()))
					{
						userStatusLayout.setVisibility(View.VISIBLE);
						userStatusTitleText.setVisibility(View.VISIBLE);
						userStatusTitleText.setText(repairOrder.getRepairOrderReason().getReason_desc());
					}
					
					if (!TextUtil.isBlank(repairOrder.getRepairOrderReason().getReason_status_desc()))
					{
						userStatusContentText.setText(repairOrder
								.getRepairOrderReason().getReason_status_desc().replace("\n", ""));
					}

					userStatusTimeText.setText(DateUtil.format(new Timestamp(repairOrder
							.getRepairOrderReason().getLast_update_time()), "yyyy-MM-dd HH:mm"));
				}
			}
			
			RepairOrderUtil.bindActionButtons(this, app, repairOrder, userOrderButton, replyButton);
		}

		repliesListView = (PullToRefreshListView) findViewById(R.id.repair_replys_list_view);	
		// The list shows its refreshing state right away; the first page is requested in onResume,
		// which the lifecycle runs after onCreate.
		repliesListView.setRefreshing();
		replyAdapter = new RepairOrderReplyAdapter(RepairOrderInfoActivity.this, replies);
		repliesListView.addHeaderView(replyHeaderView);
		repliesListView.setAdapter(replyAdapter);
		repliesListView.initLoadMore();
		repliesListView.setOnLoadMoreListener(new LoadMoreListener5(RepairOrderInfoActivity.this));
		repliesListView.setOnRefreshListener(new RefreshListener3(RepairOrderInfoActivity.this));
	}
	
	@Override
	public void onResume()
	{
		// Taken here because onCreate and onActivityResult, both of which run before onResume,
		// decide this visibility, so the flag reflects any comment or reason just returned.
		if (this.userStatusLayout.getVisibility() == View.VISIBLE)
		{
			this.userStatusVisible = true;
		}
		else
		{
			this.userStatusVisible = false;
		}
		
		repliesListView.setRefreshing();
		// Every resume with an order reloads the replies from page 1.
		this.currentPage = 1;
		if (this.repairOrder != null)
		{
			loadReplies(this.repairOrder.getId(), this.currentPage);
		}
				
		// The hotline is fetched only when the cached value is blank, so once stored it is not
		// requested again on later resumes.
		if (TextUtil.isBlank(app.preferences.getHotline("")))
		{
			app.getTaskLoader().execute(new HotlineFetcher(RepairOrderInfoActivity.this));
		}
		
		super.onResume();
	}
}

/*
 * Runs a one-to-one chat with the partner named by the "receiver" and "receiverName" intent
 * extras. onCreate clears the unread count, registers the new-message receiver, loads the first
 * page of stored messages into the adapter and sets up the text, voice, emoji and attachment
 * inputs. Text, recorded voice and picked photos are each built into an outgoing MessageRecord
 * with SENDING status and passed to addAndSend. addAndSend shows the message, stores it, updates
 * the dialogue row and queues a ChatSendRunnable on the executor. Pulling the list down runs
 * HistoryLoader, and onDestroy unregisters the receiver and shuts the executor down.
 */
package hk.taldazo.vanke.ui;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lormelix.http.TransferListener;
import com.lormelix.xmpp.MessageCategory;
import com.lormelix.xmpp.MessageDirection;
import com.lormelix.xmpp.MessageType;
import com.lormelix.xmpp.SendStatus;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.data.DaoManager;
import hk.taldazo.vanke.data.PagedResult;
import hk.taldazo.vanke.data.model.Member;
import hk.taldazo.vanke.data.model.MessageRecord;
import hk.taldazo.vanke.ui.adapter.ChatAdapter;
import hk.taldazo.vanke.ui.adapter.ChatEventListener;
import hk.taldazo.vanke.util.DateUtil;
import hk.taldazo.vanke.util.NetUtil;
import hk.taldazo.vanke.util.RecordingListener;
import hk.taldazo.vanke.util.VoiceTouchListener;
import hk.taldazo.vanke.view.Expression;
import hk.taldazo.vanke.view.OnActionListener;
import hk.taldazo.vanke.view.PullDownLoadListView;
import hk.taldazo.audio.PlaybackListener;

import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ChatActivity extends BaseActivity implements View.OnClickListener, TransferListener, RecordingListener, OnActionListener {
    
	private static final String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
        
    private final String className = ChatActivity.class.getName();
    /**
     * Sends run on this fixed pool of five threads rather than on the UI thread; onDestroy shuts
     * it down, after which no new sends are accepted.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(5);
    
    /** 消息列表 */
    PullDownLoadListView listView;
    /** 消息 -> 显示列表绑定 */
    public ChatAdapter messageAdapter;
    /**
     * Passed to ChatAdapter in onCreate as its item event listener, built around this activity.
     */
    private ChatEventListener itemListener = new ChatEventCallback(this);
    /** 录音监听 + 按钮监听 */
    private VoiceTouchListener voiceTouchListener = null;
    public PlaybackListener callback = new ChatProgressListener(this);
    
    // 聊天窗对象
    String receiver;
    /**
     * receiver is the partner's account id and receiverName their display name; outgoing messages
     * store them as title and content, and the broadcast receiver compares each incoming sender
     * against receiver.
     */
    String receiverName;

    /**  消息列表 */
    List<MessageRecord> messages = new ArrayList<MessageRecord>();
    // 分页控制
    int currentPage = 1;
    /**
     * currentPage starts at 1 for the first query in onCreate; totalPages takes that query's page
     * count and stays 1 if no login info is present.
     */
    int totalPages = 1;
	private int pendingFlag = 0;

	// 控件
    private LinearLayout functionPanel;
    /** 表情 -> 选择页面 */
    private Expression expression;
    /** 文本输入栏 / 表情页码 / 表情切换 / 语音输入栏 */
    private RelativeLayout sendLayout;
    private LinearLayout pageSelectLayout;
    private LinearLayout switchExpressionLayout;
    private LinearLayout voiceLayout;
    /** 用户输入 : 语音按钮 / 键盘按钮 / 按住录音按钮 / EditText输入框 */
    private ImageButton voiceButton;
    private ImageButton keyboardButton;
    private Button voiceRecordButton;
    private EditText input;

    // 处理消息状态
    Handler handler = new ChatHandler2(this);
    /** 新消息广播接收器 */
    private ChatActivity$NewImMsgBroadcastReceiver newMsgReceiver;
    
    /** 发送消息 + 存储消息数据 */
    private void addAndSend(MessageRecord m) {

        // 显示消息
        this.messages.add(m);
        // The message is appended to the list the adapter shows, and selecting the last index
        // after notifying scrolls the new row into view.
        this.messageAdapter.notifyDataSetChanged();
        this.listView.setSelection(messages.size() - 1);

        // 更新会话对象数据
        // 获取该会话对象最近数据
		Member member = DaoManager.getDialogueDao().queryDialogue(app.getLoginInfo().getAccount(),
				m.getTitle());
		// The dialogue row is looked up by the logged-in account and the partner id held in the
		// message title; when none exists or its name is null, a new row is inserted from the
		// message and the current time, so the update below finds a row to change.
		if (member == null || member.getName() == null) {
			// 会话不存在时新建
    		DaoManager.getDialogueDao().insertDialogue(new Member(m.getSourceId(), m.getTitle(), m.getContent(), "", m.getExtra(), DateUtil.format(new Date()), m.getMessageType()));
		}
		
		// 会话列表显示的摘要
		String summary = m.getExtra();
        // The summary defaults to extra, which holds the text for text messages and the file name
        // for photos; photo and voice messages get a fixed label instead, and voice messages never
        // set extra.
        if (m.getMessageType() == MessageType.PHOTO.ordinal()) {
        	summary = "[图片]";
        } else if (m.getMessageType() == MessageType.VOICE.ordinal()) {
        	summary = "[语音]";
        }
		// 保存聊天数据
		DaoManager.getMessageDao2().insertMessage(m);
		// 更新聊天对象数据
		DaoManager.getDialogueDao().updateDialogue(app.getLoginInfo().getAccount(),
				m.getTitle(), m.getContent(), summary, m.getMessageType());
        // Sending is queued only after the message is shown and stored with SENDING status, and
        // ChatSendRunnable receives the same MessageRecord object.
        executor.execute(new ChatSendRunnable(this, m));
    }

    /** 停止语音播放 . */
    @Override
    protected void onPause() {
        // onCreate can return before the adapter is built (no partner, or not logged in), so it
        // may be null here.
        if (this.messageAdapter != null) {
            this.messageAdapter.stopVoice();
        }
        super.onPause();
    }

	/** 隐藏表情面板 */
	private void hideAllPanels() {
        this.expression.setVisibility(View.GONE);
        this.pageSelectLayout.setVisibility(View.GONE);
        this.switchExpressionLayout.setVisibility(View.GONE);
    }

    /** ID 标识符 -> 监听器绑定 */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chatting_plus_btn:

            	// The plus button toggles the attachment panel, hiding the keyboard first, and
            	// also closes the emoji panels if they are open.
            	DateUtil.hideKeyboard(this);
                if (functionPanel.getVisibility() == View.GONE) {
                	functionPanel.setVisibility(View.VISIBLE);
                } else {
                	functionPanel.setVisibility(View.GONE);
                }
                if (expression.getVisibility() == View.VISIBLE) {
                    hideAllPanels();
                }
            	break;
                
            case R.id.tv_smile:
            	
                // Emoji are picked for the text input, so if voice mode is showing, the text row
                // is restored first; the attachment panel then closes while the emoji panel and
                // its page selector open.
                if (voiceLayout.getVisibility() == View.VISIBLE) {
                    this.voiceButton.setVisibility(View.VISIBLE);
                    this.keyboardButton.setVisibility(View.GONE);
                    this.sendLayout.setVisibility(View.VISIBLE);
                    this.voiceLayout.setVisibility(View.GONE);
                }

                this.functionPanel.setVisibility(View.GONE);
                this.expression.setVisibility(View.VISIBLE);
                this.pageSelectLayout.setVisibility(View.VISIBLE);
                break;
                
            case R.id.chatting_voice_btn:

                // Switches to voice mode: the keyboard and attachment panel are hidden, the text
                // row is swapped for the hold-to-record row, and the voice button is swapped for
                // the keyboard button.
                DateUtil.hideKeyboard(this);
                this.functionPanel.setVisibility(View.GONE);
                this.voiceButton.setVisibility(View.GONE);
                this.keyboardButton.setVisibility(View.VISIBLE);
                this.sendLayout.setVisibility(View.GONE);
                this.voiceLayout.setVisibility(View.VISIBLE);
                if (expression.getVisibility() == View.VISIBLE) {
                    hideAllPanels();
                }
                break;
                
            case R.id.chatting_keyboard_btn:

                // Switching back to text mode happens only when ensureLoggedIn returns true, and
                // it ends by focusing the input.
                if (app.ensureLoggedIn(this)) {
                    this.voiceButton.setVisibility(View.VISIBLE);
                    this.keyboardButton.setVisibility(View.GONE);
                    this.sendLayout.setVisibility(View.VISIBLE);
                    this.voiceLayout.setVisibility(View.GONE);
                    this.input.requestFocus();
                    if (expression.getVisibility() == View.VISIBLE) {
                        hideAllPanels();
                    }
                }
                break;

            case R.id.btn_send:
            	
                if (app.ensureLoggedIn(this)) {

                	functionPanel.setVisibility(View.GONE);
                    // Trimming makes whitespace-only input count as empty, which shows a toast and
                    // sends nothing; the input is cleared only when a message is actually built.
                    String content = input.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        app.showToast(R.string.messageisnull);
                    } else {
                    	
                        // With no network only a toast is shown; the message is still built,
                        // stored and queued.
                        if (!NetUtil.isNetworkAvailable(this)) {
                            app.showToast(R.string.nonetwordremindtext);
                        }
                        Timestamp ts = new Timestamp(System.currentTimeMillis());
                        MessageRecord m = new MessageRecord();

                        // 消息发送日期 / 时间
                        m.setDigest(DateUtil.format(ts));
                        // 消息类型 / 发送状态
                    	m.setCategory(MessageDirection.OUT.ordinal());
                    	m.setStatus(SendStatus.SENDING.ordinal());
                    	// 文本消息
                        m.setMessageType(MessageType.MESSAGE.ordinal());
                        // 消息内容
                    	m.setExtra(content);
                    	// 清空EditText输入框
                        input.setText("");
                        
                        // 消息发送端 / 发送端ID / 接收端
                        m.setSourceId(app.getLoginInfo().getAccount());
                        m.setSourceName(app.getLoginInfo().getName());
                        // title holds the partner id and content the partner name; addAndSend uses
                        // both to find, create and update the dialogue row.
                        m.setTitle(receiver);
                        m.setContent(receiverName);
                        // 发送人姓名
                        m.setSender(null);
                        m.setPriority(MessageCategory.NORMAL.ordinal());
                		m.setTargetId("");

                        // 状态 : 发送中
                		m.setStatus(SendStatus.SENDING.ordinal());
                        
                        addAndSend(m);
                    }
                }
                break;

            case R.id.tv_image:
                // 选择照片
                if (app.ensureLoggedIn(this)) {
                    // Gallery and camera both open SelectPicActivity with request code 3 and
                    // differ only in the "type" extra; the chosen image comes back through
                    // onActivityResult.
                    Intent intent = new Intent(this, SelectPicActivity.class);
                    intent.putExtra("type", "photo");
                    startActivityForResult(intent, 3);
                }
                break;
                
            case R.id.tv_camera:
                // 相机收集照片
                if (app.ensureLoggedIn(this)) {
                    Intent intent = new Intent(this, SelectPicActivity.class);
                    intent.putExtra("type", "camera");
                    startActivityForResult(intent, 3);
                }
                break;
                
            case R.id.back_but:
                this.onBackPressed();
            	break;
            	
            // A tap on the text input closes the emoji panels and the attachment panel.
            case R.id.et_sendmessage :
            	//输入框 : 文本
            	hideAllPanels();
            	functionPanel.setVisibility(View.GONE);
            	//扩展面板 : 关闭
            	break;
        }
    }

	/** 注销新消息广播接收器 */
	@Override
	protected void onDestroy() {
		// The receiver is null when onCreate returned early, and unregisterReceiver throws for a
		// receiver that was never registered; it must also use the application context it was
		// registered on.
		if (newMsgReceiver != null) {
			getApplicationContext().unregisterReceiver(newMsgReceiver);
		}
		// shutdown lets sends that are already queued finish but refuses new ones.
		executor.shutdown();
		super.onDestroy();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	/** 录音完成 / 终止 :  */
	@Override
	public final void onRecordingFinished(final String path, final int length) {
		
		// 初始化聊天消息
		MessageRecord m = new MessageRecord();
		
		// 消息添加日期 / 时间
		m.setDigest(DateUtil.format(new Timestamp(System.currentTimeMillis())));
		// 消息类型
		m.setCategory(MessageDirection.OUT.ordinal());
		// 消息 : 发送状态
		m.setStatus(SendStatus.SENDING.ordinal());
		// 语音消息
		m.setMessageType(MessageType.VOICE.ordinal());
		// 录音时长
		m.setBadge(length);
		// Voice messages carry the recording length in badge and the audio file path in link and
		// leave extra unset, so addAndSend uses the fixed voice label as the summary.
		m.setLink(path);		
		
        // 消息发送端 / 发送端ID / 接收端
		m.setSourceId(app.getLoginInfo().getAccount());
		m.setSourceName(app.getLoginInfo().getName());
		m.setTitle(receiver);
		m.setContent(receiverName);
		// 发送人姓名
		m.setSender(null);
		m.setPriority(MessageCategory.NORMAL.ordinal());
		m.setTargetId("");

		// 发送语音消息
		addAndSend(m);
	}

	/** 下拉加载历史消息 . */
	@Override
	public final void onSyncRefresh() {
        this.messageAdapter.stopVoice();
		// HistoryLoader runs on the app's task loader, separate from the send executor.
		app.getTaskLoader().execute(new HistoryLoader(this));
	}

	/** 消息录音开始 : 如果当前有音频暂停相应的播放 */
	@Override
	public final void onRecordingStarted() {
		// Any Throwable from stopping playback is printed and swallowed, so the start of recording
		// is not interrupted.
		try {
			if (this.messageAdapter != null && this.messageAdapter.getPlayingMessage() != null) {
				this.messageAdapter.stopVoice();
			}
		} catch (final Throwable t) {
			t.printStackTrace();
		}
	}
	
	// 选择图片返回
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		
		// Only a successful result for request code 3 becomes a photo message; every result,
		// handled or not, is still passed to super below.
		if (resultCode == Activity.RESULT_OK && requestCode == 3) {

			// file_path becomes the message link and supplies the file name stored as extra, while
			// original_file_path is stored as the image URL.
			String imgFilePath = data.getStringExtra("file_path");
			String imgUrl = data.getStringExtra("original_file_path");

			// 生成待发送消息数据信息
			MessageRecord m = new MessageRecord();
			
			// 消息添加日期 / 时间
			m.setDigest(DateUtil.format(new Timestamp(System.currentTimeMillis())));
			// 发送类型
			m.setCategory(MessageDirection.OUT.ordinal());
			// 消息 : 发送状态
			m.setStatus(SendStatus.SENDING.ordinal());
			// 图片消息
			m.setMessageType(MessageType.PHOTO.ordinal());
			
			// 文件对象
			File f = new File(imgFilePath);
			// 文件路径
			m.setLink(imgFilePath);
			// 原图路径
			m.setImageUrl(imgUrl);
			// 文件名称
			m.setExtra(f.getName());
			
	        // 消息发送端 / 发送端ID / 接收端
			m.setSourceId(app.getLoginInfo().getAccount());
			m.setSourceName(app.getLoginInfo().getName());
			m.setTitle(receiver);
			m.setContent(receiverName);
			// 发送人姓名
			m.setSender(null);
			m.setPriority(MessageCategory.NORMAL.ordinal());
			m.setTargetId("");
			
			// 发送图片消息
			addAndSend(m);
		}
		
		super.onActivityResult(requestCode, resultCode, data);
	}

	/** 进入页面时的动作  */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	
    	super.onCreate(savedInstanceState);
    	this.setContentView(R.layout.activity_chat);
        
    	Intent intent = getIntent();
    	receiver = intent.getStringExtra("receiver");
    	receiverName = intent.getStringExtra("receiverName");

    	// Without a partner, or when not logged in, onCreate returns before the views, the
    	// receiver and the adapter are set up, which is why onPause and onDestroy check for null.
    	if (receiver == null || receiverName == null) {
    		this.app.showToast("没有聊天对象");
    		return;
    	}
    	
    	if (!this.app.ensureLoggedIn(this)) {
    		return;
    	}
    	
    	// 清除通知栏提醒
        final NotificationManager notificationManager = (NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(0);
        // Registered on the application context for the new-IM action only, and unregistered from
        // the same context in onDestroy.
        newMsgReceiver = new ChatActivity$NewImMsgBroadcastReceiver(this);
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cc.anr.vanke.NEW_IM_MSG_RECEIVED");
        getApplicationContext().registerReceiver(newMsgReceiver, intentFilter);

        // 显示聊天对象名称
        ((TextView)this.findViewById(R.id.tv_im_title)).setText(this.receiverName);
        // 清理未读消息
		String account = String.valueOf(app.getLoginInfo().getObj()[0]);
		Member member = DaoManager.getDialogueDao().queryDialogue(
				account, receiver);
		// 未读消息张数
		if (member != null && member.getUnreadCount() > 0) {
			// 更新未读消息数量
			DaoManager.getDialogueDao().updateDialogueUnread(
					member.getName(), member.getPhone(),
					member.getEmail(), member.getRemark(), member.getLevel(),
					0);
		}
		
        // 扩展面板 : 关闭
        functionPanel = (LinearLayout) findViewById(R.id.ll_function_panel);
        functionPanel.setVisibility(View.GONE);
        
        // 表情面板 : 关闭
        switchExpressionLayout = (LinearLayout) findViewById(R.id.ll_switch_expression);
        switchExpressionLayout.setVisibility(View.GONE);
        pageSelectLayout = (LinearLayout) findViewById(R.id.page_select);
        // 文本 / 语音输入栏
        sendLayout = (RelativeLayout) findViewById(R.id.rl_fasong);
        voiceLayout = (LinearLayout) findViewById(R.id.ll_yuyin);

        // 消息列表初始化
        listView = (PullDownLoadListView) findViewById(R.id.listview);
        listView.resetHeader();
        listView.resetFooter();
        // A cache colour hint of 0 is transparent, so the list does not paint a solid colour
        // behind rows while scrolling.
        listView.setCacheColorHint(0);
        listView.setOnActionListener(this);
        listView.getFooterView().setVisibility(View.GONE);
        // ALWAYS_SCROLL keeps the list scrolled to the bottom whenever the adapter's data grows,
        // such as after addAndSend appends a message.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);

        // 发送按钮
        findViewById(R.id.btn_send).setOnClickListener(this);
        
        // 语音发送按钮
        // 点击录音按钮 / 键盘按钮
        this.voiceButton = (ImageButton) this.findViewById(R.id.chatting_voice_btn);
        voiceButton.setOnClickListener(this);
        this.keyboardButton = (ImageButton) this.findViewById(R.id.chatting_keyboard_btn);
        keyboardButton.setOnClickListener(this);
        // 录音按钮 : 按住录音
        this.voiceRecordButton = (Button) this.findViewById(R.id.btn_yuyin);
        this.voiceTouchListener = new VoiceTouchListener(this, this);
        this.voiceRecordButton.setOnTouchListener(this.voiceTouchListener);

        // 附件面板点击
        findViewById(R.id.chatting_plus_btn).setOnClickListener(this);
        // 表情发送按钮
        findViewById(R.id.tv_smile).setOnClickListener(this);
        // 附件面板 : 照相 / 拍照 / 按钮发送 / 返回
        findViewById(R.id.tv_image).setOnClickListener(this);
        findViewById(R.id.tv_camera).setOnClickListener(this);
        findViewById(R.id.ll_anniu).setOnClickListener(this);
        findViewById(R.id.back_but).setOnClickListener(this);
        findViewById(R.id.open_menu_but).setVisibility(View.GONE);

        // 键盘监听控制
        this.input = ((EditText) this.findViewById(R.id.et_sendmessage));
        // 表情选择面板
    	this.expression = (Expression) this.findViewById(R.id.expression);
        this.expression.setEditText(this.input);
        // 输入框键盘控制
        this.input.setOnClickListener(this);
        this.input.addTextChangedListener(new ChatInputWatcher(this));

        // 清理历史消息
        if (this.messages.size() > 0) {
        	this.messages.clear();
        }
        // 获取最新的消息数据 : 分页管理
		if (app.getLoginInfo() != null) {
			// Page currentPage (1 here) of the stored messages between the account and the partner
			// replaces the messages list and is sorted by MessageRecord's natural ordering before
			// the adapter is built on it.
			PagedResult<MessageRecord> result = DaoManager.getMessageDao2()
					.queryMessages(app.getLoginInfo().getAccount(), receiver,
							currentPage);
			totalPages = result.pageCount;
			messages = result.items;
			Collections.sort(messages);
		}

        this.messageAdapter = new ChatAdapter(this, messages, "物管", this.itemListener);
        listView.setAdapter(messageAdapter);
        listView.setSelection(messages.size() - 1);
        
      //隐藏附件按钮
        this.functionPanel.setVisibility(View.GONE);
        //初始化输入框
        this.voiceButton.setVisibility(View.VISIBLE);
        // Resets the input area to text mode with the attachment panel hidden, the same state the
        // keyboard button produces.
        this.keyboardButton.setVisibility(View.GONE);
        this.sendLayout.setVisibility(View.VISIBLE);
        this.voiceLayout.setVisibility(View.GONE);
        //输入框 : 文本
        this.input.requestFocus();
        //检测并隐藏所有按钮
        if(expression.getVisibility() == View.VISIBLE){
            hideAllPanels();
    	}
    }
    
}

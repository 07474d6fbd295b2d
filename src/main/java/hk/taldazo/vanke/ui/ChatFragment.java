/*
 * Chat screen that lists stored messages, builds outgoing text, photo and voice messages, and
 * switches the input area between keyboard, voice, emoji and extra-function panels. Each outgoing
 * message is filled in here and posted to ChatHandler with a what code. The handler stores the
 * message, appends it to messages, refreshes the adapter and queues the matching send task, which
 * reports back through the same handler. The messages list is shared state that ChatHandler and
 * MessageUpdateListenerImpl change directly before telling the adapter. onCreateView must run
 * before the click, send, refresh and pause paths, since it looks up the views and builds the
 * adapter and list view they use.
 */
package hk.taldazo.vanke.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.data.DaoManager;
import hk.taldazo.vanke.data.PagedResult;
import hk.taldazo.vanke.data.model.Direction;
import hk.taldazo.vanke.data.model.Message2;
import hk.taldazo.vanke.data.model.MessageType;
import hk.taldazo.vanke.data.model.SendStatus;
import hk.taldazo.vanke.network.vo.QuerySuggestListRespVO;
import hk.taldazo.vanke.network.vo.SuggestMessageVO;
import hk.taldazo.vanke.util.DateUtil;
import hk.taldazo.vanke.util.NetUtil;
import hk.taldazo.vanke.util.RecordingListener;
import hk.taldazo.vanke.util.VoiceTouchListener;
import hk.taldazo.vanke.view.Expression;
import hk.taldazo.vanke.view.LoginWarnDialog;
import hk.taldazo.vanke.view.OnRefreshListener;
import hk.taldazo.vanke.view.PullToRefreshListView;
import hk.taldazo.vanke.ui.adapter.MessageAdapter;
import hk.taldazo.vanke.ui.adapter.MessageUpdateListener;

import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as its own click listener, as the RecordingListener given to VoiceTouchListener and as the
 * pull-to-refresh listener, so all three kinds of input arrive at this object.
 */
public class ChatFragment extends BaseFragment implements View.OnClickListener, RecordingListener, OnRefreshListener {
	private final String TAG = ChatFragment.class.getName();
	private View rootView;
	private RelativeLayout sendPanel;// 底部发送消息面板
	private LinearLayout pageSelectPanel;
	private Expression expressionView;// 动态表情面板
	private LinearLayout voicePanel;// 语音布局
	private LinearLayout expressionSwitchPanel;// 用来切换表情的linearlayout
	private EditText inputBox;// 消息输入框
	private Button pressToTalkBtn;// 语音输入
	private VoiceTouchListener voiceTouchListener = null;
	private LinearLayout functionPanel;// 发图片，拍照等面板
	// 语音输入，键盘切换
	private ImageButton voiceBtn, keyboardBtn;
	/**
	 * Rows the adapter shows. It is package-visible because ChatHandler and
	 * MessageUpdateListenerImpl append to it and reorder it. onCreateView replaces this reference
	 * with the loaded page, so the list must reach the adapter only after that.
	 */
	List<Message2> messages = new ArrayList<Message2>();
	/**
	 * Welcome entry last built by addWelcomeMessage, which does not insert it into the message
	 * store.
	 */
	Message2 currentMessage;
	PullToRefreshListView listView;
	MessageAdapter adapter;
	/**
	 * pageNo is the page of stored messages last read. onCreateView sets it to 0, with pageCount 1
	 * and hasMore false, when the first page is empty, and onMessageReceived resets it to 1 when
	 * no list arrives. chatType 0 selects the repairs title and addMaintain in the send tasks, and
	 * any other value selects the complaint title and addSuggest.
	 */
	int pageNo = 1, pageCount = 1, chatType = 1;
	/**
	 * When it equals "MessageService", onCreateView does not add the welcome entry.
	 */
	public String source;
	boolean hasMore = true;
	long lastClickTime = 0L;
	/**
	 * ChatHandler calls Handler's no-argument constructor, which binds it to the looper of the
	 * thread creating this fragment. handleMessage runs on that looper, and the send tasks report
	 * back through it.
	 */
	Handler handler = new ChatHandler(this);
	/**
	 * Handed to MessageAdapter. Its onMessageUpdate marks a message as sending again and queues a
	 * new send.
	 */
	private MessageUpdateListener messageListener = new MessageUpdateListenerImpl(this);

	/**
	 * Leaves chatType at 1 and source null, so onCreateView adds the welcome entry. Android
	 * re-creates fragments through this constructor, so a source set through the other constructor
	 * is lost then.
	 */
	public ChatFragment() {

	}

	public ChatFragment(String source) {
		this.chatType = 1;
		this.source = source;
	}

	/**
	 * Hides only the emoji grid, its page indicator and its switch bar. Callers set functionPanel
	 * and voicePanel themselves.
	 */
	private void hideExtraPanels() {
		expressionView.setVisibility(View.GONE);
		pageSelectPanel.setVisibility(View.GONE);
		expressionSwitchPanel.setVisibility(View.GONE);
	}

	/**
	 * Appends a greeting shown as an incoming message stamped with the current time. Login state 1
	 * gives it the user's account and house id, and any other state gives it the fixed placeholder
	 * account and house strings. It exists only in memory, so each rebuild of the list has to add
	 * it again.
	 */
	private void addWelcomeMessage() {
		Message2 msg = new Message2();
		msg.setLocalDate(DateUtil.format(new Timestamp(System.currentTimeMillis())));
		msg.setOrientation(Direction.IN);
		msg.setSendStatus(SendStatus.SENDING);
		msg.setChannel(chatType);
		msg.setFileType(MessageType.MESSAGE);
		msg.setContent("怎么了，亲？");
		msg.setCommunityid(app.getCommunityId());
		msg.setServerDate(System.currentTimeMillis());
		if (app.getLoginState() == 1) {
			msg.setUserAccount(app.getUserAccount());
			msg.setHouseid(String.valueOf(app.getHouseId()));
		} else {
			msg.setUserAccount("旅客");
			msg.setHouseid("无");
		}
		currentMessage = msg;
		// contains and remove go through Message2.equals, so an existing entry equal to the new
		// greeting is taken out before the greeting is appended at the end.
		if (messages.contains(currentMessage)) {
			messages.remove(currentMessage);
		}
		messages.add(currentMessage);
	}

	/**
	 * Turns a server page into local messages and keeps only those whose server id is not stored
	 * yet. Each kept message is inserted and returned only if the insert gives a positive row id.
	 * The page is read from its last entry back: for a page [A, B, C] with none stored, the result
	 * is [C, B, A], and a second call with the same page returns an empty list because all three
	 * now exist. A null or empty page yields an empty list.
	 */
	public final List<Message2> toMessageList(QuerySuggestListRespVO vo) {
		List<Message2> msgs = new ArrayList<Message2>();
		List<SuggestMessageVO> list = vo.getSuggestList();
		if (list != null && list.size() > 0) {
			for (int i = list.size() - 1; i >= 0; i--) {
				SuggestMessageVO m = list.get(i);
				// first check if message exist
				if (!DaoManager.getMessageDao().existsByNid(m.getId())) {
					Message2 msg = new Message2();
					msg.setLocalDate(DateUtil.format(new Timestamp(System.currentTimeMillis())));
					msg.setCommunityid(m.getCommunityId());
					msg.setUserAccount(app.getUserAccount());
					// Messages whose sender is the logged-in account show as outgoing, and all
					// others show as incoming.
					if (m.getSender().equals(app.getUserAccount())) {
						msg.setOrientation(Direction.OUT);
					} else {
						msg.setOrientation(Direction.IN);
					}
					msg.setSendStatus(SendStatus.SENDED);
					msg.setChannel(1);
					// Type "voice" keeps source_content as both path and content and uses size as
					// the duration. "pic" uses new_content as the content and source_content as
					// the path. Any other type is text taken from source_content.
					if (m.getType().equals("voice")) {
						msg.setFileType(MessageType.VOICE);
						msg.setFilePath(m.getSource_content());
						msg.setContent(m.getSource_content());
						msg.setDuration((int) m.getSize());
					} else if (m.getType().equals("pic")) {
						msg.setFileType(MessageType.PHOTO);
						msg.setContent(m.getNew_content());
						msg.setFilePath(m.getSource_content());
					} else {
						msg.setContent(m.getSource_content());
						msg.setFileType(MessageType.MESSAGE);
					}
					msg.setServerDate(m.getCreatetime());
					msg.setNid(m.getId());
					msg.setCommunityid(m.getCommunityId());
					Log.v(TAG, "message: " + msg);
					long id = DaoManager.getMessageDao().insertMessage(msg);
					if (id > 0) {
						msgs.add(msg);
					}
				}
			}
			return msgs;
		}
		return msgs;
	}

	@Override
	public final void onRecordingFinished(String path, int duration) {
		Message2 msg = new Message2();
		msg.setLocalDate(DateUtil.format(new Timestamp(System.currentTimeMillis())));
		msg.setCommunityid(app.getCommunityId());
		msg.setHouseid(String.valueOf(app.getHouseId()));
		msg.setUserAccount(app.getUserAccount());
		msg.setOrientation(Direction.OUT);
		msg.setSendStatus(SendStatus.SENDING);
		msg.setChannel(chatType);
		msg.setServerDate(System.currentTimeMillis());
		msg.setFileType(MessageType.VOICE);
		msg.setDuration(duration);
		msg.setFilePath(path);
		msg.setContent(path);
		Message msgObj = handler.obtainMessage();
		msgObj.what = ChatHandler.SEND_VOICE_MESSAGE;
		msgObj.obj = msg;
		handler.sendMessage(msgObj);

	}

	/**
	 * A non-null list is sorted on its own and appended after the current rows, so the combined
	 * list is not re-sorted. Without a list, pageNo goes back to 1 and the shown rows are
	 * re-sorted. When exit is "menu" a fresh greeting goes to the end, and the adapter then gets
	 * the list and scrolls to its last row.
	 */
	@Override
	final void onMessageReceived(String exit, Object obj) {
		if (obj != null) {
			@SuppressWarnings("unchecked")
			List<Message2> list = (List<Message2>) obj;
			Collections.sort(list);
			messages.addAll(list);
		} else {
			pageNo = 1;
			Collections.sort(messages);
		}
		if (exit.equals("menu")) {
			addWelcomeMessage();
		}
		adapter.setMessages(messages);
		int position = messages.size() - 1;
		listView.setSelection(position);
	}

	/**
	 * Stops any voice that is playing before recording begins. Anything thrown while stopping is
	 * printed and swallowed, so recording still goes ahead.
	 */
	@Override
	public final void onRecordingStarted() {
		try {
			if (adapter != null && adapter.getPlayingMessage() != null) {
				adapter.stopVoice();
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stops playback, then hands a LoadMoreSuggestTask built with this fragment to the app's task
	 * loader.
	 */
	@Override
	public final void onRefresh() {
		adapter.stopVoice();
		app.getTaskLoader().execute(new LoadMoreSuggestTask(this));
	}

	/**
	 * Request code 3 is the code both picture buttons in onClick use to start SelectPicActivity.
	 * On RESULT_OK, its "file_path" and "original_file_path" extras become an outgoing photo
	 * posted as SEND_FILE_MESSAGE. Other codes and cancelled results only reach the superclass.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) { // 如果返回码是可以用的
			switch (requestCode) {
			case 3:
				String filePath = data.getStringExtra("file_path");
				String originalFilePath = data.getStringExtra("original_file_path");
				Message2 msg = new Message2();
				msg.setLocalDate(DateUtil.format(new Timestamp(System.currentTimeMillis())));
				msg.setCommunityid(app.getCommunityId());
				msg.setHouseid(String.valueOf(app.getHouseId()));
				msg.setUserAccount(app.getUserAccount());
				msg.setOrientation(Direction.OUT);
				msg.setSendStatus(SendStatus.SENDING);
				msg.setChannel(chatType);
				msg.setServerDate(System.currentTimeMillis());
				msg.setFileType(MessageType.PHOTO);
				File file = new File(filePath);
				msg.setFilePath(filePath);
				msg.setOriginalFilePath(originalFilePath);
				msg.setContent(filePath);
				Message msgObj = new Message();
				msgObj.what = ChatHandler.SEND_FILE_MESSAGE;
				msgObj.obj = msg;
				handler.sendMessage(msgObj);

				break;
			default:
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Dispatches by view id. The panel branches switch the input area among text, voice and emoji
	 * modes and show or hide the function panel. The send, picture and camera branches lead to
	 * outgoing messages.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.chatting_plus_btn) {
			DateUtil.hideKeyboard(getActivity());
			// 弹出或者隐藏更多功能面板，点击其他项时则隐藏更多功能面板
			if (this.functionPanel.getVisibility() == View.GONE) {
				this.functionPanel.setVisibility(View.VISIBLE);
			} else {
				this.functionPanel.setVisibility(View.GONE);
			}
			if (this.expressionView.getVisibility() == View.VISIBLE) {
				this.hideExtraPanels();
			}
		} else if (id == R.id.tv_smile) { // 打开表情面板
			// 如果正在录音，则关闭录音模式，切换到表情面板
			if (this.voicePanel.getVisibility() == View.VISIBLE) {
				this.voiceBtn.setVisibility(View.VISIBLE);
				this.keyboardBtn.setVisibility(View.GONE);
				this.sendPanel.setVisibility(View.VISIBLE);
				this.voicePanel.setVisibility(View.GONE);
			}
			this.functionPanel.setVisibility(View.GONE);// 且关闭加号功能面板
			this.expressionView.setVisibility(View.VISIBLE);
			this.pageSelectPanel.setVisibility(View.VISIBLE);
			this.expressionSwitchPanel.setVisibility(View.VISIBLE);
		} else if (id == R.id.chatting_voice_btn) {
			// 弹出录音面板，并隐藏其他面板
			DateUtil.hideKeyboard(getActivity());
			functionPanel.setVisibility(View.GONE);
			this.voiceBtn.setVisibility(View.GONE);
			this.keyboardBtn.setVisibility(View.VISIBLE);
			this.sendPanel.setVisibility(View.GONE);
			this.voicePanel.setVisibility(View.VISIBLE);
			if (this.expressionView.getVisibility() == View.VISIBLE) {
				this.hideExtraPanels();
			}
		} else if (id == R.id.chatting_keyboard_btn) {
			// 如果正在录音，则关闭录音模式，切换到文字输入模式
			this.voiceBtn.setVisibility(View.VISIBLE);
			this.keyboardBtn.setVisibility(View.GONE);
			this.sendPanel.setVisibility(View.VISIBLE);
			this.voicePanel.setVisibility(View.GONE);
			this.inputBox.requestFocus();
			if (this.expressionView.getVisibility() == View.VISIBLE) {
				this.hideExtraPanels();
			}
		} else if (id == R.id.btn_send) {// 发送消息
			functionPanel.setVisibility(View.GONE);
			// Input made only of whitespace trims to empty and produces just a toast.
			String c = inputBox.getText().toString().trim();
			if (TextUtils.isEmpty(c)) {
				app.showToast(R.string.messageisnull);
			} else {
				// Without a network, only a warning is shown. The message is still stored and
				// queued, and its send task records whether the send worked.
				if (!NetUtil.isNetworkAvailable(getActivity())) {
					app.showToast(R.string.nonetwordremindtext);
				}
				Timestamp time = new Timestamp(System.currentTimeMillis());
				String localDate = DateUtil.format(time);
				Message2 msg = new Message2();
				msg.setLocalDate(localDate);
				msg.setCommunityid(app.getCommunityId());
				msg.setHouseid(String.valueOf(app.getHouseId()));
				msg.setUserAccount(app.getUserAccount());
				msg.setOrientation(Direction.OUT);
				msg.setSendStatus(SendStatus.SENDING);
				msg.setChannel(chatType);
				msg.setFileType(MessageType.MESSAGE);
				msg.setContent(c);
				msg.setServerDate(System.currentTimeMillis());
				// The box is cleared before posting, so the text now lives only in the message.
				inputBox.setText("");
				Message msgObj = handler.obtainMessage();
				msgObj.what = ChatHandler.SEND_TEXT_MESSAGE;
				msgObj.obj = msg;
				handler.sendMessage(msgObj);
			}
		} else if (id == R.id.tv_image) {
			Intent intent = new Intent(getActivity(), SelectPicActivity.class);
			intent.putExtra("type", "photo");
			startActivityForResult(intent, 3);
		} else if (id == R.id.tv_camera) {
			Intent intent = new Intent(getActivity(), SelectPicActivity.class);
			intent.putExtra("type", "camera");
			startActivityForResult(intent, 3);
		} else if (id == R.id.open_menu_but) {
			((HomeActivity) getActivity()).toggle();
		} else if (id == R.id.back_but) {
			DateUtil.hideKeyboard(getActivity());
			getActivity().onBackPressed();
		} else if (id == R.id.et_sendmessage) {
			// 点击文字输入框
			hideExtraPanels();
			this.functionPanel.setVisibility(View.GONE);// 且关闭加号功能面板
		}
	}

	/**
	 * Sets the title and repair panels by chatType and wires each control to this fragment. For a
	 * logged-in user it loads the first page of stored messages. It then adds the greeting unless
	 * source is "MessageService" and attaches a new adapter. It ends in text mode with the
	 * function, voice and emoji panels hidden, whatever mode an earlier view was left in.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_im, null);
		lastClickTime = 0;

		if (chatType == 0) {
			rootView.findViewById(R.id.reparis_panel).setVisibility(View.GONE);
			rootView.findViewById(R.id.repairs_unused).setVisibility(View.GONE);
		}
		// android:windowSoftInputMode属性
		// 设置了adjustResize ，就是可以让当前屏幕resize大小来让出软键盘的空间
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		if (chatType == 0) {
			((TextView) rootView.findViewById(R.id.tv_im_title)).setText(getString(R.string.bt_in_repairs_text));
		} else {
			((TextView) rootView.findViewById(R.id.tv_im_title)).setText(getString(R.string.bt_in_complain_text));
		}
		functionPanel = (LinearLayout) rootView.findViewById(R.id.ll_function_panel);
		functionPanel.setVisibility(View.GONE);// 设置为不可见，点击时再显示
		expressionSwitchPanel = (LinearLayout) rootView.findViewById(R.id.ll_switch_expression);
		expressionSwitchPanel.setVisibility(View.GONE);
		pageSelectPanel = (LinearLayout) rootView.findViewById(R.id.page_select);
		sendPanel = (RelativeLayout) rootView.findViewById(R.id.rl_fasong);
		voicePanel = (LinearLayout) rootView.findViewById(R.id.ll_yuyin);
		// 设置按钮监听
		rootView.findViewById(R.id.btn_send).setOnClickListener(this);
		voiceBtn = (ImageButton) rootView.findViewById(R.id.chatting_voice_btn);
		voiceBtn.setOnClickListener(this);
		keyboardBtn = (ImageButton) rootView.findViewById(R.id.chatting_keyboard_btn);
		keyboardBtn.setOnClickListener(this);
		pressToTalkBtn = (Button) rootView.findViewById(R.id.btn_yuyin);
		voiceTouchListener = new VoiceTouchListener(getActivity(), this);
		pressToTalkBtn.setOnTouchListener(voiceTouchListener);
		rootView.findViewById(R.id.chatting_plus_btn).setOnClickListener(this);
		rootView.findViewById(R.id.tv_smile).setOnClickListener(this);
		rootView.findViewById(R.id.tv_image).setOnClickListener(this);
		rootView.findViewById(R.id.tv_camera).setOnClickListener(this);
		rootView.findViewById(R.id.open_menu_but).setOnClickListener(this);
		rootView.findViewById(R.id.ll_anniu).setOnClickListener(this);
		rootView.findViewById(R.id.back_but).setOnClickListener(this);
		inputBox = (EditText) rootView.findViewById(R.id.et_sendmessage);
		expressionView = (Expression) rootView.findViewById(R.id.expression);
		expressionView.setEditText(inputBox);
		inputBox.setOnClickListener(this);
		inputBox.addTextChangedListener(new SearchTextWatcher(this));

		// Emptied first so that a re-created view starts without the previous view's rows.
		if (messages.size() > 0)
			messages.clear();
		// Only for login state 1 are the page's items and page count kept.
		if (app.getLoginState() == 1) {
			PagedResult result = DaoManager.getMessageDao().queryMessagesPage(chatType, app.getCommunityId(), app.getUserAccount(),
					pageNo);
			pageCount = result.pageCount;
			messages = result.items;
			Log.v("MessageService", messages.toString());
			Collections.sort(messages);
			if (messages.size() == 0) {
				hasMore = false;
				pageNo = 0;
				pageCount = 1;
			}
		} else {
			DaoManager.getMessageDao().queryMessagesPage(chatType, "无", "旅客", pageNo);
		}
		if (source == null || !source.equals("MessageService")) {
			addWelcomeMessage();
		}
		// Built only now because messages was just replaced, so the adapter receives the current
		// list.
		adapter = new MessageAdapter(getActivity(), messages, "物管", messageListener);

		listView = (PullToRefreshListView) rootView.findViewById(R.id.listview);
		listView.setOnRefreshListener(this);
		// 将adapter添加进入
		listView.removeFooter();
		listView.setAdapter(adapter);
		listView.setSelection(messages.size() - 1);

		this.functionPanel.setVisibility(View.GONE);
		this.voiceBtn.setVisibility(View.VISIBLE);
		this.keyboardBtn.setVisibility(View.GONE);
		this.sendPanel.setVisibility(View.VISIBLE);
		this.voicePanel.setVisibility(View.GONE);
		this.inputBox.requestFocus();
		if (this.expressionView.getVisibility() == View.VISIBLE) {
			this.hideExtraPanels();
		}

		return rootView;
	}

	/**
	 * Puts the window back to SOFT_INPUT_ADJUST_NOTHING, undoing the adjustResize set in
	 * onCreateView. The mode belongs to the whole activity window, so other screens in that
	 * activity would otherwise keep resizing.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// 还原状态
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
	}

	@Override
	public void onPause() {
		// Stops voice playback before the fragment pauses.
		adapter.stopVoice();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Shows the login warning on every resume while the login state is not 1.
		if (app.getLoginState() != 1) {
			LoginWarnDialog dialog = new LoginWarnDialog(getActivity());
			dialog.setActivity(getActivity());
			dialog.show();
		}
	}
}

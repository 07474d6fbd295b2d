/*
 * Manages one connection to the server named in ServerConfig and turns received packets into
 * XmppMessage objects. openConnection builds or reopens the connection and passes it this object
 * and three listeners; login then uses it. a(message) deduplicates each packet by id and fills it
 * in through dispatchMessage. It then saves the message at once or batches it through
 * MessageDispatchHandler, depending on lastConnectTime, which the ping, reconnect and open paths
 * also reset. disconnect nulls the field, so the next login builds a new connection.
 */
package com.lormelix.xmpp;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.lormelix.config.ServerConfig;
import com.lormelix.http.AppUtils;
import com.lormelix.settings.impl.SharedPrefServerConfig;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.ak;
import org.jivesoftware.smack.ao;
import org.jivesoftware.smack.ap;
import org.jivesoftware.smack.g_2;
import org.jivesoftware.smack.sasl.SASLPlainMechanism;

public final class XmppTool implements org.jivesoftware.smack.n {
	
	// 是否启用流转换
	public static boolean encryptionEnabled = true;

	//Message的监听器
	final static List<MessageListener> listeners = new CopyOnWriteArrayList<MessageListener>();

	private final org.jivesoftware.smack.j connectionListener = new ConnectionStateListener(this);

	/**
	 * Copies the packet's fields into recvMsg, notifies messageSink and then each listener, and
	 * returns the same recvMsg, whose return value a() ignores.
	 */
	private XmppMessage dispatchMessage(XmppMessage recvMsg, org.jivesoftware.smack.d.j message,
			MessageCategory msgCategory, Date now) {
		// Empty or literal "null" (any case) falls back to now. Otherwise the text is read as
		// epoch milliseconds, so "1500" gives new Date(1500).
		if (!TextUtils.isEmpty(message.a())
				&& !"null".equalsIgnoreCase(message.a())) {
			recvMsg.setServerDate(new Date(
					Long.parseLong(message.a())));
		} else {
			recvMsg.setServerDate(now);
		}
		if (!TextUtils.isEmpty(message.h())) {
			recvMsg.setFileType(MessageType.fromCode(Integer.parseInt(message
					.h())));
		} else {
			recvMsg.setFileType(MessageType.MESSAGE);
		}
		if (msgCategory == MessageCategory.GROUPRECV) {
			recvMsg.setGroupId(message.s());
		}
		recvMsg.setSender(message.l());
		recvMsg.setReceiver(message.j());
		recvMsg.setSenderName(message.m());
		recvMsg.setReceiverName(message.k());
		recvMsg.setTitle(message.n());
		recvMsg.setFilePath(message.p());
		recvMsg.setOriginalFilePath(message.r());
		recvMsg.setContent(message.o());
		recvMsg.setType(msgCategory);
		recvMsg.setServerMessageId(message.i());
		recvMsg.setVideoImageFile(message.f());
		recvMsg.setTextType(message.e());
		if (!TextUtils.isEmpty(message.q())) {
			recvMsg.setDuration(Integer.parseInt(message.q()));
		}
		
		// messageSink must be non-null. Listeners are walked over a CopyOnWriteArrayList snapshot,
		// and one that throws stops the later ones and propagates to the caller.
		this.messageSink.onMessage(recvMsg);
			
		for(MessageListener listener : listeners){
			Log.i("XmppTool", "processMessage 1================= " + recvMsg.getContent());
				listener.onMessage(recvMsg);
		}

		
		return recvMsg;
	}

	// 转换流的类型
	private static org.jivesoftware.smack.a.a_2 streamFactory;

	static {
		streamFactory = new StreamFactory();
	}

	/**
	 * 连接是否错误
	 */
	final org.jivesoftware.a.c.a_2 pingFailedListener = new PingFailureListener(this);

	// 当前连接
	ao connection = null;

	// 是否正在登录
	private volatile boolean loggingIn = false;

	// 连接时间
	long lastConnectTime = -1;

	// 上下文对象
	private final Context context;

	// message的消息分发的handler
	private final MessageDispatchHandler handler;

	private final ServerConfig store;

	// message的监听器
	final MessageSink messageSink;

	private final List<String> processedIds = new ArrayList<String>();

	/**
	 * @param context
	 *            上下文对象
	 * @param sink
	 *            MESSAGE的监听器
	 */
	public XmppTool(Context context, MessageSink sink) {
		this.context = context;
		this.messageSink = sink;
		this.store = new SharedPrefServerConfig(context);
		// 创建一个线程
		HandlerThread thread = new HandlerThread("xmpp_tool_thread");
		// The thread must be started before getLooper, which waits until the looper exists;
		// handleMessage then runs on this thread.
		thread.start();
		// 将handler和现在的线程关联
		this.handler = new MessageDispatchHandler(context, this, store, thread.getLooper());
		this.handler.sendEmptyMessage(100);
	}

	private org.jivesoftware.smack.o pingListener = new ListenerRegistrar(this);

	/**
	 * 打开 一个连接
	 * 
	 * @param store
	 * @return
	 */
	private ao openConnection(ServerConfig store) {

		ao.a = false;

		// With no connection, a new one is built and wired. If e() is false, i() is called again
		// and the listeners are kept. Otherwise the connection is returned unchanged.
		if (this.connection == null) {
			String IMXMPPServer = store.getXmppServer();
			int ImPort = store.getXmppServerPort();
			try {
				ak.a("PLAIN", SASLPlainMechanism.class);
				final g_2 builder = new g_2(IMXMPPServer, ImPort);
				builder.a(org.jivesoftware.smack.h.enabled);
				builder.s();
				builder.z();
				builder.v();
				builder.x();

				builder.u();

				this.connection = new ao(builder, streamFactory);
				this.connection.i();
				this.connection.a(pingListener);
				this.connection.a(connectionListener);
				this.connection.a(this);
				// Starts the 10-second window in which a() batches messages instead of saving each
				// at once.
				this.lastConnectTime = System.currentTimeMillis();
				if (org.jivesoftware.a.c.b_2.a(this.connection)) {
					org.jivesoftware.a.c.b_2.b(connection).a(
							pingFailedListener);
				}
			} catch (ap e) {
				// Printed, not thrown; if an earlier step throws, connection stays null and is
				// returned null.
				e.printStackTrace();
			}
			Log.i("XmppTool", "IMXMPPServer" + store.getXmppServer()
					+ "  ImPort" + store.getXmppServerPort());
		} else if (!this.connection.e()) {
			try {
				this.connection.i();
			} catch (ap e) {
				e.printStackTrace();
			}
		}

		return connection;
	}

	/**
	 * 登录方法
	 * 
	 * @param userid
	 * @param randkey
	 * @param resource
	 * @throws ap
	 */
	public synchronized void login(String userid, String randkey,
			String resource) throws ap {
		// Set for the whole attempt and cleared in finally, even on failure.
		this.loggingIn = true;
		try {
			ao connection = this.openConnection(this.store);
			// The login call runs only when e() is true and f() is false; otherwise login only
			// logs.
			if ((connection.e()) && (!(connection.f()))) {
				connection.a(userid, randkey, "Android", resource, AppUtils
						.getDeviceInfo(this.context), this.context
						.getString(hk.taldazo.im.R.string.app_channel_code),
						this.context.getString(hk.taldazo.im.R.id.server_appkey),
						null);
			}
			Log.i("XmppTool", "Logged in as " + connection.d() + ";logined="
					+ connection.f());
		} catch (Exception e) {
			e.printStackTrace();
			// Rethrows the same object; the declared ap compiles because the try block throws only
			// ap or unchecked exceptions.
			throw e;
		} finally {
			this.loggingIn = false;
		}
	}

	@Override
	public void a(org.jivesoftware.smack.d.j message) {
		final String id = message.i();
		/* 防止重复收到相同消息 */
		if (!processedIds.contains(id)) {
			// The unlocked check drops ids seen before. The locked recheck catches an id that
			// another thread recorded in between and posts it as 101 for MessageByIdSaveTask,
			// without dispatching it again.
			synchronized (processedIds) {
				if (processedIds.contains(id)) {
					Message m = this.handler.obtainMessage(101);
					m.obj = message;
					this.handler.sendMessage(m);
					return;
				} else {
					processedIds.add(id);
				}
			}

			// Categories other than NORMAL, GROUPRECV, VERIFY and SYSTEM do nothing, though their
			// id stays recorded.
			MessageCategory cat = MessageCategory.fromCode(message.g());
			if (cat == MessageCategory.NORMAL
					|| cat == MessageCategory.GROUPRECV
					|| cat == MessageCategory.VERIFY) {
				message.p();// not used yet
				Date now = new Date();
				XmppMessage recvMsg = new XmppMessage(
						MessageDirection.IN, now);
				this.dispatchMessage(recvMsg, message, cat, now);
				Log.i("XmppTool", "Reciver XMPPMessage" + recvMsg);
				// 连接超过10秒后收到的消息立即处理，否则批量处理
				long ts = System.currentTimeMillis();
				// Example: with a connection at 50000 ms, a message at 58000 ms is 8000 ms in and
				// is enqueued; one at 61000 ms is 11000 ms in and goes to saveImmediately.
				if (this.lastConnectTime > 0) {
					if (ts - this.lastConnectTime > 10000) {
						this.handler.saveImmediately(cat, recvMsg);
					} else {
						this.handler.enqueue(cat, recvMsg);
					}
				} else {
					// While lastConnectTime is still -1, the first message starts the window
					// itself.
					this.lastConnectTime = ts;
					this.handler.enqueue(cat, recvMsg);
				}
			} else if (cat == MessageCategory.SYSTEM) {

				// SYSTEM packets branch on n(); the next three kinds reach the handler as messages
				// 4, 5 and 6, with the packet as obj.
				String type = message.n();
				if ("deletegroupdata".equals(type)) {
					
					if (!TextUtils.isEmpty(message.o())) {
						Message m = this.handler.obtainMessage(4);
						m.obj = message;
						this.handler.sendMessage(m);
					}
				} else if ("updategroupsetting".equals(type)) {
					Message m = this.handler.obtainMessage(5);
					m.obj = message;
					this.handler.sendMessage(m);
				} else if ("updategroupdata".equals(type)) {
					Message m = this.handler.obtainMessage(6);
					m.obj = message;
					this.handler.sendMessage(m);
				} else if ("exclusivelogin".equals(type)) {
					// Only notifies the sink and listeners; nothing is queued or saved.
					Date now = new Date();
					XmppMessage recvMsg = new XmppMessage(
							MessageDirection.IN, now);
					this.dispatchMessage(recvMsg, message, cat, now);
				}
			}
		}
	}

	public boolean isLoggedIn() {
		return connection != null && this.connection.e()
				&& this.connection.f();
	}

	public boolean isConnected() {
		return connection != null && this.connection.e();
	}

	public boolean isSecure() {
		return connection.x();
	}

	public void pingAsync() {
		if (this.connection != null) {
			new Thread(new PingTask(this)).start();
		}
	}

	/**
	 * Pings the open connection on the calling thread, so that the server keeps it.
	 */
	public void keepAlive() {
		if (this.connection != null) {
			this.connection.y();
		}
	}

	public void disconnect() {
		if (this.connection != null) {
			try {
				// The task keeps its own reference, so nulling the field does not affect its l()
				// call, which may run alongside b(pingListener).
				final ao oldConnection = this.connection;
				new Thread(new DisconnectTask(this, oldConnection)).start();
				this.connection.b(pingListener);
				this.connection = null;
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		loggingIn = false;
	}

	@Override
	public void f() {
		if (this.messageSink instanceof ExtendedMessageSink) {
			MessageSink sink = this.messageSink;
		}
	}

}

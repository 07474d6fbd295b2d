/*
 * Collects incoming XmppMessages and hands them to save tasks. NORMAL and VERIFY messages go into
 * one list and GROUPRECV messages into another. The first message in each list posts a delayed
 * flush. handleMessage runs on the looper thread that XmppTool supplies; it copies and clears the
 * list and gives the copy to a three-thread pool. saveImmediately and message 101 bypass the
 * lists.
 */
package com.lormelix.xmpp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lormelix.config.ServerConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class MessageDispatchHandler extends Handler {

	// 正常消息的队列
	private final List<XmppMessage> normalQueue = new ArrayList<XmppMessage>();
	// 群的消息队列
	private final List<XmppMessage> groupQueue = new ArrayList<XmppMessage>();

	// 上下文对象
	final WeakReference<Context> contextRef;

	// Message的分发线程池
	private final ExecutorService executor;

	// 连接的对象
	private final XmppTool tool;

	final ServerConfig store;

	public MessageDispatchHandler(Context context, XmppTool tool,
			ServerConfig store, Looper looper) {
		// 连接的looper
		super(looper);

		// Weak, so queued work does not keep the Context alive; handleMessage and every task do
		// nothing once it is collected.
		this.contextRef = new WeakReference<Context>(context);

		// Up to three saves run at once, so batches may finish out of order.
		this.executor = Executors.newFixedThreadPool(3);
		this.tool = tool;
		this.store = store;
	}

	/**
	 * Categories other than NORMAL, VERIFY and GROUPRECV are dropped.
	 */
	public void enqueue(MessageCategory cat, XmppMessage xmppMessage) {
		if (cat == MessageCategory.NORMAL || cat == MessageCategory.VERIFY) {
			synchronized (this.normalQueue) {
				this.normalQueue.add(xmppMessage);
				// Batch up 1200ms
				if (!this.hasMessages(0)) {
					// Messages enqueued at 0, 500 and 1000 ms share the flush posted at 0 ms and
					// leave as one batch at 1200 ms.
					this.sendEmptyMessageDelayed(0, 1200);
				}
			}
		} else if (cat == MessageCategory.GROUPRECV) {
			synchronized (this.groupQueue) {
				this.groupQueue.add(xmppMessage);
				// Batch up 1200ms
				if (!this.hasMessages(1)) {
					this.sendEmptyMessageDelayed(1, 1200);
				}
			}
		}
	}

	public void saveImmediately(MessageCategory cat, XmppMessage message) {
		// only do when normal message
		if (cat == MessageCategory.NORMAL || cat == MessageCategory.VERIFY) {
			this.executor.execute(new MessageSaveTask(this, message));
		}
	}

	@Override
	public void handleMessage(Message msg) {
		Context ctx = this.contextRef.get();
		if (ctx == null) {
			return;
		}
		if (msg.what == 100) {
			return;
		}
		if (msg.what == 101) {
			org.jivesoftware.smack.d.j message = (org.jivesoftware.smack.d.j) msg.obj;
			this.executor.execute(new MessageByIdSaveTask(this, message));
			return;
		}
		if (msg.what == 0 || msg.what == 2) {
			// The unlocked size only sizes the copy and skips locking when the list is empty.
			// Copying and clearing under the lock puts a concurrent enqueue in either this batch
			// or the next.
			int size = this.normalQueue.size();
			final List<XmppMessage> batches = new ArrayList<XmppMessage>(size);
			if (size > 0) {
				synchronized (this.normalQueue) {
					if (this.normalQueue.size() > 0) {
						batches.addAll(this.normalQueue);
						this.normalQueue.clear();
					}
				}
			}
			if (batches.size() > 0) {
				this.executor.execute(new NormalBatchSaveTask(this, batches));
			}
			if (msg.what == 2) {
				Object identity = msg.obj;
			}
		} else if (msg.what == 1 || msg.what == 3) {
			int size = this.groupQueue.size();
			final List<XmppMessage> batches = new ArrayList<XmppMessage>(size);
			if (size > 0) {
				synchronized (this.groupQueue) {
					if (this.groupQueue.size() > 0) {
						batches.addAll(this.groupQueue);
						this.groupQueue.clear();
					}
				}
			}
			if (batches.size() > 0) {
				this.executor.execute(new GroupBatchSaveTask(this, batches));
			}
			if (msg.what == 3) {
				Object identity = msg.obj;
			}
		}
	}
}

package com.lormelix.xmpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import hk.taldazo.vanke.Wait;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.ImServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XmppToolTest {

	static final class Inbox implements MessageSink {
		final List<XmppMessage> got = new CopyOnWriteArrayList<XmppMessage>();

		@Override
		public void onMessage(XmppMessage message) {
			got.add(message);
		}
	}

	@Before
	public void setUp() {
		ImServer.reset();
	}

	@Test
	public void sentMessageReachesReceiverOnceAndNotSender() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Inbox a = new Inbox(), b = new Inbox();
		XmppTool toolA = new XmppTool(app, a), toolB = new XmppTool(app, b);
		toolA.login("alice", "", "devA");
		toolB.login("bob", "", "devB");
		assertTrue(toolB.isLoggedIn());

		XmppMessage m = new XmppMessage(MessageDirection.OUT, new java.util.Date());
		m.setSender("alice");
		m.setReceiver("bob");
		m.setSenderName("Alice");
		m.setReceiverName("Bob");
		m.setContent("你好 <b>&");
		m.setFileType(MessageType.MESSAGE);
		m.setType(MessageCategory.NORMAL);
		ServerResponse r = MessageNetwork.sendMessage(app, m, null);
		assertEquals(200, r.getReturnCode());

		Wait.until(() -> b.got.size() == 1);
		XmppMessage in = b.got.get(0);
		assertEquals("你好 <b>&", in.getContent());
		assertEquals("alice", in.getSender());
		assertEquals(r.getId(), in.getServerMessageId());
		toolA.keepAlive();
		assertTrue(toolA.isLoggedIn());
		assertEquals(0, a.got.size());
	}
}

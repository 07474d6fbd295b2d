/*
 * Stand-in for the customised Smack 3.x client's XMPPConnection (obfuscated name
 * org.jivesoftware.smack.ao), with the members XmppTool and its helpers call. It speaks a plain
 * XMPP-like exchange with the IM stand-in server (stubs/src/test/java/standin/ImServer), one
 * stanza a line, through the stream factory it is given (the app's StreamFactory: framed, RC4):
 *   C: <stream:stream to="HOST" version="1.0">
 *   S: <stream:stream from="HOST" id="..." version="1.0">   S: <stream:features>...</stream:features>
 *   C: <auth mechanism="PLAIN" platform=".." resource=".." device=".." channel=".." appkey="..">B64</auth>
 *   S: <success/> | <failure>why</failure>
 *   S: <message id=".." category="N"><sender>..</sender><content>..</content>...</message>
 *   C: <iq type="get" id="pingN"><ping/></iq>              S: <iq type="result" id="pingN"/>
 *   C: </stream:stream>
 */
package org.jivesoftware.smack;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jivesoftware.smack.sasl.SASLPlainMechanism;

public class ao extends d_2 {

	/** DEBUG_ENABLED: print every stanza sent and received. */
	public static boolean a = false;

	private static final long REPLY_TIMEOUT = 10000;
	private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)=\"([^\"]*)\"");
	private static final Pattern CHILD = Pattern.compile("<(\\w+)>([^<]*)</\\1>");

	private final g_2 config;
	private final org.jivesoftware.smack.a.a_2 streams;
	private final List<o> lifecycleListeners = new CopyOnWriteArrayList<o>();
	private final List<j> connectionListeners = new CopyOnWriteArrayList<j>();
	private final List<n> messageListeners = new CopyOnWriteArrayList<n>();
	/** Lines other than messages (login and ping answers), read by the reader thread. */
	private final BlockingQueue<String> replies = new LinkedBlockingQueue<String>();
	private final Object exchange = new Object();

	private volatile Socket socket;
	private volatile OutputStream out;
	private volatile boolean closing;
	private volatile boolean authenticated;
	private volatile String user;
	private int pings;

	public ao(g_2 config, org.jivesoftware.smack.a.a_2 streams) {
		this.config = config;
		this.streams = streams;
	}

	/** connect(): opens the socket and the stream, then reads on its own thread. */
	public void i() throws ap {
		Socket s = null;
		try {
			s = new Socket(config.host, config.port);
			InputStream in = s.getInputStream();
			OutputStream output = s.getOutputStream();
			if (streams != null && streams.a()) {
				in = streams.a(in);
			}
			if (streams != null && streams.b()) {
				output = streams.a(output);
			}
			replies.clear();
			closing = false;
			out = output;
			write("<stream:stream to=\"" + escape(config.host) + "\" version=\"1.0\">");
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
			String open = reader.readLine();
			String features = reader.readLine();
			debug("RECV", open);
			debug("RECV", features);
			if (open == null || !open.startsWith("<stream:stream") || features == null
					|| !features.startsWith("<stream:features")) {
				throw new IOException("no XMPP stream from " + config.host + ":" + config.port);
			}
			socket = s;
			Thread thread = new Thread(new Reader(s, reader), "smack-reader-" + config.host);
			thread.setDaemon(true);
			thread.start();
		} catch (IOException e) {
			if (s != null) {
				try {
					s.close();
				} catch (IOException ignored) {
					// already failed
				}
			}
			throw new ap("cannot connect to " + config.host + ":" + config.port, e);
		}
	}

	/** addConnectionLifecycleListener */
	public void a(o listener) {
		lifecycleListeners.add(listener);
	}

	/** removeConnectionLifecycleListener */
	public void b(o listener) {
		lifecycleListeners.remove(listener);
	}

	/** addConnectionListener */
	public void a(j listener) {
		connectionListeners.add(listener);
	}

	/** addMessageListener */
	public void a(n listener) {
		messageListeners.add(listener);
	}

	/** isConnected() */
	public boolean e() {
		return socket != null;
	}

	/** isAuthenticated() */
	@Override
	public boolean f() {
		return authenticated;
	}

	/** getUser() */
	@Override
	public String d() {
		return user;
	}

	/**
	 * login: PLAIN with user and key, the platform, resource, device, channel and app key as
	 * attributes; the last argument of the fork's login is always null here and is not sent.
	 */
	public void a(String userid, String key, String platform, String resource, String deviceInfo,
			String channel, String appKey, String unused) throws ap {
		if (!e()) {
			throw new ap("not connected");
		}
		Class<?> mechanism = ak.mechanism("PLAIN");
		if (mechanism == null) {
			throw new ap("no SASL mechanism PLAIN registered");
		}
		String response;
		try {
			response = ((SASLPlainMechanism) mechanism.getDeclaredConstructor().newInstance())
					.authenticate(userid, key);
		} catch (ReflectiveOperationException e) {
			throw new ap("cannot use " + mechanism, e);
		}
		String answer;
		synchronized (exchange) {
			try {
				write("<auth mechanism=\"PLAIN\" platform=\"" + escape(platform) + "\" resource=\""
						+ escape(resource) + "\" device=\"" + escape(deviceInfo) + "\" channel=\""
						+ escape(channel) + "\" appkey=\"" + escape(appKey) + "\">" + response + "</auth>");
				answer = await("<success", "<failure");
			} catch (IOException e) {
				throw new ap("login failed", e);
			}
		}
		if (answer == null || !answer.startsWith("<success")) {
			throw new ap("login failed: " + (answer == null ? "no answer" : unescape(answer.replaceAll("<[^>]*>", ""))));
		}
		user = userid + "@" + config.host + "/" + resource;
		authenticated = true;
		for (o listener : lifecycleListeners) {
			listener.b(this);
		}
	}

	/** isSecureConnection(): the stand-in never uses TLS. */
	public boolean x() {
		return false;
	}

	/** Pings the server; when no answer comes, tells the PingManager's failure listeners. */
	public void y() {
		boolean answered = false;
		if (e()) {
			synchronized (exchange) {
				String id = "ping" + (++pings);
				try {
					write("<iq type=\"get\" id=\"" + id + "\"><ping/></iq>");
					answered = await("<iq type=\"result\" id=\"" + id + "\"", null) != null;
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		if (!answered) {
			org.jivesoftware.a.c.b_2.b(this).pingFailed(this);
		}
	}

	/** disconnect() */
	public void l() {
		Socket s = socket;
		if (s == null) {
			return;
		}
		closing = true;
		try {
			write("</stream:stream>");
		} catch (IOException ignored) {
			// the socket is closed just below anyway
		}
		try {
			s.close();
		} catch (IOException ignored) {
			// closed
		}
		closed(s, null);
	}

	private void write(String stanza) throws IOException {
		OutputStream output = out;
		if (output == null) {
			throw new IOException("not connected");
		}
		debug("SENT", stanza);
		byte[] data = (stanza + "\n").getBytes(StandardCharsets.UTF_8);
		synchronized (output) {
			output.write(data);
			output.flush();
		}
	}

	/** The next reply line starting with one of the prefixes; others are skipped. Null on timeout. */
	private String await(String prefix, String other) {
		long end = System.currentTimeMillis() + REPLY_TIMEOUT;
		try {
			long left;
			while ((left = end - System.currentTimeMillis()) > 0) {
				String line = replies.poll(left, TimeUnit.MILLISECONDS);
				if (line == null) {
					return null;
				}
				if (line.startsWith(prefix) || (other != null && line.startsWith(other))) {
					return line;
				}
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return null;
	}

	private synchronized void closed(Socket s, Exception error) {
		if (socket != s) {
			return;
		}
		socket = null;
		out = null;
		authenticated = false;
		user = null;
		for (j listener : connectionListeners) {
			if (error == null) {
				listener.connectionClosed();
			} else {
				listener.connectionClosedOnError(error);
			}
		}
		for (o listener : lifecycleListeners) {
			listener.a(this);
		}
	}

	private static org.jivesoftware.smack.d.j parseMessage(String line) {
		Map<String, String> fields = new HashMap<String, String>();
		int open = line.indexOf('>');
		Matcher attributes = ATTRIBUTE.matcher(line.substring(0, open));
		while (attributes.find()) {
			fields.put(attributes.group(1), unescape(attributes.group(2)));
		}
		Matcher children = CHILD.matcher(line.substring(open + 1));
		while (children.find()) {
			fields.put(children.group(1), unescape(children.group(2)));
		}
		return new org.jivesoftware.smack.d.j(fields);
	}

	private static void debug(String direction, String line) {
		if (a) {
			System.out.println("XMPP " + direction + ": " + line);
		}
	}

	private static String escape(String text) {
		if (text == null) {
			return "";
		}
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
				.replace("\n", "&#10;").replace("\r", "&#13;");
	}

	private static String unescape(String text) {
		return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#10;", "\n")
				.replace("&#13;", "\r").replace("&amp;", "&");
	}

	/** Reads the stream until it ends: messages go to the listeners, other lines to the replies. */
	private final class Reader implements Runnable {

		private final Socket s;
		private final BufferedReader reader;

		Reader(Socket s, BufferedReader reader) {
			this.s = s;
			this.reader = reader;
		}

		@Override
		public void run() {
			Exception error = null;
			try {
				String line;
				while ((line = reader.readLine()) != null) {
					debug("RECV", line);
					if (line.startsWith("<message")) {
						org.jivesoftware.smack.d.j message = parseMessage(line);
						for (n listener : messageListeners) {
							try {
								listener.a(message);
							} catch (RuntimeException e) {
								// as Smack does: a listener's failure does not end the stream
								e.printStackTrace();
							}
						}
					} else if (line.startsWith("</stream:stream")) {
						break;
					} else {
						replies.offer(line);
					}
				}
				if (!closing) {
					error = new EOFException("stream closed by the server");
				}
			} catch (IOException e) {
				if (!closing) {
					error = e;
				}
			}
			try {
				s.close();
			} catch (IOException ignored) {
				// closed
			}
			closed(s, error);
		}
	}
}

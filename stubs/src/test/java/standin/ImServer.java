/*
 * Stand-in for the app's IM server: the stream on localhost:15222 (res/values ids
 * default_im_server / default_im_serverport) and its HTTP part under http://localhost:18088/im/
 * (default_im_httpserverbase), served on the backend stand-in's server through VankeServer.route.
 *
 * HTTP (MessageNetwork): notification.do?action=send takes the multipart "param" part (JSON, RC4
 * as com.lormelix.http.Rc4Cipher encodes it) and an optional "file" part, keeps the message and
 * answers {"returnCode":200,"Id":id}; the file is served back under files/. action=read takes
 * "id" (ids joined by commas) and marks them read.
 * Stream (the stand-in Smack client org.jivesoftware.smack.ao): frames as the app's StreamFactory
 * writes them (FF FF FF FF, big-endian length, RC4 payload), one stanza a line; stream open,
 * PLAIN login (any non-empty user), ping, close. Each sent message goes out at once on every
 * stream its receiver is logged in on, and every unread one again at each login of the receiver.
 * The sender is never sent his own message. The server's own messages (category SYSTEM, as the
 * backend's exclusivelogin) go out once, on the streams open for the user from one device (the
 * login's resource), and are not kept.
 *
 * In-process (tests, StartApp):  ImServer.start(); ... ImServer.stop();
 * Alone, with the backend:       java -cp <test classpath> standin.ImServer
 */
package standin;

import static standin.VankeServer.readAll;
import static standin.VankeServer.send;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lormelix.http.Rc4Cipher;
import com.lormelix.xmpp.MessageCategory;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ImServer implements HttpHandler {

	public static final int PORT = 15222;
	public static final String HOST = "localhost";
	public static final String HTTP_BASE = VankeServer.BASE + "im/";

	/* One server per JVM, reached through a JDK-typed handle (see VankeServer). */
	private static final String HANDLE = "standin.ImServer";

	/** The fields a message stanza carries, as MessageNetwork names them (message → content). */
	private static final String[] FIELDS = { "serverDate", "sender", "senderName", "receiver", "receiverName",
			"title", "fileType", "messageType", "duration", "content", "filePath", "originalFilePath" };
	private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)=\"([^\"]*)\"");

	private final ServerSocket serverSocket;
	private final List<Session> sessions = new CopyOnWriteArrayList<Session>();
	private final Map<String, byte[]> files = new ConcurrentHashMap<String, byte[]>();
	private final List<JSONObject> messages = new ArrayList<JSONObject>();
	private long lastId;

	private ImServer() throws IOException {
		serverSocket = new ServerSocket(PORT, 50, InetAddress.getByName(HOST));
		Thread accept = new Thread(new Runnable() {
			@Override
			public void run() {
				accept();
			}
		}, "im-standin-accept");
		accept.setDaemon(true);
		accept.start();
	}

	// ---- the handle used by tests and by StartApp --------------------------------------------

	/** Starts the stream server once per JVM and (again) routes /im/ on the backend stand-in. */
	public static void start() {
		synchronized (System.getProperties()) {
			if (handle() == null) {
				try {
					ImServer s = new ImServer();
					Function<Object[], Object> h = s::command;
					System.getProperties().put(HANDLE, h);
				} catch (IOException e) {
					throw new IllegalStateException("cannot serve on port " + PORT, e);
				}
			}
			VankeServer.route("/im/", (HttpHandler) handle().apply(new Object[] { "handler" }));
		}
	}

	/** Closes every stream and the port; the messages are dropped. */
	public static void stop() {
		synchronized (System.getProperties()) {
			if (handle() != null) {
				call("stop");
				System.getProperties().remove(HANDLE);
			}
		}
	}

	/** Starts the server if needed, closes every stream and forgets all messages and files. */
	public static void reset() {
		start();
		call("reset");
	}

	/** A copy of every message sent so far, oldest first (id, the fields above, category, read). */
	public static JSONArray messages() {
		return JSON.parseArray((String) call("messages"));
	}

	/** Whether a stream is logged in as this user. */
	public static boolean online(String user) {
		return (Boolean) call("online", user);
	}

	/**
	 * The server's own message (SYSTEM, with this title), now, to the streams of these user names
	 * logged in from this device; nothing when the server is not running.
	 */
	static void system(String device, String title, String... users) {
		Function<Object[], Object> h = handle();
		if (h != null) {
			h.apply(new Object[] { "system", device, title, users });
		}
	}

	public static void main(String[] args) {
		VankeServer.start();
		start();
		System.out.println("IM stand-in: stream on " + HOST + ":" + PORT + ", HTTP on " + HTTP_BASE);
	}

	@SuppressWarnings("unchecked")
	private static Function<Object[], Object> handle() {
		return (Function<Object[], Object>) System.getProperties().get(HANDLE);
	}

	private static Object call(Object... command) {
		start();
		return handle().apply(command);
	}

	private Object command(Object[] c) {
		String name = (String) c[0];
		if (name.equals("handler")) {
			return this;
		}
		if (name.equals("stop")) {
			try {
				serverSocket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			closeAll();
			return null;
		}
		if (name.equals("reset")) {
			closeAll();
			synchronized (messages) {
				messages.clear();
			}
			files.clear();
			return null;
		}
		if (name.equals("messages")) {
			synchronized (messages) {
				return JSON.toJSONString(messages);
			}
		}
		if (name.equals("system")) {
			JSONObject m = newMessage();
			m.put("title", c[2]);
			m.put("category", String.valueOf(MessageCategory.SYSTEM.getCode()));
			for (Session s : sessions) {
				if (c[1].equals(s.device) && Arrays.asList((String[]) c[3]).contains(s.user)) {
					m.put("receiver", s.user);
					s.deliver(m);
				}
			}
			return null;
		}
		if (name.equals("online")) {
			for (Session s : sessions) {
				if (c[1].equals(s.user)) {
					return true;
				}
			}
			return false;
		}
		throw new IllegalArgumentException(name);
	}

	private void closeAll() {
		for (Session s : sessions) {
			s.close();
		}
		sessions.clear();
	}

	// ---- HTTP: /im/notification.do?action=send|read, /im/files/... -----------------------------

	@Override
	public void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath().substring("/im/".length());
			if (path.startsWith("files/")) {
				byte[] data = files.get(path);
				if (data == null) {
					send(ex, 404, "text/plain", ("no such file: " + path).getBytes(StandardCharsets.UTF_8));
				} else {
					send(ex, 200, "application/octet-stream", data);
				}
				return;
			}
			String query = String.valueOf(ex.getRequestURI().getQuery());
			Map<String, VankeServer.Part> parts = VankeServer.parseMultipart(readAll(ex.getRequestBody()),
					ex.getRequestHeaders().getFirst("Content-Type"));
			JSONObject answer;
			if (path.equals("notification.do") && query.contains("action=send")) {
				answer = sendMessage(parts);
			} else if (path.equals("notification.do") && query.contains("action=read")) {
				answer = markRead(parts);
			} else {
				send(ex, 404, "text/plain", ("no such call: " + path + "?" + query).getBytes(StandardCharsets.UTF_8));
				return;
			}
			send(ex, 200, "application/json;charset=UTF-8", answer.toJSONString().getBytes(StandardCharsets.UTF_8));
		} catch (RuntimeException e) {
			e.printStackTrace();
			send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	private JSONObject sendMessage(Map<String, VankeServer.Part> parts) {
		VankeServer.Part param = parts.get("param");
		if (param == null) {
			return answer(400, "no param");
		}
		JSONObject p = JSON.parseObject(new String(Rc4Cipher.crypt(param.data), StandardCharsets.UTF_8));
		if (p == null || empty(p.getString("sender")) || empty(p.getString("receiver"))) {
			return answer(400, "sender and receiver are required");
		}
		JSONObject m = newMessage();
		for (String field : FIELDS) {
			if (p.containsKey(field)) {
				m.put(field, p.getString(field));
			}
		}
		m.put("category", p.getString("type"));
		m.put("content", p.getString("message"));
		VankeServer.Part file = parts.get("file");
		if (file != null) {
			String path = "files/" + m.getString("id") + "/" + (file.filename != null ? file.filename : "file");
			files.put(path, file.data);
			// the server keeps one copy: it is both the file and the original
			m.put("filePath", HTTP_BASE + path);
			m.put("originalFilePath", HTTP_BASE + path);
		}
		m.put("read", false);
		synchronized (messages) {
			messages.add(m);
		}
		for (Session s : sessions) {
			if (m.getString("receiver").equals(s.user)) {
				s.deliver(m);
			}
		}
		JSONObject answer = answer(200, null);
		answer.put("Id", m.getString("id"));
		return answer;
	}

	/** A message with the next id and the server's time. */
	private JSONObject newMessage() {
		JSONObject m = new JSONObject(true);
		synchronized (messages) {
			m.put("id", String.valueOf(++lastId));
		}
		m.put("serverDate", String.valueOf(System.currentTimeMillis()));
		return m;
	}

	private JSONObject markRead(Map<String, VankeServer.Part> parts) {
		VankeServer.Part ids = parts.get("id");
		if (ids == null) {
			return answer(400, "no id");
		}
		List<String> list = Arrays.asList(new String(ids.data, StandardCharsets.UTF_8).split(","));
		synchronized (messages) {
			for (JSONObject m : messages) {
				if (list.contains(m.getString("id"))) {
					m.put("read", true);
				}
			}
		}
		return answer(200, null);
	}

	private static JSONObject answer(int code, String text) {
		JSONObject o = new JSONObject();
		o.put("returnCode", code);
		if (text != null) {
			o.put("returnMsg", text);
		}
		return o;
	}

	private static boolean empty(String s) {
		return s == null || s.length() == 0;
	}

	// ---- the stream -----------------------------------------------------------------------------

	private void accept() {
		while (!serverSocket.isClosed()) {
			try {
				final Session s = new Session(serverSocket.accept());
				sessions.add(s);
				Thread t = new Thread(new Runnable() {
					@Override
					public void run() {
						s.serve();
					}
				}, "im-standin-session");
				t.setDaemon(true);
				t.start();
			} catch (IOException e) {
				if (!serverSocket.isClosed()) {
					e.printStackTrace();
				}
			}
		}
	}

	/** One client stream. */
	private final class Session {

		private final Socket socket;
		private final DataInputStream in;
		private final OutputStream out;
		volatile String user;
		volatile String device;

		Session(Socket socket) throws IOException {
			this.socket = socket;
			this.in = new DataInputStream(socket.getInputStream());
			this.out = socket.getOutputStream();
		}

		void serve() {
			ByteArrayOutputStream pending = new ByteArrayOutputStream();
			try {
				while (true) {
					byte[] data = readFrame();
					for (byte b : data) {
						if (b == '\n') {
							if (!stanza(new String(pending.toByteArray(), StandardCharsets.UTF_8))) {
								return;
							}
							pending.reset();
						} else {
							pending.write(b);
						}
					}
				}
			} catch (IOException e) {
				// the client went away
			} finally {
				close();
				sessions.remove(this);
			}
		}

		/** Answers one stanza; false once the client closed its stream. */
		private boolean stanza(String line) throws IOException {
			if (line.startsWith("<stream:stream")) {
				write("<stream:stream from=\"" + HOST + "\" id=\"" + Integer.toHexString(hashCode())
						+ "\" version=\"1.0\">");
				write("<stream:features><mechanisms><mechanism>PLAIN</mechanism></mechanisms><ping/></stream:features>");
			} else if (line.startsWith("<auth")) {
				String b64 = line.substring(line.indexOf('>') + 1, line.lastIndexOf("</auth>"));
				String[] plain = new String(Base64.getDecoder().decode(b64), StandardCharsets.UTF_8).split("\0", -1);
				if (plain.length < 2 || plain[1].length() == 0) {
					write("<failure>not-authorized</failure>");
				} else {
					user = plain[1];
					Matcher a = ATTRIBUTE.matcher(line.substring(0, line.indexOf('>')));
					while (a.find()) {
						if (a.group(1).equals("resource")) {
							device = a.group(2);
						}
					}
					write("<success/>");
					List<JSONObject> unread = new ArrayList<JSONObject>();
					synchronized (messages) {
						for (JSONObject m : messages) {
							if (user.equals(m.getString("receiver")) && !m.getBooleanValue("read")) {
								unread.add(m);
							}
						}
					}
					for (JSONObject m : unread) {
						deliver(m);
					}
				}
			} else if (line.startsWith("<iq") && line.contains("<ping/>")) {
				Matcher a = ATTRIBUTE.matcher(line);
				String id = "";
				while (a.find()) {
					if (a.group(1).equals("id")) {
						id = a.group(2);
					}
				}
				write("<iq type=\"result\" id=\"" + id + "\"/>");
			} else if (line.startsWith("</stream:stream")) {
				write("</stream:stream>");
				return false;
			}
			return true;
		}

		void deliver(JSONObject m) {
			StringBuilder s = new StringBuilder("<message id=\"").append(m.getString("id")).append("\" category=\"")
					.append(m.getString("category") == null ? "0" : m.getString("category")).append("\">");
			for (String field : FIELDS) {
				String value = m.getString(field);
				if (value != null) {
					s.append('<').append(field).append('>').append(escape(value)).append("</").append(field).append('>');
				}
			}
			s.append("</message>");
			try {
				write(s.toString());
			} catch (IOException e) {
				close();
			}
		}

		private byte[] readFrame() throws IOException {
			byte[] header = new byte[8];
			in.readFully(header);
			if (header[0] != -1 || header[1] != -1 || header[2] != -1 || header[3] != -1) {
				throw new IOException("not a frame");
			}
			int length = ((header[4] & 0xFF) << 24) | ((header[5] & 0xFF) << 16) | ((header[6] & 0xFF) << 8)
					| (header[7] & 0xFF);
			byte[] payload = new byte[length];
			in.readFully(payload);
			return Rc4Cipher.crypt(payload);
		}

		/** One line, in frames of at most 8192 bytes (what CompressedInputStream reads). */
		private void write(String line) throws IOException {
			byte[] data = (line + "\n").getBytes(StandardCharsets.UTF_8);
			synchronized (out) {
				for (int off = 0; off < data.length; off += 8192) {
					int n = Math.min(8192, data.length - off);
					byte[] chunk = new byte[n];
					System.arraycopy(data, off, chunk, 0, n);
					byte[] payload = Rc4Cipher.crypt(chunk);
					byte[] frame = new byte[8 + n];
					frame[0] = frame[1] = frame[2] = frame[3] = -1;
					frame[4] = (byte) (n >> 24);
					frame[5] = (byte) (n >> 16);
					frame[6] = (byte) (n >> 8);
					frame[7] = (byte) n;
					System.arraycopy(payload, 0, frame, 8, n);
					out.write(frame);
				}
				out.flush();
			}
		}

		void close() {
			try {
				socket.close();
			} catch (IOException e) {
				// closed
			}
		}
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
				.replace("\n", "&#10;").replace("\r", "&#13;");
	}
}

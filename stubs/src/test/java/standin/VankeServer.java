/*
 * Stand-in for the app's HTTP backend, the server behind res/values app_host_encrypt
 * (http://localhost:18088/). It answers every VankeApi call at the path its *_url string names,
 * as NetUtil sends them (multipart, part "param" = RC4-encrypted JSON, part "file" for uploads),
 * serves uploaded files back, the generated seed pictures and pages, and the update package.
 * The state and the answers are in Backend; the IM HTTP part (/im/) is added by its own stand-in
 * through route().
 *
 * In-process (tests, StartApp): VankeServer.start() (harmless when already running), reset() for
 * the seed state again, stop() after; authCode(phone) reads the SMS code a phone would get.
 * Alone, serving until stopped:
 *   mvn -q test-compile exec:java -Dexec.mainClass=standin.VankeServer -Dexec.classpathScope=test
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import hk.taldazo.vanke.util.RC4Codec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class VankeServer implements HttpHandler {

	public static final int PORT = 18088;
	public static final String BASE = "http://localhost:" + PORT + "/";

	/*
	 * The running server is reached through a JDK-typed handle kept in the system properties, so
	 * that test classes loaded by another Robolectric sandbox class loader find the same server
	 * (and the same state) instead of failing to bind the port a second time.
	 */
	private static final String HANDLE = "standin.VankeServer";

	private final HttpServer server;
	private volatile Backend backend;

	private VankeServer() throws IOException {
		backend = new Backend();
		server = HttpServer.create(new InetSocketAddress("localhost", PORT), 50);
		server.createContext("/", this);
		server.setExecutor(Executors.newCachedThreadPool());
	}

	// ---- the handle used by tests and by StartApp --------------------------------------------

	/** Starts the server once per JVM; later calls (from any class loader) leave it running as it is. */
	public static void start() {
		synchronized (System.getProperties()) {
			if (handle() != null) {
				return;
			}
			try {
				VankeServer s = new VankeServer();
				s.server.start();
				Function<Object[], Object> h = s::command;
				System.getProperties().put(HANDLE, h);
			} catch (IOException e) {
				throw new IllegalStateException("cannot serve on port " + PORT, e);
			}
		}
	}

	/** Stops the server; its state is dropped. */
	public static void stop() {
		synchronized (System.getProperties()) {
			if (handle() != null) {
				call("stop");
				System.getProperties().remove(HANDLE);
			}
		}
	}

	/** Starts the server if needed and puts its state back to the seed file's. */
	public static void reset() {
		start();
		call("reset");
	}

	/** The last SMS code sent to this phone by getAuthCode, as the phone would show it; null if none. */
	public static String authCode(String phone) {
		return (String) call("authCode", phone);
	}

	/** Lets the codes sent to this phone run out, as time would. */
	public static void expireAuthCode(String phone) {
		call("expireAuthCode", phone);
	}

	/**
	 * A copy of one part of the state, for tests to check what the app stored: accounts, houses,
	 * posts, repairOrders, suggestions, maintains, feedback, shops, notices, readNotices.
	 */
	public static JSONArray table(String name) {
		return JSON.parseArray((String) call("table", name));
	}

	/** The property office moves a repair order on (ACCEPTED, REPAIRED, REJECTED), as its staff would. */
	public static void setRepairStatus(String orderId, String status) {
		call("repairStatus", orderId, status);
	}

	/** The property office answers a user (userId or phone) in the complaint/suggestion chat. */
	public static void propertyReply(String user, String communityId, String text) {
		call("propertyReply", user, communityId, text);
	}

	/** The property office publishes a notice to a community (communityId), as its staff would. */
	public static void publishNotice(String communityId, String title, String content) {
		call("publishNotice", communityId, title, content);
	}

	/** Publishes a new app version for updateVersion (upgrade 0 = forced, 1 = optional). */
	public static void publishVersion(int versionNo, String version, int upgrade, String updateContent) {
		call("publishVersion", versionNo, version, upgrade, updateContent);
	}

	/**
	 * Serves requests under this path prefix on the same server, replacing an earlier handler for
	 * it, until stop(). Starts the server if needed. This is where the IM stand-in adds its HTTP
	 * part (MessageNetwork's notification.do?action=send/read under /im/).
	 */
	public static void route(String prefix, HttpHandler handler) {
		start();
		call("route", prefix, handler);
	}

	public static void main(String[] args) {
		start();
		System.out.println("Vanke backend stand-in serving on " + BASE + " (Ctrl-C to stop)");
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
		if (name.equals("stop")) {
			server.stop(0);
			((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
			return null;
		}
		if (name.equals("reset")) {
			backend = new Backend();
			return null;
		}
		if (name.equals("route")) {
			try {
				server.removeContext((String) c[1]);
			} catch (IllegalArgumentException none) {
				// first route for this prefix
			}
			server.createContext((String) c[1], (HttpHandler) c[2]);
			return null;
		}
		return backend.command(c);
	}

	// ---- HTTP ---------------------------------------------------------------------------------

	@Override
	public void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath().substring(1);
			byte[] body = readAll(ex.getRequestBody());
			Backend b = backend;
			if (path.startsWith("files/") || path.startsWith("pages/") || path.startsWith("download/")) {
				Backend.Download d = b.download(path);
				if (d == null) {
					send(ex, 404, "text/plain", ("no such file: " + path).getBytes(StandardCharsets.UTF_8));
				} else {
					send(ex, 200, d.contentType, d.data);
				}
				return;
			}
			Map<String, Part> parts = parseMultipart(body, ex.getRequestHeaders().getFirst("Content-Type"));
			JSONObject param = new JSONObject();
			Part p = parts.get("param");
			if (p != null) {
				// RC4 is symmetric: the app's own codec with the app's key turns it back into JSON.
				String json = new String(RC4Codec.encrypt(p.data), StandardCharsets.UTF_8);
				param = JSON.parseObject(json);
				if (param == null) {
					param = new JSONObject();
				}
			}
			Object answer = b.call(path, param, parts.get("file"));
			if (answer == null) {
				send(ex, 404, "text/plain", ("no such call: " + path).getBytes(StandardCharsets.UTF_8));
			} else {
				send(ex, 200, "application/json;charset=UTF-8", JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8));
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	/** Always with a Content-Length: NetUtil.downloadFile compares the bytes read with it. */
	static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(data);
		}
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		int n;
		while ((n = in.read(buf)) > 0) {
			out.write(buf, 0, n);
		}
		return out.toByteArray();
	}

	/** One part of a multipart/form-data body. */
	static final class Part {
		String name;
		String filename;
		String contentType;
		byte[] data;
	}

	static Map<String, Part> parseMultipart(byte[] body, String contentType) {
		Map<String, Part> parts = new HashMap<String, Part>();
		if (contentType == null || !contentType.toLowerCase().startsWith("multipart/")) {
			return parts;
		}
		String boundary = null;
		for (String item : contentType.split(";")) {
			item = item.trim();
			if (item.toLowerCase().startsWith("boundary=")) {
				boundary = item.substring(9).replace("\"", "");
			}
		}
		if (boundary == null) {
			return parts;
		}
		byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		int pos = indexOf(body, delimiter, 0);
		while (pos >= 0) {
			int start = pos + delimiter.length;
			if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
				break;
			}
			start += 2; // CRLF after the delimiter
			int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			int next = indexOf(body, delimiter, start);
			if (headersEnd < 0 || next < 0) {
				break;
			}
			Part part = new Part();
			String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
			for (String line : headers.split("\r\n")) {
				String lower = line.toLowerCase();
				if (lower.startsWith("content-disposition:")) {
					part.name = attribute(line, "name");
					part.filename = attribute(line, "filename");
				} else if (lower.startsWith("content-type:")) {
					part.contentType = line.substring(13).trim();
				}
			}
			int dataStart = headersEnd + 4;
			int dataEnd = next - 2; // CRLF before the next delimiter
			part.data = new byte[Math.max(0, dataEnd - dataStart)];
			System.arraycopy(body, dataStart, part.data, 0, part.data.length);
			if (part.name != null) {
				parts.put(part.name, part);
			}
			pos = next;
		}
		return parts;
	}

	private static String attribute(String header, String name) {
		for (String item : header.split(";")) {
			item = item.trim();
			if (item.startsWith(name + "=")) {
				return item.substring(name.length() + 1).replace("\"", "");
			}
		}
		return null;
	}

	private static int indexOf(byte[] data, byte[] pattern, int from) {
		outer:
		for (int i = from; i <= data.length - pattern.length; i++) {
			for (int j = 0; j < pattern.length; j++) {
				if (data[i + j] != pattern[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}
}

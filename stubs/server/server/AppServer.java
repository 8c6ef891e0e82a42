/*
 * Stand-in (stubs/): a small working replacement of the app's own server, written from the app's
 * callers. HTTP on 127.0.0.1 under /jzfp/a/app/; seed data from stubs/server/seed.json, every
 * change kept in memory. Each area registers its endpoints in register().
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public class AppServer {

	public static final String BASE = "/jzfp/a/app/";
	public static final String FILES = "/jzfp/files/";

	/** One endpoint: the reply to a request. */
	public interface Endpoint {
		JSONObject handle(Req req) throws Exception;
	}

	/** Thrown by Req.user() when the token is unknown; answered with code 203. */
	public static class Expired extends Exception {
	}

	/** A request: its parameters (query, form or multipart) and uploaded files. */
	public class Req {
		public final String method;
		public final Map<String, String> params = new HashMap<String, String>();
		public final Map<String, byte[]> files = new HashMap<String, byte[]>();

		Req(String method) {
			this.method = method;
		}

		/** The parameter, "" when absent. */
		public String p(String name) {
			String v = params.get(name);
			return v == null ? "" : v;
		}

		/** The user of the request's token. */
		public JSONObject user() throws Expired {
			JSONObject u = tokens.get(p("token"));
			if (u == null) {
				throw new Expired();
			}
			return u;
		}
	}

	public final int port;
	public JSONObject db;
	/** The day the task centre counts from: now, unless a test sets it. */
	public Date today;
	final Map<String, JSONObject> tokens = new HashMap<String, JSONObject>();
	final Map<String, byte[]> stored = new java.util.concurrent.ConcurrentHashMap<String, byte[]>();
	private final Map<String, Endpoint> routes = new HashMap<String, Endpoint>();
	private HttpServer http;
	private int nextId = 1000;

	public AppServer(int port) throws Exception {
		this.port = port;
		db = new JSONObject(new String(Files.readAllBytes(new File("stubs/server/seed.json").toPath()),
				StandardCharsets.UTF_8));
		register();
	}

	private void register() {
		UserApi.register(this);
		HouseholdApi.register(this);
		VillageApi.register(this);
		ProjectApi.register(this);
		HelpApi.register(this);
		MomentsApi.register(this);
		FundsApi.register(this);
		MarketApi.register(this);
		NoticeApi.register(this);
		MiscApi.register(this);
		ShellApi.register(this);
	}

	/** Starts a server with fresh seed data on the port the app is pointed at (rc.url.port). */
	public static AppServer start() throws Exception {
		AppServer s = new AppServer(Integer.parseInt(System.getProperty("rc.url.port", "18080")));
		s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", s.port), 0);
		s.http.createContext("/", s::serve);
		s.http.start();
		return s;
	}

	public void stop() {
		http.stop(0);
	}

	public void on(String path, Endpoint e) {
		routes.put(path, e);
	}

	/** An endpoint for one value of the request's "type" (bfdx/getBfdxDetail: 1, 2, 3). */
	public void on(String path, String type, Endpoint e) {
		routes.put(path + "?type=" + type, e);
	}

	/** A table of the store, made empty when the seed has none. */
	public JSONArray table(String name) {
		JSONArray a = db.optJSONArray(name);
		if (a == null) {
			a = new JSONArray();
			put(db, name, a);
		}
		return a;
	}

	/** The first row of a table whose key has the value, or null. */
	public JSONObject find(String table, String key, String value) {
		JSONArray a = table(table);
		for (int i = 0; i < a.length(); i++) {
			if (value.equals(a.optJSONObject(i).optString(key))) {
				return a.optJSONObject(i);
			}
		}
		return null;
	}

	/** Removes the rows of a table whose key has the value; tells whether any was removed. */
	public boolean remove(String table, String key, String value) {
		JSONArray a = table(table);
		boolean removed = false;
		for (int i = a.length() - 1; i >= 0; i--) {
			if (value.equals(a.optJSONObject(i).optString(key))) {
				a.remove(i);
				removed = true;
			}
		}
		return removed;
	}

	/** The rows of a table that belong to the helper (bfrId). */
	public JSONArray mine(String table, String userId) {
		JSONArray all = table(table);
		JSONArray out = new JSONArray();
		for (int i = 0; i < all.length(); i++) {
			if (userId.equals(all.optJSONObject(i).optString("bfrId"))) {
				out.put(all.optJSONObject(i));
			}
		}
		return out;
	}

	/** Puts every key of `from` (none when null) into `into`; gives `into`. */
	public static JSONObject merge(JSONObject into, JSONObject from) {
		if (from != null) {
			for (Iterator<String> k = from.keys(); k.hasNext();) {
				String key = k.next();
				put(into, key, from.opt(key));
			}
		}
		return into;
	}

	/** Now as the app's dates are written: yyyy-MM-dd HH:mm:ss. */
	public static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	public synchronized String newId() {
		return String.valueOf(nextId++);
	}

	/** Keeps an uploaded file and gives the address it is served at. */
	public String storeFile(byte[] data) {
		return storeFile(UUID.randomUUID().toString(), data);
	}

	/** Keeps a file under the given name and gives the address it is served at. */
	public synchronized String storeFile(String name, byte[] data) {
		stored.put(name, data);
		return "http://127.0.0.1:" + port + FILES + name;
	}

	public synchronized String login(String account, String password) {
		JSONObject u = find("users", "account", account);
		if (u == null || !u.optString("password").equals(password)) {
			return null;
		}
		String token = UUID.randomUUID().toString();
		tokens.put(token, u);
		return token;
	}

	public static JSONObject code(int code) {
		return put(new JSONObject(), "code", code);
	}

	/** JSONObject.put without the checked exception. */
	public static JSONObject put(JSONObject o, String key, Object value) {
		try {
			return o.put(key, value);
		} catch (org.json.JSONException e) {
			throw new IllegalArgumentException(e);
		}
	}

	private void serve(HttpExchange ex) throws IOException {
		int status = 200;
		byte[] out;
		String type = "application/json;charset=UTF-8";
		try {
			String path = ex.getRequestURI().getPath();
			if (path.startsWith(FILES) && stored.containsKey(path.substring(FILES.length()))) {
				out = stored.get(path.substring(FILES.length()));
				type = "image/png";
			} else {
				Req req = parse(ex);
				String route = path.startsWith(BASE) ? path.substring(BASE.length()) : "";
				Endpoint e = routes.get(route + "?type=" + req.p("type"));
				if (e == null) {
					e = routes.get(route);
				}
				if (e == null) {
					status = 404;
					out = "{}".getBytes(StandardCharsets.UTF_8);
				} else {
					JSONObject reply;
					synchronized (this) {
						try {
							reply = e.handle(req);
						} catch (Expired x) {
							reply = code(203);
						}
					}
					out = reply.toString().getBytes(StandardCharsets.UTF_8);
				}
			}
		} catch (Exception x) {
			x.printStackTrace();
			status = 500;
			out = code(-1).toString().getBytes(StandardCharsets.UTF_8);
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, out.length);
		OutputStream os = ex.getResponseBody();
		os.write(out);
		os.close();
	}

	private Req parse(HttpExchange ex) throws IOException {
		Req req = new Req(ex.getRequestMethod());
		form(ex.getRequestURI().getRawQuery(), req.params);
		byte[] body = readAll(ex.getRequestBody());
		String ct = ex.getRequestHeaders().getFirst("Content-Type");
		if (ct != null && ct.startsWith("multipart/form-data")) {
			multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""), req);
		} else if (body.length > 0) {
			form(new String(body, StandardCharsets.UTF_8), req.params);
		}
		return req;
	}

	private static void form(String s, Map<String, String> into) throws IOException {
		if (s == null || s.isEmpty()) {
			return;
		}
		for (String pair : s.split("&")) {
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq);
			String v = eq < 0 ? "" : pair.substring(eq + 1);
			into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
		}
	}

	private static void multipart(byte[] body, String boundary, Req req) {
		String text = new String(body, StandardCharsets.ISO_8859_1);
		for (String part : text.split("--" + boundary)) {
			int head = part.indexOf("\r\n\r\n");
			if (head < 0) {
				continue;
			}
			String headers = part.substring(0, head);
			String content = part.substring(head + 4);
			if (content.endsWith("\r\n")) {
				content = content.substring(0, content.length() - 2);
			}
			int n = headers.indexOf("name=\"");
			if (n < 0) {
				continue;
			}
			String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
			byte[] data = content.getBytes(StandardCharsets.ISO_8859_1);
			if (headers.contains("filename=")) {
				req.files.put(name, data);
			} else {
				req.params.put(name, new String(data, StandardCharsets.UTF_8));
			}
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		int n;
		while ((n = in.read(buf)) > 0) {
			bo.write(buf, 0, n);
		}
		return bo.toByteArray();
	}
}

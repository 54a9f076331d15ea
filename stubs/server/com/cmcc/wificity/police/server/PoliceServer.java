package com.cmcc.wificity.police.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stands in for the servers the app calls: the police server (203.0.113.10:8080, cqCityFM/ygjw:
 * captcha and search.action), the CMS news server (:17076, sh_restJson) and the access-log server
 * (:18801, bids). Clients reach it as their HTTP proxy (http.proxyHost=127.0.0.1,
 * http.proxyPort=port()), so requests arrive in absolute form and are answered by path alone.
 * Records and news come from /seed.json on the classpath and from the tests' addRecord calls.
 */
public final class PoliceServer {
	private static final String YGJW = "/cqCityFM/ygjw/", CMS = "/sh_restJson/services/jsonsupport/";
	private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

	private final Random random = new Random();
	private final Map<String, String> captchas = new ConcurrentHashMap<>();
	private final List<String> accessLog = new CopyOnWriteArrayList<>();
	/**
	 * Seed "services" entries: {NAME, keys:[..], data:"<data key>", notFound?:{..}, records:[..]}; a
	 * record with STATUS (and MSG) in place of data answers those.
	 */
	private final List<JSONObject> services = new ArrayList<>();
	private final JSONObject notFound;
	private final Map<String, JSONObject> news = new HashMap<>();
	private final Map<String, List<String>> categories = new HashMap<>();
	private HttpServer server;

	public PoliceServer() {
		try (InputStream in = PoliceServer.class.getResourceAsStream("/seed.json")) {
			if (in == null) throw new IllegalStateException("seed.json is not on the classpath");
			JSONObject seed = new JSONObject(new String(in.readAllBytes(), UTF_8));
			notFound = seed.getJSONObject("notFound");
			JSONArray s = seed.getJSONArray("services");
			for (int i = 0; i < s.length(); i++) services.add(s.getJSONObject(i));
			JSONObject cms = seed.getJSONObject("cms");
			JSONArray n = cms.getJSONArray("news");
			for (int i = 0; i < n.length(); i++) news.put(n.getJSONObject(i).getString("id"), n.getJSONObject(i));
			JSONObject cats = cms.getJSONObject("categories");
			for (String cat : names(cats)) {
				List<String> ids = new ArrayList<>();
				JSONArray a = cats.getJSONArray(cat);
				for (int i = 0; i < a.length(); i++) {
					if (!news.containsKey(a.getString(i)))
						throw new IllegalStateException("seed: category " + cat + " names unknown news " + a.getString(i));
					ids.add(a.getString(i));
				}
				categories.put(cat, ids);
			}
		} catch (IOException | JSONException e) {
			throw new IllegalStateException("bad seed.json", e);
		}
	}

	public PoliceServer start() throws IOException {
		if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
		server.start();
		return this;
	}

	public void stop() {
		if (server != null) server.stop(0);
		server = null;
	}

	public int port() {
		return server.getAddress().getPort();
	}

	/** Test hook: the code issued with a captcha id (null when unknown or already used). */
	public String captchaCode(String id) {
		return captchas.get(id);
	}

	/** Every body posted to /bids/service/proxy, in arrival order. */
	public List<String> accessLog() {
		return new ArrayList<>(accessLog);
	}

	/**
	 * Test hook: adds a record to the service NAME=name whose key fields are keys' names (the
	 * service is made if the seed has none). data is a JSONObject / JSONArray, or JSON text. The
	 * latest added record wins over an older one with the same key values.
	 */
	public synchronized void addRecord(String name, String dataKey, Map<String, String> keys, Object data) {
		try {
			JSONObject service = null;
			for (JSONObject s : services)
				if (s.getString("NAME").equals(name) && keySet(s).equals(keys.keySet())) service = s;
			if (service == null) {
				service = new JSONObject().put("NAME", name).put("keys", new JSONArray(keys.keySet()))
						.put("records", new JSONArray());
				services.add(service);
			}
			service.put("data", dataKey);
			Object value = data instanceof String ? new JSONTokener((String) data).nextValue() : data;
			service.getJSONArray("records").put(new JSONObject(keys).put("data", value));
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			if (path.equals(YGJW + "vcode!veriId.action")) {
				String id = UUID.randomUUID().toString().replace("-", ""), code = "";
				for (int i = 0; i < 4; i++) code += CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length()));
				captchas.put(id, code);
				send(ex, 200, "application/json", new JSONArray().put(id).toString().getBytes(UTF_8));
			} else if (path.equals(YGJW + "vcode!veriImg.action")) {
				String code = captchas.get(String.valueOf(form(ex).get("id")));
				if (code == null) send(ex, 404, null, new byte[0]);
				else send(ex, 200, "image/png", png(code));
			} else if (path.equals(YGJW + "search.action")) {
				send(ex, 200, "application/json", search(form(ex)).toString().getBytes(UTF_8));
			} else if (path.startsWith(CMS + "searchSimpleNews/")) {
				String[] p = path.substring(CMS.length() + 17).split("/");
				JSONObject item = p.length == 2 && p[1].equals("client") ? news.get(p[0]) : null;
				if (item == null) send(ex, 404, null, new byte[0]);
				else send(ex, 200, "application/json", item.toString().getBytes(UTF_8));
			} else if (path.startsWith(CMS + "searchCateNews/")) {
				String[] p = path.substring(CMS.length() + 15).split("/"); // cat/client/page/size/null/0
				if (p.length != 6 || !p[1].equals("client")) send(ex, 404, null, new byte[0]);
				else send(ex, 200, "application/json", page(p[0], Integer.parseInt(p[2]), Integer.parseInt(p[3])).getBytes(UTF_8));
			} else if (path.equals("/bids/service/proxy") && ex.getRequestMethod().equals("POST")) {
				accessLog.add(new String(ex.getRequestBody().readAllBytes(), UTF_8));
				send(ex, 200, "application/json", new JSONObject().put("returnCode", "000000").put("serverName", "bids")
						.put("errorMsg", "").toString().getBytes(UTF_8));
			} else {
				send(ex, 404, null, new byte[0]);
			}
		} catch (Exception e) {
			e.printStackTrace();
			send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
		}
	}

	/** search.action: captcha check, then the record of the service NAME whose key fields match. */
	private synchronized JSONObject search(Map<String, String> form) throws JSONException {
		String name = form.containsKey("NAME") ? form.get("NAME") : "";
		if (form.containsKey("VERI_ID")) {
			String code = captchas.remove(form.get("VERI_ID"));
			if (code == null || !code.equalsIgnoreCase(String.valueOf(form.get("VERI_CODE")).trim()))
				return new JSONObject().put("STATUS", 2).put("MSG", "验证码校验失败");
		}
		JSONObject service = null; // of the services with this NAME whose keys the form all has, the one with most keys
		for (JSONObject s : services)
			if (s.getString("NAME").equals(name) && form.keySet().containsAll(keySet(s))
					&& (service == null || keySet(s).size() > keySet(service).size())) service = s;
		if (service != null) {
			JSONArray records = service.getJSONArray("records");
			for (int i = records.length() - 1; i >= 0; i--) {
				JSONObject r = records.getJSONObject(i);
				boolean match = true;
				for (String k : keySet(service))
					match &= r.optString(k).trim().equalsIgnoreCase(form.get(k).trim());
				if (match && r.has("STATUS")) // a record standing for a failing query answers its own STATUS and MSG
					return new JSONObject().put("NAME", name).put("STATUS", r.get("STATUS")).put("MSG", r.optString("MSG"));
				if (match)
					return new JSONObject().put("NAME", name).put("STATUS", 1).put("MSG", "")
							.put(service.getString("data"), r.get("data"));
			}
		}
		JSONObject miss = service != null && service.has("notFound") ? service.getJSONObject("notFound") : notFound;
		return new JSONObject(miss.toString()).put("NAME", name);
	}

	/** searchCateNews: one page (1-based) of the category's news as {count, hasNext, list:[{id,title,time}]}. */
	private String page(String cat, int page, int size) throws JSONException {
		List<String> ids = categories.containsKey(cat) ? categories.get(cat) : new ArrayList<>();
		int from = Math.min(Math.max(page - 1, 0) * size, ids.size()), to = Math.min(from + Math.max(size, 0), ids.size());
		JSONArray list = new JSONArray();
		for (String id : ids.subList(from, to)) {
			JSONObject n = news.get(id);
			list.put(new JSONObject().put("id", id).put("title", n.optString("title")).put("time", n.optString("time")));
		}
		return new JSONObject().put("count", to - from).put("hasNext", to < ids.size()).put("list", list).toString();
	}

	private static byte[] png(String code) throws IOException {
		BufferedImage img = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 80, 30);
		g.setColor(Color.DARK_GRAY);
		g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 22));
		g.drawString(code, 8, 23);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	/** Query-string parameters, then the UTF-8 form body's (the body wins). */
	private static Map<String, String> form(HttpExchange ex) throws IOException {
		Map<String, String> m = new HashMap<>();
		String query = ex.getRequestURI().getRawQuery();
		String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
		for (String text : new String[] { query == null ? "" : query, body })
			for (String pair : text.split("&")) {
				if (pair.isEmpty()) continue;
				int eq = pair.indexOf('=');
				m.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
						eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
			}
		return m;
	}

	private static Set<String> keySet(JSONObject service) throws JSONException {
		Set<String> keys = new HashSet<>();
		JSONArray a = service.getJSONArray("keys");
		for (int i = 0; i < a.length(); i++) keys.add(a.getString(i));
		return keys;
	}

	private static List<String> names(JSONObject o) {
		List<String> l = new ArrayList<>();
		for (java.util.Iterator<String> it = o.keys(); it.hasNext();) l.add(it.next());
		return l;
	}

	private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		if (type != null) ex.getResponseHeaders().set("Content-Type", type.startsWith("image") ? type : type + ";charset=UTF-8");
		ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}

/*
 * Stand-in (stubs/): the moments (朋友圈) endpoints of the replacement server. Posts of table
 * "pyq" (likes and replies kept by user id), avatars of table "pyqtx"; seeded picture names are
 * served as stubs/server/pyq.png, uploaded pictures as stored.
 */
package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

class MomentsApi {

	static final int PAGE = 5;

	static void register(final AppServer s) {
		try {
			byte[] png = Files.readAllBytes(new File("stubs/server/pyq.png").toPath());
			JSONArray posts = s.table("pyq");
			for (int i = 0; i < posts.length(); i++) {
				JSONArray urls = posts.getJSONObject(i).getJSONArray("urls");
				for (int k = 0; k < urls.length(); k++) {
					urls.put(k, s.storeFile(urls.getString(k), png));
				}
			}
			JSONArray tx = s.table("pyqtx");
			for (int i = 0; i < tx.length(); i++) {
				tx.getJSONObject(i).put("txurl", s.storeFile(tx.getJSONObject(i).getString("txurl"), png));
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}

		// The feed, newest first, filtered by the publisher's name (xm) and unit (dwmc); index is
		// the offset of the page, the next one is "-1" after the last page.
		s.on("pyq/getPyqxx", req -> {
			JSONObject me = req.user();
			List<JSONObject> rows = new ArrayList<JSONObject>();
			for (int i = 0; i < s.table("pyq").length(); i++) {
				JSONObject post = s.table("pyq").getJSONObject(i);
				JSONObject u = s.find("users", "id", post.optString("userId"));
				if (u.optString("xm").contains(req.p("xm")) && u.optString("dwmc").contains(req.p("dwmc"))) {
					rows.add(post);
				}
			}
			rows.sort((a, b) -> b.optString("fbsj").compareTo(a.optString("fbsj")));
			int from = req.p("index").isEmpty() ? 0 : Integer.parseInt(req.p("index"));
			if (from < 0) {
				from = rows.size();// -1, after the last page: an empty page
			}
			JSONArray list = new JSONArray();
			for (int i = from; i < Math.min(from + PAGE, rows.size()); i++) {
				list.put(view(s, me, rows.get(i)));
			}
			return AppServer.code(0).put("index", from + PAGE < rows.size() ? String.valueOf(from + PAGE) : "-1")
					.put("loginName", me.optString("xm")).put("loginUrl", txurl(s, me.optString("id")))
					.put("list", list);
		});
		s.on("pyq/savePyqxx", req -> {
			JSONObject me = req.user();
			JSONArray urls = new JSONArray();
			for (byte[] file : new TreeMap<String, byte[]>(req.files).values()) {
				urls.put(s.storeFile(file));
			}
			s.table("pyq").put(new JSONObject().put("id", s.newId()).put("userId", me.optString("id"))
					.put("fbnr", req.p("fbnr"))
					.put("fbsj", AppServer.now())
					.put("urls", urls).put("dzr", new JSONArray()).put("hfnrList", new JSONArray()));
			return AppServer.code(0);
		});
		s.on("pyq/savePyqhf", req -> {
			JSONObject me = req.user();
			JSONObject post = s.find("pyq", "id", req.p("id"));
			if (post == null) {
				return AppServer.code(202);
			}
			post.getJSONArray("hfnrList").put(new JSONObject().put("id", s.newId())
					.put("hfrId", me.optString("id")).put("hfnr", req.p("hfnr")));
			return AppServer.code(0);
		});
		// One like a helper and post.
		s.on("pyq/addPyqdz", req -> {
			JSONObject me = req.user();
			JSONObject post = s.find("pyq", "id", req.p("id"));
			if (post == null || liked(post, me)) {
				return AppServer.code(202);
			}
			post.getJSONArray("dzr").put(me.optString("id"));
			return AppServer.code(0);
		});
		// Only one's own post.
		s.on("pyq/deletePyqxx", req -> {
			JSONObject me = req.user();
			JSONObject post = s.find("pyq", "id", req.p("id"));
			if (post == null || !post.optString("userId").equals(me.optString("id"))) {
				return AppServer.code(202);
			}
			s.remove("pyq", "id", req.p("id"));
			return AppServer.code(0);
		});
	}

	/** A post as the app reads it, seen by the helper me. */
	private static JSONObject view(AppServer s, JSONObject me, JSONObject post) throws Exception {
		JSONArray dzr = new JSONArray();
		for (int i = 0; i < post.getJSONArray("dzr").length(); i++) {
			dzr.put(s.find("users", "id", post.getJSONArray("dzr").getString(i)).optString("xm"));
		}
		JSONArray hf = new JSONArray();
		for (int i = 0; i < post.getJSONArray("hfnrList").length(); i++) {
			JSONObject h = post.getJSONArray("hfnrList").getJSONObject(i);
			hf.put(new JSONObject().put("id", h.optString("id")).put("hfnr", h.optString("hfnr"))
					.put("hfrxm", s.find("users", "id", h.optString("hfrId")).optString("xm")));
		}
		String userId = post.optString("userId");
		return new JSONObject().put("id", post.optString("id"))
				.put("fbr", s.find("users", "id", userId).optString("xm")).put("fbnr", post.optString("fbnr"))
				.put("fbsj", post.optString("fbsj")).put("txurl", txurl(s, userId))
				.put("flag", userId.equals(me.optString("id")) ? "1" : "0").put("dzflag", liked(post, me))
				.put("hfnrList", hf).put("urls", post.getJSONArray("urls")).put("dzr", dzr);
	}

	private static boolean liked(JSONObject post, JSONObject me) {
		JSONArray dzr = post.optJSONArray("dzr");
		for (int i = 0; i < dzr.length(); i++) {
			if (dzr.optString(i).equals(me.optString("id"))) {
				return true;
			}
		}
		return false;
	}

	private static String txurl(AppServer s, String userId) {
		JSONObject tx = s.find("pyqtx", "userId", userId);
		return tx == null ? "" : tx.optString("txurl");
	}
}

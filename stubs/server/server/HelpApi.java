/*
 * Stand-in (stubs/): the help platform (求助平台) and helper notes (帮扶笔记) endpoints of the replacement server.
 * Notes (qzzt 0) and requests (qzzt 1 unanswered, 2 answered, 3 confirmed) are rows of `qzxx`, the answers
 * rows of `qzhd`; question types and units come from `qzlx` and `qzdw`.
 */
package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves helper notes and the help platform from two tables in the server's store. qzxx rows are
 * created by editJjbrcDetail, and qzhd answer rows by insertQzhd, which also moves an unanswered
 * request (qzzt 1) to answered (2). Most endpoints check the token through req.user(), and an
 * unknown token ends in Expired, which AppServer answers with code 203. own and household check
 * the token only when the row exists, so a missing row gives code 1 even for an unknown token. The
 * list and detail views go through row() and detail(), which turn the qzlx and qzdw codes into
 * their texts.
 */
class HelpApi {

	/**
	 * Page size of getAllPkhqz; the next index it returns moves on by this many rows.
	 */
	static final int PAGE = 10;

	static void register(final AppServer s) {
		// 帮扶笔记: the helper's households, notes, note detail, a new record's form, save
		s.on("bfbj/getPkhList", req -> {
			String me = req.user().optString("id");
			JSONArray list = new JSONArray();
			JSONArray mine = s.mine("households", me);
			for (int i = 0; i < mine.length(); i++) {
				// Copied through its JSON text so that removing bfrId below leaves the stored
				// household unchanged.
				JSONObject o = new JSONObject(mine.getJSONObject(i).toString());
				o.remove("bfrId");
				list.put(o);
			}
			return AppServer.code(0).put("list", list);
		});
		s.on("bfbj/getBfbjList", req -> {
			String me = req.user().optString("id");
			JSONArray list = new JSONArray();
			for (JSONObject r : rows(s, "qzxx")) {
				// qzzt "0" lists the caller's notes for the household; other values list the
				// caller's requests in that state.
				if (me.equals(r.optString("fbrId")) && req.p("pkhbh").equals(r.optString("pkhbh"))
						&& req.p("qzzt").equals(r.optString("qzzt"))) {
					list.put(copy(r, "id", "pkhbh", "fbsj", "qzxq", "qzzt"));
				}
			}
			return AppServer.code(0).put("list", list);
		});
		s.on("bfbj/getJjbrcDetail", req -> {
			// own gives null both for an unknown id and for a record another user posted, so both
			// answer code 1.
			JSONObject r = own(s, req, "fbrId");
			if (r == null) {
				return AppServer.code(1);
			}
			JSONObject h = s.find("households", "pkhbh", r.optString("pkhbh"));
			// The note text qzxq goes out under bfxq, and the household head hz under xm.
			return AppServer.code(0).put("result", copy(r, "id", "pkhbh", "czwt").put("bfxq", r.optString("qzxq"))
					.put("xm", h.optString("hz")).put("jtrks", h.optString("jtrks")).put("dz", address(h)));
		});
		s.on("bfbj/newJjbrcDetail", req -> {
			JSONObject h = household(s, req, req.p("pkhbh"));
			if (h == null) {
				return AppServer.code(1);
			}
			// The blank form has an empty id, the household's facts and the whole type and unit
			// tables for the pickers.
			return AppServer.code(0).put("result", new JSONObject().put("id", "").put("pkhbh", h.optString("pkhbh"))
					.put("xm", h.optString("hz")).put("dz", address(h)).put("jtrks", h.optString("jtrks"))
					.put("qzlxMap", s.table("qzlx")).put("qzdwMap", s.table("qzdw")));
		});
		s.on("bfbj/editJjbrcDetail", req -> {
			// result is a JSON object text; a missing one ("") or a malformed one makes this
			// throw, which AppServer answers with status 500 and code -1.
			JSONObject in = new JSONObject(req.p("result"));
			String qzzt = in.optString("qzzt");
			boolean note = "0".equals(qzzt);
			// The household must be the caller's, and czwt and qzxq must be non-empty. A note
			// (qzzt 0) needs nothing more; anything else must be qzzt 1 with qzlx and qzdw codes
			// found in their tables. For example, qzzt "2" gives code 1, so a new request always
			// starts unanswered.
			if (household(s, req, in.optString("pkhbh")) == null || in.optString("czwt").isEmpty()
					|| in.optString("qzxq").isEmpty() || !note && !"1".equals(qzzt)
					|| !note && (value(s, "qzlx", in.optString("qzlx")).isEmpty()
							|| value(s, "qzdw", in.optString("qzdw")).isEmpty())) {
				return AppServer.code(1);
			}
			// Only the listed input keys are kept; id, fbrId and fbsj are set by the server
			// whatever the input holds.
			JSONObject r = copy(in, "pkhbh", "czwt", "qzxq", "qzzt").put("id", s.newId())
					.put("fbrId", req.user().optString("id")).put("fbsj", AppServer.now());
			// Notes carry no type or unit, so qzlx and qzdw are dropped for them even when sent.
			if (!note) {
				copy(in, r, "qzlx", "qzdw");
			}
			s.table("qzxx").put(r);
			return AppServer.code(0);
		});

		// 求助平台: my requests, my answers, all requests (paged, by unit), details, answers, edits
		s.on("bfbj/getMyQzwtList", req -> {
			String me = req.user().optString("id");
			JSONArray list = new JSONArray();
			for (JSONObject r : requests(s)) {
				if (me.equals(r.optString("fbrId"))) {
					list.put(row(s, r));
				}
			}
			return AppServer.code(0).put("list", list);
		});
		s.on("bfbj/getMyAnswerList", req -> {
			String me = req.user().optString("id");
			JSONArray list = new JSONArray();
			for (JSONObject r : requests(s)) {
				// The inner loop stops at the caller's first answer, so a request the caller
				// answered twice is listed once.
				for (JSONObject a : rows(s, "qzhd")) {
					if (me.equals(a.optString("dfrId")) && r.optString("id").equals(a.optString("qzxxbh"))) {
						list.put(row(s, r));
						break;
					}
				}
			}
			return AppServer.code(0).put("list", list);
		});
		s.on("bfbj/getAllPkhqz", req -> {
			req.user();
			List<JSONObject> found = new ArrayList<JSONObject>();
			for (JSONObject r : requests(s)) {
				// An empty dwbh means all units.
				if (req.p("dwbh").isEmpty() || req.p("dwbh").equals(r.optString("qzdw"))) {
					found.add(r);
				}
			}
			// index is a row offset, 0 when absent; a non-numeric value throws and gives status
			// 500.
			int from = req.p("index").isEmpty() ? 0 : Integer.parseInt(req.p("index"));
			JSONArray list = new JSONArray();
			for (int i = from; i < Math.min(from + PAGE, found.size()); i++) {
				list.put(row(s, found.get(i)));
			}
			// The first unit has an empty code, so choosing it sends dwbh "", which means all
			// units.
			JSONArray units = new JSONArray().put(new JSONObject().put("code", "").put("value", "全部"));
			for (JSONObject u : rows(s, "qzdw")) {
				units.put(u);
			}
			// -1 means there is no next page. For example, 23 matches at index 10 give rows 10 to
			// 19 and next index 20; index 20 gives rows 20 to 22 and -1.
			return AppServer.code(0).put("index", from + PAGE < found.size() ? from + PAGE : -1)
					.put("qzdwMap", units).put("list", list);
		});
		s.on("bfbj/getBrQzxq", req -> {
			JSONObject r = own(s, req, "fbrId");
			return r == null ? AppServer.code(1) : AppServer.code(0).put("result", detail(s, r));
		});
		s.on("bfbj/getTrQzxq", req -> {
			req.user();
			JSONObject r = s.find("qzxx", "id", req.p("id"));
			// Any user may read another user's request, but notes are refused with code 1.
			return r == null || "0".equals(r.optString("qzzt")) ? AppServer.code(1)
					: AppServer.code(0).put("result", detail(s, r));
		});
		s.on("bfbj/insertQzhd", req -> {
			JSONObject u = req.user();
			JSONObject r = s.find("qzxx", "id", req.p("qzxxbh"));
			// Answers to notes are refused, and so is a blank or whitespace-only answer.
			if (r == null || "0".equals(r.optString("qzzt")) || req.p("qzhdnr").trim().isEmpty()) {
				return AppServer.code(1);
			}
			// hdpj starts empty; updateQzhd sets it later.
			s.table("qzhd").put(new JSONObject().put("id", s.newId()).put("qzxxbh", r.optString("id"))
					.put("dfrId", u.optString("id")).put("dfsj", AppServer.now()).put("qzhdnr", req.p("qzhdnr")).put("hdpj", ""));
			// Only an unanswered request moves to 2; a confirmed one (3) keeps its state.
			if ("1".equals(r.optString("qzzt"))) {
				r.put("qzzt", "2");
			}
			return AppServer.code(0);
		});
		s.on("bfbj/updateBrfbqz", req -> {
			JSONObject in = new JSONObject(req.p("result"));
			JSONObject r = s.find("qzxx", "id", in.optString("id"));
			// Only the poster may edit. qzlx and qzdw are validated only when sent, and the copy
			// below likewise overwrites only the keys the input has.
			if (r == null || !req.user().optString("id").equals(r.optString("fbrId"))
					|| in.optString("czwt").isEmpty() || in.optString("qzxq").isEmpty()
					|| in.has("qzlx") && value(s, "qzlx", in.optString("qzlx")).isEmpty()
					|| in.has("qzdw") && value(s, "qzdw", in.optString("qzdw")).isEmpty()) {
				return AppServer.code(1);
			}
			copy(in, r, "czwt", "qzxq", "qzlx", "qzdw");
			return AppServer.code(0);
		});
		s.on("bfbj/updateBrQzwtzt", req -> {
			JSONObject r = own(s, req, "fbrId");
			// The poster may set state 1, 2 or 3 in any order, but never 0.
			if (r == null || !req.p("qzzt").matches("[123]")) {
				return AppServer.code(1);
			}
			r.put("qzzt", req.p("qzzt"));
			return AppServer.code(0);
		});
		s.on("bfbj/updateQzhd", req -> {
			JSONObject a = s.find("qzhd", "id", req.p("id"));
			// The answer is found first and its request through qzxxbh; only the request's poster
			// may rate an answer.
			JSONObject r = a == null ? null : s.find("qzxx", "id", a.optString("qzxxbh"));
			if (r == null || !req.user().optString("id").equals(r.optString("fbrId"))) {
				return AppServer.code(1);
			}
			a.put("hdpj", req.p("hdpj"));
			return AppServer.code(0);
		});
	}

	static List<JSONObject> rows(AppServer s, String table) {
		List<JSONObject> l = new ArrayList<JSONObject>();
		JSONArray a = s.table(table);
		for (int i = 0; i < a.length(); i++) {
			// The list holds the stored row objects, so changes made to them stay in the store.
			l.add(a.optJSONObject(i));
		}
		return l;
	}

	/** The requests (not the notes), newest first. */
	static List<JSONObject> requests(AppServer s) {
		List<JSONObject> l = new ArrayList<JSONObject>();
		for (JSONObject r : rows(s, "qzxx")) {
			if (!"0".equals(r.optString("qzzt"))) {
				// Inserting at the front reverses table order, so with rows appended as added, the
				// newest comes first.
				l.add(0, r);
			}
		}
		return l;
	}

	/** The record `id` when the token's user holds it under the key, else null. */
	static JSONObject own(AppServer s, AppServer.Req req, String key) throws Exception {
		JSONObject r = s.find("qzxx", "id", req.p("id"));
		return r != null && req.user().optString("id").equals(r.optString(key)) ? r : null;
	}

	/** The household when it is one of the token's user's, else null. */
	static JSONObject household(AppServer s, AppServer.Req req, String pkhbh) throws Exception {
		JSONObject h = s.find("households", "pkhbh", pkhbh);
		return h != null && req.user().optString("id").equals(h.optString("bfrId")) ? h : null;
	}

	static String address(JSONObject h) {
		// County, town and village are joined with no separator.
		return h.optString("ssxq") + h.optString("ssxz") + h.optString("ssc");
	}

	/** The text of a type or unit code, "" when there is none. */
	static String value(AppServer s, String table, String code) {
		// An empty code skips the lookup and gives "".
		JSONObject o = code.isEmpty() ? null : s.find(table, "code", code);
		return o == null ? "" : o.optString("value");
	}

	static JSONObject row(AppServer s, JSONObject r) throws Exception {
		return copy(r, "id", "fbsj", "qzxq", "qzzt").put("qzlx", value(s, "qzlx", r.optString("qzlx")))
				.put("qzdw", value(s, "qzdw", r.optString("qzdw")));
	}

	static JSONObject detail(AppServer s, JSONObject r) throws Exception {
		JSONObject h = s.find("households", "pkhbh", r.optString("pkhbh"));
		JSONObject fbr = s.find("users", "id", r.optString("fbrId"));
		JSONArray answers = new JSONArray();
		for (JSONObject a : rows(s, "qzhd")) {
			if (r.optString("id").equals(a.optString("qzxxbh"))) {
				answers.put(copy(a, "id", "dfsj", "qzhdnr", "hdpj").put("dfr",
						s.find("users", "id", a.optString("dfrId")).optString("xm")));
			}
		}
		// Adds the poster's name and phone, the household head, address and contact, both code
		// tables, and the answers in table order.
		return row(s, r).put("czwt", r.optString("czwt")).put("fbr", fbr.optString("xm"))
				.put("qzrlxdh", fbr.optString("lxdh")).put("hzxm", h.optString("hz")).put("dz", address(h))
				.put("pkhlxfs", h.optString("lxfs")).put("qzlxMap", s.table("qzlx")).put("qzdwMap", s.table("qzdw"))
				.put("qzhdList", answers);
	}

	static JSONObject copy(JSONObject from, String... keys) throws Exception {
		return copy(from, new JSONObject(), keys);
	}

	/** Puts the keys that `from` has into `to`. */
	static JSONObject copy(JSONObject from, JSONObject to, String... keys) throws Exception {
		for (String k : keys) {
			if (from.has(k)) {
				// Values are stored as strings, so a number 5 in the input becomes "5".
				to.put(k, from.optString(k));
			}
		}
		return to;
	}

}

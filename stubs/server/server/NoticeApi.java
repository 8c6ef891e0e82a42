/*
 * Stand-in (stubs/): the public notice (阳光公示) endpoints of the replacement server. A person of
 * the population register is a row of "noticePeople" (id, pkhbh, xm, zjh); their figures of each
 * year are rows of "noticeYears" (zjh, nd, ...), their timeline rows of "noticeTimeline" (zjh,
 * year, ...); a village's notice is a row of "noticeVillages" (pkcbh, tpjh, xmxxList, zjsyqkList).
 */
package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class NoticeApi {

	/** The figures of a year, as ParseJson.getGrjbxx reads them. */
	static final String[] FIGURES = { "jtrks", "ldl", "gdmj", "jtnsr", "rjsr", "scjyxsr", "wgsr", "cjtxmsyfp",
			"shbt", "xmsr", "ccxsr", "zyxsr", "qtsr", "scjyxzc" };

	static void register(final AppServer s) {
		// The person of an ID number; no "result" when there is none.
		s.on("grcx/getPkrkxx", req -> {
			req.user();
			JSONObject p = s.find("noticePeople", "zjh", req.p("zjh"));
			JSONObject reply = AppServer.code(0);
			return p == null ? reply : reply.put("result", copy(p, "id", "pkhbh", "xm", "zjh"));
		});
		// A person's figures of the year nd, or of the newest year when nd is "", with all their
		// years, newest first. (The HTTP client folds the "//" of Globle.GETRKEKXXDETAIL into one.)
		s.on("grcx/getPkrkxxDetail", req -> {
			req.user();
			List<JSONObject> years = rows(s, "noticeYears", req.p("sfzh"), "nd");
			Collections.reverse(years);
			JSONArray ndList = new JSONArray();
			JSONObject shown = null;
			for (JSONObject y : years) {
				ndList.put(new JSONObject().put("nd", y.optString("nd")));
				if (shown == null && (req.p("nd").isEmpty() || req.p("nd").equals(y.optString("nd")))) {
					shown = y;
				}
			}
			JSONObject reply = AppServer.code(0);
			return shown == null ? reply : reply.put("result", copy(shown, FIGURES).put("ndList", ndList));
		});
		// A person's timeline, oldest year first, in the reply form of the interface/ family.
		s.on("interface/getUserInfoList4App", req -> {
			JSONObject result = new JSONObject().put("result_code", 0).put("msg", "");
			try {
				req.user();
			} catch (AppServer.Expired e) {
				return new JSONObject().put("result",
						result.put("result_code", 203).put("msg", "登录信息已过期,请重新登录"));
			}
			JSONArray data = new JSONArray();
			for (JSONObject t : rows(s, "noticeTimeline", req.p("sfzh"), "year")) {
				data.put(copy(t, "year", "bfxg", "jtxx", "srxg", "hzbfr"));
			}
			return new JSONObject().put("result", result).put("data", data);
		});
		// A village's notice: its plan, projects (income sources) and fund use.
		s.on("grcx/getShcxxx", req -> {
			req.user();
			JSONObject v = s.find("noticeVillages", "pkcbh", req.p("cbh"));
			JSONObject reply = AppServer.code(0);
			return v == null ? reply : reply.put("result", copy(v, "tpjh", "xmxxList", "zjsyqkList"));
		});
	}

	/** The rows of a table for an ID number (key zjh), ordered by the given key. */
	static List<JSONObject> rows(AppServer s, String table, String zjh, final String order) {
		List<JSONObject> out = new ArrayList<JSONObject>();
		JSONArray a = s.table(table);
		for (int i = 0; i < a.length(); i++) {
			if (a.optJSONObject(i).optString("zjh").equals(zjh)) {
				out.add(a.optJSONObject(i));
			}
		}
		Collections.sort(out, (x, y) -> x.optString(order).compareTo(y.optString(order)));
		return out;
	}

	/** A new object with the given keys of a row. */
	static JSONObject copy(JSONObject row, String... keys) throws Exception {
		JSONObject o = new JSONObject();
		for (String k : keys) {
			o.put(k, row.opt(k));
		}
		return o;
	}
}

/*
 * Stand-in (stubs/): the project and job markets (项目超市, 岗位超市) endpoints of the replacement
 * server. Lists are filtered by the request and paged by "index" (the page from 0): the reply's
 * index is the next page, "-1" on the last page and "-2" when nothing matches. County codes are
 * those of fundCounties, project types those of marketTypes.
 */
package server;

import org.json.JSONArray;
import org.json.JSONObject;

class MarketApi {

	static final int PAGE = 3;

	static void register(final AppServer s) {
		s.on("helpxx/getAppHelpXmmc", req -> {
			req.user();
			JSONArray found = new JSONArray();
			JSONArray a = s.table("marketProjects");
			for (int i = 0; i < a.length(); i++) {
				JSONObject p = a.optJSONObject(i);
				if (is(p, "xq", req.p("xq")) && is(p, "xmlx", req.p("xmlx")) && has(p, "xmmc", req.p("xmmc"))
						&& has(p, "xmlxr", req.p("xmlxr")) && has(p, "lxfs", req.p("lxfs"))) {
					found.put(new JSONObject().put("id", p.optString("id"))
							.put("xq", name(s, "fundCounties", p.optString("xq")))
							.put("xmlx", name(s, "marketTypes", p.optString("xmlx")))
							.put("xmmc", p.optString("xmmc")).put("xmlxr", p.optString("xmlxr"))
							.put("lxfs", p.optString("lxfs")));
				}
			}
			return page(s, req, found).put("xmlxMap", s.table("marketTypes"));
		});
		s.on("helpxx/getAppHelpXmDetail", req -> {
			req.user();
			JSONObject p = s.find("marketProjects", "id", req.p("id"));
			if (p == null) {
				return AppServer.code(1);
			}
			return AppServer.code(0).put("result", new JSONObject(p.toString())
					.put("xqName", name(s, "fundCounties", p.optString("xq")))
					.put("xmlxName", name(s, "marketTypes", p.optString("xmlx"))));
		});
		s.on("helpxx/getAppHelpJygwcs", req -> {
			req.user();
			JSONArray found = new JSONArray();
			JSONArray a = s.table("marketJobs");
			for (int i = 0; i < a.length(); i++) {
				JSONObject j = a.optJSONObject(i);
				if (is(j, "xq", req.p("xq")) && has(j, "zpxq", req.p("zpxq"))) {
					found.put(new JSONObject().put("id", j.optString("id")).put("zpxq", j.optString("zpxq")));
				}
			}
			return page(s, req, found);
		});
		s.on("helpxx/getAppJygwcsDetail", req -> {
			req.user();
			JSONObject j = s.find("marketJobs", "id", req.p("id"));
			if (j == null) {
				return AppServer.code(1);
			}
			return AppServer.code(0).put("result", new JSONObject(j.toString())
					.put("xq", name(s, "fundCounties", j.optString("xq"))));
		});
	}

	/** A code filter: empty matches all. */
	private static boolean is(JSONObject row, String key, String code) {
		return code.isEmpty() || row.optString(key).equals(code);
	}

	/** A text filter: the row's text contains it. */
	private static boolean has(JSONObject row, String key, String text) {
		return row.optString(key).contains(text);
	}

	/** The name of a code in a {code, value} table. */
	private static String name(AppServer s, String table, String code) {
		JSONObject n = s.find(table, "code", code);
		return n == null ? "" : n.optString("value");
	}

	/** The page of "index" of the rows found, with the next index and the counties. */
	private static JSONObject page(AppServer s, AppServer.Req req, JSONArray found) throws Exception {
		int from = Math.max(0, Integer.parseInt(req.p("index"))) * PAGE;
		JSONArray list = new JSONArray();
		for (int i = from; i < Math.min(found.length(), from + PAGE); i++) {
			list.put(found.get(i));
		}
		String next = found.length() == 0 ? "-2"
				: from + PAGE >= found.length() ? "-1" : String.valueOf(from / PAGE + 1);
		return AppServer.code(0).put("index", next).put("list", list).put("areaMap", s.table("fundCounties"));
	}
}

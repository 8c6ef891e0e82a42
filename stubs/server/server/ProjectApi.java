/*
 * Stand-in (stubs/): the project visits (项目走访) and coordinated projects (统筹项目) endpoints of the replacement server.
 * A coordinated project is a row of the shared "projects" table with its facts and helper group in
 * "projectDetails" (same id); its visits are "tcxmVisits" (by xmbh); the helper's other-project
 * visits are "qtxmVisits" (by bfrId). Visits are listed by the quarter of their createDate.
 */
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


class ProjectApi {

	private static final String[] QUARTERS = {"dyjd", "dejd", "dsanjd", "dsjd"};

	static void register(final AppServer s) {
		s.on("bfdx/getBfdxDetail", "3", req -> {
			req.user();
			JSONObject p = s.find("projects", "id", req.p("id"));
			return p == null ? AppServer.code(1) : result(project(s, p));
		});
		s.on("tcsyddzsxm/getJcTcsyddzsxmList", req -> {
			req.user();
			return result(quarters(s.table("tcxmVisits"), "xmbh", req.p("xmbh")));
		});
		// a visit by id, or by xmbh the template of a new one: the project with its latest answers
		s.on("tcsyddzsxm/getTcsyddzsxmDetail", req -> {
			req.user();
			boolean template = req.p("id").isEmpty();
			JSONObject visit = template ? latest(s.table("tcxmVisits"), req.p("xmbh"))
					: s.find("tcxmVisits", "id", req.p("id"));
			JSONObject p = s.find("projects", "xmbh", visit != null ? visit.optString("xmbh") : req.p("xmbh"));
			if (p == null || (visit == null && !template)) {
				return AppServer.code(1);
			}
			JSONObject r = AppServer.merge(project(s, p), visit);
			if (template) {
				r.remove("id");
				r.remove("createDate");
			}
			return result(r);
		});
		s.on("tcsyddzsxm/editTcsyddzsxmDetail", req -> {
			req.user();
			JSONObject in = new JSONObject(req.p("result"));
			// the screens send the amount they read as qtje under qt
			in.put("qtje", in.remove("qt"));
			if (s.find("projects", "xmbh", in.optString("xmbh")) == null) {
				return AppServer.code(1);
			}
			return save(s, "tcxmVisits", in);
		});
		s.on("tcsyddzsxm/deleteTcsyddzsxmDetail", req -> {
			req.user();
			return AppServer.code(s.remove("tcxmVisits", "id", req.p("id")) ? 0 : 1);
		});
		s.on("tcsyddzsxm/getQtxmList", req ->
				result(quarters(s.table("qtxmVisits"), "bfrId", req.user().optString("id"))));
		s.on("tcsyddzsxm/getQtxmDetail", req -> {
			req.user();
			JSONObject v = s.find("qtxmVisits", "id", req.p("id"));
			return v == null ? AppServer.code(1) : result(v);
		});
		s.on("tcsyddzsxm/editQtxmDetail", req -> {
			JSONObject in = new JSONObject(req.p("result"));
			in.put("bfrId", req.user().optString("id"));
			return save(s, "qtxmVisits", in);
		});
		s.on("tcsyddzsxm/deleteQtxmDetail", req -> {
			req.user();
			return AppServer.code(s.remove("qtxmVisits", "id", req.p("id")) ? 0 : 1);
		});
	}

	private static JSONObject result(JSONObject r) {
		return AppServer.put(AppServer.code(0), "result", r);
	}

	/** A project of the shared table with its facts and helper group (xmbfz always an array). */
	private static JSONObject project(AppServer s, JSONObject p) throws JSONException {
		JSONObject r = AppServer.merge(AppServer.merge(new JSONObject(), p), s.find("projectDetails", "id", p.optString("id")));
		r.remove("bfrId");
		if (r.optJSONArray("xmbfz") == null) {
			r.put("xmbfz", new JSONArray());
		}
		return r;
	}

	/** Puts every key of from (when there is one) into to; gives to. */

	/** The rows whose key has the value, as {createDate, id} under the quarter of createDate. */
	private static JSONObject quarters(JSONArray rows, String key, String value) throws JSONException {
		JSONObject r = new JSONObject();
		for (String q : QUARTERS) {
			r.put(q, new JSONArray());
		}
		for (int i = 0; i < rows.length(); i++) {
			JSONObject row = rows.getJSONObject(i);
			if (value.equals(row.optString(key))) {
				JSONObject item = new JSONObject().put("createDate", row.optString("createDate"))
						.put("id", row.optString("id"));
				r.getJSONArray(QUARTERS[quarter(row.optString("createDate"))]).put(item);
			}
		}
		return r;
	}

	/** 0 to 3: the quarter of a "yyyy-MM-dd..." date. */
	private static int quarter(String date) {
		return (Integer.parseInt(date.substring(5, 7)) - 1) / 3;
	}

	private static JSONObject latest(JSONArray rows, String xmbh) {
		JSONObject last = null;
		for (int i = 0; i < rows.length(); i++) {
			JSONObject row = rows.optJSONObject(i);
			if (xmbh.equals(row.optString("xmbh"))
					&& (last == null || row.optString("createDate").compareTo(last.optString("createDate")) > 0)) {
				last = row;
			}
		}
		return last;
	}

	/** An empty id adds a visit dated now (with its year and quarter); another updates that visit. */
	private static JSONObject save(AppServer s, String table, JSONObject in) throws JSONException {
		JSONObject row;
		if (in.optString("id").isEmpty()) {
			String now = AppServer.now();
			row = new JSONObject().put("id", s.newId()).put("createDate", now)
					.put("nd", now.substring(0, 4)).put("jd", String.valueOf(quarter(now) + 1));
			s.table(table).put(row);
		} else {
			row = s.find(table, "id", in.optString("id"));
			if (row == null) {
				return AppServer.code(1);
			}
		}
		in.remove("id");
		in.remove("createDate");
		AppServer.merge(row, in);
		return AppServer.code(0);
	}
}

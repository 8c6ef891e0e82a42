/*
 * Stand-in (stubs/): the village visits (入村走访) and the area pickers endpoints of the replacement server.
 * A village is a row of the shared "villages" table; its standing facts (type, counts, last year's
 * income, helpers) are in "villageInfo", its visits in "villageVisits" (keyed by pkcbh and
 * createDate, a quarter jd 1-4 each), the county/town/village tree in "areas".
 */
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


class VillageApi {

	/** The reply keys of the visits of quarters 1 to 4. */
	static final String[] QUARTERS = { "dyjd", "dejd", "dsanjd", "dsjd" };

	static void register(final AppServer s) {
		// The villages the token's helper must visit.
		s.on("jjbrcun/getJjbrcList", req -> {
			String userId = req.user().optString("id");
			JSONArray villages = s.mine("villages", userId);
			JSONArray list = new JSONArray();
			for (int i = 0; i < villages.length(); i++) {
				list.put(copy(new JSONObject(), villages.getJSONObject(i), "cbh", "fqnd", "xianqmc", "xiangzmc",
						"cunm", "pkcbh", "jd"));
			}
			return AppServer.code(0).put("jjbrclist", list);
		});
		// A village's visits by quarter.
		s.on("jjbrcun/getJjbrcjcxxList", req -> {
			req.user();
			JSONObject result = new JSONObject();
			for (String q : QUARTERS) {
				result.put(q, new JSONArray());
			}
			String year = AppServer.now().substring(0, 4);// this year's visits only
			JSONArray visits = s.table("villageVisits");
			for (int i = 0; i < visits.length(); i++) {
				JSONObject v = visits.getJSONObject(i);
				int jd = v.optInt("jd");
				if (v.optString("pkcbh").equals(req.p("pkcbh")) && jd >= 1 && jd <= 4
						&& v.optString("createDate").startsWith(year)) {
					result.getJSONArray(QUARTERS[jd - 1]).put(copy(new JSONObject(), v, "createDate", "id"));
				}
			}
			return AppServer.code(0).put("result", result);
		});
		s.on("jjbrcun/deleteJjbrcDetail", req -> {
			req.user();
			int i = visit(s, req.p("pkcbh"), req.p("createDate"));
			if (i < 0) {
				return AppServer.code(1);
			}
			s.table("villageVisits").remove(i);
			return AppServer.code(0);
		});
		// One visit; with an empty createDate the template of a new one, dated now.
		s.on("jjbrcun/getJjbrcDetail", req -> {
			req.user();
			JSONObject village = s.find("villages", "pkcbh", req.p("pkcbh"));
			if (village == null) {
				return AppServer.code(1);
			}
			JSONObject result = copy(new JSONObject(), village, "cbh", "pkcbh", "cunm", "xianqmc", "xiangzmc", "fqnd");
			AppServer.merge(result, s.find("villageInfo", "pkcbh", req.p("pkcbh")));
			result.put("xmxx", new JSONArray()).put("zjsyqk", new JSONArray());
			if (req.p("createDate").isEmpty()) {
				result.put("createDate", AppServer.now()).put("jd", req.p("jd"));
			} else {
				int i = visit(s, req.p("pkcbh"), req.p("createDate"));
				if (i < 0) {
					return AppServer.code(1);
				}
				AppServer.merge(result, s.table("villageVisits").getJSONObject(i));
			}
			return AppServer.code(0).put("result", result);
		});
		// Saves a visit: isAdd "0" adds it, "1" changes the one of its pkcbh and createDate.
		s.on("jjbrcun/editJjbrcDetail", req -> {
			req.user();
			JSONObject r = new JSONObject(req.p("result"));
			String pkcbh = r.optString("pkcbh");
			JSONObject village = s.find("villages", "pkcbh", pkcbh);
			if (village == null) {
				return AppServer.code(1);
			}
			JSONObject v;
			if (r.optString("isAdd").equals("0")) {
				v = copy(new JSONObject().put("id", s.newId()), village, "cbh", "fqnd");
				if (r.optString("createDate").isEmpty()) {
					r.put("createDate", AppServer.now());
				}
				s.table("villageVisits").put(v);
			} else {
				int i = visit(s, pkcbh, r.optString("createDate"));
				if (i < 0) {
					return AppServer.code(1);
				}
				v = s.table("villageVisits").getJSONObject(i);
			}
			r.remove("isAdd");
			AppServer.merge(v, r);
			for (String rows : new String[] { "xmxx", "zjsyqk" }) {
				JSONArray a = v.optJSONArray(rows);
				for (int i = 0; a != null && i < a.length(); i++) {
					JSONObject row = a.getJSONObject(i).put("pkcbh", pkcbh);
					if (row.optString("id").isEmpty()) {
						row.put("id", s.newId());
					}
				}
			}
			return AppServer.code(0);
		});
		// The village's basic information (贫困村基本信息).
		s.on("bfdx/getBfdxDetail", "2", req -> {
			req.user();
			JSONObject village = s.find("villages", "pkcbh", req.p("id"));
			if (village == null) {
				return AppServer.code(1);
			}
			JSONObject result = copy(new JSONObject(), village, "pkcbh", "cunm", "xianqmc", "xiangzmc");
			JSONObject info = s.find("villageInfo", "pkcbh", req.p("id"));
			if (info != null) {
				copy(result, info, "lx", "cmzhs", "cmzrs", "dsrnhs", "dsrrks");
			}
			return AppServer.code(0).put("result", result);
		});
		// The area pickers: the counties, the towns of a county, the villages of a town.
		s.on("user/getXian", req -> {
			req.user();
			return AppServer.code(0).put("xian", areas(s, ""));
		});
		s.on("user/getZhen", req -> {
			req.user();
			return AppServer.code(0).put("zhen", req.p("code").isEmpty() ? new JSONArray() : areas(s, req.p("code")));
		});
		s.on("user/getCun", req -> {
			req.user();
			return AppServer.code(0).put("cun", req.p("code").isEmpty() ? new JSONArray() : areas(s, req.p("code")));
		});
	}

	/** The index of the village's visit of that createDate in villageVisits, or -1. */
	static int visit(AppServer s, String pkcbh, String createDate) {
		JSONArray visits = s.table("villageVisits");
		for (int i = 0; i < visits.length(); i++) {
			JSONObject v = visits.optJSONObject(i);
			if (v.optString("pkcbh").equals(pkcbh) && v.optString("createDate").equals(createDate)) {
				return i;
			}
		}
		return -1;
	}

	/** The areas under a parent code ("" for the counties), as {code, value}. */
	static JSONArray areas(AppServer s, String parent) throws JSONException {
		JSONArray areas = s.table("areas");
		JSONArray out = new JSONArray();
		for (int i = 0; i < areas.length(); i++) {
			if (areas.getJSONObject(i).optString("parent").equals(parent)) {
				out.put(copy(new JSONObject(), areas.getJSONObject(i), "code", "value"));
			}
		}
		return out;
	}

	/** Copies the keys that the source holds. */
	static JSONObject copy(JSONObject into, JSONObject from, String... keys) throws JSONException {
		for (String k : keys) {
			if (from.has(k)) {
				into.put(k, from.get(k));
			}
		}
		return into;
	}


}

/*
 * Stand-in (stubs/): the funds disclosure (资金公开) endpoints of the replacement server. A fund
 * record (fundPayments) holds one fund's amounts in one county and month; the overview sums them by
 * fund, the county list by county; fundPersons lists who was paid. Any year answers.
 */
package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class FundsApi {

	/** The amount keys of a fund record, as the screens read them. */
	static final String[] PRICES = { "totalPrice", "shengjiPrice", "shijiPrice", "xianquPrice",
			"xianquShijiPrice", "qitaPrice", "jiezhuanPrice", "shouruPrice", "shangbaoPrice",
			"daizhifuPrice", "shijizhifuPrice", "yushuPrice" };

	static void register(final AppServer s) {
		s.on("interface/getAllZjList", req -> reply(req, sums(s, req, "type")));
		s.on("interface/getXqzjList", req -> reply(req, sums(s, req, "xqcode")));
		s.on("interface/getPersonList", req -> {
			List<JSONObject> found = new ArrayList<JSONObject>();
			for (JSONObject p : rows(s, "fundPersons", req)) {
				if (p.optString("xqcode").equals(req.p("xqcode"))) {
					found.add(p);
				}
			}
			// page "no" (from 1) of "size" people
			int size = Integer.parseInt(req.p("size"));
			int from = (Integer.parseInt(req.p("no")) - 1) * size;
			JSONArray data = new JSONArray();
			for (int i = from; i < Math.min(found.size(), from + size); i++) {
				JSONObject o = new JSONObject();
				for (String k : new String[] { "xm", "sfzhm", "je" }) {
					AppServer.put(o, k, found.get(i).optString(k));
				}
				data.put(o);
			}
			return reply(req, data);
		});
	}

	/** The rows of a table for the request's year and month, and its fund type unless that is "". */
	private static List<JSONObject> rows(AppServer s, String table, AppServer.Req req) {
		List<JSONObject> out = new ArrayList<JSONObject>();
		JSONArray a = s.table(table);
		for (int i = 0; i < a.length(); i++) {
			JSONObject r = a.optJSONObject(i);
			if (r.optString("year").equals(req.p("year")) && r.optString("month").equals(req.p("month"))
					&& (req.p("type").isEmpty() || r.optString("type").equals(req.p("type")))) {
				out.add(r);
			}
		}
		return out;
	}

	/** The fund records summed by fund ("type") or by county ("xqcode"), in the order first seen. */
	private static JSONArray sums(AppServer s, AppServer.Req req, String by) {
		Map<String, JSONObject> groups = new LinkedHashMap<String, JSONObject>();
		for (JSONObject r : rows(s, "fundPayments", req)) {
			String key = r.optString(by);
			JSONObject g = groups.get(key);
			if (g == null) {
				g = new JSONObject();
				if (by.equals("type")) {
					AppServer.put(g, "zjmc", s.find("fundNames", "type", key).optString("zjmc"));
				} else {
					AppServer.put(g, "xqcode", key);
					AppServer.put(g, "xianqu", s.find("fundCounties", "code", key).optString("value"));
					AppServer.put(g, "zijin", req.p("type"));
				}
				for (String k : PRICES) {
					AppServer.put(g, k, "0");
				}
				groups.put(key, g);
			}
			for (String k : PRICES) {
				AppServer.put(g, k, new BigDecimal(g.optString(k)).add(new BigDecimal(r.optString(k))).toPlainString());
			}
		}
		return new JSONArray(groups.values());
	}

	/** The reply of the interface/ family: result{result_code,msg} and data. */
	private static JSONObject reply(AppServer.Req req, JSONArray data) {
		JSONObject result = new JSONObject();
		JSONObject o = AppServer.put(new JSONObject(), "result", result);
		try {
			req.user();
			AppServer.put(result, "result_code", 0);
			AppServer.put(result, "msg", "");
			AppServer.put(o, "data", data);
		} catch (AppServer.Expired e) {
			AppServer.put(result, "result_code", 203);
			AppServer.put(result, "msg", "登录信息已过期,请重新登录");
		}
		return o;
	}
}

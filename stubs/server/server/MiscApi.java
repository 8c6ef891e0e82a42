/*
 * Stand-in (stubs/): the special activities (专题活动) endpoints of the replacement server.
 */
package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

class MiscApi {

	static void register(final AppServer s) {
		// 扶贫活动列表: every activity of the store, the latest release first.
		s.on("FupinActivities/getFupinList", req -> {
			req.user();
			JSONArray a = s.table("fupinActivities");
			List<JSONObject> rows = new ArrayList<JSONObject>();
			for (int i = 0; i < a.length(); i++) {
				rows.add(a.getJSONObject(i));
			}
			rows.sort((x, y) -> y.optString("releaseTime").compareTo(x.optString("releaseTime")));
			return AppServer.code(0).put("list", new JSONArray(rows));
		});
	}
}

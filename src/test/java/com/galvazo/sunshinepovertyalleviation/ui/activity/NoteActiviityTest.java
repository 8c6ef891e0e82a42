/*
 * Covers the note screens for one signed-in helper. These are the household list in NoteActiviity,
 * a household's notes in NoteClassActivity, a note's detail, adding a note, and publishing a help
 * request that then appears in HelpPlatformActivity. Row reading, row clicking and dialog choosing
 * come from HelpPlatformActivityTest. The household helper builds a NoteListBean from the server's
 * households row. It then waits until the notes list has an adapter or the empty view is visible,
 * so no test reads a half-loaded screen.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import static com.galvazo.sunshinepovertyalleviation.ui.activity.HelpPlatformActivityTest.choose;
import static com.galvazo.sunshinepovertyalleviation.ui.activity.HelpPlatformActivityTest.clickRow;
import static com.galvazo.sunshinepovertyalleviation.ui.activity.HelpPlatformActivityTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.ScreenTestBase;
import com.galvazo.sunshinepovertyalleviation.bean.NoteListBean;
import com.galvazo.sunshinepovertyalleviation.util.ParseJson;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** 帮扶笔记: u1 (zhangwei) helps H001 (one note, N1), H002 and H003. */
public class NoteActiviityTest extends ScreenTestBase {

	private static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The household screen as NoteActiviity opens it, its notes loaded. */
	private NoteClassActivity household(String pkhbh) throws Exception {
		// Signing in happens inside the helper. Calling it twice, as notesOfAHouseholdOpenTheNote
		// does, signs in again before the second screen.
		signIn("zhangwei", "123456");
		// Wraps the single server row in a JSONArray so ParseJson.getNotelist can parse it, then
		// takes the one bean it returns.
		NoteListBean bean = ParseJson.getNotelist(new JSONArray().put(server.find("households", "pkhbh", pkhbh)))
				.get(0);
		NoteClassActivity a = Robolectric.buildActivity(NoteClassActivity.class,
				new Intent(context(), NoteClassActivity.class).putExtra("noteBean", bean)).setup().get();
		// Either outcome ends the wait. A household with notes gets an adapter on
		// R.id.lv_result_wdbj; one without notes shows R.id.tv_wdbjzw.
		assertTrue(waitFor(() -> a.<ListView>findViewById(R.id.lv_result_wdbj).getAdapter() != null
				|| a.findViewById(R.id.tv_wdbjzw).getVisibility() == View.VISIBLE));
		return a;
	}

	@Test
	public void householdsOpenTheirNotes() throws Exception {
		signIn("zhangwei", "123456");
		NoteActiviity a = Robolectric.buildActivity(NoteActiviity.class,
				new Intent(context(), NoteActiviity.class).putExtra("iszf", "1")).setup().get();
		ListView lv = a.findViewById(R.id.lv_result);
		assertTrue(waitFor(() -> lv.getAdapter() != null));
		assertEquals(3, lv.getAdapter().getCount());
		// Row 1 is the second household, H002, as the bean check after the click confirms.
		assertEquals("赵秀英", rowText(lv, 1, R.id.tv_title));
		assertEquals("东山县青石镇柳林村", rowText(lv, 1, R.id.tv_content));
		clickRow(lv, 1);
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(NoteClassActivity.class.getName(), i.getComponent().getClassName());
		NoteListBean bean = (NoteListBean) i.getSerializableExtra("noteBean");
		// Joining pkhbh and jtrks into one string checks both bean fields in a single assertion.
		assertEquals("H002|2", bean.getPkhbh() + "|" + bean.getJtrks());
	}

	@Test
	public void notesOfAHouseholdOpenTheNote() throws Exception {
		NoteClassActivity a = household("H001");
		ListView lv = a.findViewById(R.id.lv_result_wdbj);
		assertEquals(1, lv.getAdapter().getCount());
		assertEquals("农忙时组织邻里互助采茶", rowText(lv, 0, R.id.tv_content));
		clickRow(lv, 0);
		// The started intent carries the note id under the key "Id".
		// noteDetailShowsHouseholdAndNote gives NoteMyDetailActivity the same key.
		assertEquals("N1", shadowOf(a).getNextStartedActivity().getStringExtra("Id"));
		// H002 has no notes, so its screen shows the empty view instead of rows.
		assertEquals(View.VISIBLE, household("H002").findViewById(R.id.tv_wdbjzw).getVisibility());
	}

	@Test
	public void noteDetailShowsHouseholdAndNote() throws Exception {
		signIn("zhangwei", "123456");
		NoteMyDetailActivity a = Robolectric.buildActivity(NoteMyDetailActivity.class,
				new Intent(context(), NoteMyDetailActivity.class).putExtra("Id", "N1")).setup().get();
		// The detail loads after the screen is built, so the test waits on R.id.tv_czwt before
		// reading the other fields.
		assertTrue(waitFor(() -> text(a, R.id.tv_czwt).equals("茶园缺少管护人手")));
		assertEquals("王大山|4|东山县青石镇柳林村|农忙时组织邻里互助采茶", text(a, R.id.tv_name) + "|"
				+ text(a, R.id.tv_num) + "|" + text(a, R.id.tv_address) + "|" + text(a, R.id.tv_qzxq));
	}

	@Test
	public void addNoteRefusesEmptyFieldsThenReloadsTheNotes() throws Exception {
		NoteClassActivity a = household("H001");
		a.findViewById(R.id.tv_add).performClick();
		AddNoteMyActivity add = Robolectric.buildActivity(AddNoteMyActivity.class,
				shadowOf(a).getNextStartedActivity()).setup().get();
		assertEquals("王大山", text(add, R.id.tv_name));
		// Each publish tap made while a field is empty is refused with a toast for that field.
		// ed_ask is checked before et_qzxq, so the first refusal names the problem field.
		add.findViewById(R.id.tv_fb).performClick();
		assertEquals("面临存在问题不能为空", ShadowToast.getTextOfLatestToast());
		add.<TextView>findViewById(R.id.ed_ask).setText("春茶采摘缺人手");
		add.findViewById(R.id.tv_fb).performClick();
		assertEquals("帮扶需求不能为空", ShadowToast.getTextOfLatestToast());
		add.<TextView>findViewById(R.id.et_qzxq).setText("联系村里务工人员帮忙");
		add.findViewById(R.id.tv_fb).performClick();
		// The add screen finishing means the save succeeded. The newest qzxx row is the last
		// element of the table.
		assertTrue(waitFor(() -> add.isFinishing()));
		JSONObject note = server.table("qzxx").getJSONObject(server.table("qzxx").length() - 1);
		// pkhbh comes from the household bean, fbrId from the signed-in user, and qzzt starts at
		// 0.
		assertEquals("H001|u1|0|春茶采摘缺人手", note.get("pkhbh") + "|" + note.get("fbrId") + "|"
				+ note.get("qzzt") + "|" + note.get("czwt"));
		ListView lv = a.findViewById(R.id.lv_result_wdbj);
		// The household screen opened earlier reloads after the save, going from one note to two.
		assertTrue(waitFor(() -> lv.getAdapter().getCount() == 2));
	}

	@Test
	public void publishARequestWithItsChecksThenItIsMine() throws Exception {
		NoteClassActivity a = household("H002");
		// The request form opens inside this same activity. After the tap, its own R.id.tv_name,
		// R.id.tv_num and R.id.tv_address fill in.
		a.findViewById(R.id.tv_fbqz).performClick();
		assertTrue(waitFor(() -> text(a, R.id.tv_name).equals("赵秀英")));
		assertEquals("2|东山县青石镇柳林村", text(a, R.id.tv_num) + "|" + text(a, R.id.tv_address));
		View fb = a.findViewById(R.id.tv_fb);
		// The publish checks run in a fixed order: ed_ask, the problem type, the helping unit,
		// then et_qzxq. Each step fills one field and meets the next refusal.
		fb.performClick();
		assertEquals("面临存在问题不能为空", ShadowToast.getTextOfLatestToast());
		a.<TextView>findViewById(R.id.ed_ask).setText("老人慢性病用药负担重");
		fb.performClick();
		assertEquals("请点击选择问题类型", ShadowToast.getTextOfLatestToast());
		a.findViewById(R.id.tv_wtlx).performClick();
		// choose(3) here and choose(0) below pick the type and unit that later show in the
		// platform list's first row.
		choose(3);
		fb.performClick();
		assertEquals("请点击选择求助单位", ShadowToast.getTextOfLatestToast());
		a.findViewById(R.id.tv_qzdw).performClick();
		choose(0);
		fb.performClick();
		assertEquals("求助详情不能为空", ShadowToast.getTextOfLatestToast());
		a.<TextView>findViewById(R.id.et_qzxq).setText("申请慢性病医疗救助");
		fb.performClick();
		assertTrue(waitFor(() -> "已发布至求助平台".equals(ShadowToast.getTextOfLatestToast())));
		// After a successful publish, the type field returns to its prompt text.
		assertEquals("点击选择", text(a, R.id.tv_wtlx));
		HelpPlatformActivity p = Robolectric.buildActivity(HelpPlatformActivity.class,
				new Intent(context(), HelpPlatformActivity.class).putExtra("iszf", "0")).setup().get();
		ListView lv = p.findViewById(R.id.lv_result);
		assertTrue(waitFor(() -> lv.getAdapter() != null));
		assertEquals(4, lv.getAdapter().getCount());
		// The new request is row 0, with its type, unit and detail text, and is shown as not yet
		// answered.
		assertEquals("医疗救助|县扶贫办|申请慢性病医疗救助|未解答", rowText(lv, 0, R.id.xm) + "|"
				+ rowText(lv, 0, R.id.qzdw) + "|" + rowText(lv, 0, R.id.qznr) + "|" + rowText(lv, 0, R.id.state));
	}
}

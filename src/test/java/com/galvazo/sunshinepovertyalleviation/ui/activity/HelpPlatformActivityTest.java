package com.galvazo.sunshinepovertyalleviation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.ScreenTestBase;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 求助平台: u1 (zhangwei) asked Q1 (state 1), Q2 (2), Q3 (3); u2 (lina) asked Q4 and answered Q2, Q3. */
public class HelpPlatformActivityTest extends ScreenTestBase {

	static void clickRow(ListView lv, int i) {
		lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
	}

	static String rowText(ListView lv, int i, int id) {
		return ((TextView) lv.getAdapter().getView(i, null, lv).findViewById(id)).getText().toString();
	}

	/** Taps row i of the list in the latest dialog (ChooseWTLXDialog, ChooseQZDWialog). */
	static void choose(int i) {
		Dialog d = ShadowDialog.getLatestDialog();
		clickRow((ListView) d.findViewById(R.id.lv_result), i);
	}

	private HelpPlatformActivity list(String account, String password) throws Exception {
		signIn(account, password);
		HelpPlatformActivity a = Robolectric.buildActivity(HelpPlatformActivity.class,
				new Intent(context(), HelpPlatformActivity.class).putExtra("iszf", "0")).setup().get();
		assertTrue(waitFor(() -> a.<ListView>findViewById(R.id.lv_result).getAdapter() != null
				|| a.findViewById(R.id.tv_zwsj).getVisibility() == View.VISIBLE));
		return a;
	}

	/** Starts the screen the list started last. */
	private <T extends Activity> T next(Activity from, Class<T> type, String id, String state) throws Exception {
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), i.getComponent().getClassName());
		assertEquals(id, i.getStringExtra("id"));
		assertEquals(state, i.getStringExtra("state"));
		return Robolectric.buildActivity(type, i).setup().get();
	}

	@Test
	public void myRequestsShowTheirStatus() throws Exception {
		ListView lv = list("zhangwei", "123456").findViewById(R.id.lv_result);
		assertEquals(3, lv.getAdapter().getCount());
		assertEquals("产业发展", rowText(lv, 0, R.id.xm));
		assertEquals("县农业局", rowText(lv, 0, R.id.qzdw));
		assertEquals("未解答", rowText(lv, 0, R.id.state));
		assertEquals("已解答", rowText(lv, 1, R.id.state));
		assertEquals("已确认", rowText(lv, 2, R.id.state));
	}

	@Test
	public void noRequestsShowTheEmptyText() throws Exception {
		server.remove("qzxx", "fbrId", "u2");
		TextView empty = list("lina", "654321").findViewById(R.id.tv_zwsj);
		assertEquals(View.VISIBLE, empty.getVisibility());
		assertTrue(empty.getText().toString().startsWith("您未发布求助信息"));
	}

	@Test
	public void myAnswersListTheRequestsIAnswered() throws Exception {
		HelpPlatformActivity a = list("lina", "654321");
		ListView lv = a.findViewById(R.id.lv_result);
		a.findViewById(R.id.tv_wdjd).performClick();
		assertTrue(waitFor(() -> lv.getAdapter().getCount() == 2));
		assertEquals("教育资助", rowText(lv, 0, R.id.xm));
		assertEquals(View.GONE, lv.getAdapter().getView(0, null, lv).findViewById(R.id.state).getVisibility());
		clickRow(lv, 0);
		next(a, HelpPlatWdjdDetailActivity.class, "Q2", "2");
	}

	@Test
	public void allRequestsPageUntilTheEnd() throws Exception {
		for (int i = 0; i < 8; i++) {
			server.table("qzxx").put(new JSONObject().put("id", "X" + i).put("pkhbh", "H004").put("fbrId", "u2")
					.put("qzlx", "4").put("qzdw", "D01").put("qzxq", "需求" + i).put("qzzt", "1"));
		}
		HelpPlatformActivity a = list("zhangwei", "123456");
		ListView lv = a.findViewById(R.id.lv_result);
		a.findViewById(R.id.tv_syqz).performClick();
		assertTrue(waitFor(() -> lv.getAdapter().getCount() == 10));
		assertEquals(View.VISIBLE, a.findViewById(R.id.rl_move).getVisibility());
		a.findViewById(R.id.rl_move).performClick();
		assertTrue(waitFor(() -> lv.getAdapter().getCount() == 12));
		assertEquals("已确认", rowText(lv, 11, R.id.state));
		a.findViewById(R.id.rl_move).performClick();
		assertEquals("没有更多数据了...", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void allRequestsFilterByUnit() throws Exception {
		HelpPlatformActivity a = list("zhangwei", "123456");
		ListView lv = a.findViewById(R.id.lv_result);
		a.findViewById(R.id.tv_syqz).performClick();
		assertTrue(waitFor(() -> lv.getAdapter().getCount() == 4));
		a.findViewById(R.id.search_content).performClick();
		choose(3);
		assertEquals("县人社局", a.<TextView>findViewById(R.id.search_content).getText().toString());
		a.findViewById(R.id.iv_search).performClick();
		assertTrue(waitFor(() -> lv.getAdapter().getCount() == 1));
		assertEquals("就业务工", rowText(lv, 0, R.id.xm));
		a.findViewById(R.id.search_content).performClick();
		choose(0);
		a.findViewById(R.id.iv_search).performClick();
		assertTrue(waitFor(() -> lv.getAdapter().getCount() == 4));
	}

	@Test
	public void editMyUnansweredRequest() throws Exception {
		HelpPlatformActivity a = list("zhangwei", "123456");
		ListView lv = a.findViewById(R.id.lv_result);
		clickRow(lv, 0);
		HelpPlatformDetailActivity d = next(a, HelpPlatformDetailActivity.class, "Q1", "1");
		TextView ask = d.findViewById(R.id.et_mlkn1);
		assertTrue(waitFor(() -> ask.getText().toString().equals("缺少种植技术")));
		assertEquals("张伟", d.<TextView>findViewById(R.id.tv_name).getText().toString());
		assertEquals("王大山", d.<TextView>findViewById(R.id.tv_hzxm).getText().toString());
		ask.setText("缺少茶叶病虫害防治技术");
		d.findViewById(R.id.tv_wtlx).performClick();
		choose(1);
		d.findViewById(R.id.tv_qzdw).performClick();
		choose(2);
		assertEquals("就业务工", d.<TextView>findViewById(R.id.tv_wtlx).getText().toString());
		d.findViewById(R.id.btn_tj).performClick();
		assertTrue(waitFor(() -> d.isFinishing()));
		assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
		JSONObject q1 = server.find("qzxx", "id", "Q1");
		assertEquals("缺少茶叶病虫害防治技术|2|D03", q1.get("czwt") + "|" + q1.get("qzlx") + "|" + q1.get("qzdw"));
		assertTrue(waitFor(() -> rowText(lv, 0, R.id.xm).equals("就业务工")));
	}

	@Test
	public void rateAnAnswerThenConfirmSolved() throws Exception {
		HelpPlatformActivity a = list("zhangwei", "123456");
		ListView lv = a.findViewById(R.id.lv_result);
		clickRow(lv, 1);
		HelpPlatformDetailActivity d = next(a, HelpPlatformDetailActivity.class, "Q2", "2");
		ListView answers = d.findViewById(R.id.lv_result);
		assertTrue(waitFor(() -> answers.getAdapter() != null));
		assertEquals("李娜", rowText(answers, 0, R.id.name));
		clickRow(answers, 0);
		Dialog stars = ShadowDialog.getLatestDialog();
		stars.findViewById(R.id.iv_star4).performClick();
		stars.findViewById(R.id.tv_shure).performClick();
		assertTrue(waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast())));
		assertEquals("4", server.find("qzhd", "id", "A2").get("hdpj"));
		assertTrue(waitFor(() -> answers.getAdapter().getView(0, null, answers).findViewById(R.id.ll_wxpj)
				.getVisibility() == View.VISIBLE));
		clickRow(answers, 0);
		assertEquals("该条解答已评价", ShadowToast.getTextOfLatestToast());
		d.findViewById(R.id.btn_tj).performClick();
		assertTrue(waitFor(() -> d.isFinishing()));
		assertEquals("确认成功", ShadowToast.getTextOfLatestToast());
		assertEquals("3", server.find("qzxx", "id", "Q2").get("qzzt"));
		assertTrue(waitFor(() -> rowText(lv, 1, R.id.state).equals("已确认")));
	}

	@Test
	public void confirmedRequestIsReadOnly() throws Exception {
		HelpPlatformActivity a = list("zhangwei", "123456");
		clickRow(a.findViewById(R.id.lv_result), 2);
		HelpPlatformDetailActivity d = next(a, HelpPlatformDetailActivity.class, "Q3", "3");
		TextView ask = d.findViewById(R.id.et_mlkn);
		assertTrue(waitFor(() -> ask.getText().toString().equals("房屋漏雨")));
		assertEquals(View.GONE, d.findViewById(R.id.ll_btn).getVisibility());
		assertEquals(View.GONE, d.findViewById(R.id.ll_mlkn1).getVisibility());
		ListView answers = d.findViewById(R.id.lv_result);
		View row = answers.getAdapter().getView(0, null, answers);
		assertEquals(View.VISIBLE, row.findViewById(R.id.ll_wxpj).getVisibility());
		assertEquals(View.GONE, row.findViewById(R.id.iv_star5).getVisibility());
	}

	@Test
	public void answerFromAllRequestsRefusesEmptyThenShowsInMyAnswers() throws Exception {
		HelpPlatformActivity a = list("lina", "654321");
		ListView lv = a.findViewById(R.id.lv_result);
		a.findViewById(R.id.tv_syqz).performClick();
		assertTrue(waitFor(() -> lv.getAdapter().getCount() == 4));
		clickRow(lv, 1);
		HelpPlatFormAllDetailActivity d = next(a, HelpPlatFormAllDetailActivity.class, "Q1", "1");
		assertTrue(waitFor(() -> d.findViewById(R.id.tv_zwjd).getVisibility() == View.VISIBLE));
		d.findViewById(R.id.btn_tj).performClick();
		assertEquals("请输入解答方案", ShadowToast.getTextOfLatestToast());
		assertEquals(2, server.table("qzhd").length());
		Thread.sleep(2100);
		d.<TextView>findViewById(R.id.et_wdfa).setText("可联系县农业局茶叶站上门指导");
		d.findViewById(R.id.btn_tj).performClick();
		assertTrue(waitFor(() -> d.isFinishing()));
		assertEquals("2", server.find("qzxx", "id", "Q1").get("qzzt"));
		assertEquals("可联系县农业局茶叶站上门指导", server.find("qzhd", "qzxxbh", "Q1").get("qzhdnr"));
		assertTrue(waitFor(() -> lv.getAdapter().getCount() == 3 && rowText(lv, 0, R.id.xm).equals("产业发展")));
		assertEquals(View.GONE, a.findViewById(R.id.rl_search).getVisibility());
	}

	@Test
	public void answerFromMyAnswersRefusesEmpty() throws Exception {
		HelpPlatformActivity a = list("lina", "654321");
		ListView lv = a.findViewById(R.id.lv_result);
		a.findViewById(R.id.tv_wdjd).performClick();
		assertTrue(waitFor(() -> lv.getAdapter().getCount() == 2));
		clickRow(lv, 0);
		HelpPlatWdjdDetailActivity d = next(a, HelpPlatWdjdDetailActivity.class, "Q2", "2");
		assertTrue(waitFor(() -> d.<TextView>findViewById(R.id.tv_name).getText().toString().equals("张伟")));
		d.<TextView>findViewById(R.id.et_wdfa).setText("   ");
		d.findViewById(R.id.btn_tj).performClick();
		assertEquals("请输入解答方案", ShadowToast.getTextOfLatestToast());
		Thread.sleep(2100);
		d.<TextView>findViewById(R.id.et_wdfa).setText("另可申请助学贷款");
		d.findViewById(R.id.btn_tj).performClick();
		assertTrue(waitFor(() -> d.isFinishing()));
		assertEquals(3, server.table("qzhd").length());
		assertEquals("Q2", server.table("qzhd").getJSONObject(2).get("qzxxbh"));
	}
}

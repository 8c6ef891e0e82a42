/*
 * Checks how ParseJson turns reply JSON into beans, run under the Robolectric runner, which
 * supplies working org.json classes. Quarter lists are empty when their key is absent, the
 * household detail leaves its family list null when there is no jtcy array, and a record reply
 * without result parses to null.
 */
package com.galvazo.sunshinepovertyalleviation.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galvazo.sunshinepovertyalleviation.bean.ListTimeBean;
import com.galvazo.sunshinepovertyalleviation.bean.RuHuDetailBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParseJsonTest {

	@Test
	public void quarterListKeepsOnlyTheQuartersSent() throws Exception {
		ListTimeBean all = ParseJson.getlistTimeBean(new JSONObject(
				"{dyjd:[{id:'1',createDate:'2026-01-05'}],dejd:[],dsanjd:[{id:'3',createDate:'2026-07-01'}],dsjd:[]}"));
		// Each entry's createDate is read back through getTime.
		assertEquals("2026-01-05", all.getOneJdlist().get(0).getTime());
		assertEquals("3", all.getThreeJdlist().get(0).getId());
		// A key sent as an empty array gives an empty list.
		assertEquals(0, all.getTwoJdlist().size());

		ListTimeBean some = ParseJson.getlistTimeBean(new JSONObject("{dejd:[{id:'2',createDate:'x'}]}"));
		// Keys that are not sent also give empty lists rather than null, so all four getters are
		// safe to size.
		assertEquals(0, some.getOneJdlist().size());
		assertEquals(1, some.getTwoJdlist().size());
		assertEquals(0, some.getThreeJdlist().size());
		assertEquals(0, some.getForeJdlist().size());
	}

	@Test
	public void detailWithoutFamilyListHasNoMembers() throws Exception {
		RuHuDetailBean bean = ParseJson.getRuhuDetail(new JSONObject(
				"{result:{hzxm:'王五',ssxq:'东县'}}"));
		assertEquals("王五", bean.getHzxm());
		// Without jtcy the family list is null, not empty, so callers must check for null before
		// reading it.
		assertNull(bean.getMfamilylist());

		RuHuDetailBean withFamily = ParseJson.getRuhuDetail(new JSONObject(
				"{result:{jtcy:[{xm:'王六',xb:'1',yhzgx:'3'}]}}"));
		assertEquals("王六", withFamily.getMfamilylist().get(0).getXm());
		// The member's yhzgx value is read into gx.
		assertEquals("3", withFamily.getMfamilylist().get(0).getGx());
	}

	@Test
	public void recordWithoutResultIsNull() throws Exception {
		assertNull(ParseJson.getRegisterBean(new JSONObject("{code:0}")));
	}
}

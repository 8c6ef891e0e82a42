/*
 * Plain JUnit tests of getValue's static helpers, with no Android runner: reply codes to messages,
 * month to quarter grouping, the month in today's date string, and the code-to-text mappings of
 * family fields.
 */
package com.galvazo.sunshinepovertyalleviation.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GetValueTest {

	@Test
	public void replyCodesGiveTheirMessages() {
		assertEquals("服务器异常", getValue.toFormartHttp(-1));
		assertEquals("用户名或密码错误", getValue.toFormartHttp(201));
		assertEquals("登录信息已过期,请重新登录", getValue.toFormartHttp(203));
		// A code without its own message still carries the number in the text it returns.
		assertTrue(getValue.toFormartHttp(500).contains("500"));
	}

	/** The callers group the result as 0-2 first quarter, 3-5 second, 6-8 third, else fourth. */
	@Test
	public void everyMonthFallsInItsQuarterGroup() {
		for (int month = 1; month <= 12; month++) {
			int r = getValue.getQuarterByMonth(month);
			// Groups the raw result with the same thresholds the callers use, so month 1 must land
			// in quarter 1 and month 12 in quarter 4.
			int group = r <= 2 ? 1 : r <= 5 ? 2 : r <= 8 ? 3 : 4;
			assertEquals("month " + month, (month - 1) / 3 + 1, group);
		}
	}

	@Test
	public void todayHasItsMonthAtFiveAndSix() {
		String today = getValue.getStringDate();
		int month = Integer.parseInt(today.substring(5, 7));
		// Calendar months start at 0, hence the added 1 to match the text month.
		assertEquals(java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1, month);
	}

	@Test
	public void familyCodesGiveTheAdapterTextsAndOthersStay() {
		assertEquals("女", getValue.toFormartXb("2"));
		assertEquals("其他", getValue.toFormartGx("21"));
		assertEquals("未婚", getValue.toFormartHy("2"));
		assertEquals("大专及以上", getValue.toFormartJx("16"));
		assertEquals("残疾", getValue.toFormartJk("4"));
		// An unknown code comes back unchanged, and an empty code stays empty.
		assertEquals("9", getValue.toFormartJk("9"));
		assertEquals("", getValue.toFormartXb(""));
	}
}

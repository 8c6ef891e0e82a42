/*
 * Declares a level-based logging contract with verbose, warn, info, debug and error methods, each
 * taking a tag and a message, optionally a Throwable, and returning an int.
 */
package com.galvazo.sunshinepovertyalleviation.others.log;

/**
 * 专用于Log日志的打印类(接口)
 *
 */

public interface Logger
{
	public int v(String tag, String msg);

	public int v(String tag, String msg, Throwable tr);

	public int w(String tag, String msg);

	public int w(String tag, String msg, Throwable tr);

	public int i(String tag, String msg);

	public int i(String tag, String msg, Throwable tr);

	public int d(String tag, String msg);

	public int d(String tag, String msg, Throwable tr);

	public int e(String tag, String msg);

	public int e(String tag, String msg, Throwable tr);
}

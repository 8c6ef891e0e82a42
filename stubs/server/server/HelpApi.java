/*
 * Stand-in (stubs/): the help platform (求助平台) and helper notes (帮扶笔记) endpoints of the replacement server.
 */
package server;

class HelpApi {

	static void register(final AppServer s) {
	}
}

/*
 * Stand-in (stubs/): the public notice (阳光公示) endpoints of the replacement server.
 */
package server;

class NoticeApi {

	static void register(final AppServer s) {
	}
}

/*
 * Stand-in (stubs/): the special activities (专题活动) endpoints of the replacement server.
 */
package server;

class MiscApi {

	static void register(final AppServer s) {
	}
}

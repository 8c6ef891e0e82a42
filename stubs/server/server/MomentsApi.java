/*
 * Stand-in (stubs/): the moments (朋友圈) endpoints of the replacement server.
 */
package server;

class MomentsApi {

	static void register(final AppServer s) {
	}
}

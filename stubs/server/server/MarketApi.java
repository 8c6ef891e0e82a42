/*
 * Stand-in (stubs/): the project and job markets (项目超市, 岗位超市) endpoints of the replacement server.
 */
package server;

class MarketApi {

	static void register(final AppServer s) {
	}
}

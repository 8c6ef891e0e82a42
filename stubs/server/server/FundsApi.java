/*
 * Stand-in (stubs/): the funds disclosure (资金公开) endpoints of the replacement server.
 */
package server;

class FundsApi {

	static void register(final AppServer s) {
	}
}

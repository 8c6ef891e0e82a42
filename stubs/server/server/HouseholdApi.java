/*
 * Stand-in (stubs/): the household visits (入户走访) endpoints of the replacement server.
 */
package server;

class HouseholdApi {

	static void register(final AppServer s) {
	}
}

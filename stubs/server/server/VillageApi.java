/*
 * Stand-in (stubs/): the village visits (入村走访) and the area pickers endpoints of the replacement server.
 */
package server;

class VillageApi {

	static void register(final AppServer s) {
	}
}

/*
 * Stand-in (stubs/): the project visits (项目走访) and coordinated projects (统筹项目) endpoints of the replacement server.
 */
package server;

class ProjectApi {

	static void register(final AppServer s) {
	}
}

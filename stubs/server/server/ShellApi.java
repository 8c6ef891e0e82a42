/*
 * Stand-in (stubs/): the help objects (帮扶对象) and the task centre (任务中心) endpoints of the replacement server.
 */
package server;

class ShellApi {

	static void register(final AppServer s) {
	}
}

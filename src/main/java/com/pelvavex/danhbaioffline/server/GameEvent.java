/*
 * A mutable pair of a Services code and its decoded arguments, built by SessionManager and handed
 * to the EventListener.
 */
package com.pelvavex.danhbaioffline.server;

public class GameEvent {
	private int service;
	private Object[] args;

	public GameEvent(int service, Object[] args) {
		this.service = service;
		this.args = args;
	}

	public int getService() {
		return service;
	}

	public void setService(int service) {
		this.service = service;
	}

	public Object[] getArgs() {
		return args;
	}

	public void setArgs(Object[] args) {
		this.args = args;
	}
}

/*
 * Carries a Services code together with a JSON string payload. SessionManager builds one per
 * action and switches on the code to choose how the payload is decoded back into objects.
 */
package com.pelvavex.danhbaioffline.server;

public class GamePackage {
	private int service;
	private String data;
	private Object[] args;

	public Object[] getArgs() {
		return args;
	}

	public void setArgs(Object[] args) {
		this.args = args;
	}

	public int getService() {
		return service;
	}

	public void setService(int service) {
		this.service = service;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public GamePackage(int service, String data) {
		this.service = service;
		this.data = data;
	}
}

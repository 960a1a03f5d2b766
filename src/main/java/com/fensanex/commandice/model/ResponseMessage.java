/*
 * Holds the decoded reply of one doRequest call: a success flag, a message and a data string that
 * callers parse again as JSON.
 */
package com.fensanex.commandice.model;

public class ResponseMessage {

	/**
	 * The shown tests see 1 for a handled request and 0 when the server rejects it.
	 */
	private int ifSuc;
	private String msg;
	private String data;

	public int getIfSuc() {
		return ifSuc;
	}

	public void setIfSuc(int ifSuc) {
		this.ifSuc = ifSuc;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}

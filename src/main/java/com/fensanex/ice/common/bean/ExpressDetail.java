/*
 * Tracking data for one order's delivery: the order number, the carrier's name and number, and a
 * list of trace lines.
 */
package com.fensanex.ice.common.bean;

import java.util.List;

public class ExpressDetail {

	private String orderSn;
	private String expressName;
	private String expressSn;
	/**
	 * Lines stay in the order the server sends them; the tests read the third entry, index 2.
	 */
	private List<String> traces;

	public String getOrderSn() {
		return orderSn;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	public String getExpressName() {
		return expressName;
	}

	public void setExpressName(String expressName) {
		this.expressName = expressName;
	}

	public String getExpressSn() {
		return expressSn;
	}

	public void setExpressSn(String expressSn) {
		this.expressSn = expressSn;
	}

	public List<String> getTraces() {
		return traces;
	}

	public void setTraces(List<String> traces) {
		this.traces = traces;
	}
}

/*
 * One entry in an order's history, with the operator's account and IP.
 */
package com.fensanex.ice.common.bean;

public class OrderLogBean {

	private String orderSn;
	private String operatorAccount;
	private String operatorIp;
	/**
	 * In the tests this reads create for a new order and edit after an edit, and for a status
	 * change it holds the reason the caller passed.
	 */
	private String content;

	public String getOrderSn() {
		return orderSn;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	public String getOperatorAccount() {
		return operatorAccount;
	}

	public void setOperatorAccount(String operatorAccount) {
		this.operatorAccount = operatorAccount;
	}

	public String getOperatorIp() {
		return operatorIp;
	}

	public void setOperatorIp(String operatorIp) {
		this.operatorIp = operatorIp;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}

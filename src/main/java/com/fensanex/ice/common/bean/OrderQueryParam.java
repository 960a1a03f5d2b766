/*
 * Filter and paging input for OrderClient.getOrderList. Every field is a string, so an empty or
 * null value leaves that filter out, and codes such as status are passed as text, for example 1.
 */
package com.fensanex.ice.common.bean;

public class OrderQueryParam {

	private String orderSn;
	private String receiveName;
	private String mobile;
	/**
	 * These three codes match the numeric fields of OrderBean but are sent as text.
	 */
	private String status;
	private String paymentMethodType;
	private String orderType;
	/**
	 * pn is the page number and pz the page size. With two orders in the store, pn 2 and pz 1
	 * return the second of them, and the total stays 2.
	 */
	private String pn;
	private String pz;

	public String getOrderSn() {
		return orderSn;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	public String getReceiveName() {
		return receiveName;
	}

	public void setReceiveName(String receiveName) {
		this.receiveName = receiveName;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPaymentMethodType() {
		return paymentMethodType;
	}

	public void setPaymentMethodType(String paymentMethodType) {
		this.paymentMethodType = paymentMethodType;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getPn() {
		return pn;
	}

	public void setPn(String pn) {
		this.pn = pn;
	}

	public String getPz() {
		return pz;
	}

	public void setPz(String pz) {
		this.pz = pz;
	}
}

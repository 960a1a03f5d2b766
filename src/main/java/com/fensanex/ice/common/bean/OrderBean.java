package com.fensanex.ice.common.bean;

/**
 * Summary row of one order as listed by getOrderList; OrderDetailBean extends it with the amounts
 * and address.
 */
public class OrderBean {

	private String orderSn;
	private String receiveName;
	private String mobile;
	/**
	 * Status, payment type and order type are numeric codes here, while OrderQueryParam carries
	 * the same filters as text. In the tests, a new proxy order has status 0 and orderType 2, and
	 * updateProxyOrderStatus with 3 leaves status 3.
	 */
	private int status;
	private int paymentMethodType;
	private int orderType;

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

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getPaymentMethodType() {
		return paymentMethodType;
	}

	public void setPaymentMethodType(int paymentMethodType) {
		this.paymentMethodType = paymentMethodType;
	}

	public int getOrderType() {
		return orderType;
	}

	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}
}

package com.fensanex.ice.common.bean;

/**
 * The order an operator places or edits on a user's behalf.
 */
public class ProxyOrderInfoBean {

	/**
	 * Left unset when creating an order, because createProxyOrder returns the new number; an edit
	 * fills it in to pick the order.
	 */
	private String orderSn;
	private int userId;
	/**
	 * usaid picks the delivery address; an id the server does not know fails with a message such
	 * as unknown address 3.
	 */
	private int usaid;
	/**
	 * The cart is JSON text listing mealId, skuId and num for each line; an unknown pair fails
	 * with a message such as unknown sku 1/99.
	 */
	private String cartInfos;
	private int paymentMethodType;
	/**
	 * shipFeeId selects a store shipping fee; in the tests, id 1 gives 10 and id 2 gives 25.
	 */
	private int shipFeeId;
	private String operatorAccount;

	public String getOrderSn() {
		return orderSn;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getUsaid() {
		return usaid;
	}

	public void setUsaid(int usaid) {
		this.usaid = usaid;
	}

	public String getCartInfos() {
		return cartInfos;
	}

	public void setCartInfos(String cartInfos) {
		this.cartInfos = cartInfos;
	}

	public int getPaymentMethodType() {
		return paymentMethodType;
	}

	public void setPaymentMethodType(int paymentMethodType) {
		this.paymentMethodType = paymentMethodType;
	}

	public int getShipFeeId() {
		return shipFeeId;
	}

	public void setShipFeeId(int shipFeeId) {
		this.shipFeeId = shipFeeId;
	}

	public String getOperatorAccount() {
		return operatorAccount;
	}

	public void setOperatorAccount(String operatorAccount) {
		this.operatorAccount = operatorAccount;
	}
}

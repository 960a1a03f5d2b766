/*
 * Full view of one order, which adds the delivery address as one text field, the cart lines as
 * JSON text, and the goods and shipping amounts as floats.
 */
package com.fensanex.ice.common.bean;

public class OrderDetailBean extends OrderBean {

	private String address;
	private String cartInfos;
	/**
	 * In the tests, an order with one unit of sku 12 of meal 1 has a goods amount of 189, and ship
	 * fee id 2 gives a shipFee of 25.
	 */
	private float goodsAmount;
	private float shipFee;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCartInfos() {
		return cartInfos;
	}

	public void setCartInfos(String cartInfos) {
		this.cartInfos = cartInfos;
	}

	public float getGoodsAmount() {
		return goodsAmount;
	}

	public void setGoodsAmount(float goodsAmount) {
		this.goodsAmount = goodsAmount;
	}

	public float getShipFee() {
		return shipFee;
	}

	public void setShipFee(float shipFee) {
		this.shipFee = shipFee;
	}
}

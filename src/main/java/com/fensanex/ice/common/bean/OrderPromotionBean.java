/*
 * Result of asking for the promotion on a goods amount.
 */
package com.fensanex.ice.common.bean;

public class OrderPromotionBean {

	private float goodsAmount;
	/**
	 * In the tests, an amount of 350 gets a reduction of 30, while 99.9 gets 0 with a null
	 * promotionName rather than an error.
	 */
	private float reduceAmount;
	private String promotionName;

	public float getGoodsAmount() {
		return goodsAmount;
	}

	public void setGoodsAmount(float goodsAmount) {
		this.goodsAmount = goodsAmount;
	}

	public float getReduceAmount() {
		return reduceAmount;
	}

	public void setReduceAmount(float reduceAmount) {
		this.reduceAmount = reduceAmount;
	}

	public String getPromotionName() {
		return promotionName;
	}

	public void setPromotionName(String promotionName) {
		this.promotionName = promotionName;
	}
}

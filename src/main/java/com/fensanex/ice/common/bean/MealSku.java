package com.fensanex.ice.common.bean;

/**
 * One purchasable variant of a meal.
 */
public class MealSku {

	private int mealId;
	private int goodsId;
	/**
	 * skuId identifies the variant within its meal, so a lookup needs both ids; asking meal 1 for
	 * sku 21 finds nothing.
	 */
	private int skuId;
	private int stock;
	private String sku;
	private String specName;
	/**
	 * The spec stays as raw JSON text, for example {"size":"1lb"}, and is not parsed here.
	 */
	private String specJson;
	/**
	 * The price is a float as sent by the server, for example 99.5 for sku 11 of meal 1.
	 */
	private float price;

	public int getMealId() {
		return mealId;
	}

	public void setMealId(int mealId) {
		this.mealId = mealId;
	}

	public int getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(int goodsId) {
		this.goodsId = goodsId;
	}

	public int getSkuId() {
		return skuId;
	}

	public void setSkuId(int skuId) {
		this.skuId = skuId;
	}

	public int getStock() {
		return stock;
	}

	public void setStock(int stock) {
		this.stock = stock;
	}

	public String getSku() {
		return sku;
	}

	public void setSku(String sku) {
		this.sku = sku;
	}

	public String getSpecName() {
		return specName;
	}

	public void setSpecName(String specName) {
		this.specName = specName;
	}

	public String getSpecJson() {
		return specJson;
	}

	public void setSpecJson(String specJson) {
		this.specJson = specJson;
	}

	public float getPrice() {
		return price;
	}

	public void setPrice(float price) {
		this.price = price;
	}
}

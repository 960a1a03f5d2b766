/*
 * One meal as returned by the meal queries.
 */
package com.fensanex.ice.common.bean;

public class Meal {

	private int mealId;
	private String mealName;
	/**
	 * The main SKU code is text, for example M003, and the list query can filter on it exactly.
	 */
	private String mainSku;
	/**
	 * This is text such as C003, unlike the numeric mealId.
	 */
	private String centerMealId;

	public int getMealId() {
		return mealId;
	}

	public void setMealId(int mealId) {
		this.mealId = mealId;
	}

	public String getMealName() {
		return mealName;
	}

	public void setMealName(String mealName) {
		this.mealName = mealName;
	}

	public String getMainSku() {
		return mainSku;
	}

	public void setMainSku(String mainSku) {
		this.mainSku = mainSku;
	}

	public String getCenterMealId() {
		return centerMealId;
	}

	public void setCenterMealId(String centerMealId) {
		this.centerMealId = centerMealId;
	}
}

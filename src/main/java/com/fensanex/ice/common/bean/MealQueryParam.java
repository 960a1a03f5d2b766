/*
 * Filter and paging input for MealClient.getList. Every field is a string, and a null or empty
 * value leaves that filter out.
 */
package com.fensanex.ice.common.bean;

public class MealQueryParam {

	private String mealId;
	private String mealName;
	private String mainSku;
	private String centerMealId;
	/**
	 * pn is the page number and pz the page size, both as text: with pn 2 and pz 1, the second
	 * match is returned, while the page total still counts every match.
	 */
	private String pn;
	private String pz;

	public String getMealId() {
		return mealId;
	}

	public void setMealId(String mealId) {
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

/*
 * Kinds of meal relation with their numeric ids, RECOMMEND 1 and ACCESSORY 2, read through getId.
 */
package com.fensanex.system.util;

public enum MealRelateTypeEnum {
	RECOMMEND(1), ACCESSORY(2);

	private final int id;

	MealRelateTypeEnum(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}

/*
 * Parameter keys whose constant name is the key itself; for example, getParamName on mealIds
 * returns mealIds.
 */
package com.fensanex.system.util;

public enum ApiUrlParamEnum {
	userId, applicablePlatformId, mealIds, type, mealId, ids;

	public String getParamName() {
		return name();
	}
}

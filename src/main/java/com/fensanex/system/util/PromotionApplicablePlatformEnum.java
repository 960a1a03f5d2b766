/*
 * Platforms a promotion can apply to, each with a numeric id; the one constant, NEW_MALL, has id
 * 1.
 */
package com.fensanex.system.util;

public enum PromotionApplicablePlatformEnum {
	NEW_MALL(1);

	private final int id;

	PromotionApplicablePlatformEnum(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}

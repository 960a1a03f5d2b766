package com.fensanex.ice.common.bean;

/**
 * One store shipping option: its id, its name and its fee as a float.
 */
public class StoreShipFeeBean {

	private int shipFeeId;
	private String name;
	/**
	 * In the tests, getStoreShipFee(2) returns a fee of 25, and an unknown id fails with unknown
	 * shipFeeId 9.
	 */
	private float shipFee;

	public int getShipFeeId() {
		return shipFeeId;
	}

	public void setShipFeeId(int shipFeeId) {
		this.shipFeeId = shipFeeId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public float getShipFee() {
		return shipFee;
	}

	public void setShipFee(float shipFee) {
		this.shipFee = shipFee;
	}
}

/*
 * One mall user as it appears in the pages that UserClient.getUserList returns; the user id is
 * numeric, while account and phone are text.
 */
package com.fensanex.ice.common.bean;

public class MallUserBean {

	private int userId;
	private String userAccount;
	private String phone;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getUserAccount() {
		return userAccount;
	}

	public void setUserAccount(String userAccount) {
		this.userAccount = userAccount;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}

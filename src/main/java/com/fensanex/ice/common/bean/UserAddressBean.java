package com.fensanex.ice.common.bean;

/**
 * One delivery address of a user.
 */
public class UserAddressBean {

	/**
	 * The server assigns usaid when an address is added; in the tests, two adds on top of three
	 * seeded addresses get 4 and then 5.
	 */
	private int usaid;
	/**
	 * The owning user; a lookup that pairs an address with another user fails, for example address
	 * 3 asked for under user 1.
	 */
	private int userId;
	private String province;
	private String city;
	private String district;
	private String street;
	private String aid;
	private String contactNumber;
	/**
	 * tel is optional: the address overloads that leave it out take one argument fewer.
	 */
	private String tel;
	private String postcode;
	private String contacts;

	public int getUsaid() {
		return usaid;
	}

	public void setUsaid(int usaid) {
		this.usaid = usaid;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getAid() {
		return aid;
	}

	public void setAid(String aid) {
		this.aid = aid;
	}

	public String getContactNumber() {
		return contactNumber;
	}

	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getPostcode() {
		return postcode;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	public String getContacts() {
		return contacts;
	}

	public void setContacts(String contacts) {
		this.contacts = contacts;
	}
}

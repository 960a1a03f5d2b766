package com.fensanex.admin.ice.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fensanex.admin.ice.MallServerTest;
import com.fensanex.ice.common.bean.MallUserBean;
import com.fensanex.ice.common.bean.PageList;
import com.fensanex.ice.common.bean.UserAddressBean;

import org.junit.Test;

/**
 * Tests for UserClient users and addresses, run against a fresh stub server. Address edits return
 * null on success and a message on failure, while lookups and adds throw the server's message. In
 * the seed data, user 1 has addresses 1 and 2 and user 2 has address 3.
 */
public class UserClientTest extends MallServerTest {

	@Test
	public void getUserListFiltersAndPages() {
		// Two users match al; page 2 of size 1 returns alina, the second match.
		PageList<MallUserBean> page = UserClient.getUserList("", "al", "", "2", "1");
		assertEquals(2, page.getTotal());
		assertEquals("alina", page.getList().get(0).getUserAccount());
		// Three ids together with phone text 139 leave one match.
		assertEquals(1, UserClient.getUserList("1,2,3", "", "139", "1", "10").getTotal());
		// The four-argument overload accepts null filters and returns both listed users.
		assertEquals(2, UserClient.getUserList("1,2", null, null, null).getList().size());
	}

	@Test
	public void getAddressListPagesUsersAddresses() {
		// User 1 has two addresses, and page 2 of size 1 holds address 2.
		PageList<UserAddressBean> page = UserClient.getAddressList("1", "2", "1");
		assertEquals(2, page.getTotal());
		assertEquals(2, page.getList().get(0).getUsaid());
	}

	@Test
	public void addAddressIsListed() {
		// The ten-argument form includes tel, and the new address gets usaid 4.
		UserAddressBean added = UserClient.addAddress("2", "北京市", "北京市", "海淀区", "中关村1号", "110108", "13800000022", "010-1", "100080", "Bob Wang");
		assertEquals(4, added.getUsaid());
		assertEquals("010-1", added.getTel());
		// The nine-argument form leaves tel out, and the next address gets usaid 5.
		UserAddressBean noTel = UserClient.addAddress("2", "北京市", "北京市", "海淀区", "中关村2号", "110108", "13800000022", "100080", "Bob");
		assertEquals(5, noTel.getUsaid());
		// User 2 now has addresses 3, 4 and 5 in the order they were added, so index 2 is the one
		// just added.
		assertEquals("中关村2号", UserClient.getAddressList("2", "", "").getList().get(2).getStreet());
	}

	@Test
	public void editAddressIsSeen() {
		// The first argument is the address id and the second the user id; null means the edit was
		// applied.
		assertNull(UserClient.editAddress("1", "1", "广东省", "深圳市", "福田区", "深南大道9号", "440304", "13800000099", "0755-1", "518001", "Alice"));
		UserAddressBean address = UserClient.getUserAddressById("1", "1");
		assertEquals("深南大道9号", address.getStreet());
		assertEquals("0755-1", address.getTel());
		// The nine-argument form without tel edits address 2 of user 1.
		assertNull(UserClient.editAddress("2", "1", "广东省", "广州市", "越秀区", "北京路5号", "440104", "13800000011", "510030", "Li"));
		assertEquals("北京路5号", UserClient.getUserAddressById("2", "1").getStreet());
	}

	@Test
	public void getUserDefaultAddressIsFirst() {
		// User 2's default is its first address, usaid 3.
		assertEquals(3, UserClient.getUserDefaultAddress("2").getUsaid());
	}

	@Test
	public void unknownIdsFail() {
		// Editing an unknown address returns the message instead of throwing.
		assertEquals("unknown address 9", UserClient.editAddress("9", "1", "", "", "", "", "", "", "", ""));
		assertFails("unknown user 7", () -> UserClient.addAddress("7", "", "", "", "", "", "", "", ""));
		// Address 3 exists but belongs to user 2, so asking for it under user 1 fails.
		assertFails("unknown address 3", () -> UserClient.getUserAddressById("3", "1"));
		// User 3 has no address, so there is no default to return.
		assertFails("unknown address of user 3", () -> UserClient.getUserDefaultAddress("3"));
	}
}

/*
 * Wraps calls to the remote user-center service. Each method packs its arguments into a string
 * map, sends it with ICEClient.doRequest under a fixed operation name, and checks getIfSuc(). On
 * success it turns the JSON from getData() into a bean or a paged list with JsonUtil. Most methods
 * throw RuntimeException carrying getMsg() on failure, but the editAddress overloads return that
 * message instead. The class holds no state, so calls are independent and need no order.
 */
package com.fensanex.admin.ice.business;

import com.fensanex.commandice.model.ResponseMessage;
import com.fensanex.ice.client.ICEClient;
import com.fensanex.ice.common.bean.MallUserBean;
import com.fensanex.ice.common.bean.PageList;
import com.fensanex.ice.common.bean.UserAddressBean;
import com.fensanex.ice.common.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

/**
 * ICE类客户端(用户中心)
 */
public class UserClient {

	/**
	 * 获取用户列表
	 * @return PageList<MallUserBean>
	 */
	public static PageList<MallUserBean> getUserList(String userIds, String userAccount, String phone, String pn, String ps) {
		// The map keys are the parameter names the remote operation reads; HashMap accepts null
		// values, so a null argument is still put as a key with a null value.
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("userIds", userIds);
		paramMap.put("userAccount", userAccount);
		paramMap.put("phone", phone);
		paramMap.put("pn", pn);
		paramMap.put("ps", ps);
		ResponseMessage responseMessage = ICEClient.doRequest("mall.ice.api.user.getUserList", paramMap);
		// Only an ifSuc of exactly 1 counts as success; any other value, such as 0, falls through
		// to the throw below with the remote message.
		if (responseMessage.getIfSuc() == 1) {
			// The anonymous TypeReference subclass keeps the full generic type
			// PageList<MallUserBean>, so Jackson can build MallUserBean elements; a plain class
			// literal would lose the element type.
			return JsonUtil.toBean(responseMessage.getData(), new TypeReference<PageList<MallUserBean>>() {
			});
		}
		// The remote message becomes the exception text, so callers see the service's own error.
		throw new RuntimeException(responseMessage.getMsg());
	}

	/**
	 * 获取用户列表
	 * @return PageList<MallUserBean>
	 */
	public static PageList<MallUserBean> getUserList(String userIds, String userAccount, String pn, String ps) {
		// Passes an empty string for phone, so the "phone" key is still sent, with value "", not
		// left out.
		return getUserList(userIds, userAccount, "", pn, ps);
	}
	
	/**
	 * 根据用户ID获取用户地址列表
	 * @return PageList<UserAddressBean>
	 */
	public static PageList<UserAddressBean> getAddressList(String userId, String pn, String ps) {
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("userId", userId);
		paramMap.put("pn", pn);
		paramMap.put("ps", ps);
		// Same request, check and paged decode as getUserList, but the elements are
		// UserAddressBean.
		ResponseMessage responseMessage = ICEClient.doRequest("mall.ice.api.user.getAddressList", paramMap);
		if (responseMessage.getIfSuc() == 1) {
			return JsonUtil.toBean(responseMessage.getData(), new TypeReference<PageList<UserAddressBean>>() {
			});
		}
		throw new RuntimeException(responseMessage.getMsg());
	}
	
	/**
	 * 根据用户ID新增用户地址
	 * @return UserAddressBean
	 */
	public static UserAddressBean addAddress(String userId, String province, String city, String district, String street,
			String aid, String contactNumber, String postcode, String contacts) {
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("userId", userId);
		paramMap.put("province", province);
		paramMap.put("city", city);
		paramMap.put("district", district);
		paramMap.put("street", street);
		paramMap.put("aid", aid);
		paramMap.put("contactNumber", contactNumber);
		paramMap.put("postcode", postcode);
		paramMap.put("contacts", contacts);
		// This overload sends no "tel" key; the overload below adds one and uses the same
		// operation name.
		ResponseMessage responseMessage = ICEClient.doRequest("mall.ice.api.user.addAddress", paramMap);
		if (responseMessage.getIfSuc() == 1) {
			// The result is a single object, so a class literal is enough and no TypeReference is
			// needed.
			return JsonUtil.toBean(responseMessage.getData(), UserAddressBean.class);
		}
		throw new RuntimeException(responseMessage.getMsg());
	}
	
	/**
	 * 根据用户ID新增用户地址
	 * @return UserAddressBean
	 */
	public static UserAddressBean addAddress(String userId, String province, String city, String district, String street,
			String aid, String contactNumber, String tel, String postcode, String contacts) {
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("userId", userId);
		paramMap.put("province", province);
		paramMap.put("city", city);
		paramMap.put("district", district);
		paramMap.put("street", street);
		paramMap.put("aid", aid);
		paramMap.put("contactNumber", contactNumber);
		paramMap.put("tel", tel);
		paramMap.put("postcode", postcode);
		paramMap.put("contacts", contacts);
		// Same operation as the overload above; the only difference in the request is the extra
		// "tel" entry.
		ResponseMessage responseMessage = ICEClient.doRequest("mall.ice.api.user.addAddress", paramMap);
		if (responseMessage.getIfSuc() == 1) {
			return JsonUtil.toBean(responseMessage.getData(), UserAddressBean.class);
		}
		throw new RuntimeException(responseMessage.getMsg());
	}
	
	/**
	 * 编辑收货地址
	 * @return String
	 */
	public static String editAddress(String usaid, String userId, String province, String city, String district,
			String street, String aid, String contactNumber, String postcode, String contacts) {
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("usaid", usaid);
		paramMap.put("userId", userId);
		paramMap.put("province", province);
		paramMap.put("city", city);
		paramMap.put("district", district);
		paramMap.put("street", street);
		paramMap.put("aid", aid);
		paramMap.put("contactNumber", contactNumber);
		paramMap.put("postcode", postcode);
		paramMap.put("contacts", contacts);
		// Unlike the other methods, failure here does not throw. Callers must treat a non-null
		// return as the error text.
		ResponseMessage responseMessage = ICEClient.doRequest("mall.ice.api.user.editAddress", paramMap);
		if (responseMessage.getIfSuc() == 1) {
			// null signals success, and any response data is ignored.
			return null;
		} else {
			return responseMessage.getMsg();
		}
	}
	
	/**
	 * 编辑收货地址
	 * @return String
	 */
	public static String editAddress(String usaid, String userId, String province, String city, String district,
			String street, String aid, String contactNumber, String tel, String postcode, String contacts) {
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("usaid", usaid);
		paramMap.put("userId", userId);
		paramMap.put("province", province);
		paramMap.put("city", city);
		paramMap.put("district", district);
		paramMap.put("street", street);
		paramMap.put("aid", aid);
		paramMap.put("contactNumber", contactNumber);
		paramMap.put("tel", tel);
		paramMap.put("postcode", postcode);
		paramMap.put("contacts", contacts);
		// Same return contract as the editAddress overload above: null on success, getMsg() on
		// failure, with "tel" added to the request.
		ResponseMessage responseMessage = ICEClient.doRequest("mall.ice.api.user.editAddress", paramMap);
		if (responseMessage.getIfSuc() == 1) {
			return null;
		} else {
			return responseMessage.getMsg();
		}
	}
	
	/**
	 * 根据用户ID,用户地址ID获取用户地址
	 * @return UserAddressBean
	 */
	public static UserAddressBean getUserAddressById(String usaid, String userId) {
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("usaid", usaid);
		paramMap.put("userId", userId);
		// Both the address id usaid and userId are sent, so the lookup is scoped to that user.
		ResponseMessage responseMessage = ICEClient.doRequest("mall.ice.api.user.getUserAddressById", paramMap);
		if (responseMessage.getIfSuc() == 1) {
			return JsonUtil.toBean(responseMessage.getData(), UserAddressBean.class);
		} else {
			// Failure throws here, unlike editAddress, so callers must catch to handle a missing
			// or foreign address.
			throw new RuntimeException(responseMessage.getMsg());
		}
	}
	
	/**
	 * 根据用户ID获取用户默认收货地址
	 * @return UserAddressBean
	 */
	public static UserAddressBean getUserDefaultAddress(String userId) {
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("userId", userId);
		ResponseMessage responseMessage = ICEClient.doRequest("mall.ice.api.user.getUserDefaultAddress", paramMap);
		if (responseMessage.getIfSuc() == 1) {
			// The decoded bean is returned as JsonUtil gives it back.
			return JsonUtil.toBean(responseMessage.getData(), UserAddressBean.class);
		}
		throw new RuntimeException(responseMessage.getMsg());
	}

	
}

/*
 * Sends a user's cart contents to two remote endpoints, a promotion snapshot batch add and a cart
 * batch add. Each call sends a string parameter map holding the cart text, the user id and the
 * NEW_MALL platform id. Both return the raw ResponseMessage without checking it, so callers must
 * inspect its success flag themselves.
 */
package com.fensanex.admin.ice.business;

import com.fensanex.commandice.model.ResponseMessage;
import com.fensanex.ice.client.ICEClient;
import com.fensanex.system.util.ApiUrlParamEnum;
import com.fensanex.system.util.PromotionApplicablePlatformEnum;

import java.util.HashMap;
import java.util.Map;

public class CartClient {
	/**
	 * 添加至快照库并返回商品
	 * @param userId:  用户ID
	 * @param cartInfos:  当前购物车商品
	 * @return
	 */
	public static ResponseMessage batchAddSnapShot(Integer userId, String cartInfos) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("cartInfos", cartInfos);
		// userId+"" turns a null userId into the text "null" rather than failing.
		map.put(ApiUrlParamEnum.userId.getParamName(), userId+"");
		map.put(ApiUrlParamEnum.applicablePlatformId.getParamName(), PromotionApplicablePlatformEnum.NEW_MALL.getId()+"");
		return ICEClient.doRequest("mall.ice.api.promotion.batchAdd", map);
	}
	
	public static ResponseMessage batchAddCart(Integer userId, String cartInfos) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("cartInfos", cartInfos);
		map.put(ApiUrlParamEnum.userId.getParamName(), userId+"");
		map.put(ApiUrlParamEnum.applicablePlatformId.getParamName(), PromotionApplicablePlatformEnum.NEW_MALL.getId()+"");
		return ICEClient.doRequest("mall.ice.api.cart.batchAdd", map);
	}

}

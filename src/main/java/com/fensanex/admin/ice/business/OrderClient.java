/*
 * Wraps the remote order endpoints: shipping fees, payment and delivery options, promotions, order
 * lists, details, logs, logistics, CPS merchants, and the creation, editing and status changes of
 * proxy orders. Every method builds a string parameter map, calls ICEClient.doRequest with one
 * endpoint name and checks whether ifSuc is 1. Most methods then convert the JSON data with
 * JsonUtil and throw a RuntimeException with the server message on failure. editProxyOrder and
 * updateProxyOrderStatus instead return null on success and the server message on failure. The
 * proxy-order create and edit calls serialize their bean into a single JSON string parameter.
 */
package com.fensanex.admin.ice.business;

import com.fensanex.commandice.model.ResponseMessage;
import com.fensanex.ice.client.ICEClient;
import com.fensanex.ice.common.bean.CpsMerchantBean;
import com.fensanex.ice.common.bean.ExpressDetail;
import com.fensanex.ice.common.bean.OrderBean;
import com.fensanex.ice.common.bean.OrderDetailBean;
import com.fensanex.ice.common.bean.OrderLogBean;
import com.fensanex.ice.common.bean.OrderPromotionBean;
import com.fensanex.ice.common.bean.OrderQueryParam;
import com.fensanex.ice.common.bean.PageList;
import com.fensanex.ice.common.bean.PaymentMethod;
import com.fensanex.ice.common.bean.ProxyOrderInfoBean;
import com.fensanex.ice.common.bean.ShipMethodBean;
import com.fensanex.ice.common.bean.ShipTimeBean;
import com.fensanex.ice.common.bean.StoreShipFeeBean;
import com.fensanex.ice.common.bean.UpdateProxyOrderInfoBean;
import com.fensanex.ice.common.util.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;
import org.springframework.cglib.beans.BeanMap;

public class OrderClient {

	/**
	 * 获取门店运费
	 * 
	 * @return
	 */
	@Deprecated
	public static StoreShipFeeBean getShipFee() {
		// No parameters are sent, and the data is decoded as one StoreShipFeeBean, unlike
		// getCfyShipFeeList, which decodes a list from a different endpoint.
		Map<String, String> map = new HashMap<String, String>();
		ResponseMessage responseMessage = ICEClient.doRequest("mall.ice.api.order.getShipFee", map);
		if(responseMessage.getIfSuc()==1){
			return JsonUtil.toBean(responseMessage.getData(), StoreShipFeeBean.class);
		}else{
			throw new RuntimeException(responseMessage.getMsg());
		}
	}
	
	public static List<StoreShipFeeBean> getCfyShipFeeList() {
		Map<String, String> map = new HashMap<String, String>();
		ResponseMessage responseMessage = ICEClient.doRequest("mall.ice.api.order.getCfyShipFee", map);
		if(responseMessage.getIfSuc()==1){
			return JsonUtil.toBean(responseMessage.getData(), new TypeReference<List<StoreShipFeeBean>>(){});
		}else{
			throw new RuntimeException(responseMessage.getMsg());
		}
	}

	/**
	 * 获取支付方式
	 * 
	 * @return
	 */
	public static List<PaymentMethod> getPayMethod() {
		Map<String, String> map = new HashMap<String, String>();
		ResponseMessage responseMessage = ICEClient.doRequest("mall.ice.api.order.getPayMethod", map);
		if(responseMessage.getIfSuc()==1){
			// The anonymous TypeReference subclass keeps the List<PaymentMethod> element type at
			// runtime, so Jackson builds PaymentMethod objects instead of generic maps.
			return JsonUtil.toBean(responseMessage.getData(),new TypeReference<List<PaymentMethod>>(){});
		}else{
			throw new RuntimeException(responseMessage.getMsg());
		}
	}

	@Deprecated
	/**
	 * 获取送货方式
	 * @return
	 */
	public static List<ShipMethodBean> getShipMethod() {
		// An empty map again; the element type is fixed through a TypeReference, as in
		// getPayMethod.
		Map<String, String> map = new HashMap<String, String>();
		ResponseMessage responseMessage = ICEClient.doRequest("mall.ice.api.order.getShipMethod", map);
		if(responseMessage.getIfSuc()==1){
			return JsonUtil.toBean(responseMessage.getData(), new TypeReference<List<ShipMethodBean>>(){});
		}else{
			throw new RuntimeException(responseMessage.getMsg());
		}
	}

	/**
	 * 获取订单配送时间
	 * 
	 * @return
	 */
	public static List<ShipTimeBean> getShipTime() {
		Map<String, String> map = new HashMap<String, String>();
		ResponseMessage responseMessage = ICEClient.doRequest("mall.ice.api.order.getShipTime", map);
		if(responseMessage.getIfSuc()==1){
			return JsonUtil.toBean(responseMessage.getData(),new TypeReference<List<ShipTimeBean>>(){});
		}else{
			throw new RuntimeException(responseMessage.getMsg());
		}
	}

	/**
	 * 获取订单满减以及促销信息
	 * 
	 * @param goodsAmount
	 * @return
	 */
	public static OrderPromotionBean getOrderPromotion(String goodsAmount) {
		Map<String, String> map = new HashMap<String, String>();
		// goodsAmount is passed on as the given text; nothing on this side parses or checks it as
		// a number.
		map.put("goodsAmount", goodsAmount);
		ResponseMessage responseMessage = ICEClient.doRequest("mall.ice.api.order.getOrderPromotion", map);
		if(responseMessage.getIfSuc()==1){
			return JsonUtil.toBean(responseMessage.getData(), OrderPromotionBean.class);
		}else{
			throw new RuntimeException(responseMessage.getMsg());
		}
	}
	
	/**
	 * 创建代下单
	 * 
	 * @param proxyOrderInfoBean
	 * @return
	 */
	public static String createProxyOrder(ProxyOrderInfoBean proxyOrderInfoBean) {
		Map<String, String> paramMap = new HashMap<String, String>();
		// The whole bean travels as one JSON string under proxyOrderInfo, and on success the
		// response data string is returned unchanged without any conversion.
		paramMap.put("proxyOrderInfo", JsonUtil.toJson(proxyOrderInfoBean));
		ResponseMessage responseMessage = ICEClient.doRequest("mall.ice.api.order.createProxyOrder", paramMap);
		if(responseMessage.getIfSuc()==1){
			return responseMessage.getData();
		}else{
			throw new RuntimeException(responseMessage.getMsg());
		}
	}

	/**
	 * 获取订单列表
	 * @param orderSn
	 * @param receiveName
	 * @param mobile
	 * @param status
	 * @param paymentMethodType
	 * @param orderType
	 * @param pn
	 * @param pz
	 * @return
	 */
	@Deprecated
	public static PageList<OrderBean> getOrderList(String orderSn, String receiveName,
			String mobile, String status,String paymentMethodType,String orderType, String pn, String pz) {
		// HashMap accepts null values, so any filter the caller leaves null is still put into the
		// map as null rather than being left out.
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("orderSn", orderSn);
		paramMap.put("receiveName", receiveName);
		paramMap.put("mobile", mobile);
		paramMap.put("status", status);
		paramMap.put("paymentMethodType", paymentMethodType);
		paramMap.put("orderType", orderType);
		paramMap.put("pn", pn);
		paramMap.put("pz", pz);
		// Both getOrderList overloads call this same endpoint; this one names each filter key by
		// hand, while the other takes its keys from OrderQueryParam's property names.
		ResponseMessage responseMessage = ICEClient.doRequest("mall.ice.api.order.getOrderList",paramMap);
		if(responseMessage.getIfSuc()==1){
			return JsonUtil.toBean(responseMessage.getData(),new TypeReference<PageList<OrderBean>>(){});
		}else{
			throw new RuntimeException(responseMessage.getMsg());
		}
	}
	
	/**
	 * 获取订单列表(重载)
	 * @return
	 */
	public static PageList<OrderBean> getOrderList(OrderQueryParam orderQueryParam) throws Exception{
		// The bean's properties are read through its getters and keyed by property name; they are
		// not copied into a new map.
		Map<String,String> paramMap = BeanMap.create(orderQueryParam); //该方法无法拿到泛型类的参数值
		ResponseMessage responseMessage = ICEClient.doRequest("mall.ice.api.order.getOrderList",paramMap);
		if(responseMessage.getIfSuc()==1){
			return JsonUtil.toBean(responseMessage.getData(),new TypeReference<PageList<OrderBean>>(){});
		}else{
			throw new RuntimeException(responseMessage.getMsg());
		}
	}

	/**
	 * 查看订单详情
	 * @param orderSn
	 * @return
	 */
	public static OrderDetailBean getOrderDetail(String orderSn) {
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("orderSn", orderSn);
		// Only orderSn is sent, and the result is a single OrderDetailBean rather than the
		// OrderBean items returned by getOrderList.
		ResponseMessage responseMessage = ICEClient.doRequest("mall.ice.api.order.getOrderDetail", paramMap);
		if(responseMessage.getIfSuc()==1){
			return JsonUtil.toBean(responseMessage.getData(),OrderDetailBean.class);
		}else{
			throw new RuntimeException(responseMessage.getMsg());
		}
	}
	
	/**
	 * 编辑代下单
	 * @param updateProxyOrderInfoBean
	 * @return
	 */
	public static String editProxyOrder(UpdateProxyOrderInfoBean updateProxyOrderInfoBean){
		Map<String, String> paramMap = new HashMap<String, String>();
		// The bean is sent as JSON under the key updateProxyOrderInfoBean, not under the
		// proxyOrderInfo key used for creation.
		paramMap.put("updateProxyOrderInfoBean", JsonUtil.toJson(updateProxyOrderInfoBean));
		ResponseMessage responseMessage = ICEClient.doRequest("mall.ice.api.order.editProxyOrder", paramMap);
		// Success is signalled by null and failure by the server message, so callers test the
		// result for null instead of catching an exception.
		if(responseMessage.getIfSuc()==1){
			return null;
		}else{
			return responseMessage.getMsg();
		}
	}
		
	/**
	 * 更新代下单状态
	 * @param type
	 * @param orderSn
	 * @param operatorIp
	 * @param operatorAccount
	 * @param reason
	 * @return
	 */
	public static String updateProxyOrderStatus(String type,String orderSn,String operatorIp,String operatorAccount,String reason) {
		// All five arguments are forwarded unchanged as strings; as with editProxyOrder, a null
		// return means success and a non-null return is the server's failure message.
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("type", type);
		paramMap.put("orderSn", orderSn);
		paramMap.put("operatorIp", operatorIp);
		paramMap.put("operatorAccount", operatorAccount);
		paramMap.put("reason", reason);
		ResponseMessage responseMessage = ICEClient.doRequest("mall.ice.api.order.updateProxyOrderStatus", paramMap);
		if(responseMessage.getIfSuc()==1){
			return null;
		}else{
			return responseMessage.getMsg();
		}
	}
	
	/**
	 * 代下单详情
	 * @param orderSn
	 * @return
	 */
	public static ProxyOrderInfoBean getProxyOrderInfoBean(String orderSn){
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("orderSn", orderSn);
		ResponseMessage responseMessage = ICEClient.doRequest("mall.ice.api.order.getProxyOrderInfoBean", paramMap);
		if(responseMessage.getIfSuc()==1){
			// The data is decoded into the same ProxyOrderInfoBean type that createProxyOrder
			// serializes.
			return JsonUtil.toBean(responseMessage.getData(), ProxyOrderInfoBean.class);
		}else{
			throw new RuntimeException(responseMessage.getMsg());
		}
	}
	
	/**
	 * 获取订单日志
	 * @param orderSn
	 * @return
	 */
	public static PageList<OrderLogBean> getOrderLog(String orderSn){
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("orderSn", orderSn);
		ResponseMessage responseMessage = ICEClient.doRequest("mall.ice.api.order.getOrderLog", paramMap);
		if(responseMessage.getIfSuc()==1){
			// The log comes back as a PageList even though only orderSn is sent, so this call
			// requests no page number or page size.
			return JsonUtil.toBean(responseMessage.getData(), new TypeReference<PageList<OrderLogBean>>(){});
		}else{
			throw new RuntimeException(responseMessage.getMsg());
		}
	}
	
	/**
	 * 获取物流详情
	 * @param orderSn
	 * @return
	 */
	public static ExpressDetail getExpressDetail(String orderSn){
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("orderSn", orderSn);
		// A failure here throws, unlike the proxy-order edit and status calls, which return the
		// message instead.
		ResponseMessage responseMessage = ICEClient.doRequest("mall.ice.api.order.getExpressDetail", paramMap);
		if(responseMessage.getIfSuc()==1){
			return JsonUtil.toBean(responseMessage.getData(), ExpressDetail.class);
		}else{
			throw new RuntimeException(responseMessage.getMsg());
		}
	}
	
	/**
	 * 获取门店运费
	 * @param shipFeeId -- 门店运费id
	 * @return
	 */
	public static StoreShipFeeBean getStoreShipFee(int shipFeeId){
		Map<String, String> paramMap = new HashMap<String, String>();
		// shipFeeId + "" turns the int into decimal text; for example, 12 becomes "12".
		paramMap.put("shipFeeId", shipFeeId + "");
		ResponseMessage responseMessage = ICEClient.doRequest("mall.ice.api.order.getStoreShipFee", paramMap);
		if(responseMessage.getIfSuc()==1){
			return JsonUtil.toBean(responseMessage.getData(), StoreShipFeeBean.class);
		}else{
			throw new RuntimeException(responseMessage.getMsg());
		}
	}
	
	/**
	 * 获取支持cps商家列表信息
	 * @return
	 */
	public static List<CpsMerchantBean> getCpsMerchantList() {
		Map<String, String> paramMap = new HashMap<String, String>();
		ResponseMessage responseMessage = ICEClient.doRequest("mall.ice.api.order.getCpsMerchantList", paramMap);
		// This uses the same list decoding as getPayMethod and sends no parameters.
		if(responseMessage.getIfSuc() == 1) {
			return JsonUtil.toBean(responseMessage.getData(), new TypeReference<List<CpsMerchantBean>>(){});
		} else {
			throw new RuntimeException(responseMessage.getMsg());
		}
	}

}

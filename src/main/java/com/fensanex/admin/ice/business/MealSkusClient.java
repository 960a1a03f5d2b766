/*
 * Fetches the SKU combinations of meals from the remote service and turns the JSON array in the
 * response data into MealSku objects with fastjson. The per-meal lookup copies the fields one by
 * one and stamps the requested mealId on each entry. The single-SKU lookup reuses it and filters
 * locally, and the batch lookup binds each array element straight onto MealSku. A response whose
 * ifSuc is not 1 throws a RuntimeException, and a missing or empty array yields null rather than
 * an empty list.
 */
package com.fensanex.admin.ice.business;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fensanex.commandice.model.ResponseMessage;
import com.fensanex.ice.client.ICEClient;
import com.fensanex.ice.common.bean.MealSku;
import com.fensanex.system.util.ApiUrlParamEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MealSkusClient {

	/**
	 * 获取全部商品属性组合
	 * @param mealId
	 * @return
	 */
	public static List<MealSku> getMealSkusByMealId(int mealId){
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put(ApiUrlParamEnum.mealId.getParamName(),mealId+"");
		ResponseMessage responseMessage = ICEClient.doRequest("mall.ice.api.mealSkus.getMealSkusByMealId", paramMap);
		if(responseMessage.getIfSuc()==1){
			JSONArray json = JSONObject.parseArray(responseMessage.getData());
			List<MealSku> mealSkus = null;
			if(json!=null && json.size()>0){
				mealSkus = new ArrayList<MealSku>();
				for (Object obj : json) {
					JSONObject jobj = (JSONObject) obj;
					MealSku mealSku =  new MealSku();
					mealSku.setMealId(mealId);
					// getIntValue and getFloatValue return 0 for absent keys, so a missing number
					// becomes 0 instead of failing.
					mealSku.setGoodsId(jobj.getIntValue("goodsId"));
					mealSku.setSkuId(jobj.getIntValue("skuId"));
					mealSku.setSku(jobj.getString("sku"));
					mealSku.setStock(jobj.getIntValue("stock"));
					mealSku.setSpecName(jobj.getString("specName"));
					mealSku.setSpecJson(jobj.getString("specJson"));
					mealSku.setPrice(jobj.getFloatValue("price"));
					mealSkus.add(mealSku);
				}
			}
			return mealSkus;
    	}else{
    		throw new RuntimeException(responseMessage.getMsg());
    	}
	}
	
	/**
	 * 获取商品指定的属性组合
	 * 
	 * @param mealId
	 * @param skuId
	 * @return
	 */
	public static MealSku getMealSkuByMealIdAndSkuId(int mealId,int skuId){
		// Fetches every SKU of the meal and returns the first one whose skuId matches, or null
		// when none matches or the list is null. For example, skuId 30 among SKUs 14 and 30
		// returns the second entry.
		List<MealSku> mealSkus = getMealSkusByMealId(mealId);
		if(mealSkus!=null){
			for(MealSku mealSku : mealSkus){
				if(mealSku.getSkuId()==skuId){
					return mealSku;
				}
			}
		}
		return null;
	}
	
	/**
	 * 获取商品指定的属性组合
	 * @param ids:[{'mealId':25,'skuId':30},{'mealId':26,'skuId':14}]
	 * @return
	 */
	public static List<MealSku> getMealSkuByMealIdsAndSkuIds(String ids){
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put(ApiUrlParamEnum.ids.getParamName(),ids);
		ResponseMessage responseMessage = ICEClient.doRequest("mall.ice.api.mealSkus.getMealSkusByMealIdsAndSkuIds", paramMap);
		if(responseMessage.getIfSuc()==1){
			JSONArray json = JSONObject.parseArray(responseMessage.getData());
			List<MealSku> mealSkus = null;
			if(json!=null && json.size()>0){
				mealSkus = new ArrayList<MealSku>();
				for (Object obj : json) {
					JSONObject jobj = (JSONObject) obj;
					// Each element is serialized again and bound to MealSku by property name, so
					// here mealId comes from the payload and is not stamped locally.
					MealSku mealSku = JSONObject.parseObject(jobj.toJSONString(), MealSku.class);
					mealSkus.add(mealSku);
				}
			}
			return mealSkus;
		}else{
			throw new RuntimeException(responseMessage.getMsg());
		}
	}
}

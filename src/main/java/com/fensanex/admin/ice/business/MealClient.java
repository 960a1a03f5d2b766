/*
 * Queries meal data through ICEClient.doRequest and converts the JSON payload into Meal beans with
 * JsonUtil and a Jackson TypeReference. Each method builds a string parameter map and calls one
 * remote endpoint. When ifSuc is 1 it converts the data, and otherwise it throws a
 * RuntimeException carrying the server message. Both getList overloads hit the same endpoint: one
 * assembles the map by hand, and the other takes it from a MealQueryParam bean.
 */
package com.fensanex.admin.ice.business;

import com.fensanex.commandice.model.ResponseMessage;
import com.fensanex.ice.client.ICEClient;
import com.fensanex.ice.common.bean.Meal;
import com.fensanex.ice.common.bean.MealQueryParam;
import com.fensanex.ice.common.bean.PageList;
import com.fensanex.ice.common.util.JsonUtil;
import com.fensanex.system.util.ApiUrlParamEnum;
import com.fensanex.system.util.MealRelateTypeEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;
import org.springframework.cglib.beans.BeanMap;

public class MealClient {

	@Deprecated
	/**
	 * @param mealIds 分割请用英文逗号
	 * @param mealName
	 * @param mainSku 商品编码
	 * @param centerMealId 中台商品id
	 * @param pn
	 * @param pz
	 * @return
	 */
	public static PageList<Meal> getList(String mealIds,String mealName,String mainSku,String centerMealId,String pn,String pz){
		Map<String, String> paramMap = new HashMap<String, String>();
		// The argument may list several ids, but they are all sent under the single key mealId as
		// one comma-separated string.
		paramMap.put("mealId",mealIds);
		paramMap.put("mealName",mealName);
		paramMap.put("mainSku",mainSku);
		paramMap.put("centerMealId", centerMealId);
		paramMap.put("pn",pn);
		paramMap.put("pz",pz);
		ResponseMessage responseMessage = ICEClient.doRequest("mall.ice.api.meal.getList", paramMap);
		if(responseMessage.getIfSuc()==1){
			return JsonUtil.toBean(responseMessage.getData(), new TypeReference<PageList<Meal>>(){});
    	}else{
    		throw new RuntimeException(responseMessage.getMsg());
    	}
	}
	
	public static PageList<Meal> getList(MealQueryParam mealQueryParam) throws Exception{
		// BeanMap reads the bean's properties through its getters, keyed by property name, so the
		// request parameters follow whatever MealQueryParam exposes.
		Map<String, String> paramMap = BeanMap.create(mealQueryParam); //当该bean没有带泛型时
		ResponseMessage responseMessage = ICEClient.doRequest("mall.ice.api.meal.getList", paramMap);
		if(responseMessage.getIfSuc()==1){
			return JsonUtil.toBean(responseMessage.getData(), new TypeReference<PageList<Meal>>(){});
    	}else{
    		throw new RuntimeException(responseMessage.getMsg());
    	}
	}
	
	/**
	 * 获取相关类型的商品
	 * @param mealIds
	 * @param type
	 * @return
	 */
	public static List<Meal> getRelateMeal(String mealIds, MealRelateTypeEnum type) {
		Map<String, String> params = new HashMap<String, String>();
		params.put(ApiUrlParamEnum.mealIds.getParamName(),mealIds);
		// The enum's id is sent as text; a null type throws NullPointerException here before any
		// request is made.
		params.put(ApiUrlParamEnum.type.getParamName(),type.getId()+"");
		ResponseMessage responseMessage = ICEClient.doRequest("mall.ice.api.meal.getRealteMeal", params);
		if(responseMessage.getIfSuc()==1){
			return JsonUtil.toBean(responseMessage.getData(), new TypeReference<List<Meal>>(){});
		}else{
			throw new RuntimeException(responseMessage.getMsg());
		}
	}
}

package com.fensanex.admin.ice.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fensanex.ice.common.bean.MealSku;
import com.fensanex.admin.ice.MallServerTest;

import java.util.List;

import org.junit.Test;

/**
 * Tests for MealSkusClient lookups, run against a fresh stub server; a lookup that finds nothing
 * returns null rather than an empty result.
 */
public class MealSkusClientTest extends MallServerTest {

	@Test
	public void getMealSkusByMealIdMapsEveryField() {
		List<MealSku> skus = MealSkusClient.getMealSkusByMealId(1);
		assertEquals(2, skus.size());
		MealSku sku = skus.get(0);
		// Joining every field in one string checks the full mapping, from mealId through to price,
		// in one assertion.
		assertEquals("1 101 11 20 M001-1 1磅 {\"size\":\"1lb\"} 99.5", sku.getMealId() + " " + sku.getGoodsId() + " " + sku.getSkuId() + " "
				+ sku.getStock() + " " + sku.getSku() + " " + sku.getSpecName() + " " + sku.getSpecJson() + " " + sku.getPrice());
		// Meal 4 has no SKUs, and the call returns null rather than an empty list.
		assertNull(MealSkusClient.getMealSkusByMealId(4));
	}

	@Test
	public void getMealSkuByMealIdAndSkuId() {
		assertEquals("M001-2", MealSkusClient.getMealSkuByMealIdAndSkuId(1, 12).getSku());
		// Sku 21 belongs to meal 2, so asking meal 1 for it finds nothing.
		assertNull(MealSkusClient.getMealSkuByMealIdAndSkuId(1, 21));
	}

	@Test
	public void getMealSkuByMealIdsAndSkuIds() {
		// Single-quoted JSON is accepted here, and the results follow the request order: meal 2
		// first, then sku 12 of meal 1 at a price of 189.
		List<MealSku> skus = MealSkusClient.getMealSkuByMealIdsAndSkuIds("[{'mealId':2,'skuId':21},{'mealId':1,'skuId':12}]");
		assertEquals(2, skus.get(0).getMealId());
		assertEquals(189f, skus.get(1).getPrice(), 0);
	}
}

package com.fensanex.admin.ice.business;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.fensanex.admin.ice.MallServerTest;
import com.fensanex.commandice.model.ResponseMessage;

import org.junit.Test;

/**
 * Tests for cart snapshots and cart merging, run against a fresh stub server.
 */
public class CartClientTest extends MallServerTest {

	@Test
	public void batchAddSnapShotReturnsGoodsWithSnapshotIds() {
		// Each returned line gets its own snapshotId, 1 for the first line and 2 for the second;
		// the first line reads as sku M001-1, num 2 and snapshotId 1.
		ResponseMessage response = CartClient.batchAddSnapShot(1, "[{\"mealId\":1,\"skuId\":11,\"num\":2},{\"mealId\":3,\"skuId\":31,\"num\":1}]");
		JSONArray goods = JSON.parseArray(response.getData());
		assertEquals("M001-1 2 1", goods.getJSONObject(0).getString("sku") + " " + goods.getJSONObject(0).get("num") + " " + goods.getJSONObject(0).get("snapshotId"));
		assertEquals(2, goods.getJSONObject(1).getIntValue("snapshotId"));
	}

	@Test
	public void batchAddCartAddsNumOfSameSku() {
		// User 2 starts with 2 units of sku 11 in the cart.
		CartClient.batchAddCart(2, "[{\"mealId\":1,\"skuId\":11,\"num\":2}]");
		// Adding sku 21 and 3 more of sku 11 leaves two lines, not three, because a repeated SKU
		// adds to the existing line.
		JSONArray cart = JSON.parseArray(CartClient.batchAddCart(2, "[{\"mealId\":2,\"skuId\":21,\"num\":1},{\"mealId\":1,\"skuId\":11,\"num\":3}]").getData());
		assertEquals(2, cart.size());
		// The first line is still sku 11, now with 2 + 3 = 5 units.
		assertEquals(5, cart.getJSONObject(0).getIntValue("num"));
		// User 1's cart is kept apart from user 2's, so it holds only the one line added here.
		assertEquals(1, JSON.parseArray(CartClient.batchAddCart(1, "[{\"mealId\":3,\"skuId\":31,\"num\":1}]").getData()).size());
	}

	@Test
	public void nullUserOrUnknownSkuFails() {
		// A null user comes back as a failed reply, ifSuc 0, instead of an exception.
		ResponseMessage noUser = CartClient.batchAddSnapShot(null, "[{\"mealId\":1,\"skuId\":11,\"num\":1}]");
		assertEquals("0 bad number userId: null", noUser.getIfSuc() + " " + noUser.getMsg());
		// The message names the unknown pair as mealId/skuId.
		assertEquals("unknown sku 1/99", CartClient.batchAddCart(1, "[{\"mealId\":1,\"skuId\":99,\"num\":1}]").getMsg());
	}
}

package com.fensanex.admin.ice.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fensanex.admin.ice.MallServerTest;
import com.fensanex.ice.common.bean.OrderBean;
import com.fensanex.ice.common.bean.OrderDetailBean;
import com.fensanex.ice.common.bean.OrderLogBean;
import com.fensanex.ice.common.bean.OrderPromotionBean;
import com.fensanex.ice.common.bean.OrderQueryParam;
import com.fensanex.ice.common.bean.PageList;
import com.fensanex.ice.common.bean.ProxyOrderInfoBean;
import com.fensanex.ice.common.bean.UpdateProxyOrderInfoBean;

import java.util.List;

import org.junit.Test;

/**
 * Tests for OrderClient, run against a fresh stub server seeded with one order, S202608010001.
 * Queries throw the server's message on failure, while editProxyOrder and updateProxyOrderStatus
 * return null on success and the message as a string on failure. The helper methods below create
 * one proxy order with fixed values, so each test starts with two orders.
 */
@SuppressWarnings("deprecation")
public class OrderClientTest extends MallServerTest {

	@Test
	public void shipFees() {
		assertEquals("门店配送", OrderClient.getShipFee().getName());
		assertEquals(2, OrderClient.getCfyShipFeeList().size());
		assertEquals(25f, OrderClient.getStoreShipFee(2).getShipFee(), 0);
		// An unknown ship fee id throws instead of returning null.
		assertFails("unknown shipFeeId 9", () -> OrderClient.getStoreShipFee(9));
	}

	@Test
	public void referenceLists() {
		// These lists are zero-based, so get(1) is the second entry.
		assertEquals("货到付款", OrderClient.getPayMethod().get(1).getName());
		assertEquals("到店自提", OrderClient.getShipMethod().get(1).getName());
		assertEquals(1, OrderClient.getShipTime().get(0).getId());
		assertEquals("联盟商家B", OrderClient.getCpsMerchantList().get(1).getName());
	}

	@Test
	public void getOrderPromotionTakesMostOff() {
		// For 350, the test expects the promotion that takes the most off, here a reduction of 30.
		OrderPromotionBean promotion = OrderClient.getOrderPromotion("350");
		assertEquals("满200减30", promotion.getPromotionName());
		assertEquals(30f, promotion.getReduceAmount(), 0);
		// Below every threshold the call still succeeds, with a reduction of 0.
		assertEquals(0f, OrderClient.getOrderPromotion("99.9").getReduceAmount(), 0);
		assertNull(OrderClient.getOrderPromotion("99.9").getPromotionName());
		// Text that is not a number makes the server fail, and the call throws.
		assertFails("bad number goodsAmount: abc", () -> OrderClient.getOrderPromotion("abc"));
	}

	@Test
	public void getExpressDetail() {
		List<String> traces = OrderClient.getExpressDetail("S202608010001").getTraces();
		assertEquals("已签收", traces.get(2));
		assertFails("unknown express of order X", () -> OrderClient.getExpressDetail("X"));
	}

	/**
	 * Fills the fields every test shares and returns the same object, so a caller that passed an
	 * UpdateProxyOrderInfoBean can cast the result back to it.
	 */
	static ProxyOrderInfoBean proxyOrderInfo(ProxyOrderInfoBean info, int usaid, String cartInfos) {
		info.setUserId(1);
		info.setUsaid(usaid);
		info.setCartInfos(cartInfos);
		info.setPaymentMethodType(2);
		info.setShipFeeId(1);
		info.setOperatorAccount("admin");
		return info;
	}

	/**
	 * Creates an order for user 1 at address 2 with two units of sku 11 and one of sku 31, and
	 * returns the new order number.
	 */
	static String createProxyOrder() {
		return OrderClient.createProxyOrder(proxyOrderInfo(new ProxyOrderInfoBean(), 2, "[{\"mealId\":1,\"skuId\":11,\"num\":2},{\"mealId\":3,\"skuId\":31,\"num\":1}]"));
	}

	@Test
	public void createProxyOrderFillsDetailInfoAndLog() {
		String orderSn = createProxyOrder();
		OrderDetailBean detail = OrderClient.getOrderDetail(orderSn);
		// Receiver, mobile and address are copied from address 2; a new proxy order has status 0
		// and orderType 2.
		assertEquals("Alice Li 13800000011 广东省广州市天河区体育西路2号 0 2", detail.getReceiveName() + " " + detail.getMobile() + " "
				+ detail.getAddress() + " " + detail.getStatus() + " " + detail.getOrderType());
		// The goods total for the two cart lines is 204, and ship fee id 1 adds 10.
		assertEquals(204f, detail.getGoodsAmount(), 0);
		assertEquals(10f, detail.getShipFee(), 0);
		assertEquals(2, OrderClient.getProxyOrderInfoBean(orderSn).getUsaid());
		// Creating an order writes its first history entry, with content create.
		assertEquals("create", OrderClient.getOrderLog(orderSn).getList().get(0).getContent());
		// With address 3, which user 1 does not have, the call fails even though the cart is
		// empty.
		assertFails("unknown address 3", () -> OrderClient.createProxyOrder(proxyOrderInfo(new ProxyOrderInfoBean(), 3, "[]")));
		assertFails("unknown sku 1/99", () -> OrderClient.createProxyOrder(proxyOrderInfo(new ProxyOrderInfoBean(), 1, "[{\"mealId\":1,\"skuId\":99,\"num\":1}]")));
		assertFails("unknown order X", () -> OrderClient.getOrderDetail("X"));
	}

	@Test
	public void getOrderListFiltersAndPages() throws Exception {
		String orderSn = createProxyOrder();
		// The seeded order plus the new one make two, and page 2 of size 1 returns the new one.
		PageList<OrderBean> page = OrderClient.getOrderList("", "", "", "", "", "", "2", "1");
		assertEquals(2, page.getTotal());
		assertEquals(orderSn, page.getList().get(0).getOrderSn());
		OrderQueryParam param = new OrderQueryParam();
		param.setReceiveName("Bob");
		param.setStatus("1");
		// Receiver Bob with status 1 selects the seeded order.
		assertEquals("S202608010001", OrderClient.getOrderList(param).getList().get(0).getOrderSn());
	}

	@Test
	public void editProxyOrderRecomputesAndLogs() {
		// The edit moves the order to address 1 and to a single unit of sku 12.
		UpdateProxyOrderInfoBean update = (UpdateProxyOrderInfoBean) proxyOrderInfo(new UpdateProxyOrderInfoBean(), 1, "[{\"mealId\":1,\"skuId\":12,\"num\":1}]");
		// The order number is set after the helper because the helper never touches it.
		update.setOrderSn(createProxyOrder());
		update.setShipFeeId(2);
		update.setOperatorIp("127.0.0.2");
		// A successful edit returns null.
		assertNull(OrderClient.editProxyOrder(update));
		OrderDetailBean detail = OrderClient.getOrderDetail(update.getOrderSn());
		// The totals are recomputed: one unit of sku 12 costs 189, and ship fee id 2 costs 25.
		assertEquals("Alice 189.0 25.0", detail.getReceiveName() + " " + detail.getGoodsAmount() + " " + detail.getShipFee());
		// Index 1 is the entry after create, and it holds the operator's account and IP.
		OrderLogBean log = OrderClient.getOrderLog(update.getOrderSn()).getList().get(1);
		assertEquals("edit admin 127.0.0.2", log.getContent() + " " + log.getOperatorAccount() + " " + log.getOperatorIp());
		update.setOrderSn("X");
		// A failed edit returns the message as a string instead of throwing.
		assertEquals("unknown order X", OrderClient.editProxyOrder(update));
	}

	@Test
	public void updateProxyOrderStatusSetsStatusAndLogsReason() {
		String orderSn = createProxyOrder();
		// The arguments are the new status, order number, operator IP, operator account and
		// reason; null means success.
		assertNull(OrderClient.updateProxyOrderStatus("3", orderSn, "127.0.0.2", "ops", "cancelled by phone"));
		assertEquals(3, OrderClient.getOrderDetail(orderSn).getStatus());
		PageList<OrderLogBean> logs = OrderClient.getOrderLog(orderSn);
		// The history now holds create plus the status change, whose content is the reason text.
		assertEquals(2, logs.getTotal());
		assertEquals("cancelled by phone ops", logs.getList().get(1).getContent() + " " + logs.getList().get(1).getOperatorAccount());
		// A status that is not a number is reported through the return value and does not throw.
		assertEquals("bad number type: x", OrderClient.updateProxyOrderStatus("x", orderSn, "", "", ""));
		assertEquals("unknown order X", OrderClient.updateProxyOrderStatus("1", "X", "", "", ""));
	}
}

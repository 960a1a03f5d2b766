/*
 * 商城ICE API服务端的替身(stand-in)：真实的商城服务端无法获得，此处只为让客户端库端到端可运行、可测试。
 * Stand-in for the mall's ICE API server, which can't be had: it serves the one Ice object
 * CommandIce (operation doRequest, answered as a Blobject) on 127.0.0.1:port and does the
 * mall.ice.api.* services on in-memory data loaded from a JSON file (stubs/mall-data.json is the sample).
 * 用法: MallIceServer PORT DATAFILE
 */
package mall;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zeroc.Ice.Blobject;
import com.zeroc.Ice.Current;
import com.zeroc.Ice.IPEndpointInfo;
import com.zeroc.Ice.InputStream;
import com.zeroc.Ice.ObjectAdapter;
import com.zeroc.Ice.OperationNotExistException;
import com.zeroc.Ice.OutputStream;
import com.zeroc.Ice.Util;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

public class MallIceServer implements Blobject {

	private static final String[] ADDRESS_FIELDS = {"province", "city", "district", "street", "aid", "contactNumber", "tel", "postcode", "contacts"};
	private static final String[] PROXY_ORDER_FIELDS = {"userId", "usaid", "cartInfos", "paymentMethodType", "shipFeeId", "operatorAccount"};

	private final JSONObject db;
	private final Map<Integer, List<JSONObject>> carts = new HashMap<>();
	private int seq; // 快照id与订单号的序号

	MallIceServer(JSONObject db) {
		this.db = db;
	}

	public static void main(String[] args) throws IOException {
		System.out.println("mall stand-in on 127.0.0.1:" + start(Integer.parseInt(args[0]), args[1]));
	}

	/** 在127.0.0.1:port(0为任一空闲端口)上服务CommandIce，返回实际端口 */
	public static int start(int port, String dataFile) throws IOException {
		JSONObject db = JSON.parseObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
		ObjectAdapter adapter = Util.initialize().createObjectAdapterWithEndpoints("Mall", "tcp -h 127.0.0.1 -p " + port);
		adapter.add(new MallIceServer(db), Util.stringToIdentity("CommandIce"));
		adapter.activate();
		return ((IPEndpointInfo) adapter.getEndpoints()[0].getInfo()).port;
	}

	@Override
	public synchronized com.zeroc.Ice.Object.Ice_invokeResult ice_invoke(byte[] inParams, Current current) {
		if(!current.operation.equals("doRequest")) {
			throw new OperationNotExistException(current.id, current.facet, current.operation);
		}
		InputStream in = new InputStream(current.adapter.getCommunicator(), inParams);
		in.startEncapsulation();
		String service = in.readString();
		Map<String, String> params = new HashMap<>();
		for(int n = in.readSize(); n > 0; n--) {
			params.put(in.readString(), in.readString());
		}
		in.endEncapsulation();
		JSONObject response = new JSONObject();
		try {
			Object data = serve(service, params);
			response.put("ifSuc", 1);
			response.put("msg", "success");
			response.put("data", data instanceof String ? data : JSON.toJSONString(data));
		} catch(RuntimeException e) {
			response.put("ifSuc", 0);
			response.put("msg", e.getMessage());
		}
		OutputStream out = new OutputStream(current.adapter.getCommunicator());
		out.startEncapsulation();
		out.writeString(response.toJSONString());
		out.endEncapsulation();
		return new com.zeroc.Ice.Object.Ice_invokeResult(true, out.finished());
	}

	Object serve(String service, Map<String, String> p) {
		switch(service) {
		case "mall.ice.api.user.getUserList":
			return page(where("users", r -> in(r, "userId", opt(p, "userIds")) && has(r, "userAccount", opt(p, "userAccount"))
					&& has(r, "phone", opt(p, "phone"))), p);
		case "mall.ice.api.user.getAddressList":
			return page(where("addresses", is("userId", id(p, "userId"))), p);
		case "mall.ice.api.user.addAddress": {
			int userId = id(p, "userId");
			one("users", "user " + userId, is("userId", userId));
			JSONObject address = new JSONObject();
			address.put("usaid", 1 + rows("addresses").stream().mapToInt(r -> ((JSONObject) r).getIntValue("usaid")).max().orElse(0));
			address.put("userId", userId);
			rows("addresses").add(fill(address, p, ADDRESS_FIELDS));
			return address;
		}
		case "mall.ice.api.user.editAddress":
			return fill(address(p), p, ADDRESS_FIELDS);
		case "mall.ice.api.user.getUserAddressById":
			return address(p);
		case "mall.ice.api.user.getUserDefaultAddress":
			return one("addresses", "address of user " + p.get("userId"), is("userId", id(p, "userId")));
		case "mall.ice.api.meal.getList":
			return page(where("meals", r -> in(r, "mealId", opt(p, "mealId")) && has(r, "mealName", opt(p, "mealName"))
					&& eq(r, "mainSku", opt(p, "mainSku")) && eq(r, "centerMealId", opt(p, "centerMealId"))), p);
		case "mall.ice.api.meal.getRealteMeal": {
			String mealIds = req(p, "mealIds");
			List<Object> related = new ArrayList<>();
			for(JSONObject relate : where("mealRelates", is("type", id(p, "type")).and(r -> in(r, "mealId", mealIds)))) {
				related.add(relate.getString("relateMealId"));
			}
			return where("meals", r -> related.contains(r.getString("mealId")));
		}
		case "mall.ice.api.mealSkus.getMealSkusByMealId":
			return where("mealSkus", is("mealId", id(p, "mealId")));
		case "mall.ice.api.mealSkus.getMealSkusByMealIdsAndSkuIds": {
			List<JSONObject> skus = new ArrayList<>();
			for(Object ids : JSON.parseArray(req(p, "ids"))) {
				skus.add(sku((JSONObject) ids));
			}
			return skus;
		}
		case "mall.ice.api.promotion.batchAdd": {
			id(p, "userId");
			List<JSONObject> lines = lines(req(p, "cartInfos"));
			for(JSONObject line : lines) {
				line.put("snapshotId", ++seq);
				rows("snapshots").add(line);
			}
			return lines;
		}
		case "mall.ice.api.cart.batchAdd": {
			List<JSONObject> cart = carts.computeIfAbsent(id(p, "userId"), k -> new ArrayList<>());
			for(JSONObject line : lines(req(p, "cartInfos"))) {
				Optional<JSONObject> same = cart.stream().filter(is("mealId", line.get("mealId")).and(is("skuId", line.get("skuId")))).findFirst();
				if(same.isPresent()) {
					same.get().put("num", same.get().getIntValue("num") + line.getIntValue("num"));
				} else {
					cart.add(line);
				}
			}
			return cart;
		}
		case "mall.ice.api.order.getShipFee":
			return rows("shipFees").get(0);
		case "mall.ice.api.order.getCfyShipFee":
			return rows("shipFees");
		case "mall.ice.api.order.getStoreShipFee":
			return one("shipFees", "shipFeeId " + p.get("shipFeeId"), is("shipFeeId", id(p, "shipFeeId")));
		case "mall.ice.api.order.getPayMethod":
			return rows("payMethods");
		case "mall.ice.api.order.getShipMethod":
			return rows("shipMethods");
		case "mall.ice.api.order.getShipTime":
			return rows("shipTimes");
		case "mall.ice.api.order.getCpsMerchantList":
			return rows("cpsMerchants");
		case "mall.ice.api.order.getOrderPromotion": {
			BigDecimal goodsAmount = num(p, "goodsAmount");
			JSONObject promotion = new JSONObject();
			promotion.put("goodsAmount", goodsAmount);
			promotion.put("reduceAmount", BigDecimal.ZERO);
			for(JSONObject rule : where("promotions", r -> r.getBigDecimal("fullAmount").compareTo(goodsAmount) <= 0)) {
				if(rule.getBigDecimal("reduceAmount").compareTo(promotion.getBigDecimal("reduceAmount")) > 0) {
					promotion.put("reduceAmount", rule.get("reduceAmount"));
					promotion.put("promotionName", rule.get("name"));
				}
			}
			return promotion;
		}
		case "mall.ice.api.order.createProxyOrder": {
			JSONObject info = JSON.parseObject(req(p, "proxyOrderInfo"));
			JSONObject order = proxyOrder(new JSONObject(), info);
			order.put("orderSn", "P" + (100000 + ++seq));
			order.put("status", 0);
			order.put("orderType", 2);
			rows("orders").add(order);
			log(order, info, "create");
			return order.getString("orderSn");
		}
		case "mall.ice.api.order.editProxyOrder": {
			JSONObject info = JSON.parseObject(req(p, "updateProxyOrderInfoBean"));
			return log(proxyOrder(order(info.getString("orderSn")), info), info, "edit");
		}
		case "mall.ice.api.order.updateProxyOrderStatus": {
			int status = id(p, "type");
			JSONObject order = order(p.get("orderSn"));
			order.put("status", status);
			return log(order, p, p.get("reason"));
		}
		case "mall.ice.api.order.getOrderList":
			return page(where("orders", r -> p.keySet().stream().allMatch(k -> k.matches("pn|pz|ps") || eq(r, k, opt(p, k)))), p);
		case "mall.ice.api.order.getOrderDetail":
		case "mall.ice.api.order.getProxyOrderInfoBean":
			return order(p.get("orderSn"));
		case "mall.ice.api.order.getOrderLog":
			return page(where("orderLogs", is("orderSn", p.get("orderSn"))), p);
		case "mall.ice.api.order.getExpressDetail":
			return one("expressDetails", "express of order " + p.get("orderSn"), is("orderSn", p.get("orderSn")));
		default:
			throw new RuntimeException("unknown service " + service);
		}
	}

	/** 代下单：由地址、购物车行与运费算出收货人、商品金额和运费，校验通过后才写入订单 */
	private JSONObject proxyOrder(JSONObject order, JSONObject info) {
		JSONObject address = one("addresses", "address " + info.get("usaid"), is("usaid", info.get("usaid")).and(is("userId", info.get("userId"))));
		BigDecimal goodsAmount = BigDecimal.ZERO;
		for(JSONObject line : lines(info.getString("cartInfos"))) {
			goodsAmount = goodsAmount.add(line.getBigDecimal("price").multiply(line.getBigDecimal("num")));
		}
		JSONObject shipFee = one("shipFees", "shipFeeId " + info.get("shipFeeId"), is("shipFeeId", info.get("shipFeeId")));
		for(String field : PROXY_ORDER_FIELDS) {
			order.put(field, info.get(field));
		}
		order.put("receiveName", address.get("contacts"));
		order.put("mobile", address.get("contactNumber"));
		order.put("address", address.getString("province") + address.getString("city") + address.getString("district") + address.getString("street"));
		order.put("goodsAmount", goodsAmount);
		order.put("shipFee", shipFee.get("shipFee"));
		return order;
	}

	private JSONObject log(JSONObject order, Map<String, ?> operator, String content) {
		JSONObject log = new JSONObject();
		log.put("orderSn", order.get("orderSn"));
		log.put("operatorAccount", operator.get("operatorAccount"));
		log.put("operatorIp", operator.get("operatorIp"));
		log.put("content", content);
		rows("orderLogs").add(log);
		return log;
	}

	/** 购物车行[{mealId,skuId,num}]：各行为该SKU的字段加num */
	private List<JSONObject> lines(String cartInfos) {
		List<JSONObject> lines = new ArrayList<>();
		for(Object item : JSON.parseArray(cartInfos)) {
			JSONObject line = (JSONObject) sku((JSONObject) item).clone();
			line.put("num", ((JSONObject) item).getIntValue("num"));
			lines.add(line);
		}
		return lines;
	}

	private JSONObject sku(JSONObject ids) {
		return one("mealSkus", "sku " + ids.get("mealId") + "/" + ids.get("skuId"), is("mealId", ids.get("mealId")).and(is("skuId", ids.get("skuId"))));
	}

	private JSONObject address(Map<String, String> p) {
		return one("addresses", "address " + p.get("usaid"), is("usaid", id(p, "usaid")).and(is("userId", id(p, "userId"))));
	}

	private JSONObject order(String orderSn) {
		return one("orders", "order " + orderSn, is("orderSn", orderSn));
	}

	private JSONArray rows(String collection) {
		if(!db.containsKey(collection)) {
			db.put(collection, new JSONArray());
		}
		return db.getJSONArray(collection);
	}

	private List<JSONObject> where(String collection, Predicate<JSONObject> filter) {
		List<JSONObject> found = new ArrayList<>();
		for(Object row : rows(collection)) {
			if(filter.test((JSONObject) row)) {
				found.add((JSONObject) row);
			}
		}
		return found;
	}

	private JSONObject one(String collection, String what, Predicate<JSONObject> filter) {
		List<JSONObject> found = where(collection, filter);
		if(found.isEmpty()) {
			throw new RuntimeException("unknown " + what);
		}
		return found.get(0);
	}

	private static JSONObject page(List<JSONObject> rows, Map<String, String> p) {
		int pn = opt(p, "pn") == null ? 1 : id(p, "pn");
		String sizeKey = opt(p, "pz") == null ? "ps" : "pz";
		int size = opt(p, sizeKey) == null ? 10 : id(p, sizeKey);
		JSONObject page = new JSONObject();
		page.put("total", rows.size());
		page.put("list", rows.subList(Math.min(rows.size(), (pn - 1) * size), Math.min(rows.size(), pn * size)));
		return page;
	}

	private static JSONObject fill(JSONObject row, Map<String, String> p, String[] fields) {
		for(String field : fields) {
			row.put(field, p.get(field));
		}
		return row;
	}

	private static Predicate<JSONObject> is(String key, Object value) {
		return r -> String.valueOf(value).equals(r.getString(key));
	}

	/** 取值为空串视同未传 */
	private static boolean eq(JSONObject r, String key, String value) {
		return value == null || value.equals(r.getString(key));
	}

	private static boolean has(JSONObject r, String key, String part) {
		return part == null || r.getString(key) != null && r.getString(key).contains(part);
	}

	private static boolean in(JSONObject r, String key, String commaList) {
		return commaList == null || Arrays.asList(commaList.split(",")).contains(r.getString(key));
	}

	private static String opt(Map<String, String> p, String key) {
		String value = p.get(key);
		return value == null || value.isEmpty() ? null : value;
	}

	private static String req(Map<String, String> p, String key) {
		if(opt(p, key) == null) {
			throw new RuntimeException("missing " + key);
		}
		return p.get(key);
	}

	private static BigDecimal num(Map<String, String> p, String key) {
		try {
			return new BigDecimal(req(p, key));
		} catch(NumberFormatException e) {
			throw new RuntimeException("bad number " + key + ": " + p.get(key));
		}
	}

	private static int id(Map<String, String> p, String key) {
		return num(p, key).intValue();
	}
}

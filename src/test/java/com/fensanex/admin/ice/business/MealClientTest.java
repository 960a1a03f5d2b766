package com.fensanex.admin.ice.business;

import static org.junit.Assert.assertEquals;

import com.fensanex.admin.ice.MallServerTest;
import com.fensanex.ice.common.bean.Meal;
import com.fensanex.ice.common.bean.MealQueryParam;
import com.fensanex.ice.common.bean.PageList;
import com.fensanex.system.util.MealRelateTypeEnum;

import java.util.List;

import org.junit.Test;

/**
 * Tests for MealClient searches and related meals, run against a fresh stub server; server errors
 * reach the caller as exceptions carrying the server's message.
 */
public class MealClientTest extends MallServerTest {

	@SuppressWarnings("deprecation")
	@Test
	public void getListFiltersAndPages() {
		// Three ids and a name filter match two meals; page 2 of size 1 returns the second match
		// while the total stays 2.
		PageList<Meal> page = MealClient.getList("1,2,3", "蛋糕", "", "", "2", "1");
		assertEquals(2, page.getTotal());
		assertEquals("芒果蛋糕", page.getList().get(0).getMealName());
		// Null filters are skipped, so matching on the SKU code and center id alone finds meal 3.
		assertEquals(3, MealClient.getList(null, null, "M003", "C003", null, null).getList().get(0).getMealId());
	}

	@Test
	public void getListByQueryParam() throws Exception {
		MealQueryParam param = new MealQueryParam();
		param.setMealName("蛋糕");
		param.setCenterMealId("C002");
		// The bean form of the same query; a name filter combined with center id C002 leaves one
		// match.
		PageList<Meal> page = MealClient.getList(param);
		assertEquals(1, page.getTotal());
		assertEquals("M002", page.getList().get(0).getMainSku());
	}

	@Test
	public void getRelateMealOfTypeWithoutRepeats() {
		// Accessory relations of meals 1 and 2 give two meals with no repeats, the second being
		// meal 4.
		List<Meal> meals = MealClient.getRelateMeal("1,2", MealRelateTypeEnum.ACCESSORY);
		assertEquals(2, meals.size());
		assertEquals("生日蜡烛", meals.get(0).getMealName());
		assertEquals(4, meals.get(1).getMealId());
	}

	@SuppressWarnings("deprecation")
	@Test
	public void serverFailureThrowsItsMessage() {
		// A page number that is not a number fails on the server, and its message becomes the
		// exception message.
		assertFails("bad number pn: x", () -> MealClient.getList(null, null, null, null, "x", null));
		// An empty id list is rejected as a missing parameter.
		assertFails("missing mealIds", () -> MealClient.getRelateMeal("", MealRelateTypeEnum.RECOMMEND));
	}
}

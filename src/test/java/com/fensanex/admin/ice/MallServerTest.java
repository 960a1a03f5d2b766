/*
 * Base class for the client tests. startMall runs before each test, and assertFails checks that a
 * call throws a RuntimeException whose message is exactly the one given.
 */
package com.fensanex.admin.ice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import mall.MallIceServer;

import org.junit.Before;

/**
 * 每个测试前在回环地址的空闲端口上启动一份数据全新的商城服务替身，并以IceInit指向它
 */
public abstract class MallServerTest {

	@Before
	public void startMall() throws Exception {
		new IceInit("127.0.0.1:" + MallIceServer.start(0, "stubs/mall-data.json"));
	}

	protected static void assertFails(String message, Runnable call) {
		try {
			call.run();
			// fail throws an AssertionError, which is not a RuntimeException, so it escapes the
			// catch below and the test fails when nothing is thrown.
			fail("no failure");
		} catch(RuntimeException e) {
			assertEquals(message, e.getMessage());
		}
	}
}

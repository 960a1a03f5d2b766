/*
 * Checks the raw request path and how IceInit reads its server list. A handled request comes back
 * with ifSuc 1 and JSON data, while an unknown service comes back as a failed ResponseMessage
 * rather than an exception. IceInit is expected to throw on an entry with no port and on a list
 * with no servers.
 */
package com.fensanex.admin.ice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fensanex.commandice.model.ResponseMessage;
import com.fensanex.ice.client.ICEClient;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class IceInitTest extends MallServerTest {

	@Test
	public void requestReachesServerAndUnknownServiceFails() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userIds", "2");
		params.put("phone", null);
		ResponseMessage ok = ICEClient.doRequest("mall.ice.api.user.getUserList", params);
		assertEquals(1, ok.getIfSuc());
		// data is JSON text, so the test looks for substrings instead of parsing it.
		assertTrue(ok.getData().contains("\"total\":1") && ok.getData().contains("\"userAccount\":\"bob\""));
		// The server answers an unknown service with ifSuc 0 and a message, so ICEClient returns
		// normally instead of throwing.
		ResponseMessage failed = ICEClient.doRequest("mall.ice.api.nothing", Collections.<String, String>emptyMap());
		assertEquals(0, failed.getIfSuc());
		assertEquals("unknown service mall.ice.api.nothing", failed.getMsg());
	}

	@Test(expected = ArrayIndexOutOfBoundsException.class)
	public void entryWithoutColonThrows() {
		// A host with no colon and no port is expected to end in ArrayIndexOutOfBoundsException.
		new IceInit("127.0.0.1");
	}

	@Test(expected = RuntimeException.class)
	public void noServerThrows() {
		// A list holding only a separator names no server, and this must throw.
		new IceInit(",");
	}
}

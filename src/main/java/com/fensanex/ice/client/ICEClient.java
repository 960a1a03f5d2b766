/*
 * Sends one request through the shared proxy without generated stubs. It writes the service name
 * and a string map into an encapsulation, invokes doRequest dynamically, then reads back a single
 * string and maps it to ResponseMessage. IceClientFactory.init must run first, because the
 * communicator and proxy fields it reads start out null.
 */
package com.fensanex.ice.client;

import com.fensanex.commandice.model.ResponseMessage;
import com.fensanex.ice.common.util.JsonUtil;
import com.zeroc.Ice.InputStream;
import com.zeroc.Ice.Object;
import com.zeroc.Ice.OperationMode;
import com.zeroc.Ice.OutputStream;

import java.util.Map;

/**
 * 以Ice动态调用CommandIce.doRequest(string serviceName, dictionary<string,string> params)，返回ResponseMessage的JSON
 */
public class ICEClient {

	public static ResponseMessage doRequest(String serviceName, Map<String, String> params) {
		OutputStream out = new OutputStream(IceClientFactory.communicator);
		out.startEncapsulation();
		out.writeString(serviceName);
		// The map goes out as a size followed by key and value pairs, which is how Ice encodes a
		// dictionary of strings.
		out.writeSize(params.size());
		for(Map.Entry<String, String> entry : params.entrySet()) {
			out.writeString(entry.getKey());
			out.writeString(entry.getValue()); // null按""写出
		}
		out.endEncapsulation();
		Object.Ice_invokeResult result = IceClientFactory.proxy.ice_invoke("doRequest", OperationMode.Normal, out.finished());
		// A false result means the server raised a user exception, so outParams hold that
		// exception rather than a string and are not read.
		if(!result.returnValue) {
			throw new RuntimeException("ICE调用异常: " + serviceName);
		}
		InputStream in = new InputStream(IceClientFactory.communicator, result.outParams);
		in.startEncapsulation();
		String json = in.readString();
		in.endEncapsulation();
		return JsonUtil.toBean(json, ResponseMessage.class);
	}
}

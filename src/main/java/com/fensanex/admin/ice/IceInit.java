/*
 * Parses a comma-separated list of host:port pairs into IceServerInfo entries and passes the whole
 * list to IceClientFactory.init.
 */
package com.fensanex.admin.ice;

import com.fensanex.ice.client.IceClientFactory;
import com.fensanex.ice.common.bean.IceServerInfo;

import java.util.ArrayList;
import java.util.List;

public class IceInit {

	/**
	 * 初始化
	 * @param ips 格式：10.2.81.27:6005,10.2.81.27:6006,......
	 */
	public IceInit(String ips) {
		String[] ipAndPorts = ips.split(",");
		List<IceServerInfo> serverInfos = new ArrayList<IceServerInfo>();
		for(String ipAndPort : ipAndPorts) {
			String[] ipPort = ipAndPort.split(":");
			IceServerInfo iceServerInfo = new IceServerInfo();
			iceServerInfo.setIp(ipPort[0]);
			// An entry without a colon fails with ArrayIndexOutOfBoundsException, and a
			// non-numeric port fails with NumberFormatException.
			iceServerInfo.setPort(Integer.parseInt(ipPort[1]));
			serverInfos.add(iceServerInfo);
		}
		if(serverInfos.isEmpty()) {
			throw new RuntimeException("没有ip和端口");
		}
		IceClientFactory.init(serverInfos);
	}
}

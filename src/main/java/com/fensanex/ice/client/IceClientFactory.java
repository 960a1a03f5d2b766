package com.fensanex.ice.client;

import com.fensanex.ice.common.bean.IceServerInfo;
import com.zeroc.Ice.Communicator;
import com.zeroc.Ice.ObjectPrx;
import com.zeroc.Ice.Util;

import java.util.List;

/**
 * 一个通信器；指向各服务器上CommandIce对象的一个代理，Ice负责分发与故障转移
 */
public class IceClientFactory {

	static Communicator communicator;
	static ObjectPrx proxy;

	public static synchronized void init(List<IceServerInfo> serverInfos) {
		// The communicator is created once; a later init reuses it and only replaces the proxy.
		if(communicator == null) {
			communicator = Util.initialize();
		}
		StringBuilder sb = new StringBuilder("CommandIce");
		for(IceServerInfo info : serverInfos) {
			sb.append(":tcp -h ").append(info.getIp()).append(" -p ").append(info.getPort());
		}
		proxy = communicator.stringToProxy(sb.toString());
	}
}

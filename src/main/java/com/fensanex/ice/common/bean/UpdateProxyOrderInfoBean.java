/*
 * Edit input for a proxy order; it adds the operator IP, which the edit's history entry then
 * holds.
 */
package com.fensanex.ice.common.bean;

public class UpdateProxyOrderInfoBean extends ProxyOrderInfoBean {

	private String operatorIp;

	public String getOperatorIp() {
		return operatorIp;
	}

	public void setOperatorIp(String operatorIp) {
		this.operatorIp = operatorIp;
	}
}

/*
 * One page of results: total counts every match across all pages, while list holds only the items
 * of the requested page.
 */
package com.fensanex.ice.common.bean;

import java.util.List;

public class PageList<T> {

	private int total;
	private List<T> list;

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public List<T> getList() {
		return list;
	}

	public void setList(List<T> list) {
		this.list = list;
	}
}

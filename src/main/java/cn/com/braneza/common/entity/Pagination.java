package cn.com.braneza.common.entity;

import cn.com.braneza.common.model.BaseModel;
import cn.com.braneza.common.util.jackson.JacksonTools;

import java.io.IOException;
import java.util.List;

/**
 * One page of query results, the total count of matches and the paging that made the page.
 */
public class Pagination extends BaseModel {
	private static final long serialVersionUID = 1L;

	private final List<?> list;
	private final long total;
	private final int start;
	private final int limit;

	/**
	 * Values are kept as given. total counts every match, not list's size, and start and limit say
	 * which slice list is.
	 */
	public Pagination(List<?> list, long total, int start, int limit) {
		this.list = list;
		this.total = total;
		this.start = start;
		this.limit = limit;
	}

	public List<?> getList() {
		return list;
	}
	public long getTotal() {
		return total;
	}
	public int getStart() {
		return start;
	}
	public int getLimit() {
		return limit;
	}

	/**
	 * Jackson reads the getters, so total, start, limit and list all appear in the JSON.
	 */
	public String toJson() throws IOException {
		return JacksonTools.toJsonStr(this);
	}
}

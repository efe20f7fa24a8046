package cn.com.braneza.common.model;

/**
 * jqGrid paging: page (from 1), rows a page, sort index and sort order.
 */
public class GridParam {
	/**
	 * page starts at 1; queryGridPage's first row is (page - 1) * rows, so page 2 of 5 rows starts
	 * at row 5.
	 */
	private int page;
	private int rows;
	private String sidx;
	private String sord;

	public int getPage() {
		return page;
	}
	public void setPage(int page) {
		this.page = page;
	}
	public int getRows() {
		return rows;
	}
	public void setRows(int rows) {
		this.rows = rows;
	}
	public String getSidx() {
		return sidx;
	}
	public void setSidx(String sidx) {
		this.sidx = sidx;
	}
	public String getSord() {
		return sord;
	}
	public void setSord(String sord) {
		this.sord = sord;
	}
}

/*
 * Holds a city search's criteria and paging as plain values, with no checks of their own.
 */
package cn.com.braneza.sample.model.ext;

/**
 * City search: name prefixes, a severity constant's name, sort property and direction, paging.
 */
public class CityQuery {
	private String cityNameEn;
	private String cityName;
	private String severity;
	/**
	 * Nothing here checks sort or dir, so a query built from them needs its own test, like the
	 * pattern and asc/desc check in MyBaseDao.queryGridPage.
	 */
	private String sort;
	private String dir;
	/**
	 * start is a row offset, not a page number: page 3 of 20 rows is start 40 and limit 20, the
	 * pair that MyBaseDao.queryPage takes; both are 0 when unset.
	 */
	private int start;
	private int limit;

	public String getCityNameEn() {
		return cityNameEn;
	}
	public void setCityNameEn(String cityNameEn) {
		this.cityNameEn = cityNameEn;
	}
	public String getCityName() {
		return cityName;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public String getSeverity() {
		return severity;
	}
	public void setSeverity(String severity) {
		this.severity = severity;
	}
	public String getSort() {
		return sort;
	}
	public void setSort(String sort) {
		this.sort = sort;
	}
	public String getDir() {
		return dir;
	}
	public void setDir(String dir) {
		this.dir = dir;
	}
	public int getStart() {
		return start;
	}
	public void setStart(int start) {
		this.start = start;
	}
	public int getLimit() {
		return limit;
	}
	public void setLimit(int limit) {
		this.limit = limit;
	}
}

/*
 * Runs CityDao queries against the database inside transactions that roll back. The later tests
 * first replace the table with seven known rows through saveCities, then assert totals, page
 * contents and order. test, testQueryCity and getGridData only save or print and assert nothing.
 * The SessionFactory is used only to empty the table in the current transaction.
 */
package test.cn.com.atnc.sample.dao.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.com.braneza.common.entity.Pagination;
import cn.com.braneza.common.model.GridParam;
import cn.com.braneza.sample.dao.grid.ICityDao;
import cn.com.braneza.sample.entity.grid.City;
import cn.com.braneza.sample.model.ext.CityQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.SessionFactory;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import test.cn.com.atnc.common.MyBaseTransationalTest;

public class TestCityDao extends MyBaseTransationalTest {

	@Autowired
	private ICityDao cityDao;
	@Autowired
	private SessionFactory sessionFactory;
	
	@Test
	public void test()
	{
		City city = new City();
		city.setCityName("name");
		city.setCityNameEn("test");
		// The fixed id and the save both disappear when the transaction rolls back.
		city.setId( 111111111 );
		
		cityDao.saveOrUpdate(city);
	}
	
	
	@Test
	public void testQueryCity() throws IOException
	{
		CityQuery query = new CityQuery();
		query.setStart(0);
		query.setLimit(2);
		// An empty name fails hasText, so only the English prefix and severity filters apply.
		query.setCityName("");
		query.setCityNameEn("s");
		query.setSeverity( City.AlarmSeverity.CLEAR.name() );
		
		echo(cityDao.queryCity(query).toJson());
	}
	
	
	@Test
	public void getGridData() throws IOException
	{
		GridParam param = new GridParam();
		param.setPage(2);
		param.setRows(5);
		param.setSidx("id");
		param.setSord("asc");
		
		echo(cityDao.getGridData(param).toJson());
	}
	
	/**
	 * Within the test's transaction, replaces the table's rows by seven cities with ids 1 to 7.
	 */
	private void saveCities()
	{
		// The bulk delete runs in the test's transaction, so the rollback brings the old rows back
		// afterwards.
		sessionFactory.getCurrentSession().createQuery("delete from City").executeUpdate();
		String[] rows = { "shanghai 上海 CLEAR", "shenzhen 深圳 CLEAR", "suzhou 苏州 MAJOR", "paris 巴黎 CLEAR",
				"beijing 北京 MINOR", "sanya 三亚 CLEAR", "tokyo 东京 CLEAR" };
		for( int i = 0; i < rows.length; i++ )
		{
			// Each row is "english chinese severity" split on single spaces, so no name may
			// contain a space.
			String[] row = rows[i].split(" ");
			City city = new City();
			city.setId(i + 1);
			city.setCityNameEn(row[0]);
			city.setCityName(row[1]);
			city.setSeverity(City.AlarmSeverity.valueOf(row[2]));
			cityDao.saveOrUpdate(city);
		}
	}

	private static List<String> namesEn( List<?> cities )
	{
		List<String> names = new ArrayList<String>();
		for( Object city : cities )
			names.add(((City) city).getCityNameEn());
		return names;
	}

	@Test
	public void queryCityFiltersSortsAndPages() throws IOException
	{
		saveCities();
		CityQuery query = new CityQuery();
		query.setCityNameEn("s");
		// Among names starting with "s", suzhou is MAJOR, so only the three CLEAR cities remain.
		query.setSeverity("CLEAR");
		query.setSort("cityNameEn");
		query.setDir("desc");
		// start 1 skips shenzhen and limit 1 stops after shanghai, while total still counts all
		// three matches.
		query.setStart(1);
		query.setLimit(1);
		// shenzhen, shanghai, sanya match; the second of them is the page
		Pagination page = cityDao.queryCity(query);
		assertEquals(3, page.getTotal());
		assertEquals(Arrays.asList("shanghai"), namesEn(page.getList()));
		assertTrue(page.toJson().contains("\"cityNameEn\":\"shanghai\""));

		query = new CityQuery();
		// Only 深圳 starts with 深; with a single match, no sort is needed.
		query.setCityName("深");
		query.setLimit(10);
		assertEquals(Arrays.asList("shenzhen"), namesEn(cityDao.queryCity(query).getList()));
	}

	@Test
	public void gridDataAndEnglishNamePrefix()
	{
		saveCities();
		GridParam param = new GridParam();
		param.setPage(2);
		param.setRows(5);
		param.setSidx("id");
		// Sorted by id descending, page 1 holds ids 7 to 3, so page 2 holds ids 2 and 1 (shenzhen,
		// shanghai); total stays 7.
		param.setSord("desc");
		Pagination page = cityDao.getGridData(param);
		assertEquals(7, page.getTotal());
		assertEquals(Arrays.asList("shenzhen", "shanghai"), namesEn(page.getList()));

		// Severity plays no part here: shanghai, shenzhen, suzhou and sanya all match.
		assertEquals(4, cityDao.getCityByEn("s").size());
	}

	@Test
	public void unsafeSortIsLeftOutAndUnknownSeverityFails()
	{
		saveCities();
		CityQuery query = new CityQuery();
		// The semicolon and spaces fail the property-name pattern, so no order by is added. All
		// seven rows come back, and the table is untouched.
		query.setSort("id; delete from City");
		query.setDir("asc");
		query.setLimit(10);
		assertEquals(7, cityDao.queryCity(query).getList().size());

		// Lowercase fails AlarmSeverity.valueOf inside queryCity, throwing
		// IllegalArgumentException.
		query.setSeverity("clear");
		try {
			cityDao.queryCity(query);
			fail("an unknown severity must fail");
		} catch (IllegalArgumentException expected) {
		}
	}
}

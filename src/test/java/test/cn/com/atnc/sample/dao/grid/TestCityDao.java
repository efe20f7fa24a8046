package test.cn.com.atnc.sample.dao.grid;

import cn.com.braneza.common.model.GridParam;
import cn.com.braneza.sample.dao.grid.ICityDao;
import cn.com.braneza.sample.entity.grid.City;
import cn.com.braneza.sample.model.ext.CityQuery;

import java.io.IOException;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import test.cn.com.atnc.common.MyBaseTransationalTest;

/**
 * Runs against the real context; changes are rolled back after each test.
 */
public class TestCityDao extends MyBaseTransationalTest {

	@Autowired
	private ICityDao cityDao;
	
	@Test
	public void test()
	{
		// Rolled back after the test, so the fixed id is not left in the database.
		City city = new City();
		city.setCityName("name");
		city.setCityNameEn("test");
		city.setId( 111111111 );
		
		cityDao.saveOrUpdate(city);
	}
	
	
	@Test
	public void testQueryCity() throws IOException
	{
		CityQuery query = new CityQuery();
		query.setStart(0);
		query.setLimit(2);
		// An empty name has no text, so this filter is skipped.
		query.setCityName("");
		query.setCityNameEn("s");
		// Uses name() so valueOf in the DAO gets an exact constant.
		query.setSeverity( City.AlarmSeverity.CLEAR.name() );
		
		echo(cityDao.queryCity(query).toJson());
	}
	
	
	@Test
	public void getGridData() throws IOException
	{
		GridParam param = new GridParam();
		// Second page of five rows, sorted by id ascending.
		param.setPage(2);
		param.setRows(5);
		param.setSidx("id");
		param.setSord("asc");
		
		echo(cityDao.getGridData(param).toJson());
	}
	
}

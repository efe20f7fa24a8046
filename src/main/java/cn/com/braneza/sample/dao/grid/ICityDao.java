/*
 * Declares the City queries added to the generic IBaseDao<City> operations: a filtered page from a
 * CityQuery, a grid page from a GridParam, and an English-name prefix lookup.
 */
package cn.com.braneza.sample.dao.grid;

import cn.com.braneza.common.dao.IBaseDao;
import cn.com.braneza.common.entity.Pagination;
import cn.com.braneza.common.model.GridParam;
import cn.com.braneza.sample.entity.grid.City;
import cn.com.braneza.sample.model.ext.CityQuery;

import java.util.List;

public interface ICityDao extends IBaseDao<City> {

	public Pagination queryCity( CityQuery query );
	
	public Pagination getGridData( GridParam param );
	
	public List<City> getCityByEn( String enName );
	
}

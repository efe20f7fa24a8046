/*
 * Builds HQL queries over City and hands paging and listing to the inherited queryPage,
 * queryGridPage and queryList. queryCity grows the query text and a parameter list together, one
 * placeholder and one value per filter that has text, so positional parameters line up. The count
 * query is taken before any sort is added, so it shares the filters and parameters but has no
 * order by.
 */
package cn.com.braneza.sample.dao.grid;

import cn.com.braneza.common.entity.Pagination;
import cn.com.braneza.common.model.GridParam;
import cn.com.braneza.common.util.StringTools;
import cn.com.braneza.sample.dao.MyBaseDao;
import cn.com.braneza.sample.entity.grid.City;
import cn.com.braneza.sample.model.ext.CityQuery;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("cityDaoImpl")
public class CityDaoImpl extends MyBaseDao<City> implements ICityDao {

	@Override
	public Pagination queryCity( CityQuery query )
	{
		// "where 1=1" lets every filter begin with " and", whichever filters are present.
		StringBuilder hql = new StringBuilder("from City where 1=1");
		
		// Order matters: the n-th value here binds the n-th ? in the text.
		List<Object> params = new ArrayList<Object>();
		if(StringTools.hasText(query.getCityNameEn())) {
			hql.append(" and cityNameEn like ?");
			// The appended % makes a prefix match, so "s" becomes "s%" and matches shanghai but
			// not paris.
			params.add(query.getCityNameEn()+"%");
		}
		if(StringTools.hasText(query.getCityName())) {
			hql.append(" and cityName like ?");
			params.add(query.getCityName()+"%");
		}
		if(StringTools.hasText(query.getSeverity())) {
			hql.append(" and severity = ?");
			// valueOf is case-sensitive: "CLEAR" binds the enum constant, while "clear" throws
			// IllegalArgumentException before any query runs.
			params.add(City.AlarmSeverity.valueOf(query.getSeverity()));
		}
		String countHql = new StringBuilder("select count(*) ").append(hql.toString()).toString();
		
		String sql = hql.toString();
		
		// sort and dir are concatenated into the query, so only plain property names and asc/desc are accepted
		if( StringTools.hasText(query.getSort())&&StringTools.hasText(query.getDir())
				&& query.getSort().matches("[A-Za-z_][A-Za-z0-9_.]*")
				&& ("asc".equalsIgnoreCase(query.getDir()) || "desc".equalsIgnoreCase(query.getDir())) )
		{
			// A sort such as "id; delete from City" fails the pattern, so the query runs unsorted
			// instead of failing.
			sql += new StringBuilder(" order by ").append(query.getSort()).append(" ").append(query.getDir()).toString();
		}
		
		// start is a row offset: start 1 and limit 1 over three matches returns the second row,
		// with total 3.
		return super.queryPage( sql, countHql, params.toArray(), query.getStart(), query.getLimit());
	}

	@Override
	public Pagination getGridData(GridParam param) {
		String hql = "from City";
		
		// The same text serves as list and count query; the grid's sort column and direction go to
		// queryGridPage as given.
		return super.queryGridPage(hql, hql, param.getPage(), param.getRows(), param.getSord(), param.getSidx());
	}

	@Override
	public List<City> getCityByEn(String enName) {
		String hql = "from City where cityNameEn like ?";
		// Prefix match on the English name; in the test data "s" finds shanghai, shenzhen, suzhou
		// and sanya.
		return (List<City>) super.queryList(hql, enName+"%");
	}
}

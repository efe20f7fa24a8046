package cn.com.braneza.sample.dao;

import cn.com.braneza.common.dao.IBaseDao;
import cn.com.braneza.common.entity.Pagination;
import cn.com.braneza.common.util.StringTools;

import java.util.List;

import org.hibernate.SessionFactory;
import org.hibernate.query.Query;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * Hibernate implementation of IBaseDao; HQL takes JDBC-style ? parameters, bound in order.
 */
@Transactional
public abstract class MyBaseDao<T> implements IBaseDao<T> {

	@Autowired
	private SessionFactory sessionFactory;

	@Override
	public void saveOrUpdate( T entity ) {
		// Uses the session bound to the running transaction; @Transactional on the class opens
		// one.
		sessionFactory.getCurrentSession().saveOrUpdate(entity);
	}

	/**
	 * The rows start to start+limit of hql, and the total that countHql counts with the same params.
	 */
	protected Pagination queryPage( String hql, String countHql, Object[] params, int start, int limit ) {
		// The database does the paging; start is a zero-based row offset, e.g. start 10 and limit
		// 5 give rows 10 to 14.
		List<?> list = createQuery(hql, params).setFirstResult(start).setMaxResults(limit).list();
		// Read through Number, so whatever numeric type count(*) returns converts to long.
		long total = ((Number) createQuery(countHql, params).uniqueResult()).longValue();
		return new Pagination(list, total, start, limit);
	}

	/**
	 * Page number page (from 1) of rows rows; countHql is the from clause to count. The rows are
	 * ordered by sidx only when it is a plain property name and sord is asc or desc.
	 */
	protected Pagination queryGridPage( String hql, String countHql, int page, int rows, String sord, String sidx ) {
		// sidx is pasted into the HQL. It is used only when it is a property path and sord is asc
		// or desc in any case; otherwise no order is added.
		if( StringTools.hasText(sidx) && sidx.matches("[A-Za-z_][A-Za-z0-9_.]*")
				&& ("asc".equalsIgnoreCase(sord) || "desc".equalsIgnoreCase(sord)) )
		{
			hql += " order by " + sidx + " " + sord;
		}
		// No parameters are bound here, so hql and countHql must hold no ? placeholders.
		return queryPage(hql, "select count(*) " + countHql, new Object[0], (page - 1) * rows, rows);
	}

	protected List<?> queryList( String hql, Object... params ) {
		return createQuery(hql, params).list();
	}

	/**
	 * params must not be null; an empty array binds nothing.
	 */
	private Query<?> createQuery( String hql, Object[] params ) {
		Query<?> query = sessionFactory.getCurrentSession().createQuery(hql);
		// Bound by zero-based position, in the order the ? placeholders appear.
		for( int i = 0; i < params.length; i++ )
			query.setParameter(i, params[i]);
		return query;
	}
}

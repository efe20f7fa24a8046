package cn.com.braneza.common.dao;

/**
 * Generic data access for entities of type T.
 */
public interface IBaseDao<T> {

	/**
	 * The one write every DAO shares; MyBaseDao hands it to Hibernate's current session.
	 */
	public void saveOrUpdate( T entity );
}

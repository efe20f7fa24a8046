/*
 * Gives each service subclass a commons-logging Log named after its runtime class.
 */
package cn.com.braneza.common.service;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class AbstractService {
	protected Log logger = LogFactory.getLog(getClass());
}

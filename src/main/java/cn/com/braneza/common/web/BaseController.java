/*
 * Base for controllers, giving each subclass a Log named after its runtime class.
 */
package cn.com.braneza.common.web;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class BaseController {
	protected Log logger = LogFactory.getLog(getClass());
}

/*
 * Common base for services; adds nothing beyond the inherited logger.
 */
package cn.com.braneza.common.service;

public abstract class BaseService extends AbstractService {
}

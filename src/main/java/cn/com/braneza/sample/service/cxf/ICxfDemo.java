/*
 * Declares the JAX-WS contract that CxfDemoImpl implements, with one greeting operation.
 */
package cn.com.braneza.sample.service.cxf;

import javax.jws.WebService;

/**
 * CXF 样例示例接口
 */
@WebService
public interface ICxfDemo
{
	public String sayHi( String name );
}

/*
 * Exposes ICxfDemo as a web service endpoint that is also a Spring bean; sayHi prints a trace line
 * and returns a greeting.
 */
package cn.com.braneza.sample.service.cxf;

import javax.jws.WebService;

import org.springframework.stereotype.Service;

/**
 * CXF 样例示例实现
 */
@Service("cxfSampleImpl")
@WebService( endpointInterface = "cn.com.braneza.sample.service.cxf.ICxfDemo" )
public class CxfDemoImpl implements ICxfDemo {

	@Override
	public String sayHi( String name ) {
		System.out.println("sayHi called");
		// No separator is added, so "Tom" yields "helloTom".
		return "hello" + name;
	}
	
}

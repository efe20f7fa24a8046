/*
 * Calls sayHi through a CXF client bean and expects the name with "hello" put in front of it.
 */
package test.cn.com.atnc.sample.service.cxf;

import static org.junit.Assert.assertEquals;

import cn.com.braneza.sample.service.cxf.ICxfDemo;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;

import test.cn.com.atnc.common.BaseTest;

/**
 * sayHi through the client of cxf_client.xml, against the web application that Jetty runs.
 */
@ContextConfiguration("classpath:test/cn/com/atnc/sample/service/cxf/cxf_client.xml")
public class TestCxfSayHi extends BaseTest {

	@Autowired
	private ICxfDemo client;

	@Test
	public void answers() {
		assertEquals("helloTom", client.sayHi("Tom"));
		// A non-ASCII name checks that its characters come back unchanged.
		assertEquals("hello中午好", client.sayHi("中午好"));
	}
}

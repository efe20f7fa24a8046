/*
 * Builds a test context from a client XML file, injects the ICxfDemo bean it supplies, and sends
 * one greeting through sayHi, echoing the reply.
 */
package test.cn.com.atnc.sample.service.cxf;

import cn.com.braneza.sample.service.cxf.ICxfDemo;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;

import test.cn.com.atnc.common.BaseTest;

@ContextConfiguration("classpath:test/cn/com/atnc/sample/service/cxf/cxf_client.xml")
public class TestCxfSampleClient extends BaseTest {

	@Autowired
	protected ICxfDemo client;

	@Test
	public void sayHi() {
		// The greeting is non-ASCII text, so a garbled reply would show an encoding problem.
		String rs = client.sayHi("中午好");
		echo(rs);
	}

}

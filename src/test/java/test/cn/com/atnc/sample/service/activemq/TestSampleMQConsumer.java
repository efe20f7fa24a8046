/*
 * Loads the main and MQ Spring contexts, then holds the test thread asleep for an hour (1000*3600
 * ms), so whatever those contexts start keeps running that long.
 */
package test.cn.com.atnc.sample.service.activemq;

import org.junit.Test;
import org.springframework.test.context.ContextConfiguration;

import test.cn.com.atnc.common.BaseTest;

@ContextConfiguration(locations = { 
		"file:war/WEB-INF/beans/main.xml", 
		"file:war/WEB-INF/beans/mq.xml"
		})
public class TestSampleMQConsumer extends BaseTest{

	@Test
	public void all() throws Exception
	{
		Thread.sleep( 1000*3600 );
	}
	
}

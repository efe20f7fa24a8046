/*
 * Sends sample messages through SampleMQProducter, using a producer-only context from the test
 * classpath. sendString sends three timestamped text messages; sendObject sends one SampleMQObj
 * carrying ten more in its list. Neither test asserts anything; each passes when no send throws.
 */
package test.cn.com.atnc.sample.service.activemq;

import cn.com.braneza.common.util.TimeTools;
import cn.com.braneza.sample.model.activemq.SampleMQObj;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jms.JmsException;
import org.springframework.test.context.ContextConfiguration;

import test.cn.com.atnc.common.BaseTest;

@ContextConfiguration(locations = "classpath:test/cn/com/atnc/sample/service/activemq/mq_producter.xml")
public class TestSampleMQProducter extends BaseTest{

	@Autowired
	protected SampleMQProducter producter;
	
	@Test
	public void sendString() throws Exception
	{
		for( int i=0;i<3;i++ )
		{
			logger.debug(i);
			producter.sendString("String消息~~~~~~~~~~~~~~~~~~~~~~~~~~"+TimeTools.toTimeStr());
			// The 2000 ms pause after each of the three sends makes the test take at least about
			// six seconds.
			Thread.sleep(2000);
		}
	}
	
	@Test
	public void sendObject() throws JmsException
	{
		SampleMQObj obj = new SampleMQObj();
		obj.setId(1);
		obj.setTime(Calendar.getInstance());
		obj.setMsg("demo's 请求");
		
		List<SampleMQObj> list = new ArrayList<SampleMQObj>();
		// i runs from 1 to 10, giving ten nested objects with ids 1 to 10.
		for( int i=1;i<11;i++ )
		{
			SampleMQObj tmp = new SampleMQObj();
			tmp.setId(i);
			tmp.setTime(Calendar.getInstance());
			tmp.setMsg("demo's 请求  "+i);
			
			list.add(tmp);
		}
		
		obj.setList(list);
		
		// Compiles because SampleMQObj is Serializable, as sendObject's parameter requires.
		producter.sendObject(obj);
	}
}

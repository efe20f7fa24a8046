package test.cn.com.atnc.sample.service.sheduler;

import org.junit.Test;
import org.springframework.test.context.ContextConfiguration;

import test.cn.com.atnc.common.BaseTest;

/**
 * This path is relative to the working directory rather than the classpath, so the test must be
 * run from the project root.
 */
@ContextConfiguration(locations = "file:war/WEB-INF/beans/main.xml")
public class TestQuartzScheduler extends BaseTest {
	@Test
	public void all() throws InterruptedException {
		// Keep the context running for ten minutes so scheduled jobs can fire
		Thread.sleep(600 * 1000);
	}
}

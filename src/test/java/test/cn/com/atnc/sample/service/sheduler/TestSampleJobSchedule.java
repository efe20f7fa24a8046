/*
 * Finds the scheduler's next task in its executor queue and checks that it falls due within a
 * minute, on a whole minute. It then runs the task directly and checks the job's log line.
 */
package test.cn.com.atnc.sample.service.sheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.com.braneza.sample.service.scheduler.QuartzServiceImpl;

import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;

import test.cn.com.atnc.common.LogCapture;
import test.cn.com.atnc.common.MyNotTransationalTest;

/**
 * main.xml's scheduler holds runSampleJob, due at second 0 of the coming minute.
 */
public class TestSampleJobSchedule extends MyNotTransationalTest {

	@Autowired
	private ThreadPoolTaskScheduler scheduler;

	@Test(timeout = 10000)
	public void runSampleJobIsDueAtSecondZero() throws Exception {
		RunnableScheduledFuture<?> task;
		// the queue is empty only while the job runs
		while ((task = (RunnableScheduledFuture<?>) scheduler.getScheduledThreadPoolExecutor().getQueue().peek()) == null)
			Thread.sleep(100);
		long delay = task.getDelay(TimeUnit.MILLISECONDS);
		assertTrue(delay <= 60000);
		// Example: with now at 41.8 s past a minute and a delay of 18200 ms, the due time is 60.0
		// s; rounding to whole seconds absorbs a few ms of drift, and modulo 60 gives 0.
		assertEquals(0, Math.round((System.currentTimeMillis() + delay) / 1000.0) % 60);

		LogCapture log = new LogCapture(QuartzServiceImpl.class);
		// run() executes the job on this thread, so its log line is already captured when the call
		// returns.
		task.run();
		assertTrue(log.text().startsWith("Running sample job ..."));
	}
}

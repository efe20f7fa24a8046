/*
 * Declares the single job method that QuartzServiceImpl runs on a schedule.
 */
package cn.com.braneza.sample.service.scheduler;

public interface IQuartzService {

	public abstract void runSampleJob();

}

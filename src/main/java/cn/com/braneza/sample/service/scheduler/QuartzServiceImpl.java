/*
 * Runs a Spring-scheduled job that logs a message with the current time through the logger
 * inherited from AbstractService.
 */
package cn.com.braneza.sample.service.scheduler;

import cn.com.braneza.common.service.AbstractService;
import cn.com.braneza.common.util.TimeTools;

import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

@Service("quartzManager")
public class QuartzServiceImpl extends AbstractService implements IQuartzService 
{
	/**
	 * The cron fields put seconds at 0 and minutes at 0/1, so the job fires at second zero of
	 * every minute.
	 */
	@Override
	@Scheduled(cron="0 0/1 * * * ?")
	public void runSampleJob()
	{
		logger.info(new StringBuilder("Running sample job ...")
		.append(TimeTools.toTimeStr()).toString());
	}
}

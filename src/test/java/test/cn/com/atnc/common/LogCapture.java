package test.cn.com.atnc.common;

import org.slf4j.LoggerFactory;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

/**
 * Keeps what the logger of a class logs, so a test can read it.
 */
public class LogCapture extends ListAppender<ILoggingEvent> {

	public LogCapture(Class<?> source) {
		// Started before attaching: ListAppender drops events while it is not started.
		start();
		((Logger) LoggerFactory.getLogger(source)).addAppender(this);
	}

	/**
	 * The messages logged so far, one a line; waits up to ten seconds for one that holds expected.
	 */
	public String waitFor(String expected) throws InterruptedException {
		// 100 tries of 100 ms make the ten seconds. The text is returned even if expected never
		// appears.
		for (int i = 0; i < 100 && !text().contains(expected); i++)
			Thread.sleep(100);
		return text();
	}

	/**
	 * Synchronized like AppenderBase.doAppend, so reading list does not overlap an append.
	 */
	public synchronized String text() {
		StringBuilder text = new StringBuilder();
		for (ILoggingEvent event : list)
			text.append(event.getFormattedMessage()).append('\n');
		return text.toString();
	}
}

/*
 * Listener that branches on the JMS message subtype, so any other kind of message is neither
 * logged nor stored. The blob branch streams the remote content into a file and closes the stream
 * even when copying fails. Any exception is logged together with the message and then swallowed,
 * so onMessage always returns normally.
 */
package cn.com.braneza.sample.service.activemq;

import cn.com.braneza.common.service.AbstractService;
import cn.com.braneza.common.util.file.ProjectFilePath;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.jms.TextMessage;

import org.apache.activemq.BlobMessage;
import org.springframework.stereotype.Service;

/**
 * Consumes queue MQ.SAMPLE (war/WEB-INF/beans/mq.xml): logs text and object messages, and keeps
 * the content of a blob message, read through its URL, under the tmp path by its file.name
 * property.
 */
@Service("sampleMQConsumer")
public class SampleMQConsumer extends AbstractService implements MessageListener {

	@Override
	public void onMessage( Message message ) {
		try {
			if( message instanceof TextMessage ) {
				logger.info("Text message: " + ((TextMessage) message).getText());
			} else if( message instanceof ObjectMessage ) {
				logger.info("Object message: " + ((ObjectMessage) message).getObject());
			} else if( message instanceof BlobMessage ) {
				File file = new File(ProjectFilePath.getTmpPath(), message.getStringProperty("file.name"));
				// The parent is never null here because the file was built from a folder; mkdirs
				// creates tmp and any folders named in file.name before the write.
				file.getParentFile().mkdirs();
				InputStream in = ((BlobMessage) message).getURL().openStream();
				try {
					// REPLACE_EXISTING lets a later blob of the same name overwrite the kept file
					// instead of failing.
					Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
				} finally {
					in.close();
				}
				logger.info("Blob message kept as " + file);
			}
		} catch (Exception e) {
			logger.error("Cannot handle " + message, e);
		}
	}
}

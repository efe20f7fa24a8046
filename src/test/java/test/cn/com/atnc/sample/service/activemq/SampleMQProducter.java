/*
 * Sends text, serialized objects or ActiveMQ blob messages to MQ.SAMPLE through a Spring
 * JmsTemplate. Each method passes the template a MessageCreator that builds the message from the
 * session it is handed. The arguments are final so the anonymous classes can capture them.
 */
package test.cn.com.atnc.sample.service.activemq;

import cn.com.braneza.common.service.BaseService;

import java.io.Serializable;
import java.net.URL;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;

import org.apache.activemq.ActiveMQSession;
import org.apache.activemq.BlobMessage;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessageCreator;
import org.springframework.stereotype.Service;

@Service("sampleMQProducter")
public class SampleMQProducter extends BaseService {

	/**
	 * Given as a plain name, so the template's destination resolution decides what it points to.
	 */
	private static final String QUEUE = "MQ.SAMPLE";	
	@Autowired
	private JmsTemplate jmsTemplate;

	
	public void sendString( final String msg )
	{
		jmsTemplate.send(QUEUE,	
			new MessageCreator() {
				public Message createMessage(Session session) throws JMSException {
					return session.createTextMessage( msg );
				}
			}
		);
	}
	
	public void sendObject( final Serializable obj )
	{
		jmsTemplate.send(QUEUE,	
			new MessageCreator() {
				public Message createMessage(Session session) throws JMSException {
						return session.createObjectMessage( obj );
				}
			}
		);
	}
	
	public void sendBlob( final URL url )
	{
		jmsTemplate.send(QUEUE,
			new MessageCreator() {
				
				public Message createMessage(Session session) throws JMSException {
					// Blob messages exist only on ActiveMQ sessions; any other session gets a
					// JMSException, which JmsTemplate turns into its own runtime exception.
					if( !(session instanceof ActiveMQSession))
					{
						throw new JMSException("Only ActiveMQ can send blob.");
					}
					ActiveMQSession acSession = (ActiveMQSession)session;
					BlobMessage blobMsg = acSession.createBlobMessage(url,false);
					String path = url.getPath();
					// The name is the text after the last '/'. "/files/a.pdf" gives "a.pdf"; a
					// path with no '/' is kept whole, since lastIndexOf returns -1; a trailing '/'
					// gives "".
					String name = path.substring(path.lastIndexOf("/")+1);
					blobMsg.setStringProperty("file.name", name);
					return blobMsg;
				}
			}
		);
	}
	
}

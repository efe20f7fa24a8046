/*
 * Sends a text, an object and a blob through the producer and waits on the consumer's log for each
 * one. A random mark keeps lines from other runs or messages from matching. The blob check then
 * compares the kept file's bytes with the source and deletes the copy.
 */
package test.cn.com.atnc.sample.service.activemq;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import cn.com.braneza.common.util.file.ProjectFilePath;
import cn.com.braneza.sample.model.activemq.SampleMQObj;
import cn.com.braneza.sample.service.activemq.SampleMQConsumer;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.UUID;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;

import test.cn.com.atnc.common.BaseTest;
import test.cn.com.atnc.common.LogCapture;

/**
 * What SampleMQProducter sends, the consumer of mq.xml handles (mq.xml's connection factory,
 * which trusts SampleMQObj, is the one that stays).
 */
@ContextConfiguration(locations = { "classpath:test/cn/com/atnc/sample/service/activemq/mq_producter.xml",
		"file:war/WEB-INF/beans/main.xml", "file:war/WEB-INF/beans/mq.xml" })
public class TestSampleMQRoundTrip extends BaseTest {

	@Autowired
	private SampleMQProducter producter;

	@Test
	public void textObjectAndBlob() throws Exception {
		// Attached before anything is sent, so no consumer line can be logged before the capture
		// exists.
		LogCapture log = new LogCapture(SampleMQConsumer.class);
		String mark = UUID.randomUUID().toString();
		producter.sendString("text " + mark);

		// The mark sits only in the child, so the object line shows it only if the nested list
		// arrived, printed by SampleMQObj.toString.
		SampleMQObj child = new SampleMQObj();
		child.setMsg("child " + mark);
		SampleMQObj obj = new SampleMQObj();
		obj.setTime(Calendar.getInstance());
		obj.setList(Arrays.asList(child));
		producter.sendObject(obj);

		File blob = File.createTempFile("blob-" + mark, ".txt");
		blob.deleteOnExit();
		Files.write(blob.toPath(), ("blob " + mark).getBytes("UTF-8"));
		producter.sendBlob(blob.toURI().toURL());

		assertTrue(log.waitFor("text " + mark).contains("text " + mark));
		assertTrue(log.waitFor("child " + mark).contains("child " + mark));
		// The consumer names the kept file by the file.name property, and the test expects that
		// property to be the temp file's name.
		File kept = new File(ProjectFilePath.getTmpPath(), blob.getName());
		// Waiting for this line before reading the file means the copy is complete, since the
		// consumer logs it only after Files.copy returns.
		assertTrue(log.waitFor("kept as " + kept).contains("kept as " + kept));
		assertArrayEquals(Files.readAllBytes(blob.toPath()), Files.readAllBytes(kept.toPath()));
		kept.delete();
	}
}

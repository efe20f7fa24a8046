package test.cn.com.atnc.common.util.jackson;

import java.io.IOException;

import org.junit.Test;

/**
 * Empty test methods; each passes without doing anything.
 */
public class TestJacksonTools {

	@Test
	public void toJsonStr() throws IOException {
	}
	
	@Test
	public void toJsonStrList() throws IOException
	{
	}
	
	@Test
	public void toJsonStrPagn() throws IOException
	{
	}
	
	@Test
	public void strArray2JsonStr() throws IOException
	{
	}

	@Test
	public void testEnum() throws IOException{
	}
	
	
}

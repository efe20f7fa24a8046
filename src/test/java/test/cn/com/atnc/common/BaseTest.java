/*
 * Base for Spring JUnit4 tests. It sets webApp.root before any subclass context loads and gives
 * each test a logger. It also has helpers that print a list or one object between banner lines on
 * standard output. The static variants print the same output and can be called without a test
 * instance.
 */
package test.cn.com.atnc.common;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.test.context.junit4.AbstractJUnit4SpringContextTests;

public abstract class BaseTest extends AbstractJUnit4SpringContextTests {

	static{
		// A static block runs when the class loads, before any subclass context starts. "war" is
		// relative to the working directory, like the file:war/... context locations.
		// TestProjectFilePath puts this same value back after changing it.
		System.setProperty("webApp.root", "war");
	}
	
	/**
	 * getClass() returns the runtime subclass, so log lines carry the concrete test's name.
	 */
	protected Log logger = LogFactory.getLog(getClass());
	
	/**
	 * Prints the size, then each element's toString; list must not be null, since size() is called
	 * on it.
	 */
	protected void echoList( List<?> list )
	{
		System.out.println("\n========================================记录 start=============================================");
		System.out.println("list size = " + list.size() +"\n");
		for( Object obj : list )
		{
			System.out.println("obj = " + obj );
		}
		System.out.println("===========================================记录 end==============================================\n");
	}
	protected void echo( Object obj )
	{
		System.out.println("\n==========================================Echo start=============================================");
		System.out.println(obj);
		System.out.println("\n============================================Echo end==============================================");
	}
	
	/**
	 * Same output as echoList, for use from static code.
	 */
	public static void echoListStatic( List<?> list )
	{
		System.out.println("\n========================================记录 start=============================================");
		System.out.println("list size = " + list.size() +"\n");
		for( Object obj : list )
		{
			System.out.println("obj = " + obj );
		}
		System.out.println("===========================================记录 end==============================================\n");
	}
	public static void echoStatic( Object obj )
	{
		System.out.println("\n==========================================Echo start=============================================");
		System.out.println(obj);
		System.out.println("\n============================================Echo end==============================================");
	}
}

package test.cn.com.atnc.common.util;

import cn.com.braneza.common.util.file.ProjectFilePath;

import org.junit.Test;

import test.cn.com.atnc.common.MyNotTransationalTest;

/**
 * Prints the resolved project paths; it checks nothing and passes unless a getter throws.
 */
public class TestProjectFilePath extends MyNotTransationalTest{

	@Test
	public void testInit()
	{
		System.out.println( ProjectFilePath.getProjectPath() );
		System.out.println( ProjectFilePath.getTmpPath() );
		System.out.println( ProjectFilePath.getWebInfpath() );
		System.out.println( ProjectFilePath.getConfPath() );
	}
}

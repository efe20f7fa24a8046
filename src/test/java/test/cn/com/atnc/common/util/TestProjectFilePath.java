/*
 * Checks that ProjectFilePath builds its paths from the webApp.root system property as it stands
 * when called.
 */
package test.cn.com.atnc.common.util;

import cn.com.braneza.common.util.file.ProjectFilePath;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import test.cn.com.atnc.common.MyNotTransationalTest;

public class TestProjectFilePath extends MyNotTransationalTest{

	@Test
	public void testInit()
	{
		// Only prints the paths under the "war" root that BaseTest sets; nothing is asserted.
		System.out.println( ProjectFilePath.getProjectPath() );
		System.out.println( ProjectFilePath.getTmpPath() );
		System.out.println( ProjectFilePath.getWebInfpath() );
		System.out.println( ProjectFilePath.getConfPath() );
	}

	@Test
	public void pathsFollowWebAppRoot()
	{
		// WebAppRootListener sets the real path with a trailing separator
		System.setProperty("webApp.root", "/srv/app/");
		try {
			// Subpaths are appended to the root without a second separator: "/srv/app/" gives
			// "/srv/app/tmp".
			assertEquals("/srv/app/", ProjectFilePath.getProjectPath());
			assertEquals("/srv/app/tmp", ProjectFilePath.getTmpPath());
			assertEquals("/srv/app/WEB-INF", ProjectFilePath.getWebInfpath());
			assertEquals("/srv/app/WEB-INF/conf", ProjectFilePath.getConfPath());
		} finally {
			// Restored in finally, so later tests in the same JVM see BaseTest's "war" again even
			// if an assertion fails.
			System.setProperty("webApp.root", "war");
		}
	}
}

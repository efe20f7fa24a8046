package cn.com.braneza.common.util.file;

import java.io.File;

/**
 * The project's paths, from the system property webApp.root (the web application's real path).
 */
public abstract class ProjectFilePath {

	public static String getProjectPath() {
		// Null when webApp.root is unset; File then treats the subpaths as relative, e.g. plain
		// "tmp".
		return System.getProperty("webApp.root");
	}

	public static String getTmpPath() {
		// File joins with one separator, so "/srv/app/" gives "/srv/app/tmp".
		return new File(getProjectPath(), "tmp").getPath();
	}

	public static String getWebInfpath() {
		return new File(getProjectPath(), "WEB-INF").getPath();
	}

	public static String getConfPath() {
		return new File(getWebInfpath(), "conf").getPath();
	}
}

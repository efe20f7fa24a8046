package cn.com.braneza.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class TimeTools {

	/**
	 * the current time as "yyyy-MM-dd HH:mm:ss"
	 */
	public static String toTimeStr() {
		// A new SimpleDateFormat each call, since instances are not thread-safe; uses the default
		// time zone.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}
}

package cn.com.braneza.common.util;

import org.springframework.util.StringUtils;

/**
 * Abstract, with static members only, so it is not instantiated.
 */
public abstract class StringTools {

	/**
	 * true when str is not null and holds at least one non-whitespace character
	 */
	public static boolean hasText(String str) {
		return StringUtils.hasText(str);
	}
}

package cn.com.braneza.common.util.json;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.sf.json.JsonConfig;
import net.sf.json.processors.JsonValueProcessor;

/**
 * Writes dates as formatted text instead of json-lib's bean of date fields.
 */
public class DateJsonValueProcessor implements JsonValueProcessor {
	public static final String DEFAULT_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

	private final String datePattern;

	public DateJsonValueProcessor(String datePattern) {
		this.datePattern = datePattern;
	}

	/**
	 * Registers a date processor on config.
	 * @param excludes property names to leave out; null leaves out none
	 * @param datePattern SimpleDateFormat pattern; null takes DEFAULT_DATE_PATTERN
	 */
	public static void configJson(JsonConfig config, String[] excludes, String datePattern) {
		// Nothing is set for null, so the config's existing excludes stay as they were.
		if (excludes != null)
			config.setExcludes(excludes);
		DateJsonValueProcessor processor = new DateJsonValueProcessor(
				datePattern == null ? DEFAULT_DATE_PATTERN : datePattern);
		// java.sql.Date and Timestamp are registered too, so every one of these Date types is
		// written with the same pattern.
		config.registerJsonValueProcessor(Date.class, processor);
		config.registerJsonValueProcessor(java.sql.Date.class, processor);
		config.registerJsonValueProcessor(Timestamp.class, processor);
	}

	public Object processArrayValue(Object value, JsonConfig jsonConfig) {
		return process(value);
	}

	public Object processObjectValue(String key, Object value, JsonConfig jsonConfig) {
		return process(value);
	}

	private Object process(Object value) {
		// A new formatter per value, since SimpleDateFormat is not thread-safe. Anything that is
		// not a Date, null included, passes through unchanged.
		if (value instanceof Date)
			return new SimpleDateFormat(datePattern).format((Date) value);
		return value;
	}
}

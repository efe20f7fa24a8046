/*
 * Json-lib value processor that renders an enum as a JSONObject holding its name, its ordinal as
 * key and its toString() as value. Array elements and object properties both go through process,
 * so they get the same shape.
 */
package cn.com.braneza.common.util.json;

import net.sf.json.JSONObject;
import net.sf.json.JsonConfig;
import net.sf.json.processors.JsonValueProcessor;

public class EnumJsonValueProcessor implements JsonValueProcessor {

	public Object processArrayValue(Object target, JsonConfig jsonConfig) {
		return process(target);
	}

	public Object processObjectValue(String key, Object target, JsonConfig jsonConfig) {
		return process(target);
	}

	/**
	 * 枚举缺省Json Model
	 * {"name":"token name","key":token_key,"value":"token_value"}
	 * @param target
	 * @return
	 */
	private Object process(Object target) {
		if (target instanceof Enum<?>) {
			Enum<?> enumObj = (Enum<?>) target;
			JSONObject obj = new JSONObject();
			obj.put("name", enumObj.name());
			obj.put("key", enumObj.ordinal());
			obj.put("value", enumObj.toString());
			return obj;
		} else {
			// Any non-enum target, null included, is written as an empty string rather than passed
			// through unchanged.
			return "";
		}
	}
}

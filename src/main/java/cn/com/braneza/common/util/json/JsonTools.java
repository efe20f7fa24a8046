/*
 * Static helpers that build JSON strings with json-lib and read a JSON object string back into a
 * bean. Enums come out as {name, key, value} objects, either built directly or through an
 * EnumJsonValueProcessor registered on a JsonConfig for the given enum classes. The
 * JsonConfig-based serializers pass their config to DateJsonValueProcessor.configJson before
 * calling JSONSerializer.toJSON. Each call creates its own JsonConfig, so nothing is shared
 * between calls.
 */
package cn.com.braneza.common.util.json;

import cn.com.braneza.common.util.StringTools;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;
import net.sf.json.JSONSerializer;
import net.sf.json.JsonConfig;
import net.sf.json.util.JSONUtils;

import org.springframework.util.CollectionUtils;

public abstract class JsonTools {

	/**
	 * 将一个enum转换为json
	 * 
	 * @param t
	 */
	public static  <T extends Enum<?>> String fromEnum(T t) {
		JSONObject obj = new JSONObject();
		//json data model {"name":"token name","key":token_key,"value":"token_value"}
		obj.element("name", t.name());
		// key is the ordinal, so the third constant gets key 2, and reordering the constants
		// changes the output.
		obj.element("key", t.ordinal());
		obj.element("value", t.toString());
		return obj.toString();
	}
	
	/**
	 * The processor is registered for clazz, so elements of that type become {name, key, value}
	 * objects inside the resulting JSON array.
	 */
	public static <T extends Enum<?>> String fromEnumArray(Class<T> clazz, T... t) {
		JsonConfig config = new JsonConfig();
		config.registerJsonValueProcessor(clazz, new EnumJsonValueProcessor());
		DateJsonValueProcessor.configJson(config,null,null);
		return JSONSerializer.toJSON(t, config).toString();
	}

	public static String fromObject(Object obj) {
		// Strings, Integers, Floats, Doubles, Longs and Booleans are written directly as single
		// JSON values. Anything else, including Short or Byte, goes through the configured
		// serializer.
		if(obj instanceof String)
			return JSONUtils.valueToString(obj);
		else if(obj instanceof Integer)
			return JSONUtils.valueToString(obj);
		else if(obj instanceof Float)
			return JSONUtils.valueToString(obj);
		else if(obj instanceof  Double)
			return JSONUtils.valueToString(obj);
		else if(obj instanceof  Long)
			return JSONUtils.valueToString(obj);
		else if(obj instanceof  Boolean)
			return JSONUtils.valueToString(obj);
		else{
			JsonConfig config = new JsonConfig();
			DateJsonValueProcessor.configJson(config,null,null);
			return JSONSerializer.toJSON(obj, config).toString();
		}
	}

	/**
	 * 根据枚举类别集合Class，将object转成json字符串
	 * @param enumClasses enum class type
	 * @param object 任意对象(包括List,Map 和Array)
	 * @return json字符串
	 */
	public static String fromObject(List<Class<? extends Enum<?>>> enumClasses, Object object) {
		JsonConfig config = new JsonConfig();
		// A null or empty list registers no processor at all. One processor instance serves every
		// listed class because process keeps no state.
		if (!CollectionUtils.isEmpty(enumClasses)) {
			EnumJsonValueProcessor processor = new EnumJsonValueProcessor();
			for (Class<?> clazz : enumClasses) {
				config.registerJsonValueProcessor(clazz, processor);
			}
		}
		DateJsonValueProcessor.configJson(config,null,null);
		return JSONSerializer.toJSON(object, config).toString();
	}
	
	/**
	 * 根据枚举类别Class，将object转成json字符串
	 * @param enumClass
	 * @param object
	 * @return
	 */
	public static String fromObject(Class<? extends Enum<?>> enumClass, Object object) {
		JsonConfig config = new JsonConfig();
		EnumJsonValueProcessor processor = new EnumJsonValueProcessor();
		config.registerJsonValueProcessor(enumClass, processor);
		DateJsonValueProcessor.configJson(config,null,null);
		return JSONSerializer.toJSON(object, config).toString();
	}

	/**
	 * return a json array string
	 * @param list
	 * @return
	 */
	public static String fromEntityList(List list){
		// A null or empty list gives null, not "[]".
		if (CollectionUtils.isEmpty(list)) {
			return null;
		}
		return fromObject(list);
	}
	
	public static Object getObjectfromJson(String jsonStr,Class<?> claz) {
		// When StringTools.hasText rejects the input, null is returned without any parsing.
		if(! StringTools.hasText(jsonStr)){
			return null;
		}
		try {
			JsonConfig config = new JsonConfig();
			config.setRootClass(claz);
			Map<String, Class<?>> classmap = new HashMap<String, Class<?>>();
			// Each declared field typed exactly List with a generic argument is mapped by name to
			// its element class, so that json-lib builds elements of that class. For example,
			// List<Foo> items adds items -> Foo. Inherited fields and fields typed ArrayList are
			// not seen.
			for (Field f : claz.getDeclaredFields()) {
				if (f.getGenericType() instanceof ParameterizedType && f.getType().equals(List.class)) {
					classmap.put(f.getName(), (Class<?>)
							 ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0]);
				}
			}
			config.setClassMap(classmap);
			// fromObject needs a JSON object string. Arrays, malformed text and any failure during
			// bean building end in the catch, which returns null.
			return JSONObject.toBean(JSONObject.fromObject(jsonStr), config);
			
		} catch (Exception e) {
			//处理json字符串转javabean时出现异常
			System.out.println(e.getMessage());
			return null;
		}
	}
}

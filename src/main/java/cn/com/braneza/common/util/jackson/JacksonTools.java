package cn.com.braneza.common.util.jackson;

import cn.com.braneza.common.model.BaseModel;
import cn.com.braneza.common.util.StringTools;

import java.io.IOException;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.codehaus.jackson.map.type.TypeFactory;
import org.codehaus.jackson.type.JavaType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static helpers around one shared Jackson ObjectMapper, so every toJsonStr and json2 call uses
 * the settings from the static block below.
 */
public abstract class JacksonTools {

	public static void main(String[] args) {
		System.out.println(0);
	}

	protected static Logger logger = LoggerFactory.getLogger(JacksonTools.class);
	/**
	 * Shared by all callers. The static block configures it once at class load, before any helper
	 * can run.
	 */
	protected static ObjectMapper objectMapper = new ObjectMapper();

	static {
		//在转换成Java Object的时候，Json串中包含了 Java Object 中没有的属性不报错
		objectMapper.getDeserializationConfig().set(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		//在转换成JSON String的时候，空的bean（即没有任何属性，也没有getter/setter方法）不报错
		objectMapper.getSerializationConfig().set(SerializationConfig.Feature.FAIL_ON_EMPTY_BEANS, false);
		//在转换成JSON String的时候，日期类型处理
		objectMapper.getSerializationConfig().setDateFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
		//在转换成Java Object的时候，日期类型处理
		objectMapper.getDeserializationConfig().setDateFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
		//枚举类型使用 toString() 转换
		objectMapper.getSerializationConfig().set(SerializationConfig.Feature.WRITE_ENUMS_USING_TO_STRING, true);
		// Enums are read by matching toString() rather than name(), which mirrors the write
		// setting above, so a value written here reads back the same way.
		objectMapper.getDeserializationConfig().set(DeserializationConfig.Feature.READ_ENUMS_USING_TO_STRING, true);
	}

	/**
	 * 将 BaseModel 对象转化成 JSON String
	 *
	 * @param entity
	 * @return json string of the entity.
	 */
	public static final String toJsonStr(BaseModel entity) throws IOException {
		return objectMapper.writeValueAsString(entity);
	}

	/**
	 * 将 Object/Map 或者其他对象转化成 JSON String
	 *
	 * @param obj
	 * @return json string of the entity.
	 */
	public static final String toJsonStr(Object obj) throws IOException {
		return objectMapper.writeValueAsString(obj);
	}

	//将枚举对象转换为 制定格式的JSON
	public static <T extends Enum<?>> String toJsonStr(T enumObj) throws IOException {
		JsonFactory jsonF = new JsonFactory();
		StringWriter strw = null;
		JsonGenerator jg = null;
		try {
			strw = new StringWriter();
			jg = jsonF.createJsonGenerator(strw);
			jg.writeStartObject();
			jg.writeStringField("name", enumObj.name());
			jg.writeNumberField("key", enumObj.ordinal());
			jg.writeStringField("value", enumObj.toString());
			jg.writeEndObject();
			// The generator buffers its output, so without this flush strw could still be empty or
			// partial when read.
			jg.flush();
			return strw.toString();
		} finally {
			jg.close();
			strw.close();
		}

	}

	/**
	 * 将 BaseModel Collection 对象转化成 JSON String
	 *
	 * @param collection
	 * @param <T>        Class<T></class>
	 * @return json string of the Collection<T></class>
	 */
	public static final <T extends BaseModel> String toJsonStr(Collection<T> collection) throws IOException {
		return objectMapper.writeValueAsString(collection);
	}

	/**
	 * 将 String Collection 对象转化成 JSON String
	 *
	 * @param collection
	 * @return json string of the Collection<T></class>
	 */
	public static final String strArray2JsonStr(Collection<String> collection) throws IOException {
		return objectMapper.writeValueAsString(collection);
	}

	/**
	 * 将 Boolean Collection 对象转化成 JSON String
	 *
	 * @param collection
	 * @return json string of the Collection<T></class>
	 */
	public static final String boolArray2JsonStr(Collection<Boolean> collection) throws IOException {
		return objectMapper.writeValueAsString(collection);
	}

	/**
	 * 将 Number Collection 对象转化成 JSON String
	 *
	 * @param collection
	 * @return json string of the Collection<T></class>
	 */
	public static final <T extends Number> String numberArray2JsonStr(Collection<T> collection) throws IOException {
		return objectMapper.writeValueAsString(collection);
	}

	/**
	 * 将 JSON String转成java 对象
	 *
	 * @param jsonStr
	 * @param clazz
	 * @param <T>
	 * @return java object
	 */
	public static final <T extends BaseModel> T json2Object(String jsonStr, Class<T> clazz) throws IOException {
		// Input that StringTools.hasText rejects returns null instead of reaching the parser.
		if (!StringTools.hasText(jsonStr))
			return null;
		return objectMapper.readValue(jsonStr, clazz);
	}

	/**
	 * 将 JSON String转成java 对象
	 * 需要cast类型
	 *
	 * @param jsonStr
	 * @param clazz
	 * @return java object
	 */
	public static final Object jsonToObject(String jsonStr, Class<?> clazz) throws IOException {
		if (!StringTools.hasText(jsonStr))
			return null;
		return objectMapper.readValue(jsonStr, clazz);
	}

	/**
	 * 将 JSON String转成java List 对象
	 *
	 * @param jsonStr
	 * @param eleClazz
	 * @param <T>
	 * @return java object
	 */
	public static final <T> List<T> json2List(String jsonStr, Class<T> eleClazz) throws IOException {
		if (StringTools.hasText(jsonStr) && eleClazz != null) {
			// Binds each element to eleClazz; without this type Jackson would build a list of
			// maps. For example, "[{...}]" with Bean.class gives a List<Bean>.
			JavaType type = TypeFactory.collectionType(List.class, eleClazz);
			return objectMapper.readValue(jsonStr, type);
		}
		// Blank input or a null eleClazz gives a new empty list, never null. jsonToList returns
		// null in the same case.
		return new ArrayList<T>();
	}

	/**
	 * 将 JSON String转成java List 对象
	 *
	 * @param jsonStr
	 * @param eleClazz
	 * @return java object
	 */
	public static final List<?> jsonToList(String jsonStr, Class<?> eleClazz) throws IOException {
		if (StringTools.hasText(jsonStr) && eleClazz != null) {
			JavaType type = TypeFactory.collectionType(List.class, eleClazz);
			return objectMapper.readValue(jsonStr, type);
		}
		return null;
	}
}

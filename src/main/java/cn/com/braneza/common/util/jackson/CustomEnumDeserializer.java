/*
 * Jackson enum deserializer that prints the current token's text to standard output and returns
 * null instead of building an enum constant.
 */
package cn.com.braneza.common.util.jackson;

import java.io.IOException;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.DeserializationContext;
import org.codehaus.jackson.map.JsonDeserializer;

public class CustomEnumDeserializer extends JsonDeserializer<Enum<?>> {

	@Override
	public Enum<?> deserialize(JsonParser parser, DeserializationContext deContext)
			throws IOException, JsonProcessingException {
		System.out.println(parser.getText());
		return null;
	}
}

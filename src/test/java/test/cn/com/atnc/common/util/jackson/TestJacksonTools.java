/*
 * Round-trips City objects through JacksonTools and checks the JSON of a Pagination, a string list
 * and an enum. It extends no Spring base and loads no context, so it runs as plain JUnit.
 */
package test.cn.com.atnc.common.util.jackson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.com.braneza.common.entity.Pagination;
import cn.com.braneza.common.util.jackson.JacksonTools;
import cn.com.braneza.sample.entity.grid.City;
import cn.com.braneza.sample.entity.grid.City.AlarmSeverity;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * JacksonTools: models, lists, a Pagination, string arrays and enums to JSON, and back.
 */
public class TestJacksonTools {

	/**
	 * Fills id, English name, "城市"+id and severity MAJOR, so round trips can check string and enum
	 * fields.
	 */
	private static City city(int id, String nameEn) {
		City city = new City();
		city.setId(id);
		city.setCityNameEn(nameEn);
		city.setCityName("城市" + id);
		city.setSeverity(AlarmSeverity.MAJOR);
		return city;
	}

	@Test
	public void toJsonStr() throws IOException {
		String json = JacksonTools.toJsonStr(city(1, "paris"));
		City back = JacksonTools.json2Object(json, City.class);
		assertEquals("城市1", back.getCityName());
		// The enum survives the round trip as the same constant.
		assertEquals(AlarmSeverity.MAJOR, back.getSeverity());
		// An empty string yields null instead of an exception.
		assertNull(JacksonTools.json2Object("", City.class));
	}
	
	@Test
	public void toJsonStrList() throws IOException
	{
		String json = JacksonTools.toJsonStr(Arrays.asList(city(1, "paris"), city(2, "tokyo")));
		// With the element class given, entries come back as City in their original order, so
		// index 1 is tokyo.
		List<City> back = JacksonTools.json2List(json, City.class);
		assertEquals("tokyo", back.get(1).getCityNameEn());
	}
	
	@Test
	public void toJsonStrPagn() throws IOException
	{
		// The total of 11 is set by the constructor regardless of the one-item list; only total
		// and the list's content are asserted.
		String json = new Pagination(Arrays.asList(city(3, "rome")), 11, 10, 5).toJson();
		assertTrue(json, json.contains("\"total\":11"));
		assertTrue(json, json.contains("\"cityNameEn\":\"rome\""));
	}
	
	@Test
	public void strArray2JsonStr() throws IOException
	{
		// Takes a list of strings and gives a JSON array in the same order.
		assertEquals("[\"a\",\"b\"]", JacksonTools.strArray2JsonStr(Arrays.asList("a", "b")));
	}

	@Test
	public void testEnum() throws IOException{
		// Gives the same name/key/value object that JsonTools.fromEnum produces in TestJsonTools.
		assertEquals("{\"name\":\"CLEAR\",\"key\":4,\"value\":\"CLEAR\"}", JacksonTools.toJsonStr(AlarmSeverity.CLEAR));
	}
	
	
}

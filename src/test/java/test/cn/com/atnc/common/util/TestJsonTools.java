/*
 * Feeds JsonTools fixed inputs and compares the text exactly where output order is known, and by
 * substring where it is not. It also covers the null results for empty or malformed input.
 */
package test.cn.com.atnc.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.com.braneza.common.util.json.JsonTools;
import cn.com.braneza.sample.entity.grid.City;
import cn.com.braneza.sample.entity.grid.City.AlarmSeverity;
import cn.com.braneza.sample.model.activemq.SampleMQObj;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import test.cn.com.atnc.common.MyNotTransationalTest;

/**
 * JsonTools: enums as {"name","key","value"}, objects and lists with formatted dates, JSON text
 * back to a bean with typed List fields. BaseTest alone names no context to load, so this takes
 * the main one.
 */
public class TestJsonTools extends MyNotTransationalTest {

	@Test
	public void enums() {
		assertEquals("{\"name\":\"CLEAR\",\"key\":4,\"value\":\"CLEAR\"}", JsonTools.fromEnum(AlarmSeverity.CLEAR));
		// The array keeps the order of the arguments, MAJOR then CLEAR.
		assertEquals("[{\"name\":\"MAJOR\",\"key\":1,\"value\":\"MAJOR\"},{\"name\":\"CLEAR\",\"key\":4,\"value\":\"CLEAR\"}]",
				JsonTools.fromEnumArray(AlarmSeverity.class, AlarmSeverity.MAJOR, AlarmSeverity.CLEAR));
	}

	@Test
	public void objectsAndListsWithDates() throws Exception {
		// HashMap fixes no key order, so the checks below use contains rather than equals.
		Map<String, Object> map = new HashMap<String, Object>();
		// The date is expected back in this same yyyy-MM-dd HH:mm:ss form. Passing
		// AlarmSeverity.class makes the enum value come out as a nested name/key/value object.
		map.put("when", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-12-12 08:30:00"));
		map.put("severity", AlarmSeverity.MINOR);
		String json = JsonTools.fromObject(AlarmSeverity.class, map);
		assertTrue(json, json.contains("\"when\":\"2026-12-12 08:30:00\""));
		assertTrue(json, json.contains("\"severity\":{\"name\":\"MINOR\",\"key\":2,\"value\":\"MINOR\"}"));

		City city = new City();
		city.setCityNameEn("paris");
		ArrayList<City> cities = new ArrayList<City>();
		cities.add(city);
		assertTrue(JsonTools.fromEntityList(cities).contains("\"cityNameEn\":\"paris\""));
		// An empty list gives null, not "[]".
		assertNull(JsonTools.fromEntityList(Collections.emptyList()));
	}

	@Test
	public void scalarsAreJsonValues() {
		// A String becomes a quoted JSON string with its inner quotes escaped; an Integer is
		// written bare.
		assertEquals("\"say \\\"hi\\\"\"", JsonTools.fromObject("say \"hi\""));
		assertEquals("12", JsonTools.fromObject(12));
	}

	@Test
	public void beanFromJson() {
		SampleMQObj obj = (SampleMQObj) JsonTools.getObjectfromJson(
				"{\"id\":1,\"msg\":\"a\",\"list\":[{\"id\":2,\"msg\":\"b\"}]}", SampleMQObj.class);
		assertEquals("a", obj.getMsg());
		// A list entry's id of 2 shows the nested list elements were built as SampleMQObj.
		assertEquals(2, obj.getList().get(0).getId());
		// Malformed JSON returns null rather than throwing.
		assertNull(JsonTools.getObjectfromJson("{id:", SampleMQObj.class));
	}
}

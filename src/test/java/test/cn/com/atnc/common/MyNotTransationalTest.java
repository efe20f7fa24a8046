/*
 * Base for tests that need the main Spring context but no transaction around each test.
 */
package test.cn.com.atnc.common;

import org.springframework.test.context.ContextConfiguration;

@ContextConfiguration(locations = { "file:war/WEB-INF/beans/main.xml" })
public class MyNotTransationalTest extends BaseTest {
	
}

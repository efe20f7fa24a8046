/*
 * Checks MyAclFilter by running it over a mock GET request with one parameter and reading what its
 * logger recorded.
 */
package test.cn.com.atnc.common.web;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cn.com.braneza.common.web.accessctrl.MyAclFilter;

import org.junit.Test;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import test.cn.com.atnc.common.LogCapture;

/**
 * Listed URIs pass straight on; the others have their parameters logged, then pass on.
 */
public class TestMyAclFilter {

	private static String filter(String uri) throws Exception {
		// Each call attaches a new, empty capture, so the text returned holds only what this call
		// logged.
		LogCapture log = new LogCapture(MyAclFilter.class);
		MockHttpServletRequest request = new MockHttpServletRequest("GET", uri);
		request.addParameter("user", "tom");
		MockFilterChain chain = new MockFilterChain();
		new MyAclFilter().doFilter(request, new MockHttpServletResponse(), chain);
		// The mock chain records a request only once the filter has passed it on, so non-null
		// means it went through.
		assertNotNull(chain.getRequest());
		return log.text();
	}

	@Test
	public void logsParametersOutsideTheList() throws Exception {
		assertTrue(filter("/services/cxfDemo").contains("参数: user = tom"));
		// /login.htm is expected to be a listed URI, so no parameter line should appear for it.
		assertFalse(filter("/login.htm").contains("user = tom"));
	}
}

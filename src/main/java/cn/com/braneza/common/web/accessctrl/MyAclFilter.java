/*
 * Spring once-per-request servlet filter that strips the context path from the request URI. A
 * fixed set of URIs passes straight through; for every other URI it logs each request parameter at
 * debug level first. Both paths call the chain, so this filter never blocks a request.
 */
package cn.com.braneza.common.web.accessctrl;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.filter.OncePerRequestFilter;

/**
 * <pre>
 * 功能描述：控制权限的过滤器类
 * </pre>
 */
public class MyAclFilter extends OncePerRequestFilter {
	public static final String ERROR_INFO = "errorInfo";
	/**
	 * Taken from the first request and reused afterwards, because it is static and shared by all
	 * instances.
	 */
	private static String contextPath;
	private static final String ROOT_CONTEXT = "/";
	/**
	 * Keys are URIs relative to the context path. Only a key's presence counts; the "Y" value is
	 * never read.
	 */
	private static final Map<String, String> uriMaps = new HashMap<String, String>();

	static {
		uriMaps.put("/welcome.htm", "Y");
		uriMaps.put(ROOT_CONTEXT, "Y");
		uriMaps.put("/login.htm", "Y");
		uriMaps.put("/logout.htm", "Y");
		uriMaps.put("/noright.htm", "Y");
	}

	@Override
	protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response,
									FilterChain filterChain) throws ServletException, IOException {

		logger.debug("================================start========================================");

		String uri = getUri(request);
		if(logger.isDebugEnabled()){
			logger.info("myfilter for test--uri:"+uri);
		}
		// Listed URIs return right after the chain, skipping the parameter dump and the end log
		// line.
		if(isNoSessionUri(uri)){
			filterChain.doFilter(request, response);
			return;
		}
		Map<?, ?> params = request.getParameterMap();
		Set<?> keys = params.keySet();
		logger.debug("=======参数列表start========================");
		for (Object key : keys)
			logger.debug("参数: " + key + " = " + request.getParameter((String) key));
		logger.debug("=======参数列表end==========================");
		
		filterChain.doFilter(request, response);
		
		logger.debug("=====================================end===================================");
	}
	
	private String getUri(HttpServletRequest request){
		if(contextPath == null){
			contextPath = request.getContextPath();
		}
		String uri = request.getRequestURI();
		// With context /app, the URI /app/login.htm becomes /login.htm, which then matches the
		// uriMaps keys.
		if(!contextPath.equals(ROOT_CONTEXT)){
			uri = uri.replaceFirst(contextPath, "");
		}
		return uri;
	}
	
	private boolean isNoSessionUri(String uri){
		if(uriMaps.get(uri) == null) return false;
		return true;
	}
}

package test.cn.com.atnc.common.util;

import test.cn.com.atnc.common.BaseTest;

/**
 * Placeholder test class with no tests yet.
 */
public class TestJsonTools extends BaseTest {

}

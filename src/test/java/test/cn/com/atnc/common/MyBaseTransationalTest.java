/*
 * Base for tests that load the main context from war/WEB-INF/beans/main.xml and run each test in a
 * txManager transaction that rolls back by default, so test writes are not kept.
 */
package test.cn.com.atnc.common;

import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.transaction.TransactionConfiguration;

@ContextConfiguration(locations = { "file:war/WEB-INF/beans/main.xml" })
@TransactionConfiguration(defaultRollback=true , transactionManager = "txManager"  )
public abstract class MyBaseTransationalTest extends BaseTransactionTest {
	
}

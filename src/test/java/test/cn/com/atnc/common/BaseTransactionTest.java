package test.cn.com.atnc.common;

import org.springframework.test.context.TestExecutionListeners;
import org.springframework.test.context.transaction.TransactionalTestExecutionListener;
import org.springframework.transaction.annotation.Transactional;

/**
 * Runs each test in a transaction; the subclass's @TransactionConfiguration says whether it is
 * rolled back.
 */
@TestExecutionListeners(TransactionalTestExecutionListener.class)
@Transactional
public abstract class BaseTransactionTest extends BaseTest {
}

/*
 * JUnit rule that wraps a test statement so that before() runs only when the first active instance
 * enters and after() only when the last one exits. A static counter is shared by every instance
 * and every subclass to track this. When a suite's class rule encloses a test class's own class
 * rule, set-up and tear-down therefore happen once, around the outermost rule.
 */
package com.cyretra.mserverrunner;

import com.cyretra.mlogger.MLogger;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

public class CountingExternalResource implements TestRule {

    // Shared by all instances so that nested rules set up and tear down only once.
    private static int refCount = 0;

    protected void before() throws Exception {
    }

    protected void after() throws Exception {
    }

    private void before2() throws Exception {
        MLogger.inf("TestResource before");
        try {
            if (refCount == 0) {
                MLogger.inf("TestResource init");
                before();
            }
        } finally {
            // The counter rises in finally even when before() throws, so the matching after2() in
            // evaluate's finally brings it back to zero.
            refCount++;
        }
    }

    protected void after2() throws Exception {
        MLogger.inf("TestResource after");
        --refCount;
        if (refCount == 0) {
            MLogger.inf("TestResource destroy");
            after();
        }
    }

    private Statement statement(final Statement base) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                try {
                    // before2 sits inside the try so after2 always runs and balances the count.
                    before2();
                    base.evaluate();
                } finally {
                    after2();
                }
            }
        };
    }

    @Override
    public Statement apply(Statement base, Description description) {
        return statement(base);
    }
}

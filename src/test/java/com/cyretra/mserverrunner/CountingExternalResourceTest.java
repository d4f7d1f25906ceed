/*
 * Checks CountingExternalResource through a subclass that counts before and after calls and can
 * make setup fail on demand. One test nests the rule inside itself and expects a single setup and
 * teardown. The other expects a failed setup still to be torn down, and the next use to set up
 * afresh.
 */
package com.cyretra.mserverrunner;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

public class CountingExternalResourceTest {

    static class Counting extends CountingExternalResource {
        int befores;
        int afters;
        boolean fail;

        @Override
        protected void before() throws Exception {
            befores++;
            if (fail) {
                throw new Exception("setup failed");
            }
        }

        @Override
        protected void after() {
            afters++;
        }

        void run(Statement base) throws Throwable {
            apply(base, Description.EMPTY).evaluate();
        }
    }

    private final Counting res = new Counting();

    private final Statement noop = new Statement() {
        @Override
        public void evaluate() {
        }
    };

    @Test
    public void nestedUseSetsUpAndTearsDownOnce() throws Throwable {
        // The inner apply wraps the no-op and run wraps that again, so one evaluation enters the
        // resource twice.
        res.run(res.apply(noop, Description.EMPTY));
        Assert.assertEquals(1, res.befores);
        Assert.assertEquals(1, res.afters);
    }

    @Test
    public void failedSetupIsTornDownAndNextUseSetsUpAgain() throws Throwable {
        res.fail = true;
        Assert.assertThrows(Exception.class, () -> res.run(noop));
        Assert.assertEquals(1, res.afters);
        res.fail = false;
        res.run(noop);
        Assert.assertEquals(2, res.befores);
        Assert.assertEquals(2, res.afters);
    }
}

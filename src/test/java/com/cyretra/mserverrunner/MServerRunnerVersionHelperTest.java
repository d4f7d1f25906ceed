package com.cyretra.mserverrunner;

import org.junit.Assert;
import org.junit.Test;

/**
 * Checks that version metadata is available at runtime.
 */
public class MServerRunnerVersionHelperTest {
    @Test
    public void testMServerRunnerVersionHelper() {
        Assert.assertNotNull(MServerRunnerVersionHelper.getVersion());
        Assert.assertNotNull(MServerRunnerVersionHelper.getCopyright());
        Assert.assertNotNull(MServerRunnerVersionHelper.getCompany());
        Assert.assertNotNull(MServerRunnerVersionHelper.getBuildTime());
    }
}

/*
 * Runs X1 and X2 under one outer rule, so the shared counter lets the server start only once.
 */
package com.cyretra.mserverrunner;

import org.junit.ClassRule;
import org.junit.runner.RunWith;
import org.junit.runners.Suite;

@RunWith(Suite.class)
@Suite.SuiteClasses({ X1Test4JBoss.class, X2Test4JBoss.class })
public class TestSuite4JBoss {
 @ClassRule
 public static CountingExternalResource4JBoss res = new CountingExternalResource4JBoss();
}

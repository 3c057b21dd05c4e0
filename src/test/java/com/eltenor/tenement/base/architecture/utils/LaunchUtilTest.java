/*
 * Checks LaunchUtil values written under the store name "property". They must survive a second
 * init with the same name and come back in the type of the default passed to get. A missing key
 * must give that default, and the values must be gone after reset.
 */
package com.eltenor.tenement.base.architecture.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * What the app keeps across launches (the last login account, the account config): read back in
 * the default's type, and gone after logout's reset.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LaunchUtilTest {

    @Test
    public void valuesOutliveALaunchUntilReset() {
        LaunchUtil.init(RuntimeEnvironment.getApplication(), "property");
        LaunchUtil.put("loginAccount", "zhangsan");
        LaunchUtil.put("punitCount", 3);

        // A second init with the same name acts like a new launch; the values written above must
        // still be there afterwards.
        LaunchUtil.init(RuntimeEnvironment.getApplication(), "property");
        assertEquals("zhangsan", LaunchUtil.get("loginAccount", ""));
        assertEquals(3, LaunchUtil.get("punitCount", 0));
        // A key never written returns the default given, here the empty string.
        assertEquals("", LaunchUtil.get("accountConfig", ""));
        assertTrue(LaunchUtil.contains("loginAccount"));

        // After reset, contains is false and get falls back to its default.
        LaunchUtil.reset();
        assertFalse(LaunchUtil.contains("loginAccount"));
        assertEquals("", LaunchUtil.get("loginAccount", ""));
    }
}

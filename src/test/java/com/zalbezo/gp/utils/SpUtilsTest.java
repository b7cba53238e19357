/*
 * Robolectric test of SpUtils on the test Application: a stored string and boolean read back
 * through defaults of the same type, an absent key yields its default, and a double is refused
 * both on write and on read.
 */
package com.zalbezo.gp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpUtilsTest {

    @Test
    public void readsByTheDefaultsTypeAndRefusesOthers() {
        Application app = RuntimeEnvironment.getApplication();
        // Every call gets the same Application, so the reads below see these writes.
        SpUtils.INSTANCE.putSpValue(app, "loginType", "google");
        SpUtils.INSTANCE.putSpValue(app, "isUpgrade", true);
        assertEquals("google", SpUtils.INSTANCE.getSpValue(app, "loginType", ""));
        assertEquals(true, SpUtils.INSTANCE.getSpValue(app, "isUpgrade", false));
        assertEquals("none", SpUtils.INSTANCE.getSpValue(app, "absent", "none"));
        assertThrows(UnsupportedOperationException.class, () -> SpUtils.INSTANCE.putSpValue(app, "k", 1.5d));
        assertThrows(IllegalArgumentException.class, () -> SpUtils.INSTANCE.getSpValue(app, "k", 1.5d));
    }
}

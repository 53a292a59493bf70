/*
 * Checks a fresh start. The application must be the App class, it must be the same object as
 * App.appContext, and PreferenceStore.YPreference must be set before any screen opens. A launch
 * must then end on LauncherActivity, with the splash having saved the server domain and the
 * version on the way.
 */
package com.ns.rbkassetmanagement.ui.splash;

import android.app.Activity;
import android.app.Application;

import com.ns.rbkassetmanagement.common.App;
import com.ns.rbkassetmanagement.ui.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.prefs.PreferenceStore;
import app.ui.Prefs;
import host.Device;
import host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SplashActivityTest {

    @Test
    public void freshInstallStartsAtTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        assertSame(app, App.appContext);
        // No activity has started yet, so this field is filled during application startup.
        assertNotNull(PreferenceStore.YPreference);

        Activity top = Device.launch();

        assertEquals(LauncherActivity.class, top.getClass());
        // Splash wrote its settings on the way: the server root (pointed at the local server) and the version.
        assertEquals(System.getProperty("app.server.url") + "api/", Prefs.preference.getString("domain", null));
        assertEquals("1.0", Prefs.preference.getString("version", null));
    }
}

/*
 * Launches the app from the manifest's launcher intent, waits until SplashActivity finishes its
 * preload, then starts the MainActivity it requested and waits for the home screen to show seeded
 * products. TestServer.waitFor runs the main looper between checks, because the network replies
 * arrive on other threads. The h2400dp qualifier gives a tall screen for the home layout.
 */
package com.drabeno.gomistore.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.drabeno.gomistore.Screen;
import com.drabeno.gomistore.TestServer;
import com.drabeno.gomistore.ui.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.store.CartStore;

/** Launch with preload, the app's start: the splash preloads the home data and opens the home tab, whose screen is printed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class SplashActivityTest {

    @Test
    public void splashPreloadsHomeAndOpensMainOnHomeTab() throws Exception {
        TestServer.start();
        // the manifest's launcher, as the device starts the app
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Confirms that the launcher entry is the splash, so the test starts where a device would.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        TestServer.waitFor(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        CartStore store = com.drabeno.gomistore.Application.getCartStore();
        // The preload stores its results in the cart store's shared preferences under these two
        // keys before MainActivity opens.
        assertTrue(store.sharedPreferences.contains("HOME_MENU"));
        assertTrue(store.sharedPreferences.contains("HOME_BANNER"));

        // Built from the intent the splash started, as the system would do.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // the seed's promotion section (collection 1102) opens on its first tab, Thời trang
        TestServer.waitFor(() -> Screen.texts(main.getWindow().getDecorView()).contains("Áo thun cotton basic"));
        // Prints the visible texts in layout order, so a test run shows the home screen as a
        // person would read it.
        List<String> screen = Screen.texts(main.getWindow().getDecorView());
        System.out.println("== home screen ==");
        for (String line : screen) {
            System.out.println(line);
        }
        assertEquals(main.homeFragment, main.currentFragment);
        // Section titles show in capitals, so the seed title "Ưu đãi hôm nay" is matched as "ƯU
        // ĐÃI HÔM NAY".
        assertTrue(screen.contains("ƯU ĐÃI HÔM NAY"));
        assertTrue(screen.contains("Áo thun cotton basic"));
    }
}

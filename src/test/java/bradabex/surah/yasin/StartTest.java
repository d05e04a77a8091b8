/*
 * Checks start-up and the main screen under Robolectric: the splash ignores back and hands over to
 * the main screen, each entry and drawer item starts the intent it should, and back closes an open
 * drawer before leaving.
 */
package bradabex.surah.yasin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.core.view.GravityCompat;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashIgnoresBackThenGivesWayToTheMainScreen() {
        SplashActivityYasin splash = Robolectric.buildActivity(SplashActivityYasin.class).setup().get();
        // Back on the splash must not finish it.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());

        // The ad stand-in never fills: three failed loads end the wait at the first tick, not at 10 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds are enough here; by then the splash must have started the main screen and
        // finished itself.
        assertEquals(MainActivityYasin.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachEntryStartsItsScreen() {
        MainActivityYasin main = Robolectric.buildActivity(MainActivityYasin.class).setup().get();
        // Parallel arrays: entry i is expected to start screens[i].
        int[] entries = {R.id.surah_btn, R.id.benefits_btn, R.id.help_btn};
        Class<?>[] screens = {YaseenDetailActivityYasin.class, BenfitsActivityYasin.class, HelpActivty.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void eachDrawerItemOpensItsLink() {
        MainActivityYasin main = Robolectric.buildActivity(MainActivityYasin.class).setup().get();
        int[] items = {R.id.nav_rate, R.id.nav_more_apps, R.id.nav_privacy};
        // The rate item is expected to give the market URI for this app's id; the other two give
        // the fixed links from Constants.
        String[] links = {"market://details?id=" + BuildConfig.APPLICATION_ID, Constants.moreAppsLink, Constants.privacyPolicyLink};
        for (int i = 0; i < items.length; i++) {
            // Runs the item as a tap would, which reaches onNavigationItemSelected.
            main.mNavigationView.getMenu().performIdentifierAction(items[i], 0);
            Intent view = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(Uri.parse(links[i]), view.getData());
        }
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        MainActivityYasin main = Robolectric.buildActivity(MainActivityYasin.class).setup().get();
        // Opens without animation so the drawer is open at once; the close that back starts is
        // animated, hence the idling.
        main.mDrawer.openDrawer(GravityCompat.START, false);
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Robolectric draws no frames: computeScroll is what a frame runs to end the slide.
        main.mDrawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.mDrawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());

        // With the drawer now closed, the same press leaves the screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}

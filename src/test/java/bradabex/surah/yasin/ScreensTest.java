/*
 * Checks the benefits and help screens: each shows its toolbar title and leaves through the back
 * arrow, benefits places a banner, and help's banner is loaded once, then paused and resumed along
 * with the screen.
 */
package bradabex.surah.yasin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import bradabex.surah.yasin.helper.GoogleAds;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Checks the toolbar's title and that its back arrow leaves the screen. */
    private static void assertTitledWithBackArrow(YasinBaseActivity screen, String title) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        assertEquals(title, toolbar.getTitle().toString());
        assertNotNull(toolbar.getNavigationIcon());
        // Clicks every ImageButton child of the toolbar, which includes its navigation button,
        // then expects the screen to be finishing.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton)
                child.performClick();
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void benefitsShowsItsTitleAndABanner() {
        BenfitsActivityYasin benefits = Robolectric.buildActivity(BenfitsActivityYasin.class).setup().get();
        // The banner is expected as the first child of the banner layout.
        assertTrue(benefits.bannerLayot.getChildAt(0) instanceof AdView);
        assertTitledWithBackArrow(benefits, "Benefits");
    }

    /** An AdView that notes what its screen asks of it. */
    static class NotingAdView extends AdView {
        /**
         * Overrides the three calls so no real ad request is made and their order can be compared.
         */
        final List<String> calls = new ArrayList<>();

        NotingAdView(Context context) {
            super(context);
        }

        @Override
        public void loadAd(AdRequest request) {
            calls.add("load");
        }

        @Override
        public void resume() {
            calls.add("resume");
        }

        @Override
        public void pause() {
            calls.add("pause");
        }
    }

    @Test
    public void helpLoadsItsBannerThenPausesAndResumesIt() {
        // Only create runs first, so the noting banner replaces mGoogleAds before start and resume
        // reach it.
        ActivityController<HelpActivty> controller = Robolectric.buildActivity(HelpActivty.class).create();
        HelpActivty help = controller.get();
        NotingAdView banner = new NotingAdView(help);
        help.mGoogleAds = new GoogleAds(help, banner);
        controller.start().resume().pause().resume();
        // Start and the first resume give one load; the later resume must resume rather than load
        // again, since GoogleAds remembers that the banner was loaded.
        assertEquals(Arrays.asList("load", "pause", "resume"), banner.calls);
        assertTitledWithBackArrow(help, "Help");
    }
}

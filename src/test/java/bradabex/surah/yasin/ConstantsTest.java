/*
 * Exercises the Constants helpers under Robolectric, using the shadows of the package manager,
 * connectivity, clipboard, toast and input method services to set up each case and read back what
 * the helper did.
 */
package bradabex.surah.yasin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void openStoreFallsBackToTheWebPageWithoutAStoreApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With activity checks on, starting an intent that nothing resolves throws, so the first
        // openStore call can only succeed through the web URI registered next.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=some.app");
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), new ResolveInfo());
        Constants.openStore(activity, "some.app");
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());

        // Once the market URI also resolves, openStore is expected to prefer it over the web page.
        Uri store = Uri.parse("market://details?id=some.app");
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, store), new ResolveInfo());
        Constants.openStore(activity, "some.app");
        assertEquals(store, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void isNetworkConnectedFollowsTheActiveNetwork() {
        // Robolectric starts with a connected active network; removing it must turn the answer
        // false.
        assertTrue(Constants.isNetworkConnected(context));
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(Constants.isNetworkConnected(context));
    }

    @Test
    public void showToastShowsAShortCenteredToast() {
        Constants.showToast(context, "Hello");
        assertEquals("Hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
    }

    @Test
    public void appInstalledOrNotKnowsOnlyInstalledPackages() {
        // The app's own package is the one package known to be installed here.
        assertTrue(Constants.appInstalledOrNot(context, context.getPackageName()));
        assertFalse(Constants.appInstalledOrNot(context, "no.such.app"));
    }

    @Test
    public void copiedTextReadsBackAndAnEmptyClipboardGivesNothing() {
        // An empty clipboard gives the empty string together with an error toast.
        assertEquals("", Constants.getClipboardText(context));
        assertEquals("Error. Please try again!", ShadowToast.getTextOfLatestToast());

        // A null context is expected to do nothing and not throw: no clip is stored and reading
        // gives the empty string.
        Constants.copyText(null, "ayah", "lost");
        assertEquals("", Constants.getClipboardText(null));
        assertFalse(context.getSystemService(ClipboardManager.class).hasPrimaryClip());

        Constants.copyText(context, "ayah", "Ya, Seen");
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        assertEquals("Ya, Seen", Constants.getClipboardText(context));
    }

    @Test
    public void hideSoftKeyboardHidesIt() {
        InputMethodManager imm = context.getSystemService(InputMethodManager.class);
        EditText editText = new EditText(context);
        // Marks the keyboard shown in the shadow so that hiding it has a visible effect.
        imm.showSoftInput(editText, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        Constants.hideSoftKeyboard(context, editText);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}

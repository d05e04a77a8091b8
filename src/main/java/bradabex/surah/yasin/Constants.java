/*
 * Static helpers shared across the app: Play Store links and an opener that tries the market
 * scheme first and then the web page, a network check, centred short toasts, a package install
 * check, clipboard read and write that report the outcome in a toast, and keyboard hiding. It also
 * holds mutable static flags that any class in the process can read or change.
 */
package bradabex.surah.yasin;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

public class Constants {
    public static String marketLink1 = "market://details?id=" + "com.bmicalcualtor.bodymassindexformula.calculateidealweightrechner";
    public static String marketLink2 = "http://play.google.com/store/apps/details?id="
            + "com.bmicalcualtor.bodymassindexformula.calculateidealweightrechner";

    public static String moreAppsLink = "https://play.google.com/store/apps/developer?id=Example+Apps";
    public static String privacyPolicyLink = "http://example-apps.example/2017/03/privacy-policy.html";

    /**
     * The referrer value is percent-encoded, so %3D stands for '=' inside the utm_source
     * parameter.
     */
    public static String adAppLink1 = "market://details?id=" + "com.speaktranslate.englishalllanguaguestranslator.ivoicetranslation" +
    "&referrer=utm_source%3DVoiceCalculator";
    public static String adAppLink2 = "https://play.google.com/store/apps/details?id=" + "com.speaktranslate.englishalllanguaguestranslator.ivoicetranslation" +
    "&referrer=utm_source%3DVoiceCalculator";

    public static void openStore(Context context, String packageName) {
        String link1 = "market://details?id=" + packageName;
        String link2 = "http://play.google.com/store/apps/details?id=" + packageName;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link1)));
        } catch (ActivityNotFoundException anfe) {
            // No store app installed, fall back to the web page
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link2)));
        }
    }

    public static boolean isNetworkConnected(Context context) {
        // Returns false when the connectivity service is unavailable or there is no active
        // network, and true only if the active network reports itself connected.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = null;
        if (cm != null) {
            netInfo = cm.getActiveNetworkInfo();
        }
        return (netInfo != null && netInfo.isConnected());
    }

    /**
     * All four flags start as false and are public and static, so one value is shared by every
     * caller in the process.
     */
    public static boolean isNext = false,isPause=false,isPrevious=false,surahNo=false;

    public static void showToast(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        // CENTER gravity with zero x and y offsets puts the toast in the middle of the screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * The result is false only when the package manager reports the package name as not found.
     */
    public static boolean appInstalledOrNot(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    public static String getClipboardText(Context context) {
        if (context == null) {
            return "";
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "" is the result for a null context, a missing clipboard service or any failure while
        // reading.
        String text = "";
        try {
            if (clipboard != null) {
                // getPrimaryClip returns null when the clipboard is empty, and getText returns
                // null for a non-text item; the resulting exception is caught below, which shows a
                // toast and returns "".
                ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                text = item.getText().toString();
            }else {
                Constants.showToast(context, "Error. Please try again!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Constants.showToast(context,"Error. Please try again!");
        }
        return text;
    }

    public static void copyText(Context context, String type, String text) {
        if (context == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // type becomes the clip's label; text is the content that gets copied.
        ClipData clip = ClipData.newPlainText(type, text);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            Constants.showToast(context, "Copied");
        }else {
            Constants.showToast(context,"Error. Please try again!");
        }
    }

    public static void hideSoftKeyboard(Context context,EditText editText) {
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The EditText is needed only for its window token, and flag 0 requests no special hide
        // behaviour.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}

/*
 * Builds a banner sized for the full screen width in the current orientation, makes it the only
 * child of the given layout and requests an ad; the object keeps no reference to it.
 */
package bradabex.surah.yasin.helper;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import bradabex.surah.yasin.R;

/**
 * An anchored adaptive banner as wide as the screen, added to the given layout and loaded.
 */
public class AdaptiveBanner {

    public AdaptiveBanner(Activity activity, FrameLayout layout) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.admob_banner_id));
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Width in dp is pixels over density, truncated: 1080 px at density 2.75 gives 392.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(activity,
                (int) (metrics.widthPixels / metrics.density)));
        layout.removeAllViews();
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}

package bradabex.surah.yasin.helper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import bradabex.surah.yasin.Listner.InterstitialAdListener;
import bradabex.surah.yasin.R;

/**
 * The app's wrapper around the Google Mobile Ads SDK: an interstitial for a screen, or a banner
 * that starts and stops with its screen.
 */
public class GoogleAds {

    private static final String TAG = "GoogleAds";

    private Activity mActivity;
    private AdView mAdView;
    private boolean mBannerLoaded = false;
    private String mInterstitialAdUnitId;
    private InterstitialAdListener mInterstitialAdListener;
    /**
     * The loaded interstitial, null until one loads.
     */
    public InterstitialAd mInterstitialAd;

    public GoogleAds(Activity activity) {
        mActivity = activity;
    }

    public GoogleAds(Context context, AdView adView) {
        mAdView = adView;
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(context.getString(R.string.admob_banner_id));
    }

    public void initializeInterstitialAd(Activity activity, String adUnitId) {
        mActivity = activity;
        mInterstitialAdUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        mInterstitialAdListener = listener;
    }

    /**
     * Requests an interstitial and reports adLoaded or AdFailed. isRetry only names the caller's
     * case.
     */
    public void callInterstitialAds(boolean isRetry) {
        InterstitialAd.load(mActivity, mInterstitialAdUnitId, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        if (mInterstitialAdListener != null)
                            mInterstitialAdListener.adLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e(TAG, loadAdError.getCode() + " " + loadAdError.getMessage());
                        if (mInterstitialAdListener != null)
                            mInterstitialAdListener.AdFailed();
                    }
                });
    }

    /**
     * Shows the loaded interstitial and reports adClosed when it is dismissed. fromSplash only
     * names the caller's case.
     */
    public void showInterstitialAds(boolean fromSplash) {
        if (mInterstitialAd == null)
            return;
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (mInterstitialAdListener != null)
                    mInterstitialAdListener.adClosed();
            }
        });
        mInterstitialAd.show(mActivity);
    }

    /**
     * Loads the banner the first time and resumes it after that; nothing without a banner.
     */
    public void startAdsCall() {
        if (mAdView == null)
            return;
        if (mBannerLoaded) {
            mAdView.resume();
        } else {
            mAdView.loadAd(new AdRequest.Builder().build());
            mBannerLoaded = true;
        }
    }

    public void stopAdsCall() {
        if (mAdView != null)
            mAdView.pause();
    }
}

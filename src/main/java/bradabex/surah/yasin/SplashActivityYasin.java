/*
 * Splash screen that waits for an interstitial ad and then opens MainActivityYasin and finishes.
 * onResume schedules a runnable that checks once per second: it shows the ad once adLoaded has set
 * mAdInitialize, and adClosed then opens the main screen. If there is no network, three failures
 * or a long wait, it opens the main screen directly. onPause stops polling and stops AdFailed from
 * re-requesting ads, and the back button does nothing.
 */
package bradabex.surah.yasin;

import android.os.Bundle;
import android.os.Handler;

import bradabex.surah.yasin.Listner.InterstitialAdListener;
import bradabex.surah.yasin.helper.GoogleAds;

public class SplashActivityYasin extends YasinBaseActivity implements InterstitialAdListener {

    /**
     * Serves as both the first delay and the elapsed-time counter. The first check runs 2000 ms
     * after resume, and each later check adds 1000, so with no ad it gives up on the check where
     * the value reaches 10000, after 8 retries.
     */
    private long mTimePassed = 2000;
    private int mAdFailCount = 0;
    private boolean mAdInitialize = false;
    private boolean activityClosed = false;

    private final Handler handler = new Handler();
    // Waits for the interstitial to load, giving up after too many failures or too long a wait
    private Runnable sendUpdatesToUI = new Runnable() {
        @Override
        public void run() {

            if (mAdInitialize && mTimePassed >= 2000) {

                mGoogleAds.showInterstitialAds(true);

            } else if (!Constants.isNetworkConnected(mContext) || mAdFailCount >= 3 || mTimePassed >= 10000) {
                startMainActivity();
            } else {
                mTimePassed = mTimePassed + 1000;
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void initializeData(Bundle savedInstanceState) {
        mContext = SplashActivityYasin.this;
    }

    @Override
    protected void initializeViews(Bundle savedInstanceState) {
        mGoogleAds = new GoogleAds(this);
        mGoogleAds.initializeInterstitialAd(this, getString(R.string.admob_interstitial_id));
        mGoogleAds.setInterstitialAdListener(this);
    }

    private void startMainActivity() {
        startActivity(MainActivityYasin.class, new Bundle());
        finish();
    }

    @Override
    protected void onResume() {
        activityClosed = false;
        // Removes any pending run first, so repeated resumes never start two polling chains.
        handler.removeCallbacks(sendUpdatesToUI);
        // After a pause, the first check is delayed by the accumulated mTimePassed, for example
        // 5000 ms, rather than by 2000.
        handler.postDelayed(sendUpdatesToUI, mTimePassed);
        // Requests an interstitial only if GoogleAds does not already hold one.
        if (mGoogleAds != null && mGoogleAds.mInterstitialAd == null) {
            mGoogleAds.callInterstitialAds(false);
        }
        super.onResume();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onPause() {
        // Set while paused so that AdFailed neither counts failures nor re-requests an ad in the
        // background.
        activityClosed = true;
        handler.removeCallbacks(sendUpdatesToUI);
        super.onPause();
    }

    @Override
    public void adLoaded() {
        mAdInitialize = true;
    }

    @Override
    public void adClosed() {
        startMainActivity();
    }

    @Override
    public void AdFailed() {
        if (!activityClosed) {
            // Each failure is counted and retried at once; the third failure lets the next poll
            // open the main screen.
            mAdFailCount++;
            mGoogleAds.callInterstitialAds(true);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_splash;
    }
}

package bradabex.surah.yasin.Listner;

/**
 * What GoogleAds reports about its interstitial ad.
 */
public interface InterstitialAdListener {

    void adLoaded();

    void adClosed();

    void AdFailed();
}

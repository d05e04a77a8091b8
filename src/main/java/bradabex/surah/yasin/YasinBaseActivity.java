/*
 * Fixes the setup order for subclasses: onCreate inflates the subclass's layout, binds views with
 * ButterKnife, sets mContext, and then calls initializeData and initializeViews, so both can use
 * bound views. Ads start in onResume and stop in onPause only when a subclass has set mGoogleAds.
 */
package bradabex.surah.yasin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import bradabex.surah.yasin.helper.GoogleAds;

public abstract class YasinBaseActivity extends AppCompatActivity {

    //region Member
    protected Context mContext;
    protected GoogleAds mGoogleAds;
    //endregion

    //region Method to call
    protected abstract int getLayoutResource();

    protected abstract void initializeData(Bundle savedInstanceState);

    protected abstract void initializeViews(Bundle savedInstanceState);
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        ButterKnife.bind(this);
        // The application context is set before initializeData, so a subclass may replace it
        // there, as the detail activity does with itself.
        mContext = this.getApplicationContext();
        initializeData(savedInstanceState);
        initializeViews(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mGoogleAds != null)
            mGoogleAds.startAdsCall();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mGoogleAds != null)
            mGoogleAds.stopAdsCall();
    }

    /**
     * Extras are attached only for a non-null bundle; any exception from building or starting the
     * intent is printed and not rethrown.
     */
    protected void startActivity(Class cls, Bundle bundle) {
        try {
            Intent intent = new Intent(this, cls);
            if (bundle != null)
                intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void startActivity(Class cls) {
        startActivity(cls, null);
    }

    /**
     * Same pattern as startActivity, with the given request code passed to startActivityForResult.
     */
    protected void startActivityforResult(int requestCode, Class cls, Bundle bundle) {
        try {
            Intent intent = new Intent(this, cls);
            if (bundle != null)
                intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

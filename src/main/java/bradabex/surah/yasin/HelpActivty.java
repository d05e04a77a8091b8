/*
 * Shows the help screen: it sets up the toolbar with the help title and a back arrow that calls
 * onBackPressed, then loads a banner into the AdView through GoogleAds. The views are filled in by
 * HelpActivty_ViewBinding.
 */
package bradabex.surah.yasin;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.gms.ads.AdView;

import bradabex.surah.yasin.helper.GoogleAds;

public class HelpActivty extends YasinBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.adView)
    AdView mAdView;

    @Override
    protected void initializeData(Bundle savedInstanceState) {
        mContext = HelpActivty.this;
    }

    @Override
    protected void initializeViews(Bundle savedInstanceState) {

        if (mToolBar !=null ) {
            setSupportActionBar(mToolBar);
            // Clears the action bar's own title so the toolbar title set on the next line is the
            // one shown.
            getSupportActionBar().setTitle(null);
            mToolBar.setTitle(R.string.hlp);
            mToolBar.setNavigationIcon(R.drawable.ic_arrow);
            mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }

        // The GoogleAds instance is kept in the base activity's mGoogleAds field, tied to the
        // AdView from the layout.
        mGoogleAds = new GoogleAds(mContext,mAdView);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.help_activty;
    }
}

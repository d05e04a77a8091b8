/*
 * Shows the benefits screen: it gives the toolbar a title and a back arrow that calls
 * onBackPressed, then attaches an adaptive banner to the ad container. mToolBar and bannerLayot
 * are filled in by BenfitsActivityYasin_ViewBinding.
 */
package bradabex.surah.yasin;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import bradabex.surah.yasin.helper.AdaptiveBanner;

public class BenfitsActivityYasin  extends YasinBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.ads_layout)
    FrameLayout bannerLayot;

    @Override
    protected void initializeData(Bundle savedInstanceState) {
        mContext = BenfitsActivityYasin.this;

    }

    @Override
    protected void initializeViews(Bundle savedInstanceState) {
        if (mToolBar !=null ) {
            setSupportActionBar(mToolBar);
            // Clears the action bar's own title so that only the string set on the toolbar below
            // is shown.
            getSupportActionBar().setTitle(null);
            mToolBar.setNavigationIcon(R.drawable.ic_arrow);
            mToolBar.setTitle(getResources().getString(R.string.benefts));
            mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }

        // The banner object is not stored; it is created only to attach itself to bannerLayot.
        new AdaptiveBanner(BenfitsActivityYasin.this,bannerLayot);

    }

    @Override
    protected int getLayoutResource() {
        // This layout must contain both toolbar and ads_layout, because the binding class looks
        // them up as required views.
        return R.layout.activity_benfits;
    }
}

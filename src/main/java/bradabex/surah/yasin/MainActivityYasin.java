/*
 * Shows the home screen: a toolbar tied to a side drawer, three entries that each start another
 * screen, and drawer items that open the store page or a web link. The overridden base-class hooks
 * supply the layout, set the shared context and wire the toolbar, toggle and drawer; after that,
 * taps arrive through onClick and onNavigationItemSelected.
 */
package bradabex.surah.yasin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.google.android.material.navigation.NavigationView;

/**
 * The main screen: entries for the surah, its benefits and help, and a drawer with the store and
 * policy links.
 */
public class MainActivityYasin extends YasinBaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.native_layout)
    LinearLayout nativeLayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawer;
    @BindView(R.id.nav_view)
    NavigationView mNavigationView;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_main;
    }

    @Override
    protected void initializeData(Bundle savedInstanceState) {
        // Fills the context field inherited from the base class with this screen.
        mContext = MainActivityYasin.this;
    }

    @Override
    protected void initializeViews(Bundle savedInstanceState) {
        setSupportActionBar(mToolBar);
        // The toggle draws the toolbar's drawer button; adding it as a drawer listener keeps its
        // icon in step with slides, and syncState matches the icon to the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawer, mToolBar,
                R.string.drawer_open, R.string.drawer_close);
        mDrawer.addDrawerListener(toggle);
        toggle.syncState();
        mNavigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * The three entries of the screen.
     */
    public void onClick(View view) {
        // Any other id does nothing; StartTest clicks each of the three entries and expects the
        // matching screen class to start.
        switch (view.getId()) {
            case R.id.surah_btn:
                startActivity(YaseenDetailActivityYasin.class);
                break;
            case R.id.benefits_btn:
                startActivity(BenfitsActivityYasin.class);
                break;
            case R.id.help_btn:
                startActivity(HelpActivty.class);
                break;
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_rate:
                Constants.openStore(this, BuildConfig.APPLICATION_ID);
                break;
            case R.id.nav_more_apps:
                openLink(Constants.moreAppsLink);
                break;
            case R.id.nav_privacy:
                openLink(Constants.privacyPolicyLink);
                break;
        }
        // Runs after every item, matched or not, so the drawer is closed after any choice;
        // returning true marks the item as handled.
        mDrawer.closeDrawer(GravityCompat.START);
        return true;
    }

    private void openLink(String link) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    @Override
    public void onBackPressed() {
        // With the drawer open, back only closes it; only a press with the drawer closed leaves
        // the screen.
        if (mDrawer.isDrawerOpen(GravityCompat.START)) {
            mDrawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}

/*
 * Connects MainActivityYasin to four required views (toolbar, native ad container, drawer and
 * navigation view), found by id under a root view. unbind clears its reference to the activity
 * first and then nulls those four fields, so the activity keeps no views after unbinding.
 */
package bradabex.surah.yasin;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

public class MainActivityYasin_ViewBinding implements Unbinder {
  private MainActivityYasin target;

  public MainActivityYasin_ViewBinding(MainActivityYasin target) {
    // Uses the window's decor view as the root, which works only after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivityYasin_ViewBinding(MainActivityYasin target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, so the
    // layout must define all four.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.nativeLayout = Utils.findRequiredViewAsType(source, R.id.native_layout, "field 'nativeLayout'", LinearLayout.class);
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawer'", DrawerLayout.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
  }

  @Override
  public void unbind() {
    MainActivityYasin target = this.target;
    // Only one unbind call is allowed; once target is null, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.nativeLayout = null;
    target.mDrawer = null;
    target.mNavigationView = null;
  }
}

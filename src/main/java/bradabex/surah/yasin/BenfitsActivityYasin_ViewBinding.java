/*
 * Finds the toolbar and the banner container in a BenfitsActivityYasin and assigns them to its
 * fields, and unbind sets those fields back to null. findRequiredViewAsType throws if a view id is
 * missing or has the wrong type.
 */
package bradabex.surah.yasin;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BenfitsActivityYasin_ViewBinding implements Unbinder {
  private BenfitsActivityYasin target;

  public BenfitsActivityYasin_ViewBinding(BenfitsActivityYasin target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public BenfitsActivityYasin_ViewBinding(BenfitsActivityYasin target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.bannerLayot = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'bannerLayot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BenfitsActivityYasin target = this.target;
    // Only one unbind call is allowed; a second one throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.bannerLayot = null;
  }
}

/*
 * Finds the toolbar and the AdView in a HelpActivty and assigns them to its fields, and unbind
 * clears them. findRequiredViewAsType throws if either id is missing from the layout or has the
 * wrong type.
 */
package bradabex.surah.yasin;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class HelpActivty_ViewBinding implements Unbinder {
  private HelpActivty target;

  public HelpActivty_ViewBinding(HelpActivty target) {
    // The decor view is the lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivty_ViewBinding(HelpActivty target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  public void unbind() {
    HelpActivty target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mAdView = null;
  }
}

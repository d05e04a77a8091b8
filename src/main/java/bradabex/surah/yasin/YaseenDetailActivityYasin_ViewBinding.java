/*
 * Fills the eight view fields of the detail activity by looking up each id in the given view, or
 * in the window's decor view when only the activity is passed. unbind clears them all.
 */
package bradabex.surah.yasin;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class YaseenDetailActivityYasin_ViewBinding implements Unbinder {
  private YaseenDetailActivityYasin target;

  public YaseenDetailActivityYasin_ViewBinding(YaseenDetailActivityYasin target) {
    this(target, target.getWindow().getDecorView());
  }

  public YaseenDetailActivityYasin_ViewBinding(YaseenDetailActivityYasin target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.reclyer_view, "field 'mRecyclerView'", RecyclerView.class);
    target.stopbBtn = Utils.findRequiredViewAsType(source, R.id.stop_btn, "field 'stopbBtn'", Button.class);
    target.playBtn = Utils.findRequiredViewAsType(source, R.id.play_btn, "field 'playBtn'", Button.class);
    target.pauseBtn = Utils.findRequiredViewAsType(source, R.id.pause_btn, "field 'pauseBtn'", Button.class);
    target.forwardBtn = Utils.findRequiredViewAsType(source, R.id.forward_btn, "field 'forwardBtn'", Button.class);
    target.previousBtn = Utils.findRequiredViewAsType(source, R.id.previous_btn, "field 'previousBtn'", Button.class);
    target.controlerLayout = Utils.findRequiredViewAsType(source, R.id.controler_layout, "field 'controlerLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YaseenDetailActivityYasin target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mRecyclerView = null;
    target.stopbBtn = null;
    target.playBtn = null;
    target.pauseBtn = null;
    target.forwardBtn = null;
    target.previousBtn = null;
    target.controlerLayout = null;
  }
}

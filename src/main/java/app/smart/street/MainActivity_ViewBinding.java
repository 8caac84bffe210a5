/*
 * ButterKnife view binding for MainActivity. The constructor looks up each of the activity's seven
 * annotated views by id in a source view and assigns them to its fields, and unbind sets them all
 * back to null. findRequiredViewAsType throws when a view is missing or of the wrong type, so the
 * layout must hold every one of these ids.
 */
package app.smart.street;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // With no source given, views are found under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.mMenuRg = Utils.findRequiredViewAsType(source, R.id.rg_main_menu, "field 'mMenuRg'", RadioGroup.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'mTabLayout'", RelativeLayout.class);
    target.mTabIv0 = Utils.findRequiredViewAsType(source, R.id.iv_tab0, "field 'mTabIv0'", ImageView.class);
    target.mTabIv1 = Utils.findRequiredViewAsType(source, R.id.iv_tab1, "field 'mTabIv1'", ImageView.class);
    target.mTabIv2 = Utils.findRequiredViewAsType(source, R.id.iv_tab2, "field 'mTabIv2'", ImageView.class);
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'adLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one clears target before it nulls the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.mMenuRg = null;
    target.mTabLayout = null;
    target.mTabIv0 = null;
    target.mTabIv1 = null;
    target.mTabIv2 = null;
    target.adLayout = null;
  }
}

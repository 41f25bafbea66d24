/*
 * Exposes an app bar, a tab layout, a view pager and a nested toolbar binding as non-null final
 * fields set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBindingBase extends ViewDataBinding {

   @NonNull
   public final AppBarLayout appBar;
   @NonNull
   public final TabLayout tabLayout;
   @NonNull
   public final ToolbarBinding toolbar;
   @NonNull
   public final ViewPager2 viewPager;

   public MainTabsBindingBase(Object bindingComponent, View root, AppBarLayout appBar, TabLayout tabLayout, ToolbarBinding toolbar, ViewPager2 viewPager) {
      // Reserves one local field slot, unlike the zero-slot sibling bases, so a subclass can
      // register one observed object through updateRegistration.
      super(bindingComponent, root, 1);
      this.appBar = appBar;
      this.tabLayout = tabLayout;
      this.toolbar = toolbar;
      this.viewPager = viewPager;
   }
}

/*
 * Holds references for the fragment_first layout: a nested title bar binding, a TabLayout and a
 * ViewPager2 under a LinearLayout root. Callers inflate through either overload or bind an
 * existing root. bind resolves the three children in order and builds the holder, or throws naming
 * the first id it cannot find. No state is shared beyond the final fields.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talvidex.main.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the nested binding built from the included title bar view. Its root view is reached
   * via getRoot().
   */
  @NonNull
  public final CubeTitleBarBinding cubeTitleBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentFirstBinding(@NonNull LinearLayout rootView,
      @NonNull CubeTitleBarBinding cubeTitleBar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.cubeTitleBar = cubeTitleBar;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and no attach. The root is left detached and
    // without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the return value is the inflated root even when the
    // caller wants it attached.
    View root = inflater.inflate(R.layout.fragment_first, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cubeTitleBar;
      // A missing title bar is reported before its nested binding is attempted, so
      // CubeTitleBarBinding.bind never sees null.
      View cubeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (cubeTitleBar == null) {
        break missingId;
      }
      // The title bar's own children are checked inside this call, before tabLayout and viewPager2
      // are searched.
      CubeTitleBarBinding binding_cubeTitleBar = CubeTitleBarBinding.bind(cubeTitleBar);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Three lookups must succeed to get here. The root cast to LinearLayout is the last thing
      // that can fail.
      return new FragmentFirstBinding((LinearLayout) rootView, binding_cubeTitleBar, tabLayout,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_main layout, a RelativeLayout holding a BottomNavigationView,
 * a FloatingActionButton and a ViewPager2. inflate builds the tree and passes the root to bind.
 * bind requires all three children in the order bottomNav, fabCenter, vp2. If any is missing, it
 * throws an exception naming that ID instead of returning a binding.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talvidex.main.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FloatingActionButton fabCenter;

  @NonNull
  public final ViewPager2 vp2;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull FloatingActionButton fabCenter,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.fabCenter = fabCenter;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, for example for use as an activity's content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root instead of the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNav;
      // Material components are found like any other view; a view at this ID of a different class
      // throws ClassCastException from the typed lookup.
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.fabCenter;
      FloatingActionButton fabCenter = ViewBindings.findChildViewById(rootView, id);
      if (fabCenter == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching the getRoot return type.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomNav, fabCenter, vp2);
    }
    // For example, if only vp2 is missing, the first two lookups pass and the message ends in
    // id/vp2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

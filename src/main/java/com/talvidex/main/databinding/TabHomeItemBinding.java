/*
 * View binding for the tab_home_item layout: a LinearLayout root with two required TextViews. The
 * inflate overloads build the layout and hand its root to bind. bind looks up each child in turn
 * and returns a binding only when both are present; otherwise it throws naming the first id that
 * was not found.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.main.R;

public final class TabHomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTabFirstPart;

  @NonNull
  public final TextView tvTabSecondPart;

  private TabHomeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTabFirstPart,
      @NonNull TextView tvTabSecondPart) {
    this.rootView = rootView;
    this.tvTabFirstPart = tvTabFirstPart;
    this.tvTabSecondPart = tvTabSecondPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below instead of by the inflater, so a null parent is
    // only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.tab_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHomeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in order, so when both views are missing the error names tvTabFirstPart.
      id = R.id.tvTabFirstPart;
      TextView tvTabFirstPart = ViewBindings.findChildViewById(rootView, id);
      if (tvTabFirstPart == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that a break out of the block reports the view that
      // was being searched for.
      id = R.id.tvTabSecondPart;
      TextView tvTabSecondPart = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSecondPart == null) {
        break missingId;
      }

      return new TabHomeItemBinding((LinearLayout) rootView, tvTabFirstPart, tvTabSecondPart);
    }
    // The resource name is resolved only on failure, and it becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_course_base layout, a RelativeLayout whose top area holds a
 * ConstraintLayout, back, guide and setting ImageViews, and title and subtitle TextViews. inflate
 * builds the tree and passes the root to bind. bind looks up each of the six children in the same
 * order they are passed to the constructor. The instance is built only when all six exist;
 * otherwise the first missing ID is reported in a NullPointerException.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.main.R;

public final class ActivityCourseBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every lookup starts from rootView, so views nested inside clTop are still found without going
   * through clTop.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityCourseBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivBack, @NonNull ImageView ivGuide,
      @NonNull ImageView ivSetting, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivGuide = ivGuide;
    this.ivSetting = ivSetting;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root; it is added to parent below only
    // when requested.
    View root = inflater.inflate(R.layout.activity_course_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out of this block, so the exception code after it names exactly one ID, the
    // first of the six not found.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivBack;
      // findChildViewById casts to the declared type, so a view with this ID of a non-ImageView
      // class fails with ClassCastException instead of returning null.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, matching the getRoot return type.
      return new ActivityCourseBaseBinding((RelativeLayout) rootView, clTop, ivBack, ivGuide,
          ivSetting, tvSubTitle, tvTitle);
    }
    // For example, a layout missing only ivGuide produces a message ending in id/ivGuide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

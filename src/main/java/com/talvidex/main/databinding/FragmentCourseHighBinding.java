/*
 * Binds the fragment_course_high layout to its tips text tvTips and the LoadingWebView wvCourse,
 * held with the ConstraintLayout root. inflate builds the tree from the layout and passes the root
 * to bind. bind requires both ids and builds the holder only when both resolve, and otherwise
 * throws naming the first missing one.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.main.R;
import com.talvidex.main.view.LoadingWebView;

public final class FragmentCourseHighBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final LoadingWebView wvCourse;

  private FragmentCourseHighBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTips,
      @NonNull LoadingWebView wvCourse) {
    this.rootView = rootView;
    this.tvTips = tvTips;
    this.wvCourse = wvCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseHighBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching is done separately so that the
    // value passed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.fragment_course_high, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseHighBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.wvCourse;
      // The result is assigned to LoadingWebView, so the view under wvCourse must be of that type
      // or a ClassCastException is thrown here.
      LoadingWebView wvCourse = ViewBindings.findChildViewById(rootView, id);
      if (wvCourse == null) {
        break missingId;
      }

      // Both lookups passed, but the root must still be a ConstraintLayout for this cast.
      return new FragmentCourseHighBinding((ConstraintLayout) rootView, tvTips, wvCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_timer layout, whose FrameLayout root is its only bound view. inflate builds
 * the tree, and bind checks for a null root and casts it, with no child lookups.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvidex.main.R;

public final class ActivityTimerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityTimerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root, which bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.activity_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimerBinding bind(@NonNull View rootView) {
    // With no child lookups nothing else would dereference rootView, and casting null does not
    // throw, so without this check a null root would yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout fails here with ClassCastException.
    return new ActivityTimerBinding((FrameLayout) rootView);
  }
}

/*
 * Binds the loading indicator layout R.layout.loading_view, whose LinearLayout root holds a
 * progress bar and a text label. bind checks the two child ids and reuses the root itself for
 * ivLoading, so getRoot() and ivLoading refer to the same view. The inflate overloads follow the
 * same attach rules as the other bindings.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar commonProgressBar;

  @NonNull
  public final TextView commonProgressText;

  /**
   * The same object as rootView, not a separate child. Hiding or showing it affects the whole
   * loading view.
   */
  @NonNull
  public final LinearLayout ivLoading;

  private LoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar commonProgressBar, @NonNull TextView commonProgressText,
      @NonNull LinearLayout ivLoading) {
    this.rootView = rootView;
    this.commonProgressBar = commonProgressBar;
    this.commonProgressText = commonProgressText;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here, and attaching happens below only when attachToParent is
    // true. That requires a non-null parent.
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Only two ids are checked, so a missing-view error can name common_progress_bar or
    // common_progress_text and nothing else.
    missingId: {
      id = R.id.common_progress_bar;
      ProgressBar commonProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (commonProgressBar == null) {
        break missingId;
      }

      id = R.id.common_progress_text;
      TextView commonProgressText = ViewBindings.findChildViewById(rootView, id);
      if (commonProgressText == null) {
        break missingId;
      }

      // No lookup is made for this field. The root is cast directly, so bind fails with
      // ClassCastException if loading_view's root is not a LinearLayout.
      LinearLayout ivLoading = (LinearLayout) rootView;

      return new LoadingViewBinding((LinearLayout) rootView, commonProgressBar, commonProgressText,
          ivLoading);
    }
    // id still holds the first of the two child ids that was not found, in the order they are
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

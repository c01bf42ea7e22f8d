/*
 * Links the fragment_course_pure layout to a holder of six typed child views under a
 * ConstraintLayout root. Both inflate overloads funnel into bind. bind searches rootView's
 * descendants for each id in turn and builds the holder only if all six are found. The holder
 * keeps the references for the caller. It holds no other state.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.main.R;
import com.talvidex.main.view.StateProgressView;

/**
 * The fields are final and filled only by the private constructor, so a returned binding never has
 * a field that is later reassigned.
 */
public final class FragmentCoursePureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final StateProgressView stateProgressView;

  @NonNull
  public final VideoView videoPlayer;

  private FragmentCoursePureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLast,
      @NonNull ImageView ivNext, @NonNull ImageView ivPlayer, @NonNull SeekBar seekBar,
      @NonNull StateProgressView stateProgressView, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivPlayer = ivPlayer;
    this.seekBar = seekBar;
    this.stateProgressView = stateProgressView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursePureBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so any layout_ params on it are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursePureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so inflate returns the layout
    // root itself. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_course_pure, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent when asking to attach, otherwise addView is invoked
      // on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursePureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivLast;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPlayer;
      ImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // StateProgressView is a custom view type. It must appear in the layout with this id and
      // exactly this class, or the assignment fails.
      id = R.id.stateProgressView;
      StateProgressView stateProgressView = ViewBindings.findChildViewById(rootView, id);
      if (stateProgressView == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. A mismatch surfaces as
      // ClassCastException, not as the missing-view error below.
      return new FragmentCoursePureBinding((ConstraintLayout) rootView, ivLast, ivNext, ivPlayer,
          seekBar, stateProgressView, videoPlayer);
    }
    // This is reached only through a break. id then holds the one lookup that returned null, so
    // the message names exactly one view, the first absent in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

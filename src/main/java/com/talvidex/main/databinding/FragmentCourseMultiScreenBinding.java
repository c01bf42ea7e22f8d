/*
 * Ties the fragment_course_multi_screen layout to typed fields, so callers can skip repeated
 * findViewById calls. Either inflate overload reads the layout and passes its root to bind. bind
 * looks up six required child views by id, in a fixed order, and fails on the first one that is
 * absent. The resulting object holds only these references and changes nothing after it is built.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.main.R;

/**
 * Every field is assigned once in the private constructor, so the only way to get an instance is
 * through bind or the inflate methods that call it.
 */
public final class FragmentCourseMultiScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final FrameLayout wvPractice;

  private FragmentCourseMultiScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLast,
      @NonNull ImageView ivNext, @NonNull ImageView ivPlayer, @NonNull SeekBar seekBar,
      @NonNull VideoView videoPlayer, @NonNull FrameLayout wvPractice) {
    this.rootView = rootView;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivPlayer = ivPlayer;
    this.seekBar = seekBar;
    this.videoPlayer = videoPlayer;
    this.wvPractice = wvPractice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseMultiScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseMultiScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attach is always
    // false here. Attaching happens below, so the returned root is the layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_course_multi_screen, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseMultiScreenBinding bind(@NonNull View rootView) {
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

      id = R.id.videoPlayer;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.wvPractice;
      FrameLayout wvPractice = ViewBindings.findChildViewById(rootView, id);
      if (wvPractice == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new FragmentCourseMultiScreenBinding((LinearLayout) rootView, ivLast, ivNext, ivPlayer,
          seekBar, videoPlayer, wvPractice);
    }
    // Turns the numeric id into its full resource name. For example, a missing ivNext leaves id at
    // R.id.ivNext, and the message ends with a name of the form package:id/ivNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

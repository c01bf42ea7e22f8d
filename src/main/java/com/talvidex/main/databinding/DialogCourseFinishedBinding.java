/*
 * Binds the dialog_course_finished layout to typed fields for its two images and five texts, held
 * alongside the ConstraintLayout root. Either inflate overload builds the tree from the layout and
 * delegates to bind, and bind can also be called on a view inflated elsewhere. All seven views are
 * required. bind checks them in a fixed order and stops at the first one absent, so the exception
 * names only that id even if several are missing.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.main.R;

public final class DialogCourseFinishedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFinishedTip;

  @NonNull
  public final ImageView ivStepCover;

  @NonNull
  public final TextView tvBackSchool;

  @NonNull
  public final TextView tvLearnAgain;

  @NonNull
  public final TextView tvLearnNext;

  @NonNull
  public final TextView tvStepName;

  @NonNull
  public final TextView tvTitle;

  private DialogCourseFinishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFinishedTip, @NonNull ImageView ivStepCover,
      @NonNull TextView tvBackSchool, @NonNull TextView tvLearnAgain, @NonNull TextView tvLearnNext,
      @NonNull TextView tvStepName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFinishedTip = ivFinishedTip;
    this.ivStepCover = ivStepCover;
    this.tvBackSchool = tvBackSchool;
    this.tvLearnAgain = tvLearnAgain;
    this.tvLearnNext = tvLearnNext;
    this.tvStepName = tvStepName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params for the root, and the
    // view is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the inflated root as the value
    // handed to bind. Inflating with attach set would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_course_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseFinishedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks to the code after this block with id still set to that
    // lookup. For example, if tv_learn_next is absent, tv_back_school and tv_learn_again have
    // already passed and id equals R.id.tv_learn_next.
    missingId: {
      id = R.id.iv_finished_tip;
      ImageView ivFinishedTip = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishedTip == null) {
        break missingId;
      }

      id = R.id.iv_step_cover;
      ImageView ivStepCover = ViewBindings.findChildViewById(rootView, id);
      if (ivStepCover == null) {
        break missingId;
      }

      id = R.id.tv_back_school;
      TextView tvBackSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvBackSchool == null) {
        break missingId;
      }

      id = R.id.tv_learn_again;
      TextView tvLearnAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnAgain == null) {
        break missingId;
      }

      id = R.id.tv_learn_next;
      TextView tvLearnNext = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnNext == null) {
        break missingId;
      }

      id = R.id.tv_step_name;
      TextView tvStepName = ViewBindings.findChildViewById(rootView, id);
      if (tvStepName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root must be a ConstraintLayout or the
      // cast throws.
      return new DialogCourseFinishedBinding((ConstraintLayout) rootView, ivFinishedTip, ivStepCover,
          tvBackSchool, tvLearnAgain, tvLearnNext, tvStepName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

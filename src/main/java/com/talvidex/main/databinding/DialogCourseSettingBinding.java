/*
 * Binds the dialog_course_setting layout to four required text views, held with its
 * ConstraintLayout root. The inflate overloads create the view tree and route it through bind.
 * bind performs the lookups in declaration order and either returns a complete holder or throws,
 * naming the first id it could not find.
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

public final class DialogCourseSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLearnMode;

  @NonNull
  public final TextView tvMultiScreen;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPractice;

  private DialogCourseSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLearnMode, @NonNull TextView tvMultiScreen, @NonNull TextView tvNext,
      @NonNull TextView tvPractice) {
    this.rootView = rootView;
    this.tvLearnMode = tvLearnMode;
    this.tvMultiScreen = tvMultiScreen;
    this.tvNext = tvNext;
    this.tvPractice = tvPractice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while the returned
    // view is still the layout's root. When attachToParent is true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_course_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The break skips the construction below, so a holder is never built with a null field. For
    // example, a layout lacking both tv_next and tv_practice reports only tv_next, the earlier of
    // the two.
    missingId: {
      id = R.id.tv_learn_mode;
      TextView tvLearnMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMode == null) {
        break missingId;
      }

      id = R.id.tv_multi_screen;
      TextView tvMultiScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiScreen == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_practice;
      TextView tvPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvPractice == null) {
        break missingId;
      }

      return new DialogCourseSettingBinding((ConstraintLayout) rootView, tvLearnMode, tvMultiScreen,
          tvNext, tvPractice);
    }
    // getResourceName returns the full package:type/name form of the id, which the message appends
    // after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the feedback layout under a LinearLayout root: a title bar include, description and phone
 * number inputs, a RecyclerView, a confirm text and a count text. Every field is final and
 * non-null once built, since bind throws rather than leave any field empty. inflate and bind are
 * the two entry points, and getRoot hands back the root view.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull EditText etDesc,
      @NonNull EditText etPhoneNumber, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvConfirm, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.etDesc = etDesc;
    this.etPhoneNumber = etPhoneNumber;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps parent-derived layout params while making
    // attachment explicit; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup jumps past the return to the throw, with id set to the view
    // that failed.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.etDesc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The lookup matches by id only, so the view found must also be a RecyclerView, or the
      // assignment fails with a cast error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, binding_commonTitle, etDesc,
          etPhoneNumber, recyclerView, tvConfirm, tvCount);
    }
    // Example: if tvCount is absent, the message names R.id.tvCount after the prefix, and the
    // views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the dialog_exchange_input_code layout: a code input, two images and two
 * text views under a RelativeLayout root. inflate builds the tree and passes its root to bind.
 * bind resolves the five children in order and builds the instance only when all are present.
 * Otherwise it throws an exception naming the first missing id. The object holds only references
 * to the views and no other state.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class DialogExchangeInputCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCodeIcon;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogExchangeInputCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCode,
      @NonNull ImageView ivClose, @NonNull ImageView ivCodeIcon, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivClose = ivClose;
    this.ivCodeIcon = ivCodeIcon;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the dialog layout's root, which bind
    // requires. When attachToParent is true, the root is then added with addView, so the parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_exchange_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeInputCodeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id set to the view that was missing.
    // For example, a missing tv_title leaves id equal to R.id.tv_title.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_code_icon;
      ImageView ivCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeIcon == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a RelativeLayout for the
      // cast to succeed.
      return new DialogExchangeInputCodeBinding((RelativeLayout) rootView,
          etCode, ivClose, ivCodeIcon, tvConfirm, tvTitle);
    }
    // Converts the failing id into its resource name so that the thrown message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

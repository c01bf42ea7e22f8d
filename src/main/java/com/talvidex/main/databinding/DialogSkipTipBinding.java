/*
 * Binds the dialog_skip_tip layout to four required image views, ivVipTip, ivVipTipClose, vBack
 * and vOk, kept with the ConstraintLayout root. inflate creates the tree and hands it to bind.
 * bind looks the ids up one after another and builds the holder only when all four are present.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.main.R;

public final class DialogSkipTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVipTip;

  @NonNull
  public final ImageView ivVipTipClose;

  @NonNull
  public final ImageView vBack;

  @NonNull
  public final ImageView vOk;

  private DialogSkipTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVipTip,
      @NonNull ImageView ivVipTipClose, @NonNull ImageView vBack, @NonNull ImageView vOk) {
    this.rootView = rootView;
    this.ivVipTip = ivVipTip;
    this.ivVipTipClose = ivVipTipClose;
    this.vBack = vBack;
    this.vOk = vOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkipTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkipTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps bind working on the
    // layout's root. Attaching during inflation would make LayoutInflater return the parent
    // instead.
    View root = inflater.inflate(R.layout.dialog_skip_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkipTipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The ids are checked in the order iv_vip_tip, iv_vip_tip_close, v_back, v_ok. If both v_back
    // and v_ok are missing, the exception names v_back because the break happens on the first
    // null.
    missingId: {
      id = R.id.iv_vip_tip;
      ImageView ivVipTip = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTip == null) {
        break missingId;
      }

      id = R.id.iv_vip_tip_close;
      ImageView ivVipTipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTipClose == null) {
        break missingId;
      }

      id = R.id.v_back;
      ImageView vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.v_ok;
      ImageView vOk = ViewBindings.findChildViewById(rootView, id);
      if (vOk == null) {
        break missingId;
      }

      // Each field is non-null here because any null lookup broke out of the block before this
      // line.
      return new DialogSkipTipBinding((ConstraintLayout) rootView, ivVipTip, ivVipTipClose, vBack,
          vOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

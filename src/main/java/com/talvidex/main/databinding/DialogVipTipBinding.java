/*
 * Binds the dialog_vip_tip layout to three required images, ivVipOk, ivVipTip and ivVipTipClose,
 * held with the ConstraintLayout root. The inflate overloads build the tree and funnel into bind.
 * bind runs the three lookups in that order and throws a NullPointerException naming the first id
 * that returns null.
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

public final class DialogVipTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVipOk;

  @NonNull
  public final ImageView ivVipTip;

  @NonNull
  public final ImageView ivVipTipClose;

  private DialogVipTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVipOk,
      @NonNull ImageView ivVipTip, @NonNull ImageView ivVipTipClose) {
    this.rootView = rootView;
    this.ivVipOk = ivVipOk;
    this.ivVipTip = ivVipTip;
    this.ivVipTipClose = ivVipTipClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The returned root is attached separately when
    // asked, and attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_vip_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipTipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out keeps id at the failed lookup. With iv_vip_ok present but iv_vip_tip absent, id
    // is R.id.iv_vip_tip and iv_vip_tip_close is never searched.
    missingId: {
      id = R.id.iv_vip_ok;
      ImageView ivVipOk = ViewBindings.findChildViewById(rootView, id);
      if (ivVipOk == null) {
        break missingId;
      }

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

      return new DialogVipTipBinding((ConstraintLayout) rootView, ivVipOk, ivVipTip,
          ivVipTipClose);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

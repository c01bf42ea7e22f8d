/*
 * Binds the login layout under a RelativeLayout root: the logo and app name, ivGoToMain,
 * ivSelectedStatus, the llPhone, llSelect and llWechat rows, and the privacy and user agreement
 * texts. There is no included title bar, so every field is a plain view. inflate builds the layout
 * and passes it to bind, which checks all nine views before building the object.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivGoToMain;

  @NonNull
  public final ImageView ivSelectedStatus;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Stores the nine found views as given; it runs only from bind.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAppLogo,
      @NonNull ImageView ivGoToMain, @NonNull ImageView ivSelectedStatus,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llSelect, @NonNull LinearLayout llWechat,
      @NonNull TextView tvAppName, @NonNull TextView tvPrivacy, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.ivGoToMain = ivGoToMain;
    this.ivSelectedStatus = ivSelectedStatus;
    this.llPhone = llPhone;
    this.llSelect = llSelect;
    this.llWechat = llWechat;
    this.tvAppName = tvAppName;
    this.tvPrivacy = tvPrivacy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the next step attaches the root itself when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below assigns id first, so when a check breaks out of the block, id still holds
    // the id that was not found.
    missingId: {
      id = R.id.ivAppLogo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      // Layout ids here mix styles, such as iv_go_to_main for field ivGoToMain; each lookup uses
      // the id exactly as the layout declares it.
      id = R.id.iv_go_to_main;
      ImageView ivGoToMain = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToMain == null) {
        break missingId;
      }

      id = R.id.iv_selected_status;
      ImageView ivSelectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedStatus == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different root type in the layout fails here
      // rather than at the lookups.
      return new ActivityLoginBinding((RelativeLayout) rootView, ivAppLogo, ivGoToMain,
          ivSelectedStatus, llPhone, llSelect, llWechat, tvAppName, tvPrivacy, tvUserAgreement);
    }
    // For example, a missing tv_privacy view makes the exception name R.id.tv_privacy, even if
    // later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

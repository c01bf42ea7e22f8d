/*
 * Gives typed access to the views of the act_login_phone layout: the title block, phone and
 * password inputs, a status image, two containers and several text views. inflate creates the
 * layout under a RelativeLayout root and hands it to bind. bind checks eleven ids in a fixed order
 * and stops at the first one not found. Callers should hold this object instead of repeating view
 * lookups, because every field is resolved once when the object is created.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class ActLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivSelectedStatus;

  @NonNull
  public final LinearLayout llOtherLogin;

  @NonNull
  public final LinearLayoutCompat llSelect;

  @NonNull
  public final TextView tvLoginPhone;

  @NonNull
  public final TextView tvLoginWX;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUserAgreement;

  private ActLoginPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull ImageView ivSelectedStatus,
      @NonNull LinearLayout llOtherLogin, @NonNull LinearLayoutCompat llSelect,
      @NonNull TextView tvLoginPhone, @NonNull TextView tvLoginWX, @NonNull TextView tvOther,
      @NonNull TextView tvPrivacy, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivSelectedStatus = ivSelectedStatus;
    this.llOtherLogin = llOtherLogin;
    this.llSelect = llSelect;
    this.tvLoginPhone = tvLoginPhone;
    this.tvLoginWX = tvLoginWX;
    this.tvOther = tvOther;
    this.tvPrivacy = tvPrivacy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the root of act_login_phone itself, not the
    // parent. Attaching is then done with addView so that bind still receives the layout root. A
    // null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.act_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginPhoneBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labeled block can name
    // whichever view broke out first.
    int id;
    missingId: {
      id = R.id.commonTitle;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // This layout refers to its title by commonTitle, while other layouts in this package use
      // common_title. The same CommonTitleBinding class wraps both.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_selected_status;
      ImageView ivSelectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedStatus == null) {
        break missingId;
      }

      id = R.id.llOtherLogin;
      LinearLayout llOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (llOtherLogin == null) {
        break missingId;
      }

      id = R.id.ll_select;
      // findChildViewById is generic, so the view's class is checked only by this assignment. If
      // the view under ll_select is not a LinearLayoutCompat, the assignment throws
      // ClassCastException rather than breaking out.
      LinearLayoutCompat llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tvLoginPhone;
      TextView tvLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhone == null) {
        break missingId;
      }

      id = R.id.tvLoginWX;
      TextView tvLoginWX = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWX == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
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

      // Every field is filled from a lookup that returned a view, because each failing lookup
      // leaves the block before this point.
      return new ActLoginPhoneBinding((RelativeLayout) rootView, binding_commonTitle, etPassword,
          etPhone, ivSelectedStatus, llOtherLogin, llSelect, tvLoginPhone, tvLoginWX, tvOther,
          tvPrivacy, tvUserAgreement);
    }
    // For example, if tv_privacy is absent, the id still holds R.id.tv_privacy here. The exception
    // message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

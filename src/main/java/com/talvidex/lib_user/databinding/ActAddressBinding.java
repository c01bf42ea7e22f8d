/*
 * Gives typed access to the views of the act_address layout: a shared title block, three text
 * inputs and two submit texts. Either inflate overload builds the layout and passes its root to
 * bind, and bind can also be called alone on a view that already holds this layout. bind looks up
 * each required child by id and reaches the private constructor only after every lookup returned a
 * view. If any lookup fails, it throws an exception naming that view's id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class ActAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmitDes;

  private ActAddressBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBinding commonTitle,
      @NonNull EditText etAddress, @NonNull EditText etPhone, @NonNull EditText etUserName,
      @NonNull TextView tvSubmit, @NonNull TextView tvSubmitDes) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.etAddress = etAddress;
    this.etPhone = etPhone;
    this.etUserName = etUserName;
    this.tvSubmit = tvSubmit;
    this.tvSubmitDes = tvSubmitDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs. A given parent still supplies the root's layout params. With attachToParent true
    // the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.act_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddressBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the id of the first view
    // found missing, in the order checked below.
    int id;
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The included title view is wrapped in its own binding, so its children are reached through
      // commonTitle rather than through fields here.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvSubmitDes;
      TextView tvSubmitDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitDes == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActAddressBinding((LinearLayout) rootView, binding_commonTitle, etAddress, etPhone,
          etUserName, tvSubmit, tvSubmitDes);
    }
    // Turns the failing numeric id into its full resource name, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

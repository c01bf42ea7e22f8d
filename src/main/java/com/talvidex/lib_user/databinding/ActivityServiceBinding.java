/*
 * Binds the service layout: an included title bar, two RelativeLayout rows rlEmail and rlWx, and
 * the texts tvEmail and tvWxAccount, under a LinearLayout root. inflate turns the layout resource
 * into views and passes the root to bind. bind fills every field, or throws naming the first view
 * it could not find.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class ActivityServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvWxAccount;

  private ActivityServiceBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull RelativeLayout rlEmail,
      @NonNull RelativeLayout rlWx, @NonNull TextView tvEmail, @NonNull TextView tvWxAccount) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.rlEmail = rlEmail;
    this.rlWx = rlWx;
    this.tvEmail = tvEmail;
    this.tvWxAccount = tvWxAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is decided by attachToParent in the
    // next line, and true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds the success path; breaking out of it reaches the throw with id
    // naming the failed lookup.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The include is found as a plain View and then bound to its own CommonTitleBinding, whose
      // views become reachable through commonTitle.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.rlEmail;
      RelativeLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rlWx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvWxAccount;
      TextView tvWxAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWxAccount == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed; the root must be a LinearLayout for the cast.
      return new ActivityServiceBinding((LinearLayout) rootView, binding_commonTitle, rlEmail, rlWx,
          tvEmail, tvWxAccount);
    }
    // If rlWx were missing, id would still be R.id.rlWx here and the message would end with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

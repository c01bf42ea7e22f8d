/*
 * Gives typed access to the views of the activity_user_info layout, so callers reach them without
 * repeated lookups. Either inflate overload builds that layout and passes the root to bind. bind
 * finds seven required children, including the title bar, which it wraps through
 * CommonTitleBinding, and stores them with the root. An instance exists only if every lookup
 * succeeds; otherwise bind throws an exception naming the first ID it could not find.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, so title widgets are reached through it, for example
   * commonTitle.tvCommonTitle.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView tvWriteOff;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull ImageView ivAvatar, @NonNull TextView tvId,
      @NonNull TextView tvLogout, @NonNull TextView tvNickName, @NonNull TextView tvVipStatus,
      @NonNull TextView tvWriteOff) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.ivAvatar = ivAvatar;
    this.tvId = tvId;
    this.tvLogout = tvLogout;
    this.tvNickName = tvNickName;
    this.tvVipStatus = tvVipStatus;
    this.tvWriteOff = tvWriteOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing is attached, so the caller must place getRoot() in a container or set
    // it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent only supplies
    // layout params and the call returns the inflated root rather than the parent; the root is
    // added by hand below.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // parent is marked nullable but is dereferenced here, so attachToParent true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found;
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Binding the title here also checks its three children; if one is missing, that bind throws
      // its own exception before the lookups below run.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_vip_status;
      TextView tvVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatus == null) {
        break missingId;
      }

      id = R.id.tv_write_off;
      TextView tvWriteOff = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOff == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityUserInfoBinding((LinearLayout) rootView, binding_commonTitle, ivAvatar,
          tvId, tvLogout, tvNickName, tvVipStatus, tvWriteOff);
    }
    // Example: if only tv_write_off is absent, id is R.id.tv_write_off, and getResourceName yields
    // a package:id/tv_write_off string that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the common_title layout, a RelativeLayout title bar with a back ImageView
 * and two TextViews. It is used standalone through inflate, or nested when ActivityUserInfoBinding
 * and ActivityWebBinding pass the view they found under common_title to bind. bind resolves the
 * three children in order and throws on the first that is absent.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class CommonTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommonBack;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvRight;

  private CommonTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCommonBack,
      @NonNull TextView tvCommonTitle, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivCommonBack = ivCommonBack;
    this.tvCommonTitle = tvCommonTitle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached, so the caller decides where the title bar goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the title's own root, which bind below needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run back, title, right; when several views are missing, only the first in this
    // order is reported.
    missingId: {
      id = R.id.iv_common_back;
      ImageView ivCommonBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonBack == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // When nested, rootView is the view found under common_title in the outer layout, so that
      // view must itself be a RelativeLayout or this cast fails.
      return new CommonTitleBinding((RelativeLayout) rootView, ivCommonBack, tvCommonTitle,
          tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

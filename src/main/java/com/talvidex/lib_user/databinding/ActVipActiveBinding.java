/*
 * Gives typed access to the act_vip_active layout: a title block, one image and two text views
 * under a LinearLayout root. inflate creates the view tree and always ends in bind. bind looks up
 * each child by id in a fixed order and builds the instance only when all four are present. If one
 * is missing, bind throws a NullPointerException naming that id's resource.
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

public final class ActVipActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ImageView ivActive;

  @NonNull
  public final TextView tvActiveDesc;

  @NonNull
  public final TextView tvActiveName;

  private ActVipActiveBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding commonTitle, @NonNull ImageView ivActive,
      @NonNull TextView tvActiveDesc, @NonNull TextView tvActiveName) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.ivActive = ivActive;
    this.tvActiveDesc = tvActiveDesc;
    this.tvActiveName = tvActiveName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVipActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVipActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater. If it were true there, inflate
    // would return the parent and bind would look for these ids in the wrong view. The next lines
    // attach the root instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.act_vip_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVipActiveBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below first stores its id, then breaks out of this block on null, so the error
    // path knows which view was missing.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title lookup is by common_title and is wrapped before the other children are checked.
      // A missing title is therefore reported before any of the views that follow.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.ivActive;
      ImageView ivActive = ViewBindings.findChildViewById(rootView, id);
      if (ivActive == null) {
        break missingId;
      }

      id = R.id.tvActiveDesc;
      TextView tvActiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveDesc == null) {
        break missingId;
      }

      id = R.id.tvActiveName;
      TextView tvActiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveName == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views. The cast assumes the layout root is a
      // LinearLayout.
      return new ActVipActiveBinding((LinearLayout) rootView, binding_commonTitle, ivActive,
          tvActiveDesc, tvActiveName);
    }
    // Builds the message from the resource name of the first missing id; for example, a missing
    // ivActive is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

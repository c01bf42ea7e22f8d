/*
 * Gives typed access to the act_my_cube layout: the title block, a RecyclerView and a TextView.
 * inflate builds the layout and passes its root to bind. bind resolves the three children in order
 * and throws, naming the missing id, at the first one it cannot find. On success it wraps the root
 * and the views in a new instance.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class ActMyCubeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvEmpty;

  private ActMyCubeBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBinding commonTitle,
      @NonNull RecyclerView rvGift, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.rvGift = rvGift;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyCubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyCubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; attaching happens after, so that
    // inflate returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.act_my_cube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyCubeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup jumps past the return to the error path below, carrying the
    // id that failed.
    missingId: {
      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.rvGift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Requires the layout's top-level view to be a LinearLayout; any other class makes this cast
      // throw.
      return new ActMyCubeBinding((LinearLayout) rootView, binding_commonTitle, rvGift, tvEmpty);
    }
    // getResourceName turns the int id into a readable resource name for the exception. For
    // example, a missing tvEmpty is reported by its resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_product layout, a LinearLayout row with discount price, original
 * price and product type TextViews. inflate builds a row and passes it to bind, which finds the
 * three children in order. If any is missing, bind throws an exception naming that child's
 * resource ID instead of returning a partial binding.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvProductType;

  private ItemProductBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvProductType) {
    this.rootView = rootView;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvProductType = tvProductType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row's root layout params from the layout are not applied to any
    // container, so callers placing rows in a list should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A container that adds its children itself should receive attachToParent false; true adds the
    // row to parent here.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups start from the row's root, so each ID must be unique within the row for the
      // intended view to be found.
      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvProductType;
      TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout for this cast to succeed.
      return new ItemProductBinding((LinearLayout) rootView, tvDiscountPrice, tvOriginPrice,
          tvProductType);
    }
    // Reached only after a break; id then names the first of the three views that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

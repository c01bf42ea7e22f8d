/*
 * Binds the seventeen required child views of R.layout.item_gift, a list item about a gift with
 * its status, recipient and shipping details, to typed final fields. inflate creates the item
 * tree, optionally attaching it to a parent, and bind looks up each child in a fixed order before
 * calling the private constructor. A binding is fixed once built, so one instance can be kept with
 * an item view and its fields reused whenever new data is shown in it. getRoot returns the
 * ConstraintLayout passed to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class ItemGiftBinding implements ViewBinding {
  /**
   * The item's outer ConstraintLayout. clHeader is a separate, nested ConstraintLayout looked up
   * by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout llAddressInfo;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGiftContent;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftTime;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShippingCompany;

  @NonNull
  public final TextView tvShippingNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDes;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so the layout may use any view class for v1 and v2. Only their presence
   * is checked.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private ItemGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivGift,
      @NonNull LinearLayout llAddressInfo, @NonNull RelativeLayout rlStatus,
      @NonNull TextView tvAddress, @NonNull TextView tvGiftContent, @NonNull TextView tvGiftName,
      @NonNull TextView tvGiftTime, @NonNull TextView tvOperate, @NonNull TextView tvPhone,
      @NonNull TextView tvShippingCompany, @NonNull TextView tvShippingNo,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusDes, @NonNull TextView tvUserName,
      @NonNull View v1, @NonNull View v2) {
    // Each argument has already passed its null check in bind, which keeps every @NonNull field
    // true for instances built that way.
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivGift = ivGift;
    this.llAddressInfo = llAddressInfo;
    this.rlStatus = rlStatus;
    this.tvAddress = tvAddress;
    this.tvGiftContent = tvGiftContent;
    this.tvGiftName = tvGiftName;
    this.tvGiftTime = tvGiftTime;
    this.tvOperate = tvOperate;
    this.tvPhone = tvPhone;
    this.tvShippingCompany = tvShippingCompany;
    this.tvShippingNo = tvShippingNo;
    this.tvStatus = tvStatus;
    this.tvStatusDes = tvStatusDes;
    this.tvUserName = tvUserName;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item tree. Passing a parent through the other overload instead lets the
    // inflater apply that parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that adding to the parent is decided only by attachToParent.
    // For list items this is normally false, because the list adds the view itself, and a null
    // parent with true throws at addView.
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clHeader;
      // The generic lookup casts to the declared type. If clHeader were some other class in
      // item_gift, this line throws ClassCastException.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.llAddressInfo;
      LinearLayout llAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAddressInfo == null) {
        break missingId;
      }

      id = R.id.rlStatus;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvGiftContent;
      TextView tvGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftContent == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGiftTime;
      TextView tvGiftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTime == null) {
        break missingId;
      }

      id = R.id.tvOperate;
      TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The shipping and address views are required like the rest. A layout variant that removes
      // any of them makes bind throw rather than leaving a field null.
      id = R.id.tvShippingCompany;
      TextView tvShippingCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingCompany == null) {
        break missingId;
      }

      id = R.id.tvShippingNo;
      TextView tvShippingNo = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingNo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusDes;
      TextView tvStatusDes = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDes == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v1;
      // No cast narrower than View applies here, so only an absent v1 or v2 can end the block.
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The root cast requires item_gift's top-level element to be a ConstraintLayout.
      return new ItemGiftBinding((ConstraintLayout) rootView, clHeader, ivGift, llAddressInfo,
          rlStatus, tvAddress, tvGiftContent, tvGiftName, tvGiftTime, tvOperate, tvPhone,
          tvShippingCompany, tvShippingNo, tvStatus, tvStatusDes, tvUserName, v1, v2);
    }
    // Only reached through a break. With tvPhone and v2 both missing, the message names tvPhone
    // because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

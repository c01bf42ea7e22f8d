/*
 * Gives typed access to the activity_vip layout: a back image, two RecyclerViews and ten text
 * views under a LinearLayoutCompat root. Unlike the other bindings here, this one has no title
 * block. inflate creates the tree and passes its root to bind. bind checks all twelve ids in a
 * fixed order and constructs the instance only if every one is found, otherwise it throws an
 * exception naming the first missing id.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvVipRight;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvDiscountInfo;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvToBeVip;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final TextView tvWxPay;

  private ActivityVipBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvProduct, @NonNull RecyclerView rvVipRight,
      @NonNull TextView tvAliPay, @NonNull TextView tvDiscountInfo,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice, @NonNull TextView tvRemark1,
      @NonNull TextView tvService, @NonNull TextView tvToBeVip, @NonNull TextView tvVipAgreement,
      @NonNull TextView tvWxPay) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvProduct = rvProduct;
    this.rvVipRight = rvVipRight;
    this.tvAliPay = tvAliPay;
    this.tvDiscountInfo = tvDiscountInfo;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvRemark1 = tvRemark1;
    this.tvService = tvService;
    this.tvToBeVip = tvToBeVip;
    this.tvVipAgreement = tvVipAgreement;
    this.tvWxPay = tvWxPay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root for bind. A parent given here only
    // supplies layout params, and attaching is done by the addView call below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twelve lookups below assigns id first, so a break leaves id naming the view that
    // failed. Later lookups are not attempted after the first failure.
    missingId: {
      id = R.id.iv_back;
      // The looked-up view's class is checked by this assignment. A view under iv_back that is not
      // an ImageView throws ClassCastException instead of reaching the missing-id path.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.rv_vip_right;
      RecyclerView rvVipRight = ViewBindings.findChildViewById(rootView, id);
      if (rvVipRight == null) {
        break missingId;
      }

      id = R.id.tvAliPay;
      TextView tvAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tvDiscountInfo;
      TextView tvDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountInfo == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark1;
      TextView tvRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark1 == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_to_be_vip;
      TextView tvToBeVip = ViewBindings.findChildViewById(rootView, id);
      if (tvToBeVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_agreement;
      TextView tvVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      id = R.id.tvWxPay;
      TextView tvWxPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWxPay == null) {
        break missingId;
      }

      // All twelve references are non-null here, because each null result left the block before
      // this return.
      return new ActivityVipBinding((LinearLayoutCompat) rootView, ivBack, rvProduct, rvVipRight,
          tvAliPay, tvDiscountInfo, tvOriginPrice, tvPrice, tvRemark1, tvService, tvToBeVip,
          tvVipAgreement, tvWxPay);
    }
    // For example, if both tv_price and tvWxPay were missing, only tv_price is named, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the twenty required views of the profile screen layout R.layout.fragment_mine to typed
 * final fields. The flow is the same as the other bindings: inflate builds the tree, bind looks up
 * every id in a fixed order and passes the results to the private constructor, and getRoot returns
 * the ConstraintLayout root. Each field's declared type is a requirement on the layout. If the
 * view with that id has a different class, the lookup fails rather than returning null. Instances
 * hold references only and own no state beyond them.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The root view given to bind, narrowed to ConstraintLayout by the cast in bind before it is
   * stored.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVipCap;

  @NonNull
  public final LinearLayout llAbout;

  /**
   * Holds a FrameLayout even though its neighbours prefixed ll are LinearLayouts. The layout's
   * ll_avatar view must match this type.
   */
  @NonNull
  public final FrameLayout llAvatar;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final LinearLayout llFeedback;

  /**
   * Declared as the AppCompat LinearLayoutCompat, not the platform LinearLayout, so llHead in the
   * layout must be that class or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat llHead;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayoutCompat llToVip;

  @NonNull
  public final LinearLayout llVipWrap;

  @NonNull
  public final LinearLayoutCompat llVipYear;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNoLoginTips;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView tvVipTime;

  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivVipCap, @NonNull LinearLayout llAbout,
      @NonNull FrameLayout llAvatar, @NonNull LinearLayout llClear, @NonNull LinearLayout llExchange,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayoutCompat llHead,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llProtocol,
      @NonNull LinearLayout llService, @NonNull LinearLayoutCompat llToVip,
      @NonNull LinearLayout llVipWrap, @NonNull LinearLayoutCompat llVipYear,
      @NonNull TextView tvNickName, @NonNull TextView tvNoLoginTips, @NonNull TextView tvVipStatus,
      @NonNull TextView tvVipTime) {
    // Stores the references as given. The views stay part of the inflated tree, and the binding
    // only points at them.
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivVipCap = ivVipCap;
    this.llAbout = llAbout;
    this.llAvatar = llAvatar;
    this.llClear = llClear;
    this.llExchange = llExchange;
    this.llFeedback = llFeedback;
    this.llHead = llHead;
    this.llPrivacy = llPrivacy;
    this.llProtocol = llProtocol;
    this.llService = llService;
    this.llToVip = llToVip;
    this.llVipWrap = llVipWrap;
    this.llVipYear = llVipYear;
    this.tvNickName = tvNickName;
    this.tvNoLoginTips = tvNoLoginTips;
    this.tvVipStatus = tvVipStatus;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent for layout parameters. The caller attaches getRoot()
    // itself, for example by returning it from a fragment's view-creation callback.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false and then attaches below only on request. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any of the twenty views is absent, so a returned binding always has every
    // field set.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById is generic, so the assignment casts the result. A view with this id but
      // another class throws ClassCastException instead of taking the break.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_vip_cap;
      ImageView ivVipCap = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCap == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      FrameLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_exchange;
      LinearLayout llExchange = ViewBindings.findChildViewById(rootView, id);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llHead;
      // This id and llToVip and llVipWrap use camel-case resource names while the rest use
      // underscores. The layout must declare them exactly as referenced here.
      LinearLayoutCompat llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.llToVip;
      LinearLayoutCompat llToVip = ViewBindings.findChildViewById(rootView, id);
      if (llToVip == null) {
        break missingId;
      }

      id = R.id.llVipWrap;
      LinearLayout llVipWrap = ViewBindings.findChildViewById(rootView, id);
      if (llVipWrap == null) {
        break missingId;
      }

      id = R.id.ll_vip_year;
      LinearLayoutCompat llVipYear = ViewBindings.findChildViewById(rootView, id);
      if (llVipYear == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_no_login_tips;
      TextView tvNoLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLoginTips == null) {
        break missingId;
      }

      id = R.id.tv_vip_status;
      TextView tvVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatus == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // The cast requires fragment_mine's root to be a ConstraintLayout. Binding a view of another
      // type throws ClassCastException even when all children exist.
      return new FragmentMineBinding((ConstraintLayout) rootView, ivAvatar, ivBack, ivVipCap,
          llAbout, llAvatar, llClear, llExchange, llFeedback, llHead, llPrivacy, llProtocol,
          llService, llToVip, llVipWrap, llVipYear, tvNickName, tvNoLoginTips, tvVipStatus, tvVipTime);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // which layout entry is missing. For example, when only tv_vip_time is absent, it names
    // tv_vip_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_timer_recording layout, a ConstraintLayout with twelve identified
 * descendants: four ImageViews, three LinearLayouts, four TextViews and a plain View. It shares
 * several ids with fragment_timer_prepare (iv_back, iv_hand_left, iv_hand_right, iv_history,
 * ll_content, tv_last_time, v_root). It adds ll_hand_left, ll_hand_right, tv_millis, tv_point and
 * tv_second. inflate hands the new tree to bind, which either returns a fully populated instance
 * or throws on the first id it cannot find.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.main.R;

@SuppressWarnings("ALL")
public final class FragmentTimerRecordingBinding implements ViewBinding {
  /**
   * The layout's own root, obtained by casting source; bind never looks it up by id.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivHandLeft;

  @NonNull
  public final android.widget.ImageView ivHandRight;

  @NonNull
  public final android.widget.ImageView ivHistory;

  @NonNull
  public final android.widget.LinearLayout llContent;

  /**
   * This is a separate view from ivHandLeft, with its own id, and both must be present for bind to
   * succeed.
   */
  @NonNull
  public final android.widget.LinearLayout llHandLeft;

  @NonNull
  public final android.widget.LinearLayout llHandRight;

  @NonNull
  public final android.widget.TextView tvLastTime;

  @NonNull
  public final android.widget.TextView tvMillis;

  @NonNull
  public final android.widget.TextView tvPoint;

  @NonNull
  public final android.widget.TextView tvSecond;

  /**
   * A child bound by the id v_root and typed as a plain View; it is not the view getRoot returns.
   */
  @NonNull
  public final android.view.View vRoot;

  private FragmentTimerRecordingBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.ImageView ivBack, @NonNull android.widget.ImageView ivHandLeft,
      @NonNull android.widget.ImageView ivHandRight, @NonNull android.widget.ImageView ivHistory,
      @NonNull android.widget.LinearLayout llContent,
      @NonNull android.widget.LinearLayout llHandLeft,
      @NonNull android.widget.LinearLayout llHandRight,
      @NonNull android.widget.TextView tvLastTime, @NonNull android.widget.TextView tvMillis,
      @NonNull android.widget.TextView tvPoint, @NonNull android.widget.TextView tvSecond,
      @NonNull android.view.View vRoot) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHandLeft = ivHandLeft;
    this.ivHandRight = ivHandRight;
    this.ivHistory = ivHistory;
    this.llContent = llContent;
    this.llHandLeft = llHandLeft;
    this.llHandRight = llHandRight;
    this.tvLastTime = tvLastTime;
    this.tvMillis = tvMillis;
    this.tvPoint = tvPoint;
    this.tvSecond = tvSecond;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentTimerRecordingBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // With no parent, the root's layout_ attributes from XML are not turned into layout params.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static FragmentTimerRecordingBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is forced false here so the inflater returns the layout root. The caller's flag
    // is honoured only by the addView below, which needs parent to be non-null.
    final View view = layoutInflater.inflate(R.layout.fragment_timer_recording, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentTimerRecordingBinding bind(@NonNull View source) {
    int resId;
    resId = R.id.iv_back;
    final android.widget.ImageView ivBack = ViewBindings.findChildViewById(source, resId);
    if (ivBack == null) {
      throw NPE(source, resId);
    }

    resId = R.id.iv_hand_left;
    final android.widget.ImageView ivHandLeft = ViewBindings.findChildViewById(source, resId);
    if (ivHandLeft == null) {
      throw NPE(source, resId);
    }

    resId = R.id.iv_hand_right;
    final android.widget.ImageView ivHandRight = ViewBindings.findChildViewById(source, resId);
    if (ivHandRight == null) {
      throw NPE(source, resId);
    }

    resId = R.id.iv_history;
    final android.widget.ImageView ivHistory = ViewBindings.findChildViewById(source, resId);
    if (ivHistory == null) {
      throw NPE(source, resId);
    }

    resId = R.id.ll_content;
    final android.widget.LinearLayout llContent = ViewBindings.findChildViewById(source, resId);
    if (llContent == null) {
      throw NPE(source, resId);
    }

    resId = R.id.ll_hand_left;
    final android.widget.LinearLayout llHandLeft = ViewBindings.findChildViewById(source, resId);
    if (llHandLeft == null) {
      throw NPE(source, resId);
    }

    resId = R.id.ll_hand_right;
    final android.widget.LinearLayout llHandRight = ViewBindings.findChildViewById(source, resId);
    if (llHandRight == null) {
      throw NPE(source, resId);
    }

    resId = R.id.tv_last_time;
    final android.widget.TextView tvLastTime = ViewBindings.findChildViewById(source, resId);
    if (tvLastTime == null) {
      throw NPE(source, resId);
    }

    // tv_millis, tv_point and tv_second are three separate TextViews, each checked on its own. If
    // any one is missing, binding stops and the message names that id.
    resId = R.id.tv_millis;
    final android.widget.TextView tvMillis = ViewBindings.findChildViewById(source, resId);
    if (tvMillis == null) {
      throw NPE(source, resId);
    }

    resId = R.id.tv_point;
    final android.widget.TextView tvPoint = ViewBindings.findChildViewById(source, resId);
    if (tvPoint == null) {
      throw NPE(source, resId);
    }

    resId = R.id.tv_second;
    final android.widget.TextView tvSecond = ViewBindings.findChildViewById(source, resId);
    if (tvSecond == null) {
      throw NPE(source, resId);
    }

    resId = R.id.v_root;
    final android.view.View vRoot = ViewBindings.findChildViewById(source, resId);
    if (vRoot == null) {
      throw NPE(source, resId);
    }

    // All twelve checks have passed by this point. Passing same-typed views out of order, such as
    // tvMillis and tvSecond, would still compile, so the order here must follow the constructor.
    return new FragmentTimerRecordingBinding((androidx.constraintlayout.widget.ConstraintLayout) source, ivBack, ivHandLeft, ivHandRight, ivHistory, llContent, llHandLeft, llHandRight, tvLastTime, tvMillis, tvPoint, tvSecond, vRoot
    );
  }

  private static NullPointerException NPE(View source, int resId) {
    String resName = source.getResources().getResourceName(resId);
    // The message is "Missing required view with ID: " plus the resolved name, for example
    // package:id/tv_second when tv_second is absent.
    String errorMessage = "Missing required view with ID: ".concat(resName);
    return new NullPointerException(errorMessage);
  }
}

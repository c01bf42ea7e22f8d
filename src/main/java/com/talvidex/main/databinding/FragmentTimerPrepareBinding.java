/*
 * Gives typed access to the fragment_timer_prepare layout: four ImageViews, two LinearLayouts,
 * three TextViews and a plain View with id v_root, all under a ConstraintLayout root. inflate
 * builds the tree and hands it to bind. bind resolves the ten ids one after another, throws on the
 * first missing id, and otherwise passes the views to the constructor. Nothing in the binding
 * changes after construction, since every field is final.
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
public final class FragmentTimerPrepareBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the cast source view and is separate from vRoot.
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

  @NonNull
  public final android.widget.LinearLayout llRecord;

  @NonNull
  public final android.widget.TextView tvBestTime;

  @NonNull
  public final android.widget.TextView tvLastTime;

  @NonNull
  public final android.widget.TextView tvStart;

  /**
   * This field is typed only as View, so the layout may use any view class for v_root. It is a
   * child found by id, not the view getRoot returns.
   */
  @NonNull
  public final android.view.View vRoot;

  private FragmentTimerPrepareBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.ImageView ivBack, @NonNull android.widget.ImageView ivHandLeft,
      @NonNull android.widget.ImageView ivHandRight, @NonNull android.widget.ImageView ivHistory,
      @NonNull android.widget.LinearLayout llContent, @NonNull android.widget.LinearLayout llRecord,
      @NonNull android.widget.TextView tvBestTime, @NonNull android.widget.TextView tvLastTime,
      @NonNull android.widget.TextView tvStart, @NonNull android.view.View vRoot) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHandLeft = ivHandLeft;
    this.ivHandRight = ivHandRight;
    this.ivHistory = ivHistory;
    this.llContent = llContent;
    this.llRecord = llRecord;
    this.tvBestTime = tvBestTime;
    this.tvLastTime = tvLastTime;
    this.tvStart = tvStart;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentTimerPrepareBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // A shortcut for a standalone tree, with no parent and no attachment.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static FragmentTimerPrepareBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    final View view = layoutInflater.inflate(R.layout.fragment_timer_prepare, parent, false);
    // The add happens after inflation finishes, so the parent holds the same view object that bind
    // wraps.
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentTimerPrepareBinding bind(@NonNull View source) {
    int resId;
    resId = R.id.iv_back;
    final android.widget.ImageView ivBack = ViewBindings.findChildViewById(source, resId);
    if (ivBack == null) {
      throw NPE(source, resId);
    }

    // This id and iv_hand_right, iv_back, iv_history, ll_content, tv_last_time and v_root also
    // appear in fragment_timer_recording. The R.id values are shared, but each binding searches
    // only its own source tree.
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

    resId = R.id.ll_record;
    final android.widget.LinearLayout llRecord = ViewBindings.findChildViewById(source, resId);
    if (llRecord == null) {
      throw NPE(source, resId);
    }

    resId = R.id.tv_best_time;
    final android.widget.TextView tvBestTime = ViewBindings.findChildViewById(source, resId);
    if (tvBestTime == null) {
      throw NPE(source, resId);
    }

    resId = R.id.tv_last_time;
    final android.widget.TextView tvLastTime = ViewBindings.findChildViewById(source, resId);
    if (tvLastTime == null) {
      throw NPE(source, resId);
    }

    resId = R.id.tv_start;
    final android.widget.TextView tvStart = ViewBindings.findChildViewById(source, resId);
    if (tvStart == null) {
      throw NPE(source, resId);
    }

    resId = R.id.v_root;
    // This is the last lookup. By the time it runs, all nine earlier ids have been found, so a
    // failure here always reports v_root.
    final android.view.View vRoot = ViewBindings.findChildViewById(source, resId);
    if (vRoot == null) {
      throw NPE(source, resId);
    }

    // Ten views plus the root go to the constructor in parameter order. ImageViews and TextViews
    // of the same type can be swapped without a compile error, so the order must be kept by hand.
    return new FragmentTimerPrepareBinding((androidx.constraintlayout.widget.ConstraintLayout) source, ivBack, ivHandLeft, ivHandRight, ivHistory, llContent, llRecord, tvBestTime, tvLastTime, tvStart, vRoot
    );
  }

  private static NullPointerException NPE(View source, int resId) {
    String resName = source.getResources().getResourceName(resId);
    String errorMessage = "Missing required view with ID: ".concat(resName);
    return new NullPointerException(errorMessage);
  }
}

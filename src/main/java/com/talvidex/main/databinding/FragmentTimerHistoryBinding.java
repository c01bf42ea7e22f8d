/*
 * Holds references into the fragment_timer_history layout: an ImageView, two LinearLayouts, a
 * RecyclerView and four TextViews under a ConstraintLayout root. bind checks eight ids in a fixed
 * order and stops at the first one that is absent, so a partial binding is never built. The
 * RecyclerView is exposed as it is; this class sets no adapter or layout manager on it.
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
public final class FragmentTimerHistoryBinding implements ViewBinding {
  /**
   * The source view itself, which is distinct from every field below; those fields are descendants
   * found by id.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout llEmpty;

  @NonNull
  public final android.widget.LinearLayout llRecordContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHistory;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvLastTime;

  @NonNull
  public final android.widget.TextView tvRecordTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  private FragmentTimerHistoryBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.ImageView ivBack, @NonNull android.widget.LinearLayout llEmpty,
      @NonNull android.widget.LinearLayout llRecordContent,
      @NonNull androidx.recyclerview.widget.RecyclerView rvHistory,
      @NonNull android.widget.TextView tvDate, @NonNull android.widget.TextView tvLastTime,
      @NonNull android.widget.TextView tvRecordTime, @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llEmpty = llEmpty;
    this.llRecordContent = llRecordContent;
    this.rvHistory = rvHistory;
    this.tvDate = tvDate;
    this.tvLastTime = tvLastTime;
    this.tvRecordTime = tvRecordTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentTimerHistoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static FragmentTimerHistoryBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    final View view = layoutInflater.inflate(R.layout.fragment_timer_history, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentTimerHistoryBinding bind(@NonNull View source) {
    int resId;
    // iv_back, tv_last_time and tv_title are also used by other layouts, and ids with the same
    // name share one R.id value. Each lookup searches only inside source, so it matches only views
    // in this tree.
    resId = R.id.iv_back;
    final android.widget.ImageView ivBack = ViewBindings.findChildViewById(source, resId);
    if (ivBack == null) {
      throw NPE(source, resId);
    }

    resId = R.id.ll_empty;
    // llEmpty and llRecordContent are both bound unconditionally, so both must exist in the
    // layout; their visibility is left to the caller.
    final android.widget.LinearLayout llEmpty = ViewBindings.findChildViewById(source, resId);
    if (llEmpty == null) {
      throw NPE(source, resId);
    }

    resId = R.id.ll_record_content;
    final android.widget.LinearLayout llRecordContent = ViewBindings.findChildViewById(source, resId);
    if (llRecordContent == null) {
      throw NPE(source, resId);
    }

    resId = R.id.rv_history;
    final androidx.recyclerview.widget.RecyclerView rvHistory = ViewBindings.findChildViewById(source, resId);
    if (rvHistory == null) {
      throw NPE(source, resId);
    }

    resId = R.id.tv_date;
    final android.widget.TextView tvDate = ViewBindings.findChildViewById(source, resId);
    if (tvDate == null) {
      throw NPE(source, resId);
    }

    resId = R.id.tv_last_time;
    final android.widget.TextView tvLastTime = ViewBindings.findChildViewById(source, resId);
    if (tvLastTime == null) {
      throw NPE(source, resId);
    }

    resId = R.id.tv_record_time;
    final android.widget.TextView tvRecordTime = ViewBindings.findChildViewById(source, resId);
    if (tvRecordTime == null) {
      throw NPE(source, resId);
    }

    resId = R.id.tv_title;
    final android.widget.TextView tvTitle = ViewBindings.findChildViewById(source, resId);
    if (tvTitle == null) {
      throw NPE(source, resId);
    }

    // Arguments must follow the constructor's parameter order. Swapping two of the four TextViews,
    // such as tvDate and tvTitle, would still compile but bind the wrong views.
    return new FragmentTimerHistoryBinding((androidx.constraintlayout.widget.ConstraintLayout) source, ivBack, llEmpty, llRecordContent, rvHistory, tvDate, tvLastTime, tvRecordTime, tvTitle
    );
  }

  private static NullPointerException NPE(View source, int resId) {
    // For tv_record_time, the message ends in id/tv_record_time, which names the layout id rather
    // than the field tvRecordTime.
    String resName = source.getResources().getResourceName(resId);
    String errorMessage = "Missing required view with ID: ".concat(resName);
    return new NullPointerException(errorMessage);
  }
}

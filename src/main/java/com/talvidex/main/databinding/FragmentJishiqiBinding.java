/*
 * Wraps the inflated fragment_jishiqi layout and keeps direct references to its seven identified
 * child views, so callers avoid repeated findViewById calls. Both inflate overloads lead into
 * bind, which resolves every child by id and then builds the binding. bind can also wrap a view
 * tree that was inflated elsewhere. The binding only holds references and adds no state or
 * listeners of its own.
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
public final class FragmentJishiqiBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout, and getRoot returns it; it is not
   * looked up by id.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.FrameLayout fl1;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.ImageView iv1;

  @NonNull
  public final android.widget.ImageView ivPause;

  @NonNull
  public final android.widget.ImageView ivReset;

  @NonNull
  public final android.widget.ImageView ivStart;

  @NonNull
  public final android.widget.TextView tvCountTime;

  private FragmentJishiqiBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.FrameLayout fl1,
      @NonNull android.widget.ImageView imageView,
      @NonNull android.widget.ImageView iv1,
      @NonNull android.widget.ImageView ivPause,
      @NonNull android.widget.ImageView ivReset,
      @NonNull android.widget.ImageView ivStart,
      @NonNull android.widget.TextView tvCountTime) {
    this.rootView = rootView;
    this.fl1 = fl1;
    this.imageView = imageView;
    this.iv1 = iv1;
    this.ivPause = ivPause;
    this.ivReset = ivReset;
    this.ivStart = ivStart;
    this.tvCountTime = tvCountTime;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentJishiqiBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static FragmentJishiqiBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is always false here, so the inflater returns the layout root and never the
    // parent; any attaching happens by hand below.
    final View view = layoutInflater.inflate(R.layout.fragment_jishiqi, parent, false);
    if (attachToRoot) {
      // Precondition: parent must be non-null whenever attachToRoot is true, or this call throws
      // NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentJishiqiBinding bind(@NonNull View source) {
    int resId;
    // resId is reused for each lookup so that, on failure, the id that was missing is the one
    // handed to the error helper.
    resId = R.id.fl1;
    final android.widget.FrameLayout fl1 = ViewBindings.findChildViewById(source, resId);
    if (fl1 == null) {
      throw NPE(source, resId);
    }

    resId = R.id.imageView;
    final android.widget.ImageView imageView = ViewBindings.findChildViewById(source, resId);
    if (imageView == null) {
      throw NPE(source, resId);
    }

    resId = R.id.iv1;
    final android.widget.ImageView iv1 = ViewBindings.findChildViewById(source, resId);
    if (iv1 == null) {
      throw NPE(source, resId);
    }

    resId = R.id.ivPause;
    final android.widget.ImageView ivPause = ViewBindings.findChildViewById(source, resId);
    if (ivPause == null) {
      throw NPE(source, resId);
    }

    resId = R.id.ivReset;
    final android.widget.ImageView ivReset = ViewBindings.findChildViewById(source, resId);
    if (ivReset == null) {
      throw NPE(source, resId);
    }

    resId = R.id.ivStart;
    final android.widget.ImageView ivStart = ViewBindings.findChildViewById(source, resId);
    if (ivStart == null) {
      throw NPE(source, resId);
    }

    resId = R.id.tvCountTime;
    final android.widget.TextView tvCountTime = ViewBindings.findChildViewById(source, resId);
    if (tvCountTime == null) {
      throw NPE(source, resId);
    }

    // This line is reached only when all seven lookups succeeded; the cast throws
    // ClassCastException if source is not a ConstraintLayout.
    return new FragmentJishiqiBinding((androidx.constraintlayout.widget.ConstraintLayout) source, 
      fl1, imageView, iv1, ivPause, ivReset, ivStart, tvCountTime);
  }

  private static NullPointerException NPE(View source, int resId) {
    // getResourceName gives a readable name such as package:id/fl1, so a missing fl1 yields
    // "Missing required view with ID: package:id/fl1".
    String resName = source.getResources().getResourceName(resId);
    String errorMessage = "Missing required view with ID: ".concat(resName);
    return new NullPointerException(errorMessage);
  }
}

/*
 * Holds the views of one item_art layout: an ImageView and a TextView under a ConstraintLayout
 * root. The three-argument inflate accepts a parent so its layout params apply, while leaving
 * attachment to the caller. bind resolves both ids in order and throws on the first missing one.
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
public final class ItemArtBinding implements ViewBinding {
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvTitle;

  private ItemArtBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.ImageView ivCover, @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemArtBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemArtBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent with attach set to false gives the root layout params that fit that parent
    // type, without adding it to the parent.
    final View view = layoutInflater.inflate(R.layout.item_art, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemArtBinding bind(@NonNull View source) {
    int resId;
    resId = R.id.ivCover;
    final android.widget.ImageView ivCover = ViewBindings.findChildViewById(source, resId);
    if (ivCover == null) {
      throw NPE(source, resId);
    }

    // This id is spelled tvTitle, unlike tv_title used by fragment_monitor, so it is a different
    // R.id constant even though both fields are named tvTitle.
    resId = R.id.tvTitle;
    final android.widget.TextView tvTitle = ViewBindings.findChildViewById(source, resId);
    if (tvTitle == null) {
      throw NPE(source, resId);
    }

    return new ItemArtBinding((androidx.constraintlayout.widget.ConstraintLayout) source, ivCover,
      tvTitle);
  }

  /**
   * The message uses the resource name rather than the field, for example package:id/ivCover when
   * ivCover is absent.
   */
  private static NullPointerException NPE(View source, int resId) {
    String resName = source.getResources().getResourceName(resId);
    String errorMessage = "Missing required view with ID: ".concat(resName);
    return new NullPointerException(errorMessage);
  }
}

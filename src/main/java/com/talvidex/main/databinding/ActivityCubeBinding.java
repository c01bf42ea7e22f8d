/*
 * Gives typed access to the activity_cube layout, a RelativeLayout holding the flFlowAd
 * FrameLayout, a back ImageView, a LoadingWebView and a title TextView. inflate builds the tree
 * and passes the root to bind. bind resolves the four children in order and builds the binding
 * only if all are present. Otherwise it throws an exception naming the first missing ID.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.main.R;
import com.talvidex.main.view.LoadingWebView;

public final class ActivityCubeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFlowAd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LoadingWebView myLoadingWebview;

  @NonNull
  public final TextView tvTitle;

  private ActivityCubeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flFlowAd,
      @NonNull ImageView ivBack, @NonNull LoadingWebView myLoadingWebview,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flFlowAd = flFlowAd;
    this.ivBack = ivBack;
    this.myLoadingWebview = myLoadingWebview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCubeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller places getRoot() wherever the screen needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as this layout's root, which bind
    // requires.
    View root = inflater.inflate(R.layout.activity_cube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCubeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flFlowAd;
      FrameLayout flFlowAd = ViewBindings.findChildViewById(rootView, id);
      if (flFlowAd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.myLoadingWebview;
      // The declared type drives the cast inside findChildViewById, so the view at this ID must be
      // a LoadingWebView or a subclass; any other class throws ClassCastException here.
      LoadingWebView myLoadingWebview = ViewBindings.findChildViewById(rootView, id);
      if (myLoadingWebview == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityCubeBinding((RelativeLayout) rootView, flFlowAd, ivBack, myLoadingWebview,
          tvTitle);
    }
    // Only a break reaches this line; id then holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

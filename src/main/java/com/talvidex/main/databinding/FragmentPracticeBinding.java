/*
 * Binds the fragment_practice layout: a LinearLayout root holding a FrameLayout and a
 * LoadingWebView, found by the ids fl_ad_content and myWebView. Callers use inflate to create the
 * tree or bind to wrap one that already exists. Either way the returned binding has non-null
 * fields, because bind throws instead of returning when an id is absent.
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
public final class FragmentPracticeBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout flAdContent;

  @NonNull
  public final com.talvidex.main.view.LoadingWebView myWebView;

  private FragmentPracticeBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.FrameLayout flAdContent,
      @NonNull com.talvidex.main.view.LoadingWebView myWebView) {
    this.rootView = rootView;
    this.flAdContent = flAdContent;
    this.myWebView = myWebView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentPracticeBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static FragmentPracticeBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // bind receives the layout root, not parent, so getRoot on the result never returns the
    // container passed in.
    final View view = layoutInflater.inflate(R.layout.fragment_practice, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentPracticeBinding bind(@NonNull View source) {
    int resId;
    resId = R.id.fl_ad_content;
    final android.widget.FrameLayout flAdContent = ViewBindings.findChildViewById(source, resId);
    if (flAdContent == null) {
      throw NPE(source, resId);
    }

    resId = R.id.myWebView;
    // myWebView is a camel-case id in the layout, so its R constant keeps that spelling, while
    // fl_ad_content maps to the field flAdContent.
    final com.talvidex.main.view.LoadingWebView myWebView = ViewBindings.findChildViewById(source, resId);
    if (myWebView == null) {
      throw NPE(source, resId);
    }

    return new FragmentPracticeBinding((android.widget.LinearLayout) source, flAdContent, myWebView
    );
  }

  private static NullPointerException NPE(View source, int resId) {
    String resName = source.getResources().getResourceName(resId);
    // The exception is returned, not thrown; each caller in bind throws it.
    String errorMessage = "Missing required view with ID: ".concat(resName);
    return new NullPointerException(errorMessage);
  }
}

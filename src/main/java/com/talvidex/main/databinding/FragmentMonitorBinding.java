/*
 * Binds the fragment_monitor layout, whose LinearLayout root holds an ImageView, a TextView and a
 * LoadingWebView. bind looks them up in declaration order and throws on the first one missing. For
 * example, a layout lacking both iv_setting and tv_title reports only iv_setting.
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
public final class FragmentMonitorBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot returns that type and bind casts source to it.
   */
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivSetting;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.talvidex.main.view.LoadingWebView webView;

  private FragmentMonitorBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.ImageView ivSetting, @NonNull android.widget.TextView tvTitle,
      @NonNull com.talvidex.main.view.LoadingWebView webView) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The layout root is returned; parent only receives it through addView when attachToRoot is
    // true.
    final View view = layoutInflater.inflate(R.layout.fragment_monitor, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentMonitorBinding bind(@NonNull View source) {
    int resId;
    // The R.id constants follow the layout's underscore ids, such as iv_setting and tv_title,
    // while the fields use camel case.
    resId = R.id.iv_setting;
    final android.widget.ImageView ivSetting = ViewBindings.findChildViewById(source, resId);
    if (ivSetting == null) {
      throw NPE(source, resId);
    }

    resId = R.id.tv_title;
    final android.widget.TextView tvTitle = ViewBindings.findChildViewById(source, resId);
    if (tvTitle == null) {
      throw NPE(source, resId);
    }

    resId = R.id.webView;
    // The generic lookup takes LoadingWebView from the assignment target, so a view of another
    // class under this id fails here with ClassCastException.
    final com.talvidex.main.view.LoadingWebView webView = ViewBindings.findChildViewById(source, resId);
    if (webView == null) {
      throw NPE(source, resId);
    }

    return new FragmentMonitorBinding((android.widget.LinearLayout) source, ivSetting, tvTitle, 
      webView);
  }

  private static NullPointerException NPE(View source, int resId) {
    String resName = source.getResources().getResourceName(resId);
    String errorMessage = "Missing required view with ID: ".concat(resName);
    return new NullPointerException(errorMessage);
  }
}

/*
 * Binds the splash layout under a RelativeLayout root: a FrameLayout flAdSplash, the logo image
 * and a name text. inflate creates the views and bind collects them, returning a binding only when
 * all three are present.
 */
package com.talvidex.lib_user.databinding;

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

import com.talvidex.lib_user.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * As a FrameLayout this is a ViewGroup, so it can serve as the container that
   * AdSplash.loadSplashAd clears and fills.
   */
  @NonNull
  public final FrameLayout flAdSplash;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAdSplash,
      @NonNull ImageView ivLogo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flAdSplash = flAdSplash;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent true the root is added to parent afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id set to that view, skipping the return.
    missingId: {
      id = R.id.flAdSplash;
      FrameLayout flAdSplash = ViewBindings.findChildViewById(rootView, id);
      if (flAdSplash == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, flAdSplash, ivLogo, tvName);
    }
    // For example, without tvName in the layout, the exception reports R.id.tvName by resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

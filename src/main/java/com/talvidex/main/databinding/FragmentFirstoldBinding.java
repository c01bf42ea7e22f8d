/*
 * Binds the fragment_firstold layout, with a ConstraintLayout root and three required children: a
 * FrameLayout, an ImageView and a TextView. inflate produces the root and optionally attaches it
 * to a parent, then hands it to bind. bind resolves each id in order and either returns the filled
 * holder or throws with the name of the first id absent.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.main.R;

/**
 * All three child fields are final and non-null once constructed, because the constructor is
 * private and only bind reaches it after checking each one.
 */
public final class FragmentFirstoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBannerAd;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tvStart;

  private FragmentFirstoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBannerAd, @NonNull ImageView iv1, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.flBannerAd = flBannerAd;
    this.iv1 = iv1;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstoldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params derived from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching, if requested, is done by addView
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_firstold, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstoldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flBannerAd;
      FrameLayout flBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (flBannerAd == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      // tvStart is checked last. If both flBannerAd and tvStart are missing, only flBannerAd is
      // named in the error.
      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FragmentFirstoldBinding((ConstraintLayout) rootView, flBannerAd, iv1, tvStart);
    }
    // getResourceName maps the int id back to its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

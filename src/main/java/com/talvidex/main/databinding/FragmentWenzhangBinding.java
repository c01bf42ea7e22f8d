/*
 * Binds the fragment_wenzhang layout, a ConstraintLayout whose only required child is the
 * RecyclerView with id rvArt. Either inflate overload creates the tree and calls bind. bind throws
 * NullPointerException if rvArt is absent and otherwise builds the binding.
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
public final class FragmentWenzhangBinding implements ViewBinding {
  /**
   * The source view cast to ConstraintLayout; getRoot returns it.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvArt;

  private FragmentWenzhangBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView rvArt) {
    this.rootView = rootView;
    this.rvArt = rvArt;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentWenzhangBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static FragmentWenzhangBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // When parent is given, here it only supplies layout params. The view is added to it
    // afterwards, and only if attachToRoot is true.
    final View view = layoutInflater.inflate(R.layout.fragment_wenzhang, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentWenzhangBinding bind(@NonNull View source) {
    int resId;
    resId = R.id.rvArt;
    // Only the tree under source is searched, so a view with this id elsewhere in the window is
    // never picked up.
    final androidx.recyclerview.widget.RecyclerView rvArt = ViewBindings.findChildViewById(source, resId);
    if (rvArt == null) {
      throw NPE(source, resId);
    }

    return new FragmentWenzhangBinding((androidx.constraintlayout.widget.ConstraintLayout) source, rvArt
    );
  }

  private static NullPointerException NPE(View source, int resId) {
    String resName = source.getResources().getResourceName(resId);
    String errorMessage = "Missing required view with ID: ".concat(resName);
    return new NullPointerException(errorMessage);
  }
}

/*
 * Wraps the fragment_cube layout: a LinearLayout root holding a title bar, a FrameLayout and a
 * LoadingWebView. bind finds the title bar as a plain View and hands it to
 * CubeTitleBarBinding.bind, which yields a nested binding for that included layout. It then finds
 * the remaining two views. Inflating, attaching and binding run in that order.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.main.R;
import com.talvidex.main.view.LoadingWebView;

public final class FragmentCubeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a binding of the title bar's own layout, not the title bar view itself. Use
   * cubeTitleBar.getRoot() to reach the view.
   */
  @NonNull
  public final CubeTitleBarBinding cubeTitleBar;

  @NonNull
  public final FrameLayout flAdContent;

  @NonNull
  public final LoadingWebView myWebView;

  private FragmentCubeBinding(@NonNull LinearLayout rootView,
      @NonNull CubeTitleBarBinding cubeTitleBar, @NonNull FrameLayout flAdContent,
      @NonNull LoadingWebView myWebView) {
    this.rootView = rootView;
    this.cubeTitleBar = cubeTitleBar;
    this.flAdContent = flAdContent;
    this.myWebView = myWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The optional addView below does that, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_cube, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCubeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cubeTitleBar;
      // Looked up as a generic View because it is only used as the root passed into
      // CubeTitleBarBinding.bind.
      View cubeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (cubeTitleBar == null) {
        break missingId;
      }
      // The nested bind runs right after the title bar is found and before fl_ad_content and
      // myWebView are checked.
      CubeTitleBarBinding binding_cubeTitleBar = CubeTitleBarBinding.bind(cubeTitleBar);

      id = R.id.fl_ad_content;
      FrameLayout flAdContent = ViewBindings.findChildViewById(rootView, id);
      if (flAdContent == null) {
        break missingId;
      }

      id = R.id.myWebView;
      LoadingWebView myWebView = ViewBindings.findChildViewById(rootView, id);
      if (myWebView == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root tag is that type.
      return new FragmentCubeBinding((LinearLayout) rootView, binding_cubeTitleBar, flAdContent,
          myWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

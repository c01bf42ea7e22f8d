/*
 * Gives typed access to the 23 required child views of the fragment_icon layout under a
 * LinearLayout root. inflate reads the layout, optionally attaches it, and passes the root to
 * bind. bind performs 23 id lookups in a fixed order, one per field, and constructs the holder
 * only when every lookup succeeds. Otherwise it throws naming the first id missing. The six
 * numbered ImageView, LinearLayout and TextView groups are separate fields, so code that treats
 * them alike must touch each one.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.main.R;

/**
 * An instance exists only if all 23 lookups found a view, so no field is ever null after bind
 * returns.
 */
public final class FragmentIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivColor1 through ivColor6 are six independent ImageView fields with no array linking them.
   * Index n here matches llColorn and tvColorn only by name.
   */
  @NonNull
  public final ImageView ivColor1;

  @NonNull
  public final ImageView ivColor2;

  @NonNull
  public final ImageView ivColor3;

  @NonNull
  public final ImageView ivColor4;

  @NonNull
  public final ImageView ivColor5;

  @NonNull
  public final ImageView ivColor6;

  /**
   * These six LinearLayout fields follow the same numbering as the ImageView and TextView groups.
   */
  @NonNull
  public final LinearLayout llColor1;

  @NonNull
  public final LinearLayout llColor2;

  @NonNull
  public final LinearLayout llColor3;

  @NonNull
  public final LinearLayout llColor4;

  @NonNull
  public final LinearLayout llColor5;

  @NonNull
  public final LinearLayout llColor6;

  /**
   * llPanel is a LinearLayout separate from the numbered llColor group.
   */
  @NonNull
  public final LinearLayout llPanel;

  /**
   * There are two RecyclerView fields, rvData and rvType. Nothing here sets an adapter or layout
   * manager on either.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvType;

  /**
   * tvCancel and tvOk are single TextViews, separate from the numbered tvColor group.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvColor1;

  @NonNull
  public final TextView tvColor2;

  @NonNull
  public final TextView tvColor3;

  @NonNull
  public final TextView tvColor4;

  @NonNull
  public final TextView tvColor5;

  @NonNull
  public final TextView tvColor6;

  @NonNull
  public final TextView tvOk;

  /**
   * There are 24 parameters, the root plus 23 children, in the same order bind passes them. Adding
   * a view to the layout means changing this signature, the fields and the call in bind together.
   */
  private FragmentIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivColor1,
      @NonNull ImageView ivColor2, @NonNull ImageView ivColor3, @NonNull ImageView ivColor4,
      @NonNull ImageView ivColor5, @NonNull ImageView ivColor6, @NonNull LinearLayout llColor1,
      @NonNull LinearLayout llColor2, @NonNull LinearLayout llColor3,
      @NonNull LinearLayout llColor4, @NonNull LinearLayout llColor5,
      @NonNull LinearLayout llColor6, @NonNull LinearLayout llPanel, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvType, @NonNull TextView tvCancel, @NonNull TextView tvColor1,
      @NonNull TextView tvColor2, @NonNull TextView tvColor3, @NonNull TextView tvColor4,
      @NonNull TextView tvColor5, @NonNull TextView tvColor6, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivColor1 = ivColor1;
    this.ivColor2 = ivColor2;
    this.ivColor3 = ivColor3;
    this.ivColor4 = ivColor4;
    this.ivColor5 = ivColor5;
    this.ivColor6 = ivColor6;
    this.llColor1 = llColor1;
    this.llColor2 = llColor2;
    this.llColor3 = llColor3;
    this.llColor4 = llColor4;
    this.llColor5 = llColor5;
    this.llColor6 = llColor6;
    this.llPanel = llPanel;
    this.rvData = rvData;
    this.rvType = rvType;
    this.tvCancel = tvCancel;
    this.tvColor1 = tvColor1;
    this.tvColor2 = tvColor2;
    this.tvColor3 = tvColor3;
    this.tvColor4 = tvColor4;
    this.tvColor5 = tvColor5;
    this.tvColor6 = tvColor6;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIconBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attach false leave the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_icon, parent, false);
    if (attachToParent) {
      // parent has to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run alphabetically by field name: ivColor, llColor, llPanel, rvData, rvType,
    // tvCancel, tvColor, tvOk. That order decides which id is reported when several are missing.
    // For example, if both llPanel and tvOk are absent, the error names llPanel.
    missingId: {
      id = R.id.ivColor1;
      ImageView ivColor1 = ViewBindings.findChildViewById(rootView, id);
      if (ivColor1 == null) {
        break missingId;
      }

      id = R.id.ivColor2;
      ImageView ivColor2 = ViewBindings.findChildViewById(rootView, id);
      if (ivColor2 == null) {
        break missingId;
      }

      id = R.id.ivColor3;
      ImageView ivColor3 = ViewBindings.findChildViewById(rootView, id);
      if (ivColor3 == null) {
        break missingId;
      }

      id = R.id.ivColor4;
      ImageView ivColor4 = ViewBindings.findChildViewById(rootView, id);
      if (ivColor4 == null) {
        break missingId;
      }

      id = R.id.ivColor5;
      ImageView ivColor5 = ViewBindings.findChildViewById(rootView, id);
      if (ivColor5 == null) {
        break missingId;
      }

      id = R.id.ivColor6;
      ImageView ivColor6 = ViewBindings.findChildViewById(rootView, id);
      if (ivColor6 == null) {
        break missingId;
      }

      // The LinearLayout group is only reached once all six ImageViews have been found.
      id = R.id.llColor1;
      LinearLayout llColor1 = ViewBindings.findChildViewById(rootView, id);
      if (llColor1 == null) {
        break missingId;
      }

      id = R.id.llColor2;
      LinearLayout llColor2 = ViewBindings.findChildViewById(rootView, id);
      if (llColor2 == null) {
        break missingId;
      }

      id = R.id.llColor3;
      LinearLayout llColor3 = ViewBindings.findChildViewById(rootView, id);
      if (llColor3 == null) {
        break missingId;
      }

      id = R.id.llColor4;
      LinearLayout llColor4 = ViewBindings.findChildViewById(rootView, id);
      if (llColor4 == null) {
        break missingId;
      }

      id = R.id.llColor5;
      LinearLayout llColor5 = ViewBindings.findChildViewById(rootView, id);
      if (llColor5 == null) {
        break missingId;
      }

      id = R.id.llColor6;
      LinearLayout llColor6 = ViewBindings.findChildViewById(rootView, id);
      if (llColor6 == null) {
        break missingId;
      }

      id = R.id.llPanel;
      LinearLayout llPanel = ViewBindings.findChildViewById(rootView, id);
      if (llPanel == null) {
        break missingId;
      }

      // Each RecyclerView is matched by id and type alone. Its contents are not inspected.
      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvColor1;
      TextView tvColor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor1 == null) {
        break missingId;
      }

      id = R.id.tvColor2;
      TextView tvColor2 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor2 == null) {
        break missingId;
      }

      id = R.id.tvColor3;
      TextView tvColor3 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor3 == null) {
        break missingId;
      }

      id = R.id.tvColor4;
      TextView tvColor4 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor4 == null) {
        break missingId;
      }

      id = R.id.tvColor5;
      TextView tvColor5 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor5 == null) {
        break missingId;
      }

      id = R.id.tvColor6;
      TextView tvColor6 = ViewBindings.findChildViewById(rootView, id);
      if (tvColor6 == null) {
        break missingId;
      }

      // tvOk is the final lookup. Once it succeeds, all 23 local variables are non-null.
      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. The arguments must line up with the
      // constructor's 24-parameter order.
      return new FragmentIconBinding((LinearLayout) rootView, ivColor1, ivColor2, ivColor3,
          ivColor4, ivColor5, ivColor6, llColor1, llColor2, llColor3, llColor4, llColor5, llColor6,
          llPanel, rvData, rvType, tvCancel, tvColor1, tvColor2, tvColor3, tvColor4, tvColor5,
          tvColor6, tvOk);
    }
    // id still holds the value set just before the failed lookup. For example, a missing rvType
    // makes the message end with a name of the form package:id/rvType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

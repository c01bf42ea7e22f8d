/*
 * Gives typed access to the activity_play_record layout, a LinearLayout holding a RecyclerView and
 * two TextViews, tvEmpty and tvFastRecord. inflate builds the tree and passes it to bind, which
 * looks up the three children in order. The binding is built only when every lookup succeeds;
 * otherwise the first missing ID is reported.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.main.R;

public final class ActivityPlayRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFastRecord;

  private ActivityPlayRecordBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRecord,
      @NonNull TextView tvEmpty, @NonNull TextView tvFastRecord) {
    this.rootView = rootView;
    this.rvRecord = rvRecord;
    this.tvEmpty = tvEmpty;
    this.tvFastRecord = tvFastRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, leaving its placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not parent, comes back for bind; parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_play_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is only located here; no adapter or layout manager is set, so the caller
      // must configure it before it shows items.
      id = R.id.rvRecord;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvFastRecord;
      TextView tvFastRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvFastRecord == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityPlayRecordBinding((LinearLayout) rootView, rvRecord, tvEmpty,
          tvFastRecord);
    }
    // For example, a layout lacking tvFastRecord gives a message ending in id/tvFastRecord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

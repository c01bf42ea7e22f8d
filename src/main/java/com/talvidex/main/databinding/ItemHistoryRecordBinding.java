/*
 * Gives typed access to the item_history_record layout, a LinearLayout row with date and record
 * time TextViews. The snake_case IDs tv_date and tv_record_time map to the camelCase fields tvDate
 * and tvRecordTime. inflate builds a row and passes it to bind, which finds both children or
 * throws an exception naming the missing ID.
 */
package com.talvidex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.main.R;

public final class ItemHistoryRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRecordTime;

  private ItemHistoryRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvRecordTime) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvRecordTime = tvRecordTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Use attachToParent false when the container adds rows itself; true adds the row to parent
    // here.
    View root = inflater.inflate(R.layout.item_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_date is missing, the block exits at once, so tv_record_time is never looked up or
      // reported.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      // The row root must be a LinearLayout for this cast to succeed.
      return new ItemHistoryRecordBinding((LinearLayout) rootView, tvDate, tvRecordTime);
    }
    // For example, a row missing only tv_record_time gives a message ending in id/tv_record_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

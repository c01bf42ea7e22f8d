// A small stand-in for XPopup's ConfirmPopupView, which is not served: title, content, cancel and confirm built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title;
    private final CharSequence content;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, OnConfirmListener confirm, OnCancelListener cancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmListener = confirm;
        this.cancelListener = cancel;
    }

    @Override
    protected void onCreate() {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(pad, pad, pad, pad);
        TextView tvTitle = text(title);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        box.addView(tvTitle);
        box.addView(text(content));
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.END);
        TextView tvCancel = text("取消");
        TextView tvConfirm = text("确定");
        tvConfirm.setTextColor(Color.rgb(0x1E, 0x6F, 0xD9));
        tvCancel.setPadding(pad, pad, pad, 0);
        tvConfirm.setPadding(pad, pad, 0, 0);
        tvCancel.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) cancelListener.onCancel();
        });
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) confirmListener.onConfirm();
        });
        row.addView(tvCancel);
        row.addView(tvConfirm);
        box.addView(row);
        addView(box);
    }

    private TextView text(CharSequence s) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        tv.setTextSize(16);
        tv.setPadding(0, 0, 0, (int) (8 * getResources().getDisplayMetrics().density));
        return tv;
    }
}

// A small stand-in for XPopup's CenterPopupView, which is not served: shows the popup in a centred Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

public class CenterPopupView extends BasePopupView {
    private Dialog dialog;

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void doShow() {
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(dismissOnBackPressed);
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        }
        dialog.show();
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}

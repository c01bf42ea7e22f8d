// A small stand-in for XPopup's AttachPopupView, which is not served: shows the popup in a PopupWindow below its anchor view.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class AttachPopupView extends BasePopupView {
    private PopupWindow window;

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void doShow() {
        if (window == null) {
            window = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            window.setOutsideTouchable(dismissOnTouchOutside);
        }
        window.showAsDropDown(atView, 0, 0, Gravity.END);
    }

    @Override
    public void dismiss() {
        if (window != null) window.dismiss();
    }
}

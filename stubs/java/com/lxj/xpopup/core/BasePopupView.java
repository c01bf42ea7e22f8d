// A small stand-in for XPopup's BasePopupView, which is not served: a FrameLayout holding getImplLayoutId(), created on first show().
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    protected boolean dismissOnTouchOutside = true;
    protected boolean dismissOnBackPressed = true;
    protected View atView;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    public void setOptions(boolean touchOutside, boolean backPressed, View anchor) {
        dismissOnTouchOutside = touchOutside;
        dismissOnBackPressed = backPressed;
        atView = anchor;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void initPopupContent() {
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
            initPopupContent();
        }
        doShow();
        return this;
    }

    protected abstract void doShow();

    public abstract void dismiss();
}

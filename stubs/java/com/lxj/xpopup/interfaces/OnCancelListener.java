// A small stand-in for XPopup's OnCancelListener, which is not served.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}

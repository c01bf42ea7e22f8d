// A small stand-in for XPopup's OnConfirmListener, which is not served.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}

// A small stand-in for XPopup's PopupAnimation, which is not served; the stand-in shows popups without animation.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromRightTop
}

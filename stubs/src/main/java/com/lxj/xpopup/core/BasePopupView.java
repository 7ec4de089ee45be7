// Stand-in for XPopup (com.lxj.xpopup.core.BasePopupView): a popup built by XPopup.Builder, shown on demand.
package com.lxj.xpopup.core;

public abstract class BasePopupView {
    public abstract BasePopupView show();
}

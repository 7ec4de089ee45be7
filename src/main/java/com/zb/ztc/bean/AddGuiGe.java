/*
 * Holds two String values, GuiGe and JiaGe, as a serializable bean with plain getters and setters
 * and no checks.
 */
package com.zb.ztc.bean;

import java.io.Serializable;

public class AddGuiGe implements Serializable {

    private String GuiGe;
    private String JiaGe;

    public String getGuiGe() {
        return GuiGe;
    }

    public void setGuiGe(String GuiGe) {
        this.GuiGe = GuiGe;
    }

    public String getJiaGe() {
        return JiaGe;
    }

    public void setJiaGe(String JiaGe) {
        this.JiaGe = JiaGe;
    }
}

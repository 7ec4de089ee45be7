package com.zb.ztc.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Posted through LiveEventBus; both strings are fixed once constructed.
 */
public class EventAddGuiGe implements LiveEvent {
    public final String guige;
    public final String jiage;

    public EventAddGuiGe(String guige, String jiage) {
        this.guige = guige;
        this.jiage = jiage;
    }
}

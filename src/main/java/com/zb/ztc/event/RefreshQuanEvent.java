package com.zb.ztc.event;

/**
 * Marker event with no payload; only its type matters.
 */
public class RefreshQuanEvent {
}

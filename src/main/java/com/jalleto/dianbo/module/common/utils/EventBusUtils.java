package com.jalleto.dianbo.module.common.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts {@link Event}s on the default EventBus.
 */
public class EventBusUtils {

    public static void sendEvent(Event event) {
        EventBus.getDefault().post(event);
    }
}

/*
 * Adds nothing to BaseApplication; the application behaves as that class does.
 */
package com.elbemex.app;

import com.jalleto.dianbo.module.common.base.BaseApplication;

public class MainApp extends BaseApplication {
}

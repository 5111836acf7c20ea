package com.jalleto.dianbo.module.common.listener;

import android.view.View;

/**
 * Click listener that data-bound layouts receive as their {@code listener} variable.
 */
public interface ViewOnClickListener extends View.OnClickListener {
}

package com.jalleto.dianbo.module.common.enums;

/**
 * Why a view model loads its data.
 */
public enum LoadState {
    FIRST_LOAD
}

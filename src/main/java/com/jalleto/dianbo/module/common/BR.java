/*
 * Holds the int ids of the bindable fields, which DataBinderMapperImpl's InnerBrLookup maps back
 * to the same names.
 */
package com.jalleto.dianbo.module.common;

public class BR {
  public static final int _all = 0;

  public static final int isGuess = 2;

  public static final int listener = 3;

  public static final int model = 6;

  public static final int radiusBottomLeft = 8;

  public static final int radiusBottomRight = 4;

  public static final int radiusTopLeft = 1;

  public static final int radiusTopRight = 7;

  public static final int viewModel = 5;
}

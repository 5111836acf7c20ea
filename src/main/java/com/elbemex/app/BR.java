/*
 * Integer ids for data-binding variable names; each value here matches the name stored for it in
 * DataBinderMapperImpl's InnerBrLookup table.
 */
package com.elbemex.app;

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

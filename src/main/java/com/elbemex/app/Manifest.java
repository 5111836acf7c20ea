/*
 * Holds the full string name of the app's custom bridge permission as a constant.
 */
package com.elbemex.app;

public final class Manifest {
  public static final class permission {
    public static final String bridge = "com.elbemex.app.andpermission.bridge";
  }
}

package com.zalbelor.meiko;

/**
 * Binding variable ids of the app module, numbered as DataBinderMapperImpl.InnerBrLookup lists
 * them.
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int item = 2;

  public static final int model = 3;
}

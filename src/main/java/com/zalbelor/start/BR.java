package com.zalbelor.start;

/**
 * Binding variable ids of the start module, numbered as DataBinderMapperImpl.BrNames lists them.
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int data = 2;

  public static final int item = 3;

  public static final int model = 4;

  public static final int msgBean = 5;

  public static final int vm = 6;
}

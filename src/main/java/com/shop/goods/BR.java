package com.shop.goods;

/**
 * Binding variable ids of the goods module.
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int data = 2;

  public static final int item = 3;

  public static final int model = 4;
}

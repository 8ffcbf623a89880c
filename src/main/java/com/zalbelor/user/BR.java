package com.zalbelor.user;

/**
 * Binding variable ids of the user module, numbered as the user mapper's BrIdMap gives them.
 */
public class BR {
  public static final int all = 0;

  public static final int click = 1;

  public static final int item = 2;

  public static final int model = 3;

  public static final int msgBean = 4;

  public static final int vm = 5;
}

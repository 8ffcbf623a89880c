package com.alvotia.base;

/**
 * Binding variable ids of the base module (its BR).
 */
public class BindingVariableIds {
  public static final int _all = 0;

  public static final int click = 1;
}

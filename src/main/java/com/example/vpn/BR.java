/*
 * Bindings compare these ids in setVariable and pass them to notifyPropertyChanged, so each name
 * needs its own distinct number.
 */
package com.example.vpn;

/**
 * Ids of the layout variables. _all (0) stands for every property at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int dividerVisibility = 1;

  public static final int handler = 2;

  public static final int item = 3;

  public static final int viewModel = 4;
}

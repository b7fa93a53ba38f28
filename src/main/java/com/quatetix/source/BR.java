/*
 * Data binding property ids, with _all as 0 and viewModel as 1.
 */
package com.quatetix.source;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}

/*
 * Integer ids for the data binding variables, all properties and viewModel.
 */
package com.syneren.model_launch;

public class BindingIds {
  public static final int ALL = 0;

  public static final int VIEW_MODEL = 1;
}

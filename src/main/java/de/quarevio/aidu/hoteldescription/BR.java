/*
 * Integer ids for bindable variables and properties; DataBinderMapperImpl maps each id back to the
 * same name.
 */
package de.quarevio.aidu.hoteldescription;

public class BR {
  public static final int _all = 0;

  public static final int checked = 1;

  public static final int item = 2;

  public static final int model = 3;

  public static final int presenter = 4;

  public static final int view = 5;

  public static final int viewModel = 6;
}

/*
 * Data-binding variable ids for this module's layouts; setVariable matches on them, and 0 (_all)
 * means every property.
 */
package de.quarevio.aidu.customdialogs;

@SuppressWarnings("ALL")
public class BR {
  public static final int _all = 0;

  public static final int checked = 1;

  public static final int item = 2;

  public static final int model = 3;

  public static final int presenter = 4;

  public static final int view = 5;

  public static final int viewModel = 6;
}

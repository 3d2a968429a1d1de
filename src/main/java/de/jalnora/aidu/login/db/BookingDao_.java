/*
 * Creates BookingDao instances bound to an Android Context: each getInstance_ call builds a new
 * object whose init_ fetches the DatabaseConnection_ for that context and then runs afterInject.
 * rebind repeats this with a new context; rootFragment_ is only stored.
 */
package de.jalnora.aidu.login.db;

import android.content.Context;

import de.jalnora.commons.db.DatabaseConnection_;

public final class BookingDao_ extends BookingDao {
  private Context context_;
  private Object rootFragment_;

  private BookingDao_(Context context) {
    context_ = context;
    init_();
  }

  private BookingDao_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  public static BookingDao_ getInstance_(Context context) {
    return new BookingDao_(context);
  }

  public static BookingDao_ getInstance_(Context context, Object rootFragment) {
    return new BookingDao_(context, rootFragment);
  }

  private void init_() {
    connection = DatabaseConnection_.getInstance_(context_);
    afterInject();
  }

  public void rebind(Context context) {
    context_ = context;
    init_();
  }
}

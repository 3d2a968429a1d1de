/*
 * Each getInstance_ call creates a new validator, so every caller gets its own dispatcher and its
 * own handler registrations. rebind replaces the stored context and runs init_ again.
 */
package de.jalnora.aidu.login.validation;

import android.content.Context;

public final class RegistrationValidator_ extends RegistrationValidator {

  private Context context;
  private Object rootFragment;

  private RegistrationValidator_(Context context) {
    this.context = context;
    init_();
  }

  private RegistrationValidator_(Context context, Object rootFragment) {
    this.context = context;
    this.rootFragment = rootFragment;
    init_();
  }

  public static RegistrationValidator_ getInstance_(Context context) {
    return new RegistrationValidator_(context);
  }

  public static RegistrationValidator_ getInstance_(Context context, Object rootFragment) {
    return new RegistrationValidator_(context, rootFragment);
  }

  public void rebind(Context context) {
    this.context = context;
    init_();
  }

  private void init_() {

  }

}

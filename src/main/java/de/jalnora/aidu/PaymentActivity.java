/*
 * Hosts the payment step: onCreate places a PaymentFragment under the tag PAYMENT_FRAGMENT in its
 * container. Both the home button and back are forwarded to notifyPresenterFragmentsOnBackPressed
 * instead of the default back handling.
 */
package de.jalnora.aidu;

import android.os.Bundle;

import de.quarevio.aidu.payment.ui.PaymentFragment;
import de.quarevio.core.extensions.ActivityExtensionsKt;

public class PaymentActivity extends ProcessAwareActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    replaceFragmentIfNotPresent(R.id.booking_step_two_payment_fragment, "PAYMENT_FRAGMENT", new PaymentFragment());
  }

  @Override
  protected void onHomeClicked() {
    ActivityExtensionsKt.notifyPresenterFragmentsOnBackPressed(this);
  }

  @Override
  public void onBackPressed() {
    ActivityExtensionsKt.notifyPresenterFragmentsOnBackPressed(this);
  }
}

/*
 * Subscreen activity that finishes itself whenever a VoucherFinishedEvent is delivered to it
 * through EventBus.
 */
package de.jalnora.aidu.voucher;

import de.jalnora.aidu.commons.ui.SubscreenActivity;
import de.jalnora.aidu.voucher.events.VoucherFinishedEvent;

import org.greenrobot.eventbus.Subscribe;

public class VoucherActivity extends SubscreenActivity {

    @Subscribe
    public void onEvent(VoucherFinishedEvent voucherFinishedEvent) {
        finish();
    }
}

/*
 * A URLSpan that first does the normal link handling in super.onClick. It then picks a screen name
 * from the clicked view's id and passes that name to TrackingEvent.Click.LinkClick.
 */
package de.quarevio.companion.core.tracking

import android.text.style.URLSpan
import android.view.View
import de.quarevio.companion.core.R
import de.quarevio.companion.userdata.ui.UserDataFragment
import de.quarevio.companion.voucher.ui.VoucherDetailsFragment

class TrackingURLSpan(url: String) : URLSpan(url) {

    override fun onClick(widget: View?) {
        super.onClick(widget)
        // widget!! throws if the click arrives without a view. Any id other than the two listed
        // gives an empty screen name.
        val screenName = when (widget!!.id) {
            R.id.userDataCustomerLoginLink -> UserDataFragment::class.java.simpleName
            R.id.tvVoucherText -> VoucherDetailsFragment::class.java.simpleName
            else -> ""
        }
        TrackingEvent.Click.LinkClick(screenName)
    }
}

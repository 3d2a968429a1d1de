/*
 * Tappable text span that opens the reservation info dialog for the given reservation type over
 * the stored activity.
 */
package de.jalnora.aidu.thankyou.ui;

import androidx.appcompat.app.AppCompatActivity;
import android.text.style.ClickableSpan;
import android.view.View;

import de.quarevio.aidu.booking.ui.reservationstepsdialog.ReservationInfoDialogFragmentKt;

public class ReservationsConditionsClickedListener extends ClickableSpan {
    private AppCompatActivity activity;
    private String reservationType;

    public ReservationsConditionsClickedListener(AppCompatActivity activity, String reservationType) {
        this.activity = activity;
        this.reservationType = reservationType;
    }

    /**
     * The tapped widget is ignored; the same activity and reservation type are used for every tap.
     */
    @Override public void onClick(View widget) {
        ReservationInfoDialogFragmentKt.showReservationInfoDialog(activity, reservationType);
    }
}

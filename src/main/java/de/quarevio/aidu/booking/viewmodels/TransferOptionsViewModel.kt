/*
 * Describes a transfer-options block whose validity depends only on its yes/no radio group, to
 * which validation calls are forwarded.
 */
package de.quarevio.aidu.booking.viewmodels

import android.view.View
import androidx.databinding.ObservableInt

import de.quarevio.aidu.booking.BookingSession
import de.quarevio.aidu.customviews.radiogroupselectionview.YesNoRadioGroupViewModel
import de.quarevio.core.databinding.DataClassObservableField
import de.quarevio.core.presentation.BaseViewModel

import io.reactivex.Observable

/**
 * Instances built without showErrorMsg share the BookingSession error field, but each gets its own
 * visible ObservableInt.
 */
data class TransferOptionsViewModel(val header: String,
                                    val showErrorMsg: DataClassObservableField<String?> =
                                            BookingSession.TransfersData.transferOptionsError,
                                    val description: String,
                                    val isStandardOptions: Boolean,
                                    val transferSelectionRadioGroup: YesNoRadioGroupViewModel,
                                    override val tag: String = "TransferOptionsViewModel",
                                    override val visibility: ObservableInt = ObservableInt(View.VISIBLE)) :
        BaseViewModel() {

    /**
     * Emits only what the radio group reports; header, description and the error field play no
     * part.
     */
    override fun isInternallyValid(): Observable<Boolean> = transferSelectionRadioGroup.isValid()

    /**
     * Validates only the radio group; nothing here writes showErrorMsg.
     */
    override fun validate() {
        transferSelectionRadioGroup.validate()
    }
}

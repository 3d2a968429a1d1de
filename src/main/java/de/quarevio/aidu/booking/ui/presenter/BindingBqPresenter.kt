/*
 * Builds the binding BQ view model from each config emission: an HTML text, the isBQ flag and a
 * checkbox. It keeps BookingSession.BindingBqData.isValid in step with that config and the
 * checkbox, and passes the session's local validation signal and "bindingBQ" errors on to the
 * current view model.
 */
package de.quarevio.aidu.booking.ui.presenter

import android.widget.CompoundButton
import androidx.databinding.ObservableField
import de.quarevio.aidu.booking.BookingSession
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.viewmodels.BindingBqViewModel
import de.quarevio.aidu.customviews.checkbox.CheckboxViewModel
import de.quarevio.aidu.booking.debugger.bindingBqConfigProvider
import de.quarevio.core.extensions.into
import de.quarevio.core.extensions.toHtmlSpanned
import de.quarevio.core.presentation.AutoDisposableViewModel
import de.quarevio.core.utils.appContext

class BindingBqPresenter : AutoDisposableViewModel() {
    private val configProvider = bindingBqConfigProvider()
    val viewModel: ObservableField<BindingBqViewModel> = ObservableField()

    init {
        // For each config, the first doOnNext resets validity to !isBQ before the second rebuilds
        // the view model. So isBQ false gives true with no tick needed, and isBQ true gives false
        // until the box is checked.
        configProvider
            .doOnNext {
                // setDefaultValue
                BookingSession.BindingBqData.isValid.onNext(!it.isBQ)
            }
            .doOnNext { bindingBqConfig ->
                // create Config-based Values
                val bindingBqHtml = bindingBqConfig.bindingBqHtml.toHtmlSpanned(true)
                val isBQ: Boolean = bindingBqConfig.isBQ

                //create checkboxViewModel
                val checkboxLabel = appContext().getString(R.string.binding_bq_checkbox_label)
                // With isBQ false this always emits true; with isBQ true it follows the box.
                val checkboxIsCheckedListener = { _: CompoundButton, isChecked: Boolean ->
                    BookingSession.BindingBqData.isValid.onNext(isChecked || !bindingBqConfig.isBQ)
                }
                val checkboxViewModel = CheckboxViewModel(checkBoxLabel = checkboxLabel, onCheckedChanged = checkboxIsCheckedListener)
                BindingBqViewModel(bindingBqHtml, isBQ, checkboxViewModel).into(viewModel)
            }
            .attach()

        // This needs the config stream to have set viewModel first, since get() is null until then
        // and !! throws.
        BookingSession.localValidationSubject
            .doOnNext { viewModel.get()!!.reValidate() }
            .attach()

        // Errors come as key and message pairs; only the "bindingBQ" key is shown here.
        BookingSession.validationErrorsSubject
            .filter { it.first == "bindingBQ" }
            .doOnNext { viewModel.get()!!.showValidationError(it.second) }
            .attach()

        BookingSession.validationFinishedSubject
            .doOnNext { }
            .attach()
    }
}

/*
 * Holds the state of a yes/no radio group as two observable booleans and maps them to the id of
 * the radio button to check. Validation pushes whether either option is true into a subject
 * exposed through isInternallyValid, so subscribers get a result only when validate is called.
 */
package de.quarevio.aidu.customviews.radiogroupselectionview

import android.widget.RadioGroup
import de.quarevio.aidu.customviews.R
import de.quarevio.aidu.customviews.radiogroup.NOTHING_SELECTED
import de.quarevio.core.databinding.DataClassObservableField
import de.quarevio.core.presentation.BaseViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

data class YesNoRadioGroupViewModel(
    override val tag: String = YesNoRadioGroupViewModel::class.java.simpleName,
    val yesOptionLabel: String,
    val noOptionLabel: String,
    val optionNoSelected: DataClassObservableField<Boolean> = DataClassObservableField(false),
    val optionYesSelected: DataClassObservableField<Boolean> = DataClassObservableField(false),
    val initialSelection: Int = NOTHING_SELECTED,
    val onClick: (radioGroup: RadioGroup, checkedId: Int) -> Unit
) : BaseViewModel() {

    /**
     * A PublishSubject replays nothing, so a subscriber that attaches after validate() sees no
     * value until the next call.
     */
    private val staticValidationObserver = PublishSubject.create<Boolean>()
    override fun isInternallyValid(): Observable<Boolean> = staticValidationObserver

    override val isFocusable: Boolean
        get() = false

    // Valid as soon as either option has been selected
    override fun validate() {

        staticValidationObserver.onNext(

            optionNoSelected.get()!! || optionYesSelected.get()!!

        )

    }

    fun getRadioGroupSelection(): Int {
        return when {
            // If both flags are true, the no option wins because it is checked first.
            optionNoSelected.get()!! -> R.id.yesNoRadioGroup_noOption
            optionYesSelected.get()!! -> R.id.yesNoRadioGroup_yesOption
            else -> initialSelection
        }
    }

}

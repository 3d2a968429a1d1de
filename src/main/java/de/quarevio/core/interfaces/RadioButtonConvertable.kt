/*
 * Contract for building the RadioButton at a given index inside an Activity.
 */
package de.quarevio.core.interfaces

import android.app.Activity
import android.widget.RadioButton

interface RadioButtonConvertable {

    fun createRadioButton(index: Int, context: Activity): RadioButton

}

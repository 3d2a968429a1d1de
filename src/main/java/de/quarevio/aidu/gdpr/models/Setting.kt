/*
 * Models one consent toggle whose bindable checked state reports each real change through
 * callbacks that an owner such as Section assigns; until then they do nothing. persist reports the
 * key with its current state, and persistChecked reports the key with true.
 */
package de.quarevio.aidu.gdpr.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.quarevio.aidu.gdpr.BR
import kotlin.properties.Delegates

data class Setting(val name: String,
                   val headerVisibility: Boolean,
                   val description: String,
                   val key: String,
                   private val dependentOnKey: String,
                   private val dependencyKey: String,
                   val privacyTermsLink: String) : BaseObservable() {

    var checkVisibility: Boolean = true

    var onSettingChecked: () -> Unit = {}
    var onDependantSettingChecked: (String) -> Unit = {}
    var onPrimarySettingChecked: (String) -> Unit = {}
    @get:Bindable
    var checked: Boolean by Delegates.observable(false) { property, oldValue: Boolean, newValue: Boolean ->
        if (oldValue != newValue) {
            onSettingChecked()
            // Inside the observer, checked already holds newValue, so switching on asks for the
            // dependentOnKey setting to be switched on, and switching off asks for the
            // dependencyKey setting to be switched off.
            if (checked && dependentOnKey.isNotEmpty()) {
                onDependantSettingChecked(dependentOnKey)
            }
            if (!checked && dependencyKey.isNotEmpty()) {
                onPrimarySettingChecked(dependencyKey)
            }
            notifyPropertyChanged(BR.checked)
        }
    }

    fun persist(delegate: (Pair<String, Boolean>) -> Unit) {
        delegate(Pair(key, checked))
    }

    fun persistChecked(delegate: (Pair<String, Boolean>) -> Unit) {
        delegate(Pair(key, true))
    }

}

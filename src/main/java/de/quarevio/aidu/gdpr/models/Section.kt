/*
 * Groups settings under a header and keeps a bindable checked flag in step with them. The init
 * block wires each setting's callbacks: any setting change recomputes the section flag, and the
 * dependency callbacks switch sibling settings by key. onSectionChecked pushes one value to every
 * setting while that recomputation is held off.
 */
package de.quarevio.aidu.gdpr.models

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.quarevio.aidu.gdpr.BR
import kotlin.properties.Delegates

data class Section(val header: String,
                   val subHeader: String,
                   val mandatory: Boolean,
                   val settings: List<Setting>) : BaseObservable() {

    /**
     * True only while onSectionChecked loops, so the per-setting callbacks skip recomputing the
     * section flag.
     */
    private var isSectionCheckedChanged: Boolean = false
    @get:Bindable
    var checked: Boolean by Delegates.observable(false) { property, oldValue: Boolean, newValue: Boolean ->
        if(oldValue != newValue){
            notifyPropertyChanged(BR.checked)
        }
    }

    init {
        settings.forEach { setting ->
            // settings of a mandatory section show no checkbox
            setting.checkVisibility = !mandatory
            setting.onSettingChecked = {
                if (!isSectionCheckedChanged) {
                    // The section counts as checked only when all its settings are; two of three
                    // checked gives false.
                    checked = settings.all { it.checked }
                }
            }
            // first throws if no setting in this section carries the requested key.
            setting.onDependantSettingChecked = {
                settings.first { setting -> setting.key == it }.checked = true
            }
            setting.onPrimarySettingChecked = {
                settings.first { setting -> setting.key == it }.checked = false
            }
        }
    }

    fun onSectionChecked(view: View, value: Boolean) {
        if (value != checked) {
            isSectionCheckedChanged = true
            settings.forEach { it.checked = value }
            isSectionCheckedChanged = false
        }
    }

    fun persist(delegate: (Pair<String, Boolean>) -> Unit) {
        settings.forEach { it.persist(delegate) }
    }

    fun persistEnabled(delegate: (Pair<String, Boolean>) -> Unit) {
        settings.forEach { it.persistChecked(delegate) }
    }
}

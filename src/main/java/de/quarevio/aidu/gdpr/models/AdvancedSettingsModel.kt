/*
 * Holds the advanced GDPR settings screen content (header, description, sections of keyed
 * settings) and forwards button clicks to callbacks its owner assigns. submitChanges runs onSubmit
 * first, then reads every setting's stored value and sends them together as one tracking event.
 * restoreSavedValues copies stored values into each setting's checked flag. persist and
 * persistEnabled pass the same delegate to every section.
 */
package de.quarevio.aidu.gdpr.models

import android.content.Context
import android.view.View

import de.quarevio.aidu.gdpr.extensions.getSharedPreferences
import de.quarevio.tracking.mparticle.MparticleTrackingEvents

data class AdvancedSettingsModel(
        val header: String,
        val description: String,
        val sections: List<Section>,
        val privacyTermsLink: String
) {
    var onSubmit: () -> Unit = {}
    var onCancel: () -> Unit = {}

    fun submitChanges(view: View) {
        // If onSubmit saves the switches, the values read below already include them.
        onSubmit()
        val prefs = view.context.getSharedPreferences()
        val eventChanges = mutableMapOf<String, String>()
        sections.forEach { section ->
            section.settings.forEach { setting ->
                eventChanges[setting.key] = prefs.getBoolean(setting.key, true).toString()
            }
        }
        MparticleTrackingEvents.changeGdprSettings(eventChanges).track()
    }

    fun discardChanges(view: View) {
        onCancel()
    }

    fun restoreSavedValues(context: Context) {
        val prefs = context.getSharedPreferences()
        sections.forEach { section ->
            section.settings.forEach {
                it.checked = prefs.getBoolean(it.key, true)
            }
        }
    }

    fun persist(delegate: (Pair<String, Boolean>) -> Unit) {
        this.sections.forEach {
            it.persist(delegate)
        }
    }

    fun persistEnabled(delegate: (Pair<String, Boolean>) -> Unit) {
        this.sections.forEach {
            it.persistEnabled(delegate)
        }
    }
}

/*
 * Reads two settings models from JSON assets with Jackson and writes user preferences and a
 * confirmation marker into the injected SharedPreferences through extension functions. Each asset
 * is parsed only on first access of its property, and the result is kept for later reads.
 */
package de.quarevio.aidu.gdpr.repositories

import android.content.Context
import android.content.SharedPreferences

import com.fasterxml.jackson.databind.ObjectMapper

import de.quarevio.aidu.gdpr.extensions.setGdprSettings
import de.quarevio.aidu.gdpr.extensions.setVersionCodeGdprSettingsAreConfirmedFor
import de.quarevio.aidu.gdpr.models.AdvancedSettingsModel
import de.quarevio.aidu.gdpr.models.IntroductionModel
import de.quarevio.aidu.gdpr.types.Preference
import de.quarevio.core.utils.isHmsBuildType

internal class GdprRepository(
    private val context: Context,
    private val objectMapper: ObjectMapper,
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Picks the asset name once, when the repository is built, so both build types can ship their
     * own settings file.
     */
    val gdprAdvancedSettingFileName =
        if (isHmsBuildType()) {
            "gdpr_advanced_settings_hms"
        } else {
            "gdpr_advanced_settings"
        }

    /**
     * readValue is given a Class<*> and so returns Any, which is why the result is cast. If
     * parsing throws, lazy caches nothing and the next access tries again.
     */
    val advancedSettingsModel by lazy { fromAsset(AdvancedSettingsModel::class.java, gdprAdvancedSettingFileName) as AdvancedSettingsModel }
    val introductionModel by lazy { fromAsset(IntroductionModel::class.java, "gdpr_introduction") as IntroductionModel }

    fun storePreference(preference: Preference) = sharedPreferences.setGdprSettings(preference)
    fun storeSettingsAreConfirmed() = sharedPreferences.setVersionCodeGdprSettingsAreConfirmedFor(3)

    /**
     * Opens the asset under the exact name given, with no extension added, and reads it whole. use
     * closes the reader even when Jackson throws, and a missing asset fails at open.
     */
    private fun fromAsset(clazz: Class<*>, fileName: String): Any {
        return context.assets.open(fileName).bufferedReader().use { bufferedReader ->
            objectMapper.readValue(bufferedReader.readText(), clazz)
        }
    }
}

/*
 * Shows the GDPR introduction screen and forwards its clicks to the host, which must implement
 * GdprOnClickListener because onAttach casts the context to it. onCreate takes both the
 * introduction and advanced-settings models from one repository. onCreateView sets the model
 * callbacks and binds the introduction model.
 */
package de.quarevio.aidu.gdpr

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

import de.quarevio.aidu.gdpr.databinding.FragmentGdprIntroductionBinding
import de.quarevio.aidu.gdpr.extensions.getSharedPreferences
import de.quarevio.aidu.gdpr.models.AdvancedSettingsModel
import de.quarevio.aidu.gdpr.models.IntroductionModel
import de.quarevio.aidu.gdpr.repositories.GdprRepository

class GdprIntroductionFragment : Fragment() {

    companion object {
        const val FRAGMENT_TAG: String = "de.quarevio.aidu.gdpr.GDPR_INTRODUCTION_FRAGMENT_TAG"
    }

    private lateinit var advancedSettingsModel: AdvancedSettingsModel
    private lateinit var introductionModel: IntroductionModel
    private lateinit var repository: GdprRepository
    private lateinit var onClickListener: GdprOnClickListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onClickListener = context as GdprOnClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retained across configuration changes, so onCreate runs once while onAttach rebinds
        // onClickListener to each new host.
        retainInstance = true
        repository = GdprRepository(requireContext(), jacksonObjectMapper(), requireContext().getSharedPreferences())
        introductionModel = repository.introductionModel
        advancedSettingsModel = repository.advancedSettingsModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentGdprIntroductionBinding.inflate(inflater, container, false)
        // Only forwards the click to the host and leaves navigation to it.
        introductionModel.onFurtherInformationClick = {
            onClickListener.onIntroductionFurtherInformationClicked()
        }
        // Confirming without opening the advanced screen still stores preferences through the
        // advanced model's persistEnabled, then records the confirmation before notifying the
        // host.
        introductionModel.onConfirmClick = {
            advancedSettingsModel.persistEnabled(repository::storePreference)
            repository.storeSettingsAreConfirmed()
            onClickListener.onConfirmClicked()
        }
        binding.model = introductionModel
        return binding.root
    }
}

/*
 * Shows the advanced GDPR settings screen: onCreate takes the settings model from a repository and
 * restores its saved values, onAttach picks the cancel and submit actions to match the host, and
 * onCreateView binds the model with those actions. Submitting saves each preference, marks the
 * settings as confirmed and then runs the chosen submit action. onAttach runs before onCreate and
 * onCreateView, so both lateinit actions are set before the view reads them.
 */
package de.quarevio.aidu.gdpr

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

import de.quarevio.aidu.gdpr.databinding.FragmentGdprAdvancedBinding
import de.quarevio.aidu.gdpr.extensions.getSharedPreferences
import de.quarevio.aidu.gdpr.models.AdvancedSettingsModel
import de.quarevio.aidu.gdpr.repositories.GdprRepository
import de.quarevio.core.sharedpreferences.SharedPreferencesLifecycleObserver

class GdprAdvancedFragment : Fragment() {

    companion object {
        const val FRAGMENT_TAG: String = "de.quarevio.aidu.gdpr.GDPR_ADVANCED_FRAGMENT_TAG"
    }

    private lateinit var model: AdvancedSettingsModel
    private lateinit var repository: GdprRepository
    private lateinit var cancelClickListener: () -> Unit
    private lateinit var submitClickListener: () -> Unit
    private lateinit var onClickListener: GdprOnClickListener
    private val sharedPreferencesObserver by lazy { SharedPreferencesLifecycleObserver() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance skips onCreate when its activity is recreated, but onAttach runs
        // again with the new host, so the actions are rebound to it.
        retainInstance = true
        repository = GdprRepository(requireContext(), jacksonObjectMapper(), requireContext().getSharedPreferences())
        model = repository.advancedSettingsModel
        model.restoreSavedValues(requireActivity())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must be an Activity. Outside GdprActivity, both actions only go back,
        // and the shared preferences observer is added to this fragment's lifecycle.
        if ((context as Activity) !is GdprActivity) {
            setClickListeners(requireActivity())
            lifecycle.addObserver(sharedPreferencesObserver)
        } else {
            onClickListener = context as GdprOnClickListener
            addListeners()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentGdprAdvancedBinding = FragmentGdprAdvancedBinding.inflate(inflater, container, false)
        model.onCancel = cancelClickListener
        // Preferences are stored and the confirmation is recorded before the host's submit action
        // runs.
        model.onSubmit = {
            model.persist(repository::storePreference)
            repository.storeSettingsAreConfirmed()
            submitClickListener()
        }
        binding.model = model
        return binding.root
    }

    private fun addListeners() {
        cancelClickListener = {
            activity?.onBackPressed()
        }
        submitClickListener = {
            onClickListener.onConfirmClicked()
        }
    }

    fun setClickListeners(activity: Activity) {
        cancelClickListener = activity::onBackPressed
        submitClickListener = activity::onBackPressed
    }
}

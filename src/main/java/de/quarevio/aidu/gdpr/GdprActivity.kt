/*
 * Hosts a two-step flow in one fragment container, with an introduction step and an advanced step
 * told apart by their fragment tags. Each show method resets the toolbar's up arrow, navigation
 * listener and title before swapping in a new fragment. Callbacks from the fragments drive the
 * moves between steps and set the final result.
 */
package de.quarevio.aidu.gdpr

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import de.quarevio.aidu.gdpr.databinding.ActivityGdprBinding
import de.quarevio.aidu.gdpr.extensions.replaceFragment
import de.quarevio.core.sharedpreferences.SharedPreferencesLifecycleObserver

/**
 * Shows the GDPR introduction and advanced steps. Confirming finishes with [Activity.RESULT_OK],
 * going back from the introduction finishes with [Activity.RESULT_CANCELED].
 */
class GdprActivity : AppCompatActivity(), GdprOnClickListener {
    private lateinit var binding: ActivityGdprBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGdprBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.gdprToolbarView)
        showCurrentStep()
        lifecycle.addObserver(SharedPreferencesLifecycleObserver())
    }

    override fun onBackPressed() {
        // Going back from the introduction ends the flow as cancelled, while going back from the
        // advanced step returns to the introduction.
        if (supportFragmentManager.hasFragment("de.quarevio.aidu.gdpr.GDPR_INTRODUCTION_FRAGMENT_TAG")) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else {
            showGdprIntroduction()
        }
    }

    /**
     * Shows the advanced step again if its fragment is already present, otherwise the introduction.
     */
    private fun showCurrentStep() {
        // On recreation the fragment manager restores the tagged fragment, so a user who was on
        // the advanced step stays there.
        if (supportFragmentManager.hasFragment("de.quarevio.aidu.gdpr.GDPR_ADVANCED_FRAGMENT_TAG")) {
            showGdprAdvanced()
        } else {
            showGdprIntroduction()
        }
    }

    private fun showGdprIntroduction() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // Clears the listener that showGdprAdvanced installed, so the toolbar's navigation no
        // longer triggers back handling.
        binding.gdprToolbarView.setNavigationOnClickListener(null)
        binding.gdprToolbarView.title = getString(R.string.gdpr_introduction_activity_title)
        showFragment(GdprIntroductionFragment(), "de.quarevio.aidu.gdpr.GDPR_INTRODUCTION_FRAGMENT_TAG")
    }

    private fun showGdprAdvanced() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.gdprToolbarView.setNavigationOnClickListener { onBackPressed() }
        binding.gdprToolbarView.title = getString(R.string.gdpr_advanced_activity_title)
        showFragment(GdprAdvancedFragment(), "de.quarevio.aidu.gdpr.GDPR_ADVANCED_FRAGMENT_TAG")
    }

    override fun onIntroductionFurtherInformationClicked() {
        showGdprAdvanced()
    }

    override fun onConfirmClicked() {
        // The result is set before finish() so that the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * True when this manager holds a fragment with the given tag.
     */
    private fun FragmentManager.hasFragment(fragmentTag: String) = findFragmentByTag(fragmentTag) != null

    private fun showFragment(fragment: Fragment, fragmentTag: String) {
        replaceFragment(
            binding.gdprFragmentWrapper.id,
            fragment,
            fragmentTag
        )
    }

}

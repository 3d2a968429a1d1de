/*
 * Collapsible banner that shows special-condition and flexible info from a BannerViewModel.
 * Tapping the banner flips isExpanded, whose observer shows or hides the collapsable content, and
 * then passes the new state to the single registered action. The expanded flag survives
 * configuration changes through a Bundle that wraps the superclass state.
 */
package de.jalnora.aidu.offers.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout

import de.quarevio.core.extensions.toHtmlSpanned
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.utils.getString
import de.jalnora.aidu.R
import de.jalnora.aidu.databinding.SpecialConditionsBunnerViewBinding

import kotlin.properties.Delegates

internal class SpecialConditionsBannerView : ConstraintLayout {

  private lateinit var binding: SpecialConditionsBunnerViewBinding
  /**
   * Assigned in every constructor after initView; it stays a no-op until addOnStateChangedAction
   * replaces it.
   */
  private var onStateChangedAction: (Boolean) -> Unit

  /**
   * The observer runs only on assignment, so the initial collapsed look comes from the layout;
   * binding must exist before any write, which initView guarantees.
   */
  var isExpanded: Boolean by Delegates.observable(false) { _, _, newValue ->
    binding.bannerViewContentCollapsableContent.visibility = newValue.toVisibility()
  }

  constructor(context: Context) : super(context) {
    initView()
    onStateChangedAction = {}
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initView()
    onStateChangedAction = {}
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    initView()
    onStateChangedAction = {}
  }

  private fun initView() {
    binding = SpecialConditionsBunnerViewBinding.inflate(LayoutInflater.from(context), this).apply {
      specialConditionsBannerViewHeader.text = getString(R.string.operator_special_conditions_banner_header).toHtmlSpanned()
    }
    // Only taps notify the action; collapse() and state restore change visibility silently.
    setOnClickListener {
      isExpanded = !isExpanded
      onStateChangedAction.invoke(isExpanded)
    }
  }

  fun setImageTagsMargin(@DimenRes resId: Int) {
    val marginSize = resources.getDimensionPixelOffset(resId)

    // LayoutParams here resolves to ConstraintLayout.LayoutParams; both icons get the same margin
    // on each side, and reassigning layoutParams makes the change take effect.
    val tagLayoutParams = binding.specialConditionsBannerViewTagIcon.layoutParams as LayoutParams
    tagLayoutParams.marginStart = marginSize
    tagLayoutParams.marginEnd = marginSize
    binding.specialConditionsBannerViewTagIcon.layoutParams = tagLayoutParams
    val flexibleLayoutParams = binding.specialConditionsBannerViewFlexibleIcon.layoutParams as LayoutParams
    flexibleLayoutParams.marginStart = marginSize
    flexibleLayoutParams.marginEnd = marginSize
    binding.specialConditionsBannerViewFlexibleIcon.layoutParams = flexibleLayoutParams
  }

  fun collapse() {
    isExpanded = false
  }

  override fun onSaveInstanceState(): Parcelable {
    val bundle = Bundle()
    // The keys superState and isExpanded must match the ones read in onRestoreInstanceState.
    bundle.putParcelable("superState", super.onSaveInstanceState())
    bundle.putBoolean("isExpanded", isExpanded)
    return bundle
  }

  override fun onRestoreInstanceState(state: Parcelable) {
    // Assumes the state is the Bundle built by onSaveInstanceState.
    val bundle = state as Bundle
    isExpanded = bundle.getBoolean("isExpanded")
    super.onRestoreInstanceState(bundle.getParcelable("superState"))
  }

  fun addOnStateChangedAction(onStateChangedAction: (Boolean) -> Unit) {
    // Replaces any earlier action, so only one is kept.
    this.onStateChangedAction = onStateChangedAction
  }

  fun setBannerInfo(bannerData: BannerViewModel) {
    findViewById<TextView>(R.id.specialConditionsBannerView_content).text = bannerData.specialInfoContent
    // Group visibility follows title emptiness as computed in BannerViewModel.
    binding.specialConditionsBannerViewContentGroup.visibility = bannerData.isSpecialInfoVisible
    findViewById<TextView>(R.id.specialConditionsBannerView_flexibleContent).text = bannerData.flexibleInfoContent
    binding.flexibleBannerViewContentGroup.visibility = bannerData.isFlexibleInfoVisible
  }
}

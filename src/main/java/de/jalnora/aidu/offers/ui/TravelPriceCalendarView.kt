/*
 * A price calendar view that inflates a bar chart layout and switches between a collapsed and an
 * expanded state, keeping that flag across state saves. The isExpanded flag is an observable, so
 * every assignment, whether from a click, onStateToggle or onRestoreInstanceState, runs
 * setChartStateState and swaps visibility. Callers report loading and failure through
 * setChartProgressBarState, which wipes the chart first. They then pass priced trips to
 * setChartValues, which splits them into two datasets, styles the chart in setChartData and
 * centres it in scrollToPosition.
 */
package de.jalnora.aidu.offers.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import de.quarevio.core.extensions.formatToDayOfWeekWithDateWithoutYear
import de.quarevio.core.extensions.printAsCurrency
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.extensions.toZoneDateTimeWithDefaultTime
import de.quarevio.core.utils.appContext
import de.quarevio.core.utils.getColor
import de.quarevio.core.utils.getString
import de.quarevio.flightdetails.models.viewmodel.State
import de.jalnora.aidu.R
import de.jalnora.aidu.offers.model.TravelPriceCalendar

import kotlin.properties.Delegates

class TravelPriceCalendarView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(
  context,
  attrs,
  defStyleAttr
) {

  /**
   * Lazy lookups resolve only on first use, after init has inflated the layout into this view.
   */
  private val travelPriceChart by lazy { findViewById<BarChart>(R.id.travel_price_calendar_chart) }
  private val expandStateGroup by lazy { findViewById<Group>(R.id.travel_price_calendar_chart_expanded_state_group) }
  private val collapsedStateContainer by lazy { findViewById<FrameLayout>(R.id.travel_price_chart_collapsed_state_container) }
  private val expandedStateUpButton by lazy { findViewById<ImageView>(R.id.travel_price_chart_up_arrow_button) }
  private val travelPriceChartProgressBar by lazy { findViewById<ProgressBar>(R.id.chart_progress_bar) }

  /**
   * The callback fires on every assignment, even when the value does not change, so restoring
   * false still forces the collapsed layout.
   */
  private var isExpanded by Delegates.observable(false) {
    property, oldValue, newValue -> setChartStateState()
  }

  var onStateChangeListener: PriceChartOnStateChangeListener? = null

  init {
    inflateContent()
  }

  private fun inflateContent(): View {
    return LayoutInflater.from(context).inflate(R.layout.travel_price_calendar, this, true)
  }

  /**
   * The super state is nested in a Bundle, so onRestoreInstanceState must unwrap the same keys.
   */
  override fun onSaveInstanceState(): Parcelable {
    return Bundle().apply {
      putParcelable("superState", super.onSaveInstanceState())
      putBoolean("isExpanded", isExpanded)
    }
  }

  override fun onRestoreInstanceState(state: Parcelable) {
    val bundle = state as Bundle
    // The flag is set before super restores, so the visibility swap runs during restore.
    isExpanded = bundle.getBoolean("isExpanded")
    super.onRestoreInstanceState(bundle.getParcelable("superState"))
  }

  /**
   * This runs only when the view is inflated from XML; both the collapsed container and the up
   * arrow flip the same flag.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()

    collapsedStateContainer.setOnClickListener { onStateToggle() }
    expandedStateUpButton.setOnClickListener { onStateToggle() }
  }

  private fun onStateToggle() {
    isExpanded = !isExpanded
  }

  /**
   * Only expanding notifies onStateChangeListener; collapsing changes visibility without a
   * callback.
   */
  internal fun setChartStateState() {
    when(isExpanded) {
      true -> {
        onStateChangeListener?.onStateExpanded()
        showExpandedChart()
      }
      false -> showCollapsedChart()
    }
  }

  private fun showCollapsedChart() {
    expandStateGroup.visibility = View.GONE
    collapsedStateContainer.visibility = View.VISIBLE
  }

  private fun showExpandedChart() {
    expandStateGroup.visibility = View.VISIBLE
    collapsedStateContainer.visibility = View.GONE
  }

  fun isChartExpanded(): Boolean {
    return isExpanded
  }

  /**
   * The chart is cleared first, so the no-data text is what shows. It is the error string only for
   * IdleFailure and empty for every other state.
   */
  fun setChartProgressBarState(state: State) {
    resetChart()
    setErrorMessage(
      if (state == State.IdleFailure) getString(R.string.travel_price_calendar_chart_error_message) else ""
    )
    travelPriceChartProgressBar.visibility = state.isProgressBarVisible.toVisibility()
  }

  fun setOnChartValueSelectedListener(listener: OnChartValueSelectedListener) {
    travelPriceChart.setOnChartValueSelectedListener(listener)
  }

  private fun setErrorMessage(errorMessage: String) {
    travelPriceChart.apply {
      setNoDataText(errorMessage)
      setNoDataTextColor(getColor(R.color.primary))
      invalidate()
    }
  }

  /**
   * The index formatter is dropped so old date labels cannot be applied to a later, shorter
   * dataset before setChartData installs new ones.
   */
  private fun resetChart() {
    travelPriceChart.apply {
      fitScreen()
      data?.clearValues()
      xAxis.valueFormatter = null
      notifyDataSetChanged()
      clear()
      invalidate()
    }
  }

  fun setChartValues(
      entryToSelect: Entry?,
      items: List<TravelPriceCalendar>?
  ) {

    // Null or empty input leaves the chart as resetChart left it.
    items ?: return
    if (items.isEmpty()) return

    val xAxisLabels = items.map {
      appContext().getString(R.string.travel_price_calendar_date_duration_label,
          it.departureDate.toZoneDateTimeWithDefaultTime().formatToDayOfWeekWithDateWithoutYear(),
          it.duration
      )
    }
    // Every item whose price equals the minimum goes into cheapestEntry. For prices 120, 95, 95
    // and 140, indices 1 and 2 are cheapest, and indices 0 and 3 are regular bars.
    val minPrice = items.map { it.priceInEuro }.minOrNull()

    val dataSets = mutableListOf<IBarDataSet>()
    val barEntries = mutableListOf<BarEntry>()
    val cheapestEntry = mutableListOf<BarEntry>()

    items.forEachIndexed { index, item ->
      when (item.priceInEuro == minPrice) {
        // Each entry keeps its list index as x and carries the item as data, so bars stay aligned
        // with xAxisLabels and a selection listener can read the trip back.
        true -> cheapestEntry.add(BarEntry(index.toFloat(), item.priceInEuro.toFloat(), item))
        false -> barEntries.add(BarEntry(index.toFloat(), item.priceInEuro.toFloat(), item))
      }
    }

    dataSets.add(
      createBarDataSet(
        entries = barEntries,
        label = "",
        color = getColor(R.color.aidu_bright_light)
      )
    )

    // The cheapest dataset is added second and gets the accent colour, the same colour the custom
    // legend gives the cheapest-price label.
    dataSets.add(
      createBarDataSet(
        entries = cheapestEntry,
        label = "",
        color = getColor(R.color.accent)
      )
    )

    val data = BarData(dataSets)
    data.barWidth = 0.7f

    setChartData(data, xAxisLabels)

    // When no entry is given, the view centres on the first cheapest item, index 1 in the example
    // above.
    scrollToPosition(entryToSelect, cheapestEntry[0])
  }

  /**
   * The chart centres on the chosen x. A highlight is built only for an explicit entry, so the
   * default case shows no selected bar.
   */
  private fun scrollToPosition(entry: Entry?, defaultEntry: Entry, animationDuration: Long = 0) {
    val entryToShow = entry ?: defaultEntry
    travelPriceChart.apply {
      val targetHighlight = entry?.let { Highlight(it.x, it.y, 0) }
      centerViewToAnimated(entryToShow.x, 0f, YAxis.AxisDependency.LEFT, animationDuration)
      highlightValue(targetHighlight)
    }
  }

  /**
   * The default highlight colour matches the selected-day legend entry.
   */
  private fun createBarDataSet(entries: List<BarEntry>, label: String, color: Int, highLightColor: Int = getColor(R.color.colorLightBlue)): BarDataSet {
    val dataSet = BarDataSet(entries, label)
    dataSet.color = color
    dataSet.highLightColor = highLightColor
    return dataSet
  }

  private fun createLegendEntries(entries: List<Pair<String, Int>>): List<LegendEntry> {
    return entries.map { (label, color) -> LegendEntry(label, Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN, null, color) }
  }

  private fun setChartData(data: BarData, xAxisLabels: List<String>) {
    travelPriceChart.apply {

      // One label per index with granularity on keeps each date under its own bar.
      xAxis.setLabelCount(xAxisLabels.size)
      xAxis.isGranularityEnabled = true
      xAxis.setCenterAxisLabels(false)
      xAxis.setDrawGridLines(false)
      xAxis.valueFormatter = IndexAxisValueFormatter(xAxisLabels)
      xAxis.textColor = getColor(R.color.primary)
      xAxis.position = XAxis.XAxisPosition.BOTTOM

      axisLeft.isEnabled = false
      axisRight.isEnabled = false
      description.isEnabled = false

      legend.apply {
        formSize = 10f
        textSize = 12f
        textColor = getColor(R.color.colorLightGray)
        xEntrySpace = 20f

        // The legend is custom and does not come from the datasets, whose labels are empty.
        setCustom(
          createLegendEntries(
            listOf(
              getString(R.string.travel_price_calendar_cheapest_price_label) to getColor(R.color.accent),
              getString(R.string.travel_price_calendar_selected_day_label) to getColor(R.color.colorLightBlue)
            )
          )
        )
      }

      setExtraBottomOffset(20f)

      data.setValueTextSize(10f)
      data.setValueTextColor(getColor(R.color.primary))
      data.setValueTypeface(Typeface.DEFAULT_BOLD)
      data.setValueFormatter(object : ValueFormatter() {
        override fun getBarLabel(barEntry: BarEntry?): String {
          return barEntry!!.y.toDouble().printAsCurrency()
        }
      })

      // The renderer is built from this chart's viewport and left transformer, so it must be set
      // on this chart instance.
      setXAxisRenderer(TravelPriceCalendarXAxisRenderer(viewPortHandler, xAxis, getTransformer(YAxis.AxisDependency.LEFT)))
      animateXY(1000, 1000)
      setData(data)

      this.setScaleEnabled(false)
      // With equal minimum and maximum and scaling off, exactly four x units are visible and the
      // user scrolls rather than zooms.
      this.setVisibleXRangeMaximum(4f)
      this.setVisibleXRangeMinimum(4f)

      invalidate()

    }
  }
}

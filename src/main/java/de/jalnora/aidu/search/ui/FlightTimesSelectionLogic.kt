package de.jalnora.aidu.search.ui

import android.text.Spanned

import de.quarevio.core.extensions.addIf
import de.quarevio.core.extensions.toHtmlSpanned
import de.quarevio.core.utils.appContext
import de.jalnora.aidu.R
import de.jalnora.aidu.commons.ArrivalMode
import de.jalnora.aidu.search.model.SearchMode
import de.jalnora.aidu.search.model.SearchParams
import de.jalnora.commons.android.ParcelablesCloner

import kotlin.properties.Delegates

import org.threeten.bp.Duration
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Logic for choosing suitable range of flight times for search request.
 *
 * User can change interested time in range [00:00 - 23:59].
 * Range is automatically divided into several subranges.
 * Each subrange has size of 30 or 60 minutes, depending on
 * the length of the default time range.
 */
class FlightTimesSelectionLogic {

    companion object {
        private const val TICK_STEP = 60
        private const val TICK_STEP_SMALL = 30
    }

    private val defaultMinTime = LocalTime.of(0, 0)
    private val defaultMaxTime = LocalTime.of(23, 59)

    private val cloner = ParcelablesCloner()
    /**
     * The veto lets this checksum change only while canUpdateCheckSum is true. bindWithParams
     * locks it after one store, so the value from the first bind is kept until
     * onCurrentSearchDecision unlocks it. The initial 0 is not subject to the veto.
     */
    private var searchParamsCheckSum by Delegates.vetoable(0) { _, _, _ -> canUpdateCheckSum }
    private val defaultTimeRange = TimeRange()
    private var outboundTimeRange = TimeRange()
    private var inboundTimeRange = TimeRange()
    private var isSliderShown = false

    /**
     * For the default 00:00–23:59 (1439 min > 180) this gives 00:00, 01:00 … 23:00, 23:59, which
     * is 25 ticks. Ranges of 61–180 min use 30-minute ticks. Ranges of 60 min or less get only min
     * and max. A collapsed range gives an empty list, which hides the slider.
     */
    private val entries: List<LocalTime>
        get() {
            val timeRange = defaultTimeRange
            return mutableListOf<LocalTime>().apply {
                if (!timeRange.isCollapsed) {
                    add(timeRange.min)
                    addIf(
                        timeRange.rangeValue.toMinutes() > TICK_STEP * 3,
                        splitRangeByTickSize(TICK_STEP)
                    )
                    addIf(
                        timeRange.rangeValue.toMinutes() in (TICK_STEP + 1)..(3 * TICK_STEP),
                        splitRangeByTickSize(TICK_STEP_SMALL)
                    )
                    add(timeRange.max)
                }
            }.toList()
        }

    private var canUpdateCheckSum = true

    private fun splitRangeByTickSize(tickSize: Int): List<LocalTime> {
        val list = mutableListOf<LocalTime>()
        val min = approximateToNextFullTick(defaultTimeRange.minInMinutes, tickSize)
        val max = approximateToPreviousFullTick(defaultTimeRange.maxInMinutes, tickSize)
        for (i in min..max step tickSize) {
            list.add(LocalTime.of(i / 60, i % 60))
        }
        return list
    }

    /**
     * Always moves strictly past the input, so min itself is never repeated. For example, 0 with
     * tick 60 gives 60, and 30 with tick 60 gives 60.
     */
    private fun approximateToNextFullTick(minutes: Int, tickSize: Int) =
        ((minutes + tickSize) / tickSize) * tickSize

    /**
     * Rounds down to a multiple of tickSize. For example, 1439 with tick 60 gives 1380 (23:00).
     */
    private fun approximateToPreviousFullTick(minutes: Int, tickSize: Int) =
        (minutes / tickSize) * tickSize

    private fun bindWithParams(searchParams: SearchParams) {
        val checkSum = getFlightTimesIndependentHashCode(searchParams)
        // A different checksum means the non-time search inputs changed. The stored value then
        // stays fixed until the user decides on the search.
        if (searchParamsCheckSum != checkSum) {
            searchParamsCheckSum = checkSum
            canUpdateCheckSum = false
        }
    }


    /**
     * @return hash code of a copy of passed [SearchParams]
     * without hotel sorting option and flight times.
     */
    private fun getFlightTimesIndependentHashCode(searchParams: SearchParams): Int {
        // The clone keeps these resets away from the caller's params. Changing only sorting or
        // flight times therefore leaves the hash, and the stored checksum, unchanged.
        val paramsCopy = cloner.clone(searchParams, SearchParams.CREATOR)
            .apply {
                resetHotelSortingOption()
                resetFlightTimes()
            }
        return paramsCopy.hashCode()
    }

    /**
     * Update search params with currently selected flight times.
     *
     * @param [searchParams] to be updated.
     */
    private fun updateSearchParams(searchParams: SearchParams) {
        val paramsHashCode =  getFlightTimesIndependentHashCode(searchParams)
        // If other search inputs changed since the slider was bound, the selection is dropped. The
        // defaults 00:00–23:59 are written instead.
        if (paramsHashCode != searchParamsCheckSum) {
            resetFlightTimes()
        }
        with(searchParams) {
            setDepartureFlightTimes(
                outboundTimeRange.min.toText(),
                outboundTimeRange.max.toText()
            )
            setReturnFlightTimes(
                inboundTimeRange.min.toText(),
                inboundTimeRange.max.toText()
            )
        }
    }


    /**
     * Reset state of time range to the one from provided search params.
     *
     * @param [searchParams] search params to take time range from.
     */
    private fun updateFromSearchParams(searchParams: SearchParams) {
        // All four times must be non-empty; otherwise both ranges fall back to the defaults.
        // Non-empty values must match HH:mm, or parsing throws.
        if (searchParams.isFlightTimesSet()) {
            outboundTimeRange = with(searchParams) {
                TimeRange(
                    min = minDepTime.fromText(),
                    max = maxDepTime.fromText()
                )
            }
            inboundTimeRange = with(searchParams) {
                TimeRange(
                    min = minRetTime.fromText(),
                    max = maxRetTime.fromText()
                )
            }
        } else {
            reset()
        }
    }

    private fun SearchParams.isFlightTimesSet(): Boolean {
        return minDepTime?.isNotEmpty() == true &&
                minRetTime?.isNotEmpty() == true &&
                maxDepTime?.isNotEmpty() == true &&
                maxRetTime?.isNotEmpty() == true
    }


    private fun resetFlightTimes() {
        outboundTimeRange = TimeRange()
        inboundTimeRange = TimeRange()
    }


    /**
     * Format time for serving to UI and search params.
     */
    private fun LocalTime.toText(): String =
        format(DateTimeFormatter.ofPattern("HH:mm"))

    /**
     * Parse time from search params.
     */
    private fun String.fromText(): LocalTime =
        LocalTime.parse(this, DateTimeFormatter.ofPattern("HH:mm"))


    private fun getTimeRange(direction: Direction): TimeRange =
        when (direction) {
            Direction.Outbound -> outboundTimeRange
            Direction.Inbound -> inboundTimeRange
        }

    private fun setTimeRange(direction: Direction, timeRange: TimeRange) {
        when (direction) {
            Direction.Outbound -> outboundTimeRange = timeRange
            Direction.Inbound -> inboundTimeRange = timeRange
        }
    }


    /**
     * Get start index of the currently selected time range
     * among available entries of the slider.
     */
    fun getStartIndex(direction: Direction): Int =
        entries.indexOf(getTimeRange(direction).min)

    /**
     * Get last index of the currently selected time range
     * among available entries of the slider.
     */
    fun getEndIndex(direction: Direction): Int =
        entries.indexOf(getTimeRange(direction).max)

    fun getStartValue(direction: Direction): String =
        entries[getStartIndex(direction)].toText()

    fun getEndValue(direction: Direction): String =
        entries[getEndIndex(direction)].toText()

    fun getTickCount(): Int =
        entries.size

    fun getTickValue(index: Int): String =
        entries[index].toText()

    /**
     * Check conditions under which flight times selection should be shown.
     * It depends on:
     *  search mode - can be shown only in filter mode,
     *  arrival mode - can be shown only when arrival mode is not own arrival,
     *  defaultTimeRange - can be shown when default time range is not empty.
     *
     *  @param [searchMode] search mode.
     *  @param [searchParams] search params with [ArrivalMode] .
     *  @return true iff slider can be shown.
     */
    fun shouldShowTimesSelection(searchMode: SearchMode?, searchParams: SearchParams): Boolean {
        // Showing binds the checksum. Hiding drops any selection. isSliderShown decides whether
        // onCurrentSearchDecision applies the selection.
        return (searchParams.arrivalMode != ArrivalMode.OWN_ARRIVAL &&
                searchMode == SearchMode.FILTER_MODE &&
                entries.isNotEmpty())
            .also {
                if (it) {
                    bindWithParams(searchParams)
                } else {
                    resetFlightTimes()
                }
                isSliderShown = it
            }
    }


    /**
     * min and max are indices into entries, not minutes.
     */
    fun onFlightTimeChanged(direction: Direction, min: Int, max: Int) {
        setTimeRange(
            direction = direction,
            timeRange = TimeRange(
                min = entries[min],
                max = entries[max]
            )
        )
    }

    /**
     * React to search decision which was made by the user.
     *
     * @param [approved] search decision (true for new search request, false for avoiding it).
     * @param [searchParams] search params to be updated with selected flight times.
     */
    fun onCurrentSearchDecision(approved: Boolean, searchParams: SearchParams) {
        if (isSliderShown) {
            when {
                // Approval writes the slider selection into the params. Declining restores the
                // slider from the params and discards unsent edits.
                approved -> updateSearchParams(searchParams)
                !approved -> updateFromSearchParams(searchParams)
            }
        }
        // Runs whether or not the slider was shown, so the next bind can store a new checksum.
        canUpdateCheckSum = true
    }

    /**
     * Reset flight times to the default time range.
     */
    fun reset() {
        resetFlightTimes()
    }

    fun getFlightTimeRangeText(
        left: String,
        right: String
    ): Spanned {
        return appContext()
            .resources
            .getString(
                R.string.flight_time_range,
                left,
                right
            )
            .toHtmlSpanned()
    }


    sealed class Direction {
        object Outbound : Direction()
        object Inbound : Direction()
    }


    /**
     * Inner so the defaults can come from the outer instance's default times.
     */
    inner class TimeRange(
        val min: LocalTime = defaultMinTime,
        val max: LocalTime = defaultMaxTime
    ) {

        val rangeValue: Duration = Duration.between(min, max)

        /**
         * True only when min equals max.
         */
        val isCollapsed = rangeValue.isZero

        /**
         * For example, 23:59 gives 23 * 60 + 59 = 1439.
         */
        val minInMinutes: Int
            get() = min.hour * 60 + min.minute

        val maxInMinutes: Int
            get() = max.hour * 60 + max.minute
    }
}

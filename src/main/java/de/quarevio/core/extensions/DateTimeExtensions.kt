package de.quarevio.core.extensions

import android.content.Context
import de.quarevio.core.R
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.Period
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import kotlin.math.abs
import kotlin.math.absoluteValue

/**
 * Date part of the default epoch value. Joined with "T" and DEFAULT_TIME it gives the same text
 * that defaultDateTime is parsed from.
 */
const val DEFAULT_DATE = "1970-01-01"
/**
 * The offset -00:00 is UTC, so a date completed with this time is read as UTC midnight, not local
 * midnight.
 */
const val DEFAULT_TIME = "00:00:00-00:00"

/** Default date: January 1st 1970 in system time zone */
val defaultDateTime = ZonedDateTime.parse("1970-01-01T00:00:00-00:00")
    .withZoneSameInstant(ZoneId.systemDefault())

/** 31st December in current year. Used to calculate participants' ages */
internal val endOfYear = ZonedDateTime.parse("${ZonedDateTime.now().year}-12-31T00:00:00-00:00")
    .withZoneSameInstant(ZoneId.systemDefault())

/** Format: Day-of-week, date, full-month, full-year */
internal fun ZonedDateTime.formatToDayOfWeekWithDate(): String =
    format(DateTimeFormatter.ofPattern("EEEE, dd. MMMM y"))

/** Format: Day-of-week, date, full-month */
fun ZonedDateTime.formatToDayOfWeekWithMonth(): String =
    format(DateTimeFormatter.ofPattern("EEEE, dd. MMMM"))

/** Format: date, time */
fun ZonedDateTime.formatToDateWithTime(): String =
    format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"))

/** Format: date, full-month, full-year */
fun ZonedDateTime.formatToDate(): String =
    format(DateTimeFormatter.ofPattern("dd. MMMM y"))

/** Format: date, full-month */
fun ZonedDateTime.formatToDayMonth(): String =
    format(DateTimeFormatter.ofPattern("dd MMMM"))

/** Format: Time as hours and minutes */
internal fun ZonedDateTime.formatToTimeInHoursWithMinutes(): String =
    format(DateTimeFormatter.ofPattern("HH:mm"))

/** Format: date, full-month, time */
internal fun ZonedDateTime.formatToDateTimeWithMonth(): String =
    format(DateTimeFormatter.ofPattern("dd. MMMM HH:mm"))

/** Format: full-month, full-year */
internal fun ZonedDateTime.formatToMonthYear(): String =
    format(DateTimeFormatter.ofPattern("MMMM y"))

/** Format: dd.MM.yyyy */
fun ZonedDateTime.formatToDateWithNumeralPattern(): String =
    format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

/** Format: HH:mm */
fun ZonedDateTime.formatToTime(): String =
    format(DateTimeFormatter.ofPattern("HH:mm"))

/** Format: EEE, dd.MM. */
fun ZonedDateTime.formatToDayOfWeekWithDateWithoutYear(): String =
    format(DateTimeFormatter.ofPattern("EEE, dd.MM."))

/**
 * The result depends only on the instant, so the zone does not change it.
 */
fun ZonedDateTime.toMillis(): Long = this.toInstant().toEpochMilli()

/** Compares ZonedDateTime to default ZonedDateTime */
val ZonedDateTime.isDefaultDate
    get() = this == defaultDateTime

/**
 * Print the date duration from given start till end separated by `-`.
 * If begin and end are in same month only the dates are printed: `"28. - 30. April 2019"`
 * If in different months, month and dates for both are printed:
 * `"28. April - 2. Mai 2019"`
 */
fun ZonedDateTime.printDurationDayMonthYear(endDate: ZonedDateTime) =
    if (this.month == endDate.month) "$dayOfMonth." +
            " - ${endDate.formatToDate()}"
    else "${formatToDayMonth()} - ${endDate.formatToDate()}"

/**
 * Returns a human readable text of the time remaining till [toDate]:
 * 1. the number of days if they are between two and seven;
 * 2. "one day left" if exactly one day remains;
 * 3. if [hourWise], the number of hours if they are between 1 and 24;
 * 4. if [hourWise], "less than one hour left" if between 1 and 59 minutes remain;
 * 5. if not [hourWise], "less than one day left" if no full day remains till the start of [toDate]'s day.
 * Otherwise an empty string is returned.
 * */
fun ZonedDateTime.printHumanReadableDaysHoursRemaining(context: Context,
                                                       toDate: ZonedDateTime,
                                                       hourWise: Boolean = true): String {
    // With hourWise, days are full 24-hour spans until toDate. Otherwise they run until the start
    // of toDate's day in its own zone. From 22:00 to 23:00 the next day, hourWise gives 1 day (25
    // hours) and the other mode gives 0 (2 hours to midnight). toDays() truncates toward zero.
    val daysRemaining = (if (hourWise) Duration.between(this, toDate).toDays() else
        Duration.between(this, toDate.truncatedTo(ChronoUnit.DAYS)).toDays()).toInt()
    val hoursRemaining = Duration.between(this, toDate).toHours().toInt()
    val minutesRemaining = Duration.between(this, toDate).toMinutes().toInt()
    // Branch order matters because day counts are checked first. The hours branch is only reached
    // with 0 days, so in effect it covers 1 to 23 hours.
    val formattedMessage = when {
        daysRemaining in 2..7 -> context.getString(R.string.days_left, daysRemaining)
        daysRemaining == 1 -> context.getString(R.string.one_day_left)
        hourWise && hoursRemaining in 1..24 -> context.getString(R.string.hours_left,
            hoursRemaining)
        // Hours truncate, so 0 means under 60 minutes. With 0 minutes the text falls through to
        // empty.
        hourWise && hoursRemaining == 0 && minutesRemaining in 1..59 ->
            context.getString(R.string.less_than_one_hour_left)
        // Reached only without hourWise, when less than a full day remains until the start of
        // toDate's day.
        !hourWise && daysRemaining == 0 -> context.getString(R.string.less_than_one_day_left)
        else -> ""
    }
    // Empty for more than seven days. With hourWise, also empty for under one minute or for a past
    // toDate.
    return formattedMessage
}
/**
 * Returns the age between birth date and now as abs(int). Minimum will be 1 instead of 0
 */
fun ZonedDateTime.toAge(): Int {
    // The arguments run from now to the birth date, so a past birth date gives a negative count of
    // completed years. A date one day short of 24 years ago gives -23, which becomes 23 below.
    val ageNowUntilBirthdate = Period.between(ZonedDateTime.now().toLocalDate(), this.toLocalDate()).years
    val ageAbs = +abs(ageNowUntilBirthdate)
    // Anyone under one full year reports 1, never 0.
    return if (ageAbs < 1) 1 else ageAbs
}

/** The age at end of year -- calculate age between birth date and end of year */
fun ZonedDateTime.toAgeOnEndOfYear(): Int = Period.between(endOfYear.toLocalDate(), this.toLocalDate()).years.absoluteValue

/**
 * Features:
 *      * Gets date as [ZonedDateTime] from a date as unix millisecond time stamp
 */
fun Long.toZonedDateTime(): ZonedDateTime = ZonedDateTime.ofInstant(Instant
    .ofEpochMilli(this), ZoneId.systemDefault())

/**
 * Features:
 *      * Gets date as [ZonedDateTime] from a date as unix second time stamp
 */
fun Long.toZonedDateTimeFromSeconds(): ZonedDateTime = ZonedDateTime.ofInstant(Instant
    .ofEpochSecond(this), ZoneId.systemDefault())

/**
 * Features:
 *      * Formats from [String] to [ZonedDateTime]
 *      * If the string is empty, returns default date ([defaultDateTime])
 */
fun String.toZonedDateTimeOrDefaultIfEmpty(): ZonedDateTime = if (this.isEmpty()) defaultDateTime
    else this.toZonedDateTime()

/**
 * Features:
 *      * Formats from [String] to [ZonedDateTime]
 */
fun String.toZonedDateTime(): ZonedDateTime = ZonedDateTime.parse(this)

/**
 * Features:
 *      * Formats from [String] to [ZonedDateTime]
 *      * The Default Time [DEFAULT_TIME] is added, for dates where no time was saved with the date
 */

fun String.toZoneDateTimeWithDefaultTime(): ZonedDateTime =
    // Takes the date part of the string
    // Example: yyyy-MM-dd
    // The result will be merged with the default time
    // Example: 1970-01-01T00:00:00-00:00
    ZonedDateTime.parse(this.substring(0, 10) + "T" + DEFAULT_TIME)

/**
 * Features:
 *      * Returns date with a formatted pattern
 *      * Example: 1970-01-01 >>> formatted to >>> 01.01.1970
 *      * Uses `toZoneDateTimeWithDefaultTime()` extension function for the formatting
 */
fun String.formatToDateWithNumeralPattern(): String =
    this.toZoneDateTimeWithDefaultTime().formatToDateWithNumeralPattern()

/**
 * Features:
 *      * Returns January 1st of the year that lies the given number of years before the current year
 */
fun Int.ageToDefaultBirthDate(): ZonedDateTime = ZonedDateTime.parse(this.let {
    // The current year comes from the system zone. The text is parsed with a UTC offset, so the
    // result's zone is UTC. An age of 30 gives January 1st thirty years before the current year,
    // and a negative age gives a future year.
    val currentYear = ZonedDateTime.now().year
    val resultYear = (currentYear - it)
    "$resultYear-01-01T00:00:00-00:00" })

/**
 * Features:
 *      * Returns the time formatted as HH:mm
 *      * Returns an empty string for the default date ([defaultDateTime])
 */
fun ZonedDateTime.toTimeOrEmptyString(): String = if (this.isDefaultDate) "" else this.formatToTime()

/**
 * Features:
 *      * Returns a format for the hours and minutes
 *      * Example: 30:15 >>> returned format 30 Std 15 Min
 */
fun String.printHoursAndMinutes(): String {
    // Expects two hour digits, a separator and then minutes, as in "30:15". Non-empty text shorter
    // than three characters throws, and so does a non-numeric hour part.
    if (!this.isEmpty()) {
        val (hours, minutes) = this.substring(0, 2) to this.substring(3)
        // A zero hour part drops the hours, so "00:45" gives "45 Min". Minutes are printed as
        // given, with any leading zero kept.
        return if (Integer.parseInt(hours) > 0) {
            "$hours Std $minutes Min"
        } else {
            "$minutes Min"
        }
    }
    return ""
}

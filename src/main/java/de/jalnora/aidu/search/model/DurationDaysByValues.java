/*
 * Maps each trip-duration option of the search form to its form value string and a day count. It
 * can also filter a list of options by the number of days between two dates.
 */
package de.jalnora.aidu.search.model;

import de.jalnora.aidu.commons.model.NameValuePair;
import de.jalnora.commons.util.CalendarUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * Enum welches die Dauer der Reise mit ihren Werte fuer das Suchformular
 * enthaelt.
 * 
 */
public enum DurationDaysByValues {

  /**
   * Several constants share a day count, such as SEVEN_FOURTEEN_DAYS and ONE_WEEK with 7. The
   * range options below carry the first day of their range as their count, such as 5 for
   * FIVE_TO_EIGHT_DAYS.
   */
  EXACT(0, "6_91"), ONE_DAY(1, "6_1"), TWO_DAYS(2, "6_2"), THREE_DAYS(3, "6_3"), FOUR_DAYS(4, "6_4"), FIVE_DAYS(5,
          "6_5"), SIX_DAYS(6, "6_6"), SEVEN_FOURTEEN_DAYS(7, "6_7-14"), EIGHT_DAYS(8, "6_8"), NINE_DAYS(9, "6_9"),
  TEN_DAYS(10, "6_10"), ELEVEN_DAYS(11, "6_11"), TWELVE_DAYS(12, "6_12"), THIRTEEN_DAYS(13, "6_13"),
  FIVTEEN_DAYS(15, "6_15"), SIXTEEN_DAYS(16, "6_16"), SEVENTEEN_DAYS(17, "6_17"), EIGHTEEN_DAYS(18, "6_18"),
  NINETEEN_DAYS(19, "6_19"), TWENTY_DAYS(20, "6_20"), TWENTY_TWO_DAYS(22, "6_22"),

  ONE_WEEK(7, "6_7"), TWO_WEEKS(14, "6_14"), THREE_WEEKS(21, "6_21"), FOUR_WEEKS(28, "6_28"), FIVE_WEEKS(35, "6_35"),
  SIX_WEEKS(42, "6_42"), SEVEN_WEEKS(49, "6_49"), EIGHT_WEEKS(56, "6_56"), NINE_WEEKS(63, "6_63"), TEN_WEEKS(70,
          "6_70"),

  FIVE_TO_EIGHT_DAYS(5, "10"), NINE_TO_TWELVE_DAYS(9, "7"), THIRTEEN_TO_FIFTEEN_DAYS(13, "3"), SIXTEEN_TO_TWENTY_TWO_DAYS(
          16, "12"), MORE_THEN_TWENTY_TWO_DAYS(22, "13");

  private int duration;
  private String value;

  private DurationDaysByValues(final int duration, final String value) {
    this.duration = duration;
    this.value = value;
  }

  public int getDuration() {
    return duration;
  }

  public String getValue() {
    return value;
  }

  /**
   * Returns the day count of the first constant whose value equals the string exactly, with case
   * counting. An unknown or null string gives 0, the same count as EXACT.
   */
  public static int getDurationByValue(final String value) {
    for (DurationDaysByValues d : DurationDaysByValues.values()) {
      if (d.getValue().equals(value)) {
        return d.getDuration();
      }
    }

    return 0;
  }

  /**
   * Returns a new list with only the options whose day count fits within the days between the two
   * dates, leaving the input list unchanged. With 10 days between the dates, "6_14" (14) is
   * dropped, while "6_7" (7) and "7" (9) stay. Values that match no constant map to 0 and are
   * always kept.
   */
  public static List<NameValuePair> stripListByMaximum(final Calendar beginDate, final Calendar endDate,
          final List<NameValuePair> nvpList) {
    int durationDiff = CalendarUtils.getTotalDaysBetween(beginDate, endDate);
    List<NameValuePair> retList = new ArrayList<NameValuePair>(nvpList);

    Iterator<NameValuePair> it = retList.iterator();
    while (it.hasNext()) {
      int duration = DurationDaysByValues.getDurationByValue(it.next().getValue());

      if (duration > durationDiff) {
        // Removing through the iterator avoids a ConcurrentModificationException while the copy is
        // being walked.
        it.remove();
      }
    }

    return retList;
  }
}

/*
 * Date arithmetic helpers: whole years of age as of now in the default time zone, and the number
 * of calendar days between two Calendars with the time of day dropped.
 */
package de.jalnora.commons.util;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

public class CalendarUtils {
    
    /**
     * Subtracts the years, then takes one off if today's month and day come before the birthday's.
     * Example: birthday in month 6 on day 15, checked 24 years later in month 6 on day 14, gives
     * 24 - 1 = 23; checked on day 15 it gives 24.
     */
    public static int calcCurrentAge(Date cal) {
        Calendar birthDay = GregorianCalendar.getInstance();
        birthDay.setTime(cal);
        Calendar today = GregorianCalendar.getInstance();
        
        int diffYear = today.get(Calendar.YEAR) - birthDay.get(Calendar.YEAR);
        if (today.get(Calendar.MONTH) < birthDay.get(Calendar.MONTH)) {
            diffYear--;
        } else {
            if (today.get(Calendar.MONTH) == birthDay.get(Calendar.MONTH)) {
                if (today.get(Calendar.DAY_OF_MONTH) < birthDay.get(Calendar.DAY_OF_MONTH)) {
                    diffYear--;
                }
            }
        }
        return diffYear;
    }
    
    public static int getTotalDaysBetween(Calendar fromDay, Calendar toDay){
        int totalDays;
        
        // Calendar months are 0-based while LocalDate expects 1-12, hence the +1; only the date
        // fields are copied, so the hours never count.
        LocalDate from = LocalDate.of(fromDay.get(Calendar.YEAR), fromDay.get(Calendar.MONTH)+1, fromDay.get(Calendar.DAY_OF_MONTH));
        LocalDate to = LocalDate.of(toDay.get(Calendar.YEAR), toDay.get(Calendar.MONTH)+1, toDay.get(Calendar.DAY_OF_MONTH));
        
        // Negative when toDay comes first; for example, day 10 to day 3 of the same month gives
        // -7.
        totalDays = (int) ChronoUnit.DAYS.between(from,to);
        
        return totalDays;
    }
}

/*
 * Wraps a GregorianCalendar as a mutable date-time with factories, field getters, in-place add
 * helpers and period-end calculations. Getters read fields in the instance's own time zone, which
 * is the default one except for fromUnixTime. The endOfWeek and endOfMonth getters return new
 * instances and leave the receiver unchanged.
 */
package com.briderio.utility

import androidx.annotation.Keep
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/*
 * Date and date time wrapper class whcih makes for easier use
 */
@Keep
class DateTime() : GregorianCalendar() {
    companion object {
        /**
         * A fixed serialization id, so the id is not derived from the class shape; instances
         * travel as Serializable, for example in the fragment result bundle.
         */
        private const val serialVersionUID = -2438925660175802437L
        fun today(): DateTime {
            val today = DateTime()
            today[Calendar.HOUR_OF_DAY] = 0
            today[Calendar.MINUTE] = 0
            today[Calendar.SECOND] = 0
            today[Calendar.MILLISECOND] = 0
            return today
        }

        fun now(): DateTime {
            return DateTime()
        }

        fun fromUnixTime(timeS: Long): DateTime {
            val dateTime = DateTime()
            // Fields are read in UTC, so fromUnixTime(86400) reads as 1970/01/02 00:00:00 whatever
            // the device zone.
            dateTime.timeZone = TimeZone.getTimeZone("UTC")
            dateTime.timeInMillis = timeS * 1000L
            return dateTime
        }

        fun fromTimeMs(timeMs: Long): DateTime {
            val dateTime = DateTime()
            dateTime.timeInMillis = timeMs
            return dateTime
        }
    }

    /**
     * Helper method allows extension without messed up GregorianCalendar
     * constructors
     *
     * @param hour  hour of the day
     * @param min   minute of the hour
     * @param second second of the minute
     */
    fun setTime(hour: Int, min: Int, second: Int) {
        set(get(Calendar.YEAR), get(Calendar.MONTH),
            get(Calendar.DAY_OF_MONTH), hour, min, second)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * Keeps this instance's date and clears the time down to milliseconds.
     */
    fun setMidnight(){
        set(get(Calendar.YEAR), get(Calendar.MONTH),
            get(Calendar.DAY_OF_MONTH), 0, 0, 0)
        set(Calendar.MILLISECOND, 0)
    }

    val year: Int
        get() = get(Calendar.YEAR)

    /**
     * 0-based, so January is 0; toString adds 1 for display.
     */
    val month: Int
        get() = get(Calendar.MONTH)

    val day: Int
        get() = get(Calendar.DAY_OF_MONTH)

    val hour: Int
        get() = get(Calendar.HOUR_OF_DAY)

    val minute: Int
        get() = get(Calendar.MINUTE)

    val second: Int
        get() = get(Calendar.SECOND)

    fun addYears(amount: Int) {
        this.add(Calendar.YEAR, amount)
    }

    /**
     * Calendar.add carries into larger fields and clamps the day, so adding one month to a January
     * 31 gives the last day of February.
     */
    fun addMonths(amount: Int) {
        this.add(Calendar.MONTH, amount)
    }

    fun addDays(amount: Int) {
        this.add(Calendar.DATE, amount)
    }

    fun addHours(amount: Int) {
        this.add(Calendar.HOUR_OF_DAY, amount)
    }

    fun addMinutes(amount: Int) {
        this.add(Calendar.MINUTE, amount)
    }

    fun addSeconds(amount: Int) {
        this.add(Calendar.SECOND, amount)
    }

    /**
     * Calendar.SUNDAY (1) through Calendar.SATURDAY (7).
     */
    @get:Keep
    val dayOfWeek: Int
        get() = get(Calendar.DAY_OF_WEEK)

    fun resetSeconds() {
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /*
     Format into YYYY/MM/DD HH:MM:SS
     */
    override fun toString(): String {
        // Year 2000, month field 0, day 5 at 9:07:03 gives "2000/01/05 09:07:03".
        return String.format(Locale.US,"%d/%02d/%02d %02d:%02d:%02d",
            year, month + 1, day, hour, minute, second)
    }

    val endOfWeek: DateTime
        get(){
            val startOfWeek = firstDayOfWeek
            // today() only supplies a fresh instance, because setTime on the next line overwrites
            // its instant.
            val clone = today()
            // Calendar.setTime(Date) replaces the whole instant, including time of day, so the
            // time is set back to midnight.
            clone.setTime(this.getTime())
            clone.setMidnight()
            // Steps back to the locale's first day of the week; with Sunday (1) first and a
            // Wednesday (4), (4 + 7 - 1) % 7 = 3 days back.
            clone.add(Calendar.DATE, -((clone.get(Calendar.DAY_OF_WEEK) + 7 - startOfWeek) % 7))
            val end = today()
            end.setTime(clone.getTime())
            // Six days on from the week start, then 86399 seconds, gives 23:59:59 on the last day.
            end.add(Calendar.DATE, 6)
            // last second of the day
            end.addSeconds(86399)
            return end
        }

    val endOfMonth: DateTime
        get(){
            val end = DateTime()
            end.timeInMillis = this.timeInMillis
            end.setMidnight()
            end[Calendar.DAY_OF_MONTH] = 1
            end.add(Calendar.MONTH, 1)
            // Day 1 of the next month minus one day is this month's last day; a leap-year February
            // gives the 29th, then 23:59:59.
            end.add(Calendar.DAY_OF_YEAR, -1)
            // last second of the day
            end.add(Calendar.SECOND, 86399)
            return end
        }
}

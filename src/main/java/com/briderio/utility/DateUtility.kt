package com.briderio.utility

import android.content.Context
import android.text.format.DateFormat
import java.util.Date

/**
 * Class provides all utility functions to format dates for the current locale
 */
object DateUtility {
    private const val SHORT_WEEK_DAY = "EEE"
    private const val FULL_WEEK_DAY = "EEEE"

    /**
     * Get a formatted date string including the week day
     *
     * @param date date to be formatted
     * @return formatted full date string with week day
     */
    @JvmOverloads
    fun formatFullDate(context: Context, date: Date, shortWeekname: Boolean = false): String {
        val sb = StringBuilder()
        if (shortWeekname)
            sb.append(SHORT_WEEK_DAY)
        else
            sb.append(FULL_WEEK_DAY)
        // "EEE" gives the abbreviated week day name, "EEEE" the full one.
        var dayName = DateFormat.format(sb.toString(), date.time).toString()
        // trim leading and trailing whitespace
        dayName = dayName.trim { it <= ' ' }
        // Gives, e.g., "Monday, " followed by the locale long date.
        return dayName + ", " + formatLongDate(context, date)
    }

    /**
     * Get a formatted date and time string
     *
     * @param date date to be formatted
     * @return a full date time string
     */
    fun formatDateTime(context: Context,date: Date): String {
        // Two spaces separate the date from the time.
        return formatFullDate(context, date) + "  " + formatTime(context, date)
    }

    /**
     * Get the locale specific long format
     *
     * @param date date to be formatted
     * @return formatted string date
     */
    fun formatLongDate(context: Context, date: Date): String {
        return DateFormat.getLongDateFormat(context).format(date)
    }

    /**
     * Get the locale specific shorter format
     *
     * @param date date to be formatted
     * @return formatted string date
     */
    fun formatMediumDate(context: Context, date: Date): String {
        return DateFormat.getMediumDateFormat(context).format(date)
    }

    /**
     * Get the locale specific short date format
     *
     * @param date date to be formatted
     * @return formatted string date
     */
    fun formatShortDate(context: Context, date: Date): String {
        return DateFormat.getDateFormat(context).format(date)
    }

    fun formatTime(context: Context, date: Date): String {
        return DateFormat.getTimeFormat(context).format(date)
    }

    /**
     * Get a formatted date in the locale specific format without the day
     * @param date to be formatted
     * @return Formatted string of the specified date
     */
    fun formatMonthYear(context: Context, date: Date): String {
        // Characters such as 'd', 'M', 'y' come in locale order. The day is skipped, and each kept
        // field is followed by a space, so the result ends in a space.
        val format =  DateFormat.getDateFormatOrder(context)
        val strBuild = StringBuilder()
        for (s in format){
            if (s == 'y' || s == 'Y'){
                // 0..3 is inclusive: four letters, so "yyyy" and "MMMM" (full month name). Order
                // d,M,y gives "MMMM yyyy ".
                for (i in 0..3)
                    strBuild.append('y')
                strBuild.append(' ')
            }
            else if (s== 'm' || s == 'M'){
                for (i in 0..3) strBuild.append('M')
                strBuild.append(' ')
            }
        }

        return DateFormat.format(strBuild.toString(), date.time).toString()
    }

    /**
     * Check if user is using the 24 hour time provide by the operating system
     *
     * @param context application context
     * @return true if device is using 24 hour format
     */
    fun is24HourFormat(context: Context): Boolean {
        return DateFormat.is24HourFormat(context)
    }
}

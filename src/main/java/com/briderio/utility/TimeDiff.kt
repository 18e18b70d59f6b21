package com.briderio.utility

import java.util.Date

/**
 * @param startDate is the start date which the difference is calculated
 *                  from
 * @param endDate   is the end date which the difference is calculated
 * to
 */
class TimeDiff(startDate: Date, endDate: Date) {
    // Signed: negative when endDate is before startDate.
    private val diffInms: Long

    /**
     * @return the time difference rounded to the number of years
     */
    val years: Long
        get() = days / 365

    /**
     * @return the time difference rounded to the number of days
     */
    val days: Long
        get() = diffInms / (1000 * 3600 * 24)

    /**
     * @return the time difference rounded to the number of hours
     */
    val hours: Long
        get() = diffInms / (1000 * 3600)

    /**
     * @return the time difference rounded to the number of minutes
     */
    val minutes: Long
        get() = diffInms / (1000 * 60)

    /**
     * @return the time difference rounded to the number of seconds
     */
    val seconds: Long
        get() = diffInms / 1000

    init {
        diffInms = endDate.time - startDate.time
    }
}

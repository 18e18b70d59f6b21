/*
 * Checks DateTime and DateUtility date handling under Robolectric, which supplies the Android
 * application context that the formatter needs.
 */
package com.briderio.utility

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DateUtilityTest {
    @Test
    fun todayIsThisDateAtMidnight() {
        // Now is read just before today so both normally fall on the same day; a run that crosses
        // midnight could see different dates.
        val now = Calendar.getInstance()
        val today = DateTime.today()
        assertEquals(listOf(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), 0, 0, 0),
            listOf(today.year, today.month, today.day, today.hour, today.minute, today.second))
        assertEquals(0, today.get(Calendar.MILLISECOND))
    }

    @Test
    fun endOfWeekIsTheLastSecondOfTheWeekWhateverTheTime() {
        // Wednesday 16 December 2026 (month 11 is zero-based), in a week starting on Sunday, ends
        // on Saturday the 19th at 23:59:59.
        val afternoon = DateTime().apply { firstDayOfWeek = Calendar.SUNDAY; set(2026, 11, 16, 15, 30, 0) }
        assertEquals("2026/12/19 23:59:59", afternoon.endOfWeek.toString())
    }

    @Test
    fun fullDateNamesTheWeekDay() {
        val date = DateTime().apply { set(2026, 11, 18); setMidnight() }
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Friday, December 18, 2026", DateUtility.formatFullDate(context, date.time))
        // The true flag shortens only the weekday name.
        assertEquals("Fri, December 18, 2026", DateUtility.formatFullDate(context, date.time, true))
    }
}

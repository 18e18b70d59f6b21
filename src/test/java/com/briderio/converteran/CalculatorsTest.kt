/*
 * Drives the four calculator dialogs of the calculations page through their views, as a user
 * would. Each test opens a dialog from the page's grid menu, then picks dates in the date picker,
 * types into fields or taps keys, and reads the result views. JUnit makes a new instance for each
 * test, so each test starts the app anew and nothing carries over. Months passed to pickDate count
 * from 0.
 */
package com.briderio.converteran

import android.view.View
import android.widget.GridView
import com.briderio.converteran.ui.main.AddDaysFragment
import com.briderio.converteran.ui.main.BetweenDatesFragment
import com.briderio.converteran.ui.main.DiscountFragment
import com.briderio.converteran.ui.main.NumBaseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CalculatorsTest {
    private val activity = launchApp().get() as MainActivity
    /**
     * Fragment tags of the dialogs, in the order of the menu grid's positions 0 to 3.
     */
    private val tags = listOf("adddays", "betdays", "discount", "numbase")

    /** Taps the calculator menu's item at [position] and returns the dialog's view. */
    private fun open(position: Int): View {
        // The calculator menu is pager page 2; clicking by position needs the grid to have laid
        // out its child at that position.
        val grid = activity.page(2, R.id.calculatons).requireView() as GridView
        grid.performItemClick(grid.getChildAt(position), position, position.toLong())
        idle()
        return activity.dialog(tags[position]).requireView()
    }

    private fun View.keys(vararg ids: Int) = ids.forEach { tap(it) }

    @Test
    fun menuOpensEachCalculator() {
        // Expected dialog classes, in the same order as the grid positions and the tags.
        val types = listOf(AddDaysFragment::class, BetweenDatesFragment::class,
            DiscountFragment::class, NumBaseFragment::class)
        for (i in 0..3) {
            open(i)
            assertTrue(types[i].isInstance(activity.dialog(tags[i])))
            // Dismissing before the next item keeps only one calculator dialog open at a time.
            activity.dialog(tags[i]).dismiss()
            idle()
        }
    }

    @Test
    fun addsMonthsAndWeekdays() {
        val view = open(0)
        view.tap(R.id.dateBtn)
        // January 31 plus one month is clamped to the last day of February, the 29th in leap year
        // 2024.
        activity.pickDate(2024, 0, 31)
        view.type(R.id.monthEdit, "1")
        assertEquals("Thursday, February 29, 2024", text(view, R.id.result))

        view.tap(R.id.dateBtn)
        activity.pickDate(2026, 11, 18)
        // Counting only weekdays turns off the month field, so only days are added from then on.
        view.tap(R.id.excludeweekend)
        assertFalse(view.findViewById<View>(R.id.monthEdit).isEnabled)
        // From Friday December 18, eight weekdays skip the weekends of the 19th–20th and 26th–27th
        // and land on Wednesday the 30th; three land on Wednesday the 23rd.
        view.type(R.id.dayEdit, "8")
        assertEquals("Wednesday, December 30, 2026", text(view, R.id.result))
        view.type(R.id.dayEdit, "3")
        assertEquals("Wednesday, December 23, 2026", text(view, R.id.result))

        view.tap(R.id.dateBtn)
        // December 19 is a Saturday, which is refused as a start while weekends are excluded; the
        // toast shows and the last result stays.
        activity.pickDate(2026, 11, 19)
        assertEquals(activity.getString(R.string.badweekend), ShadowToast.getTextOfLatestToast())
        assertEquals("Wednesday, December 23, 2026", text(view, R.id.result))
    }

    @Test
    fun subtractsDaysAndWeekdaysAndTakesBlanksAsZero() {
        val view = open(0)
        view.tap(R.id.dateBtn)
        activity.pickDate(2026, 11, 30)
        assertEquals("Wednesday, December 30, 2026", text(view, R.id.result))
        // This radio button switches from adding to subtracting.
        view.tap(R.id.radio02)
        view.type(R.id.yearEdit, "1")
        assertEquals("Tuesday, December 30, 2025", text(view, R.id.result))
        view.type(R.id.yearEdit, "")
        view.tap(R.id.excludeweekend)
        // Eight weekdays back from Wednesday December 30 skip two weekends and reach Friday the
        // 18th; four reach Thursday the 24th.
        view.type(R.id.dayEdit, "8")
        assertEquals("Friday, December 18, 2026", text(view, R.id.result))
        view.type(R.id.dayEdit, "4")
        assertEquals("Thursday, December 24, 2026", text(view, R.id.result))
        // With every field blank, the result is the picked date itself.
        view.type(R.id.dayEdit, "")
        assertEquals("Wednesday, December 30, 2026", text(view, R.id.result))
    }

    @Test
    fun countsDaysAndYearsBetweenDates() {
        val view = open(1)
        view.tap(R.id.fromBtn)
        activity.pickDate(2020, 0, 1)
        view.tap(R.id.toBtn)
        activity.pickDate(2026, 11, 17)
        // 2192 days from the start of 2020 to the start of 2026, plus 350 days into 2026, give
        // 2542; whole years show only when above 0.
        assertEquals("2542 days", text(view, R.id.result1))
        assertEquals("6 years", text(view, R.id.result2))

        view.tap(R.id.toBtn)
        activity.pickDate(2020, 5, 1)
        // 31 + 29 + 31 + 30 + 31 = 152 days from January 1 to June 1 in leap year 2020.
        assertEquals("152 days", text(view, R.id.result1))
        assertEquals("years only above 0", "", text(view, R.id.result2))

        view.tap(R.id.fromBtn)
        activity.pickDate(2026, 11, 17)
        // A from-date after the to-date gives a negative count: 2542 − 152 = 2390 days back.
        assertEquals("-2390 days", text(view, R.id.result1))
        assertEquals("", text(view, R.id.result2))

        view.tap(R.id.toBtn)
        activity.pickDate(2026, 11, 17)
        // Equal dates show a message instead of a count.
        assertEquals(activity.getString(R.string.samedate), text(view, R.id.result1))
        assertEquals("", text(view, R.id.result2))
    }

    @Test
    fun discountGivesFinalPriceAndPercent() {
        val view = open(2)
        view.type(R.id.price, "80")
        view.type(R.id.discount, "25")
        view.tap(R.id.calculate)
        // 80 less 25 percent is 60; the percent button works back from the sale price: (80 − 60) /
        // 80 = 25 percent.
        assertEquals("Final price: 60", text(view, R.id.result))
        view.type(R.id.saleprice, "60")
        view.tap(R.id.calcpercent)
        assertEquals("25 percent off", text(view, R.id.result))

        view.type(R.id.discount, "")
        view.tap(R.id.calculate)
        assertEquals("an empty discount counts as 0", "Final price: 80", text(view, R.id.result))
        view.type(R.id.price, "")
        view.tap(R.id.calculate)
        // An empty price also counts as 0.
        assertEquals("Final price: 0", text(view, R.id.result))
    }

    @Test
    fun convertsNumberBases() {
        val view = open(3)
        view.keys(R.id.btn2, R.id.btn5, R.id.btn5)
        // 255 shows in binary grouped by four bits, as ff in hex and as 377 in octal; letter keys
        // stay off while decimal is focused.
        assertEquals("1111 1111", text(view, R.id.binvalue))
        assertEquals("ff", text(view, R.id.hexvalue))
        assertEquals("377", text(view, R.id.octvalue))
        assertFalse(view.findViewById<View>(R.id.btnA).isEnabled)
        view.tap(R.id.binvalue)
        // Dropping the last bit of 11111111 leaves seven ones, which is 127.
        view.keys(R.id.btnbksp)
        assertEquals("the grouped binary still reads", "127", text(view, R.id.decvalue))
        view.keys(R.id.btnClear)
        assertEquals("0", text(view, R.id.hexvalue))

        view.tap(R.id.hexvalue)
        assertTrue(view.findViewById<View>(R.id.btnF).isEnabled)
        // Hex focus turns on the letter keys; ff is 255, and one backspace leaves f, which is 15.
        view.keys(R.id.btnF, R.id.btnF)
        assertEquals("255", text(view, R.id.decvalue))
        view.keys(R.id.btnbksp)
        assertEquals("15", text(view, R.id.decvalue))
        view.keys(R.id.btnbksp)
        assertEquals("0", text(view, R.id.hexvalue))

        view.tap(R.id.binvalue)
        // With binary focused the 2 key is off; 101 is 5.
        assertFalse(view.findViewById<View>(R.id.btn2).isEnabled)
        view.keys(R.id.btn1, R.id.btn0, R.id.btn1)
        assertEquals("5", text(view, R.id.decvalue))
        view.tap(R.id.octvalue)
        // With octal focused the 8 key is off; octal 17 is 15, which is f in hex.
        assertFalse(view.findViewById<View>(R.id.btn8).isEnabled)
        view.keys(R.id.btn1, R.id.btn7)
        assertEquals("f", text(view, R.id.hexvalue))
    }
}

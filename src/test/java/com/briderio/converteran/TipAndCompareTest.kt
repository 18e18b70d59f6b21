/*
 * Checks the tip and package comparison pages: results come in a message dialog and invalid input
 * in a snackbar. calculate taps the button, reads the message and dismisses the dialog, so the
 * next lookup by tag finds the next message. One test relaunches the app to show the before-tax
 * choice is stored.
 */
package com.briderio.converteran

import android.view.View
import android.widget.CheckBox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TipAndCompareTest {
    private fun tipPage(activity: MainActivity) = activity.page(3, R.id.tipcalc).requireView()

    private fun MainActivity.calculate(page: View): String {
        page.tap(R.id.calculate)
        return message().also { dialog("message").dismiss(); idle() }
    }

    @Test
    fun splitsTheBillWithTheTip() {
        val activity = launchApp().get() as MainActivity
        val page = tipPage(activity)
        assertEquals("15", text(page, R.id.tip))
        page.type(R.id.amtatax, "54")
        page.type(R.id.people, "2")
        // 15 percent of 54 is 8.10, so 62.10 in all and 31.05 each for 2 people.
        assertEquals("Total: 62.10\nTip: 8.10\nEach person pays: 31.05", activity.calculate(page))

        // With the before-tax box checked, the tip is 15 percent of 50, 7.50, added to the
        // after-tax 54 for 61.50; a blank head count pays as one person.
        page.tap(R.id.calcbefore)
        page.type(R.id.amtbtax, "50")
        page.type(R.id.people, "")
        assertEquals("Total: 61.50\nTip: 7.50\nEach person pays: 61.50", activity.calculate(page))

        // The plus and minus keys step the tip by 1 and show it with one decimal.
        page.tap(R.id.addbtn)
        assertEquals("16.0", text(page, R.id.tip))
        page.tap(R.id.minusbtn)
        assertEquals("15.0", text(page, R.id.tip))

        page.type(R.id.amtatax, "")
        page.tap(R.id.calculate)
        // An empty after-tax amount is refused.
        assertEquals(activity.getString(R.string.invalidnum), snackbar())
    }

    @Test
    fun tipRulesAndErrors() {
        val activity = launchApp().get() as MainActivity
        val page = tipPage(activity)
        page.type(R.id.tip, "0")
        page.tap(R.id.minusbtn)
        assertEquals("the tip never goes below 0", "0.0", text(page, R.id.tip))
        // A negative typed tip gives a tip of 0.00, so 40 stays 40.
        page.type(R.id.tip, "-5")
        page.type(R.id.amtatax, "40")
        assertEquals("Total: 40.00\nTip: 0.00\nEach person pays: 40.00", activity.calculate(page))
        page.type(R.id.tip, "")
        page.tap(R.id.addbtn)
        assertEquals("an empty tip counts as 0", "1.0", text(page, R.id.tip))

        page.tap(R.id.calcbefore)
        page.tap(R.id.calculate)
        assertEquals("an empty before-tax amount is invalid", activity.getString(R.string.invalidnum), snackbar())
    }

    @Test
    fun theBeforeTaxChoiceIsKeptAfterARestart() {
        val first = launchApp()
        var page = tipPage(first.get() as MainActivity)
        assertFalse(page.findViewById<View>(R.id.amtbeforelayout).isEnabled)
        // Checking the box turns on the before-tax field.
        page.tap(R.id.calcbefore)
        assertTrue(page.findViewById<View>(R.id.amtbeforelayout).isEnabled)
        // Destroying the first activity before relaunching makes the second one read the stored
        // choice.
        first.pause().stop().destroy()

        val second = launchApp()
        page = tipPage(second.get() as MainActivity)
        assertTrue(page.findViewById<CheckBox>(R.id.calcbefore).isChecked)
        assertTrue(page.findViewById<View>(R.id.amtbeforelayout).isEnabled)
        // Unchecking is stored too, as the third launch shows.
        page.tap(R.id.calcbefore)
        second.pause().stop().destroy()

        page = tipPage(launchApp().get() as MainActivity)
        assertFalse(page.findViewById<CheckBox>(R.id.calcbefore).isChecked)
        assertFalse(page.findViewById<View>(R.id.amtbeforelayout).isEnabled)
    }

    @Test
    fun comparesPackagePrices() {
        val activity = launchApp().get() as MainActivity
        val page = activity.page(4, R.id.pkgcmp).requireView()
        page.type(R.id.priceEdit01, "2.50")
        page.type(R.id.pkgEdit01, "10")
        page.type(R.id.priceEdit02, "4.00")
        page.type(R.id.pkgEdit02, "20")
        // 2.50 / 10 = 0.25 and 4.00 / 20 = 0.20 a unit, shown to four decimals.
        assertEquals("Package 1 costs 0.2500 a unit.\nPackage 2 costs 0.2000 a unit.\nPackage 2 is cheaper.",
            activity.calculate(page))

        // At 5.00 / 20 both packages cost 0.25 a unit.
        page.type(R.id.priceEdit02, "5.00")
        assertTrue("a tie goes to package 1", activity.calculate(page).endsWith("Package 1 is cheaper."))

        page.tap(R.id.clear)
        assertEquals("", text(page, R.id.priceEdit01))
        page.type(R.id.priceEdit01, "2.50")
        // With only the first price filled in after clearing, the inputs are invalid.
        page.tap(R.id.calculate)
        assertEquals(activity.getString(R.string.invalidnum), snackbar())
    }
}

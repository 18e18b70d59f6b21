/*
 * Checks the main screen: the start page and its keypad, the five tabs and the pager kept in step
 * whether a tab is tapped or the pager swiped, the more menu whose items depend on the current
 * page, and the About screen it opens. Tab ids are listed in pager order, so index i names both
 * the page and its tab.
 */
package com.briderio.converteran

import android.text.style.URLSpan
import android.text.Spanned
import android.view.View
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.briderio.converteran.ui.main.AboutActivity
import com.briderio.converteran.ui.main.CalcMenuFragment
import com.briderio.converteran.ui.main.CurrencyConversionFragment
import com.briderio.converteran.ui.main.PkgCompareFragment
import com.briderio.converteran.ui.main.TipCalcFragment
import com.briderio.converteran.ui.main.UnitConversionFragment
import com.google.android.material.button.MaterialButtonToggleGroup
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val tabs = intArrayOf(R.id.unitconv, R.id.currency, R.id.calculatons, R.id.tipcalc, R.id.pkgcmp)

    @Test
    fun startsOnTheUnitPageWithItsKeypad() {
        val activity = launchApp().get() as MainActivity
        val pages = activity.supportFragmentManager.fragments
        // The pager creates pages on demand, so at start only the unit page exists.
        assertTrue(pages.single() is UnitConversionFragment)
        val page = pages.single().requireView()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.numPad).visibility)
        assertEquals("7", text(page, R.id.btn7))
        // The unit page starts on the default category, with mm as its first unit.
        assertEquals(DEFCATE, page.findViewById<Spinner>(R.id.unit).selectedItemPosition)
        assertEquals("mm", page.findViewById<Button>(R.id.unit1dropdown).text.toString())
    }

    @Test
    fun eachTabShowsItsPage() {
        val activity = launchApp().get() as MainActivity
        val group = activity.findViewById<MaterialButtonToggleGroup>(R.id.tabgrp)
        val types = listOf(UnitConversionFragment::class, CurrencyConversionFragment::class,
            CalcMenuFragment::class, TipCalcFragment::class, PkgCompareFragment::class)
        // Going down from 4 makes every tap change the page, ending with a move back to page 0,
        // which is current at launch.
        for (i in 4 downTo 0) {
            val page = activity.page(i, tabs[i])
            assertEquals(i, activity.findViewById<ViewPager2>(R.id.view_pager).currentItem)
            assertTrue(types[i].isInstance(page))
            assertEquals(tabs[i], group.checkedButtonId)
        }
    }

    @Test
    fun swipingToAPageChecksItsTab() {
        val activity = launchApp().get() as MainActivity
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        val group = activity.findViewById<MaterialButtonToggleGroup>(R.id.tabgrp)
        for (i in 1..4) {
            pager.beginFakeDrag()
            // Dragging left by more than half the width makes the pager snap to the next page;
            // settle lets the snap finish.
            pager.fakeDragBy(-pager.width * 0.6f)
            pager.endFakeDrag()
            settle()
            assertEquals(i, pager.currentItem)
            assertEquals(tabs[i], group.checkedButtonId)
        }
    }

    @Test
    fun moreMenuOffersTheCurrentPagesItems() {
        val activity = launchApp().get() as MainActivity
        activity.findViewById<View>(R.id.moremenu).tap()
        assertEquals(listOf("About"), menuTitles())
        activity.page(1, R.id.currency)
        activity.findViewById<View>(R.id.moremenu).tap()
        // The currency page adds its own item ahead of the shared About.
        assertEquals(listOf("About the rates", "About"), menuTitles())
    }

    @Test
    fun aboutShowsVersionCopyrightAndWebLink() {
        val activity = launchApp().get() as MainActivity
        activity.findViewById<View>(R.id.moremenu).tap()
        tapMenuItem("About")
        // About starts a separate activity, so the test takes the started intent and builds that
        // activity from it.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, intent.component!!.className)
        val about = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()
        assertEquals("Version 1.0.6.3", about.findViewById<TextView>(R.id.version).text.toString())
        val year = Calendar.getInstance().get(Calendar.YEAR)
        assertEquals("Copyright © 2020 - $year", about.findViewById<TextView>(R.id.copyright).text.toString())
        val link = about.findViewById<TextView>(R.id.weblink).text as Spanned
        // Exactly one link span makes the web text tappable.
        assertEquals(1, link.getSpans(0, link.length, URLSpan::class.java).size)
        assertEquals("About", about.title.toString())
    }
}

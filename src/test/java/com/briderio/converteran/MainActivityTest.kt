package com.briderio.converteran

import android.view.View
import android.widget.Button
import android.widget.Spinner
import com.briderio.converteran.ui.main.UnitConversionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsOnTheUnitPageWithItsKeypad() {
        val activity = launchApp().get() as MainActivity
        val pages = activity.supportFragmentManager.fragments
        assertTrue(pages.single() is UnitConversionFragment)
        val page = pages.single().requireView()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.numPad).visibility)
        assertEquals("7", page.findViewById<Button>(R.id.btn7).text.toString())
        assertEquals(DEFCATE, page.findViewById<Spinner>(R.id.unit).selectedItemPosition)
        assertEquals("mm", page.findViewById<Button>(R.id.unit1dropdown).text.toString())
    }
}

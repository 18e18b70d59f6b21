/*
 * Checks the unit page and the category classes behind it: keypad input, two-way conversion
 * between the two value fields, the temperature sign key, and unit and category choices stored
 * across relaunches, then UnitCategory and TempCategory directly with chosen unit indices.
 * Category position 13 is the temperature one, shown by its °C unit and its sign key. The unit
 * page is pager page 0, current at launch, so it is found by its tag without tapping a tab.
 */
package com.briderio.converteran

import android.view.View
import android.widget.Spinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UnitConversionTest {
    private fun unitPage(activity: MainActivity) = activity.supportFragmentManager.findFragmentByTag("f0")!!.requireView()

    private fun View.keys(vararg ids: Int) = ids.forEach { tap(it) }

    private fun View.category(position: Int) {
        findViewById<Spinner>(R.id.unit).setSelection(position)
        // The page follows the category change after layout, so the looper runs on for a second.
        settle()
    }

    @Test
    fun convertsLengthsAndKeepsTheChoicesAfterARestart() {
        val app = launchApp()
        var page = unitPage(app.get() as MainActivity)
        page.keys(R.id.btn1, R.id.btn2, R.id.btn5)
        assertEquals("125", text(page, R.id.unit1value))
        // The first unit starts as mm and the second as cm: 125 mm is 12.5 cm.
        assertEquals("12.5", text(page, R.id.unit2value))
        page.tap(R.id.unit2dropdown)
        tapMenuItem("in")
        // 125 mm / 25.4 = 4.921 in, to three decimals.
        assertEquals("4.921", text(page, R.id.unit2value))
        assertEquals("in", text(page, R.id.unit2unit))

        // Destroying the activity before the relaunch means the units shown next come from stored
        // choices.
        app.pause().stop().destroy()
        val again = launchApp()
        page = unitPage(again.get() as MainActivity)
        assertEquals("in", text(page, R.id.unit2dropdown))
        page.category(13)
        again.pause().stop().destroy()
        page = unitPage(launchApp().get() as MainActivity)
        assertEquals(13, page.findViewById<Spinner>(R.id.unit).selectedItemPosition)
        assertEquals("°C", text(page, R.id.unit1dropdown))
    }

    @Test
    fun convertsTemperaturesWithTheSignKey() {
        val page = unitPage(launchApp().get() as MainActivity)
        assertFalse(page.findViewById<View>(R.id.btnsign).isEnabled)
        page.category(13)
        assertTrue(page.findViewById<View>(R.id.btnsign).isEnabled)
        page.keys(R.id.btn1, R.id.btn0, R.id.btn0)
        // 100 °C is 212 °F.
        assertEquals("212", text(page, R.id.unit2value))
        page.keys(R.id.btnClear, R.id.btn4, R.id.btn0, R.id.btnsign)
        // −40 is the same in both scales; a second sign tap gives 40 °C, which is 104 °F.
        assertEquals("-40", text(page, R.id.unit1value))
        assertEquals("-40", text(page, R.id.unit2value))
        page.keys(R.id.btnsign)
        assertEquals("40", text(page, R.id.unit1value))
        assertEquals("104", text(page, R.id.unit2value))
    }

    @Test
    fun keypadRules() {
        val page = unitPage(launchApp().get() as MainActivity)
        page.keys(R.id.btn3)
        page.tap(R.id.unit1value)
        page.keys(R.id.btn7)
        assertEquals("the first digit after focusing replaces the value", "7", text(page, R.id.unit1value))
        // The second decimal point is ignored.
        page.keys(R.id.btnPeriod, R.id.btnPeriod, R.id.btn5)
        assertEquals("7.5", text(page, R.id.unit1value))
        // Three backspaces remove 5, the point and 7, and an emptied value shows 0.
        page.keys(R.id.btnbksp, R.id.btnbksp, R.id.btnbksp)
        assertEquals("0", text(page, R.id.unit1value))
        // A leading 0 is replaced by the next digit.
        page.keys(R.id.btn0, R.id.btn5)
        assertEquals("5", text(page, R.id.unit1value))
        page.keys(R.id.btnClear)
        assertEquals("0", text(page, R.id.unit1value))
        assertEquals("0", text(page, R.id.unit2value))

        page.tap(R.id.unit2value)
        // With the cm field focused, 2 cm converts back to 20 mm.
        page.keys(R.id.btn2)
        assertEquals("the second field converts back into the first", "20", text(page, R.id.unit1value))

        // Typing on gives 2000 cm, which is 20000 mm, shown with a grouping comma.
        page.keys(R.id.btn0, R.id.btn0, R.id.btn0)
        assertEquals("20,000", text(page, R.id.unit1value))
        page.tap(R.id.unit1value)
        // Backspace on 20,000 leaves 20,00, read as 2000 mm, which is 200 cm.
        page.keys(R.id.btnbksp)
        assertEquals("a grouped value still reads after a backspace", "200", text(page, R.id.unit2value))
        page.tap(R.id.unit1value)
        page.keys(R.id.btnPeriod, R.id.btn5)
        assertEquals("the decimal key after focusing starts a new value", "0.5", text(page, R.id.unit1value))
        // 0.5 mm is 0.05 cm.
        assertEquals("0.05", text(page, R.id.unit2value))
    }

    @Test
    fun categoryConvertsBothWaysSwapsAndKeepsSelections() {
        val length = UnitCategory("Length1", "Length2", lengthUnits, lengths, lengthSyms)
        // true converts the first unit into the second, false the reverse.
        assertEquals(12.5, length.convert(125.0, true), 1e-9)
        assertEquals(125.0, length.convert(12.5, false), 1e-9)
        // Swapping the two selections makes cm the first unit, so 125 cm gives 1250 mm.
        length.swapSelection()
        assertEquals("cm", length.unit1unit)
        assertEquals(1250.0, length.convert(125.0, true), 1e-9)

        val configs = Configs(RuntimeEnvironment.getApplication())
        length.selection2 = 7
        length.saveSelection(configs)
        val loaded = UnitCategory("Length1", "Length2", lengthUnits, lengths, lengthSyms)
        // A new category with the same names loads the saved selections: 1 after the swap, and 7.
        loaded.loadSelection(configs)
        assertEquals(1, loaded.selection1)
        assertEquals(7, loaded.selection2)
    }

    @Test
    fun factorsAgreeWithTheirNeighbours() {
        // A category built from a factor array alone converts 1 of unit from into unit to, so each
        // check tests the ratio of two neighbouring factors.
        fun convert(values: DoubleArray, from: Int, to: Int) =
            UnitCategory("", "", Array(values.size) { "" }, values, Array(values.size) { "" })
                .apply { selection1 = from; selection2 = to }.convert(1.0, true)
        assertEquals("W to mW", 1000.0, convert(powers, 1, 2), 1e-9)
        assertEquals("N to dyn", 100000.0, convert(forces, 0, 5), 1e-6)
        assertEquals("THz to GHz", 1000.0, convert(freqs, 14, 4), 1e-9)
        assertEquals("r/s to °/s", 360.0, convert(freqs, 13, 7), 1e-9)
        assertEquals("m Hg to cm Hg", 100.0, convert(pressures, 13, 6), 1e-3)
    }

    @Test
    fun temperatureFormulasForEveryPair() {
        // The one-element factor array cannot give these results, so temperature goes by formulas
        // between index 0 °C, 1 °F and 2 K.
        val temp = TempCategory("Temp1", "Temp2", tempUnits, DoubleArray(1), tempSyms)
        fun convert(from: Int, to: Int, value: Double): Double {
            temp.selection1 = from
            temp.selection2 = to
            return temp.convert(value, true)
        }
        assertEquals(212.0, convert(0, 1, 100.0), 1e-9)
        assertEquals(100.0, convert(1, 0, 212.0), 1e-9)
        // 0 °C and 32 °F are both 273.15 K, and a scale to itself returns the value unchanged.
        assertEquals(273.15, convert(0, 2, 0.0), 1e-9)
        assertEquals(0.0, convert(2, 0, 273.15), 1e-9)
        assertEquals(273.15, convert(1, 2, 32.0), 1e-9)
        assertEquals(32.0, convert(2, 1, 273.15), 1e-9)
        assertEquals(7.0, convert(2, 2, 7.0), 1e-9)
        // From index 3, past the three scales, the result is 0.
        assertEquals(0.0, convert(3, 0, 7.0), 1e-9)
        temp.selection1 = 0
        temp.selection2 = 1
        assertEquals("unit 2 focused converts F to °C", 100.0, temp.convert(212.0, false), 1e-9)
    }
}

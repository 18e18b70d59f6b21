/*
 * Checks the currency page and its rate data: conversion through the bundled euro rates, flags,
 * currency choices that survive a relaunch, the locale's decimal key, the rates date dialog, and
 * how ConverterViewModel and CurrencyData load, fall back and report errors. Expected values are
 * computed from the bundled rate file, read here with a regex apart from the app's parser, and
 * formatted with at most four fraction digits. Loading finishes off the main thread, so the tests
 * poll the main looper until the keypad shows or the model's live data holds a result.
 */
package com.briderio.converteran

import android.view.View
import android.widget.ListView
import com.briderio.converteran.ui.main.AboutRateDialog
import com.briderio.utility.DateTime
import java.io.File
import java.io.FileInputStream
import java.text.NumberFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class CurrencyTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The rates of the bundled file, read here without the app's parser. */
    private val bundled: Map<String, Double> by lazy {
        val xml = app.resources.openRawResource(R.raw.eurofxref).reader().readText()
        // Each rate is per euro, so the euro itself is added at 1.0, as the load test shows
        // CurrencyData does.
        Regex("currency='(\\w+)' rate='([\\d.]+)'").findAll(xml)
            .associate { it.groupValues[1] to it.groupValues[2].toDouble() } + ("EUR" to 1.0)
    }

    private fun format(value: Double) =
        NumberFormat.getInstance().apply { maximumFractionDigits = 4 }.format(value)

    private fun currencyPage(activity: MainActivity): View {
        val page = activity.page(1, R.id.currency).requireView()
        // The keypad shows once the rates are loaded; until then the rows are not ready to read.
        idleUntil { page.findViewById<View>(R.id.numPad).visibility == View.VISIBLE }
        return page
    }

    private fun row(page: View, position: Int) = page.findViewById<ListView>(R.id.curList).getChildAt(position)

    @Test
    fun convertsFromTheBundledRatesWithFlags() {
        val activity = launchApp().get() as MainActivity
        var page = currencyPage(activity)
        listOf(R.id.btn1, R.id.btn0, R.id.btn0).forEach { page.tap(it) }
        val codes = listOf("CAD", "HKD", "EUR", "CNY", "GBP", "JPY", "CHF")
        codes.forEachIndexed { i, code ->
            assertEquals(code, text(row(page, i), R.id.currdropdown))
            // The typed 100 is in the first row's currency, CAD; through the euro, 100 CAD is 100
            // × rate[code] / rate[CAD] in each code, so EUR gives 100 / rate[CAD].
            assertEquals(format(100 * bundled[code]!! / bundled["CAD"]!!), text(row(page, i), R.id.currvalue))
        }
        val flag = row(page, 0).findViewById<android.widget.ImageView>(R.id.flag).drawable
        assertEquals(R.drawable.ca, shadowOf(flag).createdFromResId)

        // Tapping a value makes that row the source, reset to 1; 1 EUR then shows as exactly the
        // CAD rate.
        row(page, 2).tap(R.id.currvalue)
        assertEquals("1", text(row(page, 2), R.id.currvalue))
        assertEquals(format(bundled["CAD"]!!), text(row(page, 0), R.id.currvalue))

        // Choosing another currency in a row's menu converts the current 1 EUR into it and swaps
        // in that currency's flag.
        row(page, 1).tap(R.id.currdropdown)
        tapMenuItem("USD - US dollar")
        assertEquals("USD", text(row(page, 1), R.id.currdropdown))
        assertEquals(format(bundled["USD"]!!), text(row(page, 1), R.id.currvalue))
        row(page, 3).tap(R.id.currdropdown)
        tapMenuItem("RON - Romanian leu")
        val ron = row(page, 3).findViewById<android.widget.ImageView>(R.id.flag).drawable
        assertEquals(R.drawable.ro, shadowOf(ron).createdFromResId)

        // A second launch restores the row's chosen currency.
        val again = launchApp().get() as MainActivity
        page = currencyPage(again)
        assertEquals("USD", text(row(page, 1), R.id.currdropdown))
    }

    @Test
    fun showsTheDateOfTheRates() {
        val activity = launchApp().get() as MainActivity
        currencyPage(activity)
        activity.findViewById<View>(R.id.moremenu).tap()
        tapMenuItem("About the rates")
        val dialog = activity.dialog("aboutrate") as AboutRateDialog
        // The dialog shows the date of the bundled rates in the locale's medium date form.
        assertEquals("Sep 7, 2022", dialog.dialog!!.findViewById<android.widget.TextView>(R.id.updatedate).text.toString())
    }

    @Test
    fun aboutTheRatesWaitsUntilTheRatesAreLoaded() {
        // A named pipe as the stored file holds the load until the test writes to it.
        val stored = File(app.filesDir, CurrencyData.RATEFILENAME)
        // mkfifo is run as a system command; opening the pipe blocks the app's reader until this
        // test writes, so the load stays pending.
        ProcessBuilder("mkfifo", stored.path).start().waitFor()
        val activity = launchApp().get() as MainActivity
        val page = activity.page(1, R.id.currency).requireView()
        activity.findViewById<View>(R.id.moremenu).tap()
        tapMenuItem("About the rates")
        // While the load is pending, the menu item opens no dialog.
        assertNull(activity.supportFragmentManager.findFragmentByTag("aboutrate"))
        stored.writeText("<gesmes:Envelope><Cube><Cube time='${todayText()}'><Cube currency='CAD' rate='2.5'/></Cube></Cube></gesmes:Envelope>")
        // Writing releases the read, the rates load, and the keypad appears.
        idleUntil { page.findViewById<View>(R.id.numPad).visibility == View.VISIBLE }
    }

    @Test
    @Config(qualifiers = "de-rDE-h1000dp")
    fun readsTheLocalesDecimalSeparator() {
        val page = currencyPage(launchApp().get() as MainActivity)
        // German uses a comma as the decimal separator, and the keypad's decimal key shows it.
        assertEquals(",", text(page, R.id.btnPeriod))
        listOf(R.id.btn2, R.id.btnPeriod, R.id.btn5).forEach { page.tap(it) }
        // 2,5 CAD converted into the second row's HKD, formatted in the same locale.
        assertEquals(format(2.5 * bundled["HKD"]!! / bundled["CAD"]!!), text(row(page, 1), R.id.currvalue))
        row(page, 1).tap(R.id.currvalue)
        listOf(R.id.btnPeriod, R.id.btn5).forEach { page.tap(it) }
        assertEquals("the decimal key after a tap starts a new value", format(0.5), text(row(page, 1), R.id.currvalue))
    }

    @Test
    fun loadReadsRatesDateAndAddsEuro() {
        val file = File(app.filesDir, "small.xml")
        file.writeText("<gesmes:Envelope xmlns:gesmes=\"http://www.gesmes.org/xml/2002-08-01\"><Cube>" +
            "<Cube time='2024-03-01'><Cube currency='USD' rate='1.0844'/>" +
            "<Cube currency='JPY' rate='n/a'/></Cube></Cube></gesmes:Envelope>")
        val data = CurrencyData()
        data.load(FileInputStream(file))
        // A rate that is not a number is read as 1.0, and EUR is added at 1.0.
        assertEquals(mapOf("USD" to 1.0844, "JPY" to 1.0, "EUR" to 1.0), data.rates.toMap())
        // Month counts from 0, so the file's March is 2.
        assertEquals(listOf(2024, 2, 1), listOf(data.rateDate.year, data.rateDate.month, data.rateDate.day))
    }

    @Test
    fun withoutNetworkTheModelFallsBackToTheBundledRates() {
        val model = ConverterViewModel(app)
        // With no stored rate file, loading ends on the bundled rates with no error and copies the
        // bundled file in as the stored one.
        model.loadNewRates(app)
        idleUntil { model.getCurrencyData().value != null }
        val (data, error) = model.getCurrencyData().value!!
        assertNull(error)
        assertEquals(bundled, data.rates.toMap())
        assertEquals(app.resources.openRawResource(R.raw.eurofxref).reader().readText(),
            File(app.filesDir, CurrencyData.RATEFILENAME).readText())
    }

    @Test
    fun aMalformedRateFileGivesAnError() {
        // Content that is not a rate file makes the second element of the model's pair an error.
        File(app.filesDir, CurrencyData.RATEFILENAME).writeText("<html><body>Sign in<br></body></html>")
        val model = ConverterViewModel(app)
        model.loadNewRates(app)
        idleUntil { model.getCurrencyData().value != null }
        assertNotNull(model.getCurrencyData().value!!.second)
    }

    /**
     * DateTime's month counts from 0, so one is added for the file's year-month-day form.
     */
    private fun todayText() = DateTime.today().let { String.format("%d-%02d-%02d", it.year, it.month + 1, it.day) }

    @Test
    fun aStoredRateFileOfTodayIsKept() {
        File(app.filesDir, CurrencyData.RATEFILENAME).writeText(
            "<gesmes:Envelope><Cube><Cube time='${todayText()}'><Cube currency='CAD' rate='2.5'/></Cube></Cube></gesmes:Envelope>")
        val model = ConverterViewModel(app)
        model.loadNewRates(app)
        idleUntil { model.getCurrencyData().value != null }
        // A stored file dated today is used as it is: only its CAD rate and the added euro.
        assertEquals(mapOf("CAD" to 2.5, "EUR" to 1.0), model.getCurrencyData().value!!.first.rates.toMap())
    }
}

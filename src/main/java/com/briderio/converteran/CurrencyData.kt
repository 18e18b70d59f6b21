/*
 * Fetches the daily reference rate XML over HTTPS into a caller-supplied stream and parses such
 * XML into a map of currency code to rate, with EUR pinned at 1.0, plus the date the rates apply
 * to. download and load are independent. The caller saves the downloaded bytes and later passes a
 * stream of that file to load, which rebuilds rates from scratch. rates and rateDate are public
 * mutable state read directly by the view model.
 */
package com.briderio.converteran

import android.util.Log
import com.briderio.utility.DateTime
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Loads currency rates from XML data and downloads latest rates
 * Currency rates source https://www.ecb.europa.eu/stats/eurofxref/
 */

class CurrencyData {
    private val url = "https://www.ecb.europa.eu/stats/eurofxref/eurofxref-daily.xml"
    /**
     * Keyed by the currency attribute value; 32 is only the initial table capacity.
     */
    val rates = HashMap<String, Double>(32)
    /**
     * Overwritten from the time attribute during load, and the view model compares it with today
     * to decide whether to download.
     */
    var rateDate: DateTime = DateTime.today()

    /**
     * Returns true only when the server answers 200 and the whole body is copied; any exception is
     * logged and yields false. outFile is closed on every path, so callers must not reuse it.
     */
    fun download(outFile: FileOutputStream): Boolean {
        val excUrl = URL(url)
        val conn = excUrl.openConnection() as HttpsURLConnection
        try {
            conn.requestMethod = "GET"
            // verify the server certificate against the ECB host name
            conn.hostnameVerifier = HostnameVerifier { _, session ->
                HttpsURLConnection.getDefaultHostnameVerifier()
                    .verify("www.ecb.europa.eu", session)
            }
            conn.connect()
            // Any non-200 response falls through to return false after the finally block runs.
            if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                conn.inputStream.use { input ->
                    val buffer = ByteArray(4 * 1024)
                    var byteCount: Int
                    // read returns -1 at end of stream, and byteCount says how many buffer bytes
                    // are valid, e.g. 1500 on a short final read.
                    while (input.read(buffer).also { byteCount = it } != -1)
                        outFile.write(buffer, 0, byteCount)
                }
                return true
            }
        } catch (e: Exception) {
            Log.e("CurrencyData", e.toString())
        } finally {
            conn.disconnect()
            outFile.close()
        }
        return false
    }

    /**
     * A Cube element with one attribute carries the date, and one with two carries a currency and
     * rate. Cube elements with any other attribute count are skipped. Parse errors propagate to
     * the caller, and the stream is left for the caller to close.
     */
    fun load(dataFile: FileInputStream) {
        val factory = XmlPullParserFactory.newInstance()
        val parser = factory.newPullParser().apply {
            this.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            this.setInput(dataFile, null)
        }
        // Cleared first so currencies missing from the new file do not linger.
        rates.clear()
        var eventType = parser.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    if (parser.name == "Cube") {
                        when (parser.attributeCount) {
                            1 /* rate date */ -> {
                                parser.getAttributeValue(null, "time")?.let {
                                    // Locale.US keeps parsing independent of the device locale; an
                                    // unparsable value throws ParseException, which escapes load.
                                    val timeStamp = SimpleDateFormat(
                                        "yyyy-MM-dd", Locale.US
                                    ).parse(it)
                                    if (timeStamp != null)
                                        rateDate = DateTime.fromTimeMs(timeStamp.time)
                                }
                            }
                            2 /* currency */ -> {
                                // A non-numeric rate stores 1.0 for that currency instead of
                                // failing the whole load.
                                try {
                                    val currency = parser.getAttributeValue(null, "currency")
                                    val rate = parser.getAttributeValue(null, "rate")
                                    rates[currency] = rate.toDouble()
                                } catch (e: NumberFormatException) {
                                    rates[parser.getAttributeValue(null, "currency")] = 1.0
                                }
                            }
                        }
                    }
                }
            }
            eventType = parser.next()
        }
        // Set after the loop so EUR is always present as the base at 1.0, overriding any parsed
        // EUR entry.
        rates["EUR"] = 1.0
    }

    companion object {
        /**
         * App-private file holding the last loaded rate XML.
         */
        const val RATEFILENAME = "xchgRate.xml"
    }
}

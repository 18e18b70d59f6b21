/*
 * Keeps the currency rates for the UI and refreshes them off the main thread. loadNewRates fills
 * the shared CurrencyData from the saved rate file and downloads a new file when the stored date
 * is before today. If the download fails, it falls back to the bundled raw resource. The result is
 * posted as a pair of the same CurrencyData instance and an error message that is null on success,
 * so observers should check the second value before using the rates.
 */
package com.briderio.converteran

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briderio.utility.AndroidFileUtility
import com.briderio.utility.DateTime
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConverterViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Only ever emits currData, the same object each time, so the refreshed rates arrive in place
     * and just the error string varies between emissions.
     */
    private val currencyData = MutableLiveData<Pair<CurrencyData, String?>>()
    internal val currData = CurrencyData()

    /**
     * Returns the mutable holder itself, and observers get a value only once loadNewRates
     * completes.
     */
    fun getCurrencyData(): MutableLiveData<Pair<CurrencyData, String?>> {
        return currencyData
    }

    fun loadNewRates(context: Context) {
        // run load on IO thread coroutine
        viewModelScope.launch {
            val err: String? = withContext(Dispatchers.IO) {
                // The download goes to this temp file first, so a failed download never overwrites
                // the saved rates file; finally deletes it on every outcome.
                val tempFile = File.createTempFile("exc", ".xml", context.filesDir)
                try {
                    // check if old rates are loaded
                    if (currData.rates.isEmpty()) {
                        // With no saved file the date is moved back a day, which forces the
                        // download branch below on the first run.
                        if (File(context.filesDir, CurrencyData.RATEFILENAME).exists())
                            context.openFileInput(CurrencyData.RATEFILENAME).use { currData.load(it) }
                        else
                            currData.rateDate = DateTime.today().apply { addDays(-1) }
                    }
                    // check if need to download new rates
                    if (currData.rateDate < DateTime.today()) {
                        val outFileStream = FileOutputStream(tempFile)
                        // download closes outFileStream in its own finally block, so the temp file
                        // is complete before it is read back.
                        if (currData.download(outFileStream)) {
                            // copy temp file to current rates file
                            val inFileStream = FileInputStream(tempFile)
                            AndroidFileUtility.copyFile(
                                inFileStream, context.openFileOutput(
                                    CurrencyData.RATEFILENAME, Context.MODE_PRIVATE
                                )
                            )
                        } else {
                            // copy from default rates values
                            AndroidFileUtility.copyFile(
                                context.resources.openRawResource(R.raw.eurofxref),
                                context.openFileOutput(CurrencyData.RATEFILENAME, Context.MODE_PRIVATE)
                            )
                        }
                        // Both downloaded and bundled data are reloaded from the saved file
                        // through one parse path, and load clears the old rates first.
                        context.openFileInput(CurrencyData.RATEFILENAME).use { currData.load(it) }
                    }
                    // Null means success. An IOException, or a parse error from a malformed rate
                    // file, is logged and its message becomes the error instead.
                    null
                } catch (e: Exception) {
                    // The log records the exception class and message, while only the message is
                    // returned as err.
                    Log.e("ConverterViewModel", e.toString())
                    e.message
                } finally {
                    tempFile.delete()
                }
            }
            // Back on the main dispatcher after withContext returns, so setting value directly is
            // allowed.
            currencyData.value = Pair(currData, err)
        }
    }
}

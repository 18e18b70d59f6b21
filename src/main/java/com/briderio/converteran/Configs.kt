/*
 * Stores the user's unit, currency, category and tip choices in the app's default
 * SharedPreferences, under keys that callers supply or that are fixed here. Every setter writes
 * through apply(), so later getters on the same preferences see the new value at once, while the
 * disk write finishes in the background.
 */
package com.briderio.converteran

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

class Configs(context: Context) {
    // 取得 SharedPreferences
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun getUnitSelection(key: String, defValue: Int): Int {
        return prefs.getInt(key, defValue)
    }

    fun setUnitSelection(key: String, value: Int) {
        val editor = prefs.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun getCurrencySelection(key: String, defValue: String): String {
        // The !! holds when the key is missing, because getString then returns the non-null
        // defValue.
        return prefs.getString(key, defValue)!!
    }

    fun saveCurrencySelection(key: String, code: String) {
        val editor = prefs.edit()
        editor.putString(key, code)
        editor.apply()
    }

    fun getUnitCategory(): Int {
        // Until setUnitCategory has stored a value, this returns DEFCATE, which is 8.
        return prefs.getInt("UnitSel", DEFCATE)
    }

    fun setUnitCategory(value: Int) {
        val editor = prefs.edit()
        editor.putInt("UnitSel", value)
        editor.apply()
    }

    fun getTipBeforeTax(): Boolean {
        return prefs.getBoolean("TipBeforeTax", false)
    }

    fun setTipBeforeTax(value: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean("TipBeforeTax", value)
        editor.apply()
    }
}

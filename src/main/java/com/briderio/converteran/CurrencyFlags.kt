/*
 * Maps currency codes to flag drawable resource IDs, filled once in init. Codes without an entry
 * get the blank flag drawable instead of null, so callers always receive a usable resource.
 */
package com.briderio.converteran

import java.util.HashMap

class CurrencyFlags {
    private val flagMap = HashMap<String, Int>()

    /**
     * Keys must match the currency attribute values that CurrencyData parses, or that currency
     * shows the blank flag.
     */
    init {
        flagMap["AUD"] = R.drawable.au
        flagMap["BGN"] = R.drawable.bg
        flagMap["BRL"] = R.drawable.br
        flagMap["CAD"] = R.drawable.ca
        flagMap["CNY"] = R.drawable.cn
        flagMap["HRK"] = R.drawable.hr
        flagMap["CZK"] = R.drawable.cz
        flagMap["DKK"] = R.drawable.dk
        flagMap["EUR"] = R.drawable.eu
        flagMap["GBP"] = R.drawable.gb
        flagMap["HKD"] = R.drawable.hk
        flagMap["HUF"] = R.drawable.hu
        // Backticks are required because is and in are Kotlin keywords used here as resource
        // names.
        flagMap["ISK"] = R.drawable.`is`
        flagMap["INR"] = R.drawable.`in`
        flagMap["IDR"] = R.drawable.id
        flagMap["ILS"] = R.drawable.il
        flagMap["JPY"] = R.drawable.jp
        flagMap["KRW"] = R.drawable.kr
        flagMap["MYR"] = R.drawable.my
        flagMap["MXN"] = R.drawable.mx
        flagMap["NZD"] = R.drawable.nz
        flagMap["NOK"] = R.drawable.no
        flagMap["PHP"] = R.drawable.ph
        flagMap["PLN"] = R.drawable.pl
        flagMap["RON"] = R.drawable.ro
        flagMap["RUB"] = R.drawable.ru
        flagMap["SGD"] = R.drawable.sg
        flagMap["ZAR"] = R.drawable.za
        flagMap["SEK"] = R.drawable.se
        flagMap["CHF"] = R.drawable.ch
        flagMap["THB"] = R.drawable.th
        flagMap["TRY"] = R.drawable.tr
        flagMap["USD"] = R.drawable.us
    }

    /**
     * Example: getFlagResource("XYZ") finds no entry and returns R.drawable.blankflag.
     */
    fun getFlagResource(code: String): Int {
        return flagMap[code] ?: R.drawable.blankflag
    }
}

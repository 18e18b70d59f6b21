/*
 * Runs a currency converter screen in which one focused row takes number pad input and every other
 * row shows that amount converted. Row data lives in displayData, and currentFocus picks the row
 * whose strValue is the input. Rows come from saved selections or the saved instance state, and
 * the list only appears once the view model's rate data arrives. Each key press, row tap or
 * currency choice edits the focused buffer or a row's code, then calls updateCurrencies to
 * recompute every row's rate and value and refresh the adapter. isJustFocused makes the first key
 * after a row tap replace the value instead of appending to it.
 */
package com.briderio.converteran.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.briderio.converteran.Configs
import com.briderio.converteran.ConverterViewModel
import com.briderio.converteran.CurrencyData
import com.briderio.converteran.CurrencyFlags
import com.briderio.converteran.CurrencyItem
import com.briderio.converteran.IFrameActions
import com.briderio.converteran.MainActivity
import com.briderio.converteran.R
import com.briderio.converteran.databinding.CurrconvBinding
import com.briderio.utility.getColour
import com.google.android.material.snackbar.Snackbar

import java.text.DecimalFormatSymbols
import java.text.NumberFormat

class CurrencyConversionFragment : Fragment(), IFrameActions {

    /**
     * Scoped to the activity, so the rate data is shared with whatever else in the activity asks
     * for this view model.
     */
    private val model: ConverterViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ConverterViewModel::class.java)
    }
    private val flags = CurrencyFlags()
    private val displayData: ArrayList<CurrencyItem> = ArrayList()
    /**
     * The list adapter reports this many rows, while the setup loops use the inclusive range
     * 0..maxRows.
     */
    private val maxRows = 7
    /**
     * Eight codes, one for each index in the inclusive 0..maxRows loop, used when no selection has
     * been saved for a row.
     */
    private val defaultCurs = arrayOf("CAD", "HKD", "EUR", "CNY", "GBP", "JPY", "CHF", "AUD" )
    private var currentFocus: Int = 0
    private lateinit var curNames: Array<String>
    /**
     * Starts true so the first digit typed replaces the initial "1" in the focused row.
     */
    private var isJustFocused = true
    /**
     * Display format for row values, for example 1234.56789 shows as 1,234.5679 in a US locale.
     */
    private val curFormat = NumberFormat.getInstance().apply {
        maximumFractionDigits = 4
    }
    private var binding : CurrconvBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val screen get()  = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CurrconvBinding.inflate(inflater)
        return screen.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        curNames = resources.getStringArray(R.array.curDisplayCodes)

        // creates currency list data
        if (savedInstanceState == null) {
            val configs = Configs(requireContext())
            // Each row's code is read from the "Cur" + index key, which the dropdown handler
            // writes. Only the focused row starts with rate 1.0, and every buffer starts at "1".
            for (ix in 0..maxRows) {
                displayData.add(CurrencyItem(configs.getCurrencySelection("Cur" + ix, defaultCurs[ix]), 0.0, if (ix == currentFocus) 1.0 else 0.0, "1"))
            }
        } else {
            for (ix in 0..maxRows) {
                // Restores the items written by onSaveInstanceState under the same "Currency" +
                // index keys.
                displayData.add(savedInstanceState.getParcelable<CurrencyItem>("Currency" + ix)!!)
            }
        }
        screen.numPad.btnsign.isEnabled = false
        // numpad handler
        screen.numPad.btn0.setOnClickListener { addNumber(0) }
        screen.numPad.btn1.setOnClickListener { addNumber(1) }
        screen.numPad.btn2.setOnClickListener { addNumber(2) }
        screen.numPad.btn3.setOnClickListener { addNumber(3) }
        screen.numPad.btn4.setOnClickListener { addNumber(4) }
        screen.numPad.btn5.setOnClickListener { addNumber(5) }
        screen.numPad.btn6.setOnClickListener { addNumber(6) }
        screen.numPad.btn7.setOnClickListener { addNumber(7) }
        screen.numPad.btn8.setOnClickListener { addNumber(8) }
        screen.numPad.btn9.setOnClickListener { addNumber(9) }
        // Removing the last character from a one-character buffer leaves "0" rather than an empty
        // string, so a numeric value remains.
        screen.numPad.btnbksp.setOnClickListener {
            val buffer = getFocusedBuffer()
            if (buffer.length == 1) setFocusedBuffer("0")
            else setFocusedBuffer(buffer.deleteCharAt(buffer.lastIndex).toString())
            updateCurrencies()
        }
        // The key shows the locale's separator, and getInput converts it back before parsing.
        screen.numPad.btnPeriod.text = DecimalFormatSymbols.getInstance().decimalSeparator.toString()
        screen.numPad.btnPeriod.setOnClickListener(View.OnClickListener {
            // The first key after a row is tapped starts a new value, as a digit does.
            if (isJustFocused) {
                isJustFocused = false
                setFocusedBuffer("0")
            }
            val buffer = getFocusedBuffer()
            val decimal = DecimalFormatSymbols.getInstance().decimalSeparator
            // A second separator is ignored, so "3.5" stays "3.5".
            if (buffer.find { it == decimal } == null) {
                setFocusedBuffer(buffer.append(decimal).toString())
                updateCurrencies()
            }
        })

        // sets listener for when currency data is ready
        model.getCurrencyData().observe(viewLifecycleOwner, Observer<Pair<CurrencyData, String?>> {
                // A non-null second value is treated as a message to show, and the list stays
                // hidden.
                if (it.second != null) {
                    Snackbar.make(screen.curList, it.second!!, Snackbar.LENGTH_LONG).show()
                } else {
                    // starts list now
                    screen.curList.adapter = CurListAdapter()
                    updateCurrencies()
                    screen.prgbar.visibility = View.GONE
                    screen.numPad.numPad.visibility = View.VISIBLE
                }
        })

        screen.numPad.numPad.visibility = View.GONE
        // starts model to load rates for currencies
        model.loadNewRates(requireContext())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        for (ix in displayData.indices) {
            outState.putParcelable("Currency" + ix, displayData[ix])
        }
    }

    override fun onPause() {
        super.onPause()
        (this.activity as MainActivity?)?.setCurrentPage(null)
    }

    override fun onResume() {
        super.onResume()
        (this.activity as MainActivity?)?.setCurrentPage(this)
    }

    // calculate currencies for display
    private fun updateCurrencies() {
        // The focused row keeps rate 1.0 and the raw input. Every other row multiplies the input
        // by the rate from the focused code to its own code.
        for (ix in displayData.indices) {
            val di = displayData[ix]
            if (ix == currentFocus) { // this is the currency that the input is based on
                di.rate = 1.0
                di.value = getInput()
            } else {
                // calculate all others based on the selected one
                di.rate = calculateRate(displayData[currentFocus].code, di.code)
                di.value = getInput() * di.rate
            }
        }
        (screen.curList.adapter as CurListAdapter).notifyDataSetChanged()
    }

    /**
     * Converts through the common base. With a from rate of 1.25 and a to rate of 0.9, the result
     * is (1 / 1.25) * 0.9 = 0.72. The result is 1.0 when the data or either code's rate is absent,
     * and 0.0 when the target rate is zero.
     */
    private fun calculateRate(fromCur: String, toCur: String): Double {
        val pack = model.getCurrencyData().value
        if (pack != null) {
            val fromRate = pack.first.rates[fromCur]
            if (fromRate != null) {
                val toRate = pack.first.rates[toCur]
                if (toRate != null) {
                    if (toRate == 0.0) return 0.0

                    // both rates share a common base, so convert through it
                    return (1 / fromRate) * toRate
                }
            }
        }
        return 1.0
    }

    /**
     * Each menu item's id is its index in curNames. Only the current selection is made checkable
     * and checked.
     */
    private fun loadMenu(menu: Menu, curSel: Int) {
        var ix = 0
        for (cur in curNames) {
            if (ix == curSel) {
                menu.add(0, ix, 0, cur).setCheckable(true).isChecked = true
            } else {
                menu.add(0, ix, 0, cur)
            }
            ix++
        }
    }

    private fun addNumber(num: Int) {
        val buffer = getFocusedBuffer()
        // After a row tap, the old value is discarded, so typing 5 after focusing gives "5" rather
        // than "15".
        if (isJustFocused) {
            isJustFocused = false
            buffer.clear()
        }
        // Replaces a lone leading zero, so "0" followed by 7 becomes "7", while "0." keeps its
        // zero and becomes "0.7".
        if (buffer.length == 1 && buffer[0] == '0') {
            buffer.clear()
        }
        setFocusedBuffer(buffer.append(num).toString())
        updateCurrencies()
    }

    // returns value for base currency
    private fun getInput(): Double {
        // The number pad enters the locale's decimal separator; the parser only accepts '.'
        val decimal = DecimalFormatSymbols.getInstance().decimalSeparator
        return try {
            // For example, with a comma separator "12,5" becomes "12.5" and parses to 12.5.
            // Unparsable text counts as 1.0.
            displayData[currentFocus].strValue.replace(decimal, '.').toDouble()
        } catch (e: NumberFormatException) {
            1.0
        }
    }

    //returns buffer for input within base currency
    private fun getFocusedBuffer(): StringBuilder {
        // Returns a copy, so changes take effect only when written back through setFocusedBuffer.
        return StringBuilder(displayData[currentFocus].strValue)
    }

    private fun setFocusedBuffer(str: String) {
        displayData[currentFocus].strValue = str
    }

    // click event for the more button
    override fun onMoreClick(view: View) {
        val more = PopupMenu(requireContext(), view)
        more.inflate(R.menu.xchgmenu)

        more.setOnMenuItemClickListener {
            // Returns true for the two handled items and false for any other item.
            when (it.itemId) {
                R.id.about -> {
                    val intent = Intent(requireContext(), AboutActivity::class.java)
                    startActivity(intent)
                    return@setOnMenuItemClickListener true
                }
                R.id.aboutrate -> {
                    // Until the rates are loaded there is no date to show.
                    val pack = model.getCurrencyData().value ?: return@setOnMenuItemClickListener true
                    val dialog = AboutRateDialog()
                    dialog.arguments = bundleOf(
                        "UpdateDate" to pack.first.rateDate
                    )
                    dialog.show(parentFragmentManager, "aboutrate")
                    return@setOnMenuItemClickListener true
                }
            }
            false
        }
        more.show()
    }

    // adapter that handles list item clicks and sets displays
    private inner class CurListAdapter : BaseAdapter() {

        override fun getCount(): Int {
            return maxRows
        }

        override fun getItem(position: Int): Any {
            return displayData[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Click listeners are attached only when a row view is first inflated. They read the
            // row position from the view tags, which every call resets, so recycled views act on
            // their current position.
            val result = convertView ?: LayoutInflater.from(requireContext()).inflate(R.layout.currrow, parent, false)

            val dropdown = result.findViewById<Button>(R.id.currdropdown)
            val value = result.findViewById<TextView>(R.id.currvalue)

            if (convertView == null) {
                dropdown.setOnClickListener {
                    val rowPosition = it.tag as Int
                    var codeIndex = -1
                    for(ix in curNames.indices) {
                        // Uses the first curNames entry that begins with the row's code, and falls
                        // back to index 0 when none matches.
                        if (curNames[ix].startsWith(displayData[rowPosition].code)) {
                            codeIndex = ix
                            break
                        }
                    }
                    val curSel = if (codeIndex == -1) 0 else codeIndex
                    val menu = PopupMenu(requireContext(), it)
                    loadMenu(menu.menu, curSel)
                    menu.setOnMenuItemClickListener { item ->
                        val title = item.title ?: return@setOnMenuItemClickListener false
                        // Takes the first three characters of the chosen entry as the code, which
                        // assumes each curNames entry begins with its code.
                        displayData[rowPosition].code = title.subSequence(0,3).toString()
                        updateCurrencies()
                        // saves currency selection
                        val configs = Configs(requireContext())
                        // Persists the choice under the same "Cur" + row key that onViewCreated
                        // reads, so it survives a restart.
                        configs.saveCurrencySelection("Cur" + rowPosition, displayData[rowPosition].code)
                        true
                    }
                    menu.show()
                }
                value.setOnClickListener {
                    val rowPosition = it.tag as Int
                    currentFocus = rowPosition
                    // The tapped row becomes the input with value 1, and the next key replaces it.
                    displayData[currentFocus].strValue = "1"
                    isJustFocused = true
                    updateCurrencies()
                }
            }
            val flag = result.findViewById<ImageView>(R.id.flag)
            flag.setImageResource(flags.getFlagResource(displayData[position].code))
            dropdown.tag = position
            value.tag = position
            dropdown.text = displayData[position].code
            // Highlights the row that currently holds the input.
            value.setTextColor(value.resources.getColour(if (currentFocus == position) R.color.selected else R.color.color_on_surface))
            value.text = curFormat.format(displayData[position].value)

            return result
        }
    } // CurListAdapter
}

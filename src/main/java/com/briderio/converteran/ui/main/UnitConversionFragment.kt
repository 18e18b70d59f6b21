/*
 * Drives a two-field unit converter screen: the user picks a category from a spinner, picks a unit
 * for each field from popup menus, and types into whichever field was tapped last using an
 * on-screen number pad. Each key edits the focused field's text as a string buffer. calc then
 * parses that text, converts it through the current UnitCategory in the direction given by
 * unit1HasFocus, and writes the formatted result into the other field. Category and unit choices
 * are stored through Configs and restored whenever a category is set. currentUnit is assigned only
 * in setUnit, so a category must be selected before any conversion runs.
 */
package com.briderio.converteran.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import com.briderio.converteran.Configs
import com.briderio.converteran.IFrameActions
import com.briderio.converteran.MainActivity
import com.briderio.converteran.R
import com.briderio.converteran.TempCategory
import com.briderio.converteran.UnitCategory
import com.briderio.converteran.accelSyms
import com.briderio.converteran.accelUnits
import com.briderio.converteran.accels
import com.briderio.converteran.angleSyms
import com.briderio.converteran.angleUnits
import com.briderio.converteran.angles
import com.briderio.converteran.areaSyms
import com.briderio.converteran.areaUnits
import com.briderio.converteran.areas
import com.briderio.converteran.byteSyms
import com.briderio.converteran.byteUnits
import com.briderio.converteran.bytes
import com.briderio.converteran.databinding.UnitconvBinding
import com.briderio.converteran.energySyms
import com.briderio.converteran.energyUnits
import com.briderio.converteran.energys
import com.briderio.converteran.forceSyms
import com.briderio.converteran.forceUnits
import com.briderio.converteran.forces
import com.briderio.converteran.freqSyms
import com.briderio.converteran.freqUnits
import com.briderio.converteran.freqs
import com.briderio.converteran.fuelSyms
import com.briderio.converteran.fuelUnits
import com.briderio.converteran.fuels
import com.briderio.converteran.lengthSyms
import com.briderio.converteran.lengthUnits
import com.briderio.converteran.lengths
import com.briderio.converteran.powerSyms
import com.briderio.converteran.powerUnits
import com.briderio.converteran.powers
import com.briderio.converteran.pressureSyms
import com.briderio.converteran.pressureUnits
import com.briderio.converteran.pressures
import com.briderio.converteran.speedSyms
import com.briderio.converteran.speedUnits
import com.briderio.converteran.speeds
import com.briderio.converteran.tempSyms
import com.briderio.converteran.tempUnits
import com.briderio.converteran.torqueSyms
import com.briderio.converteran.torqueUnits
import com.briderio.converteran.torques
import com.briderio.converteran.volumeSyms
import com.briderio.converteran.volumeUnits
import com.briderio.converteran.volumes
import com.briderio.converteran.weightSyms
import com.briderio.converteran.weightUnits
import com.briderio.converteran.weights
import com.briderio.utility.getColour
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

class UnitConversionFragment : Fragment(), IFrameActions {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; screen asserts non-null,
     * so using it outside that window throws.
     */
    private var binding: UnitconvBinding? = null
    private val screen get() = binding!!

    /**
     * Replaced by setUnit on every category change; calc, both dropdown menus and the unit labels
     * read it, so it must be assigned before any of them run.
     */
    private lateinit var currentUnit: UnitCategory
    /**
     * Chooses which field is the input: true means unit1value is typed into and unit2value shows
     * the result, false means the reverse.
     */
    private var unit1HasFocus: Boolean = true

    /**
     * True right after a field is tapped, so the next digit or separator replaces the shown value
     * instead of appending to it.
     */
    private var isJustFocused: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UnitconvBinding.inflate(inflater)
        return screen.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping a field makes it the input: it is highlighted, the other field returns to the
        // normal text colour, and the next key starts a fresh value.
        screen.unit1value.setOnClickListener { clickedView ->
            val btn = clickedView as TextView
            btn.setTextColor(btn.resources.getColour(R.color.selected))
            screen.unit2value.setTextColor(btn.resources.getColour(R.color.color_on_surface))

            unit1HasFocus = true

            isJustFocused = true
        }
        screen.unit2value.setOnClickListener { clickedView ->
            val btn = clickedView as TextView
            btn.setTextColor(btn.resources.getColour(R.color.selected))
            screen.unit1value.setTextColor(btn.resources.getColour(R.color.color_on_surface))

            unit1HasFocus = false

            isJustFocused = true
        }
        // The menu is built around the first field's current selection. Choosing an item stores
        // its id as the new selection, refreshes the label and symbol, recomputes from the focused
        // field, and saves the selections.
        screen.unit1dropdown.setOnClickListener { clickedView ->
            val menu = PopupMenu(requireContext(), clickedView)
            currentUnit.loadMenu(menu.menu, currentUnit.selection1)
            menu.setOnMenuItemClickListener { item ->
                currentUnit.selection1 = item.itemId
                screen.unit1dropdown.text = currentUnit.unit1Name
                screen.unit1unit.text = currentUnit.unit1unit
                calc()

                currentUnit.saveSelection(Configs(requireContext()))

                true
            }
            menu.show()
        }
        // Mirrors the first dropdown for the second field's unit, then recomputes and saves in the
        // same order.
        screen.unit2dropdown.setOnClickListener { clickedView ->
            val menu = PopupMenu(requireContext(), clickedView)
            currentUnit.loadMenu(menu.menu, currentUnit.selection2)
            menu.setOnMenuItemClickListener { item ->
                currentUnit.selection2 = item.itemId
                screen.unit2dropdown.text = currentUnit.unit2Name
                screen.unit2unit.text = currentUnit.unit2unit
                calc()

                currentUnit.saveSelection(Configs(requireContext()))

                true
            }
            menu.show()
        }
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
        // A single remaining character becomes "0" rather than an empty field. Deleting from "-5"
        // leaves "-", which getInput cannot parse, so the conversion runs on 0.0.
        screen.numPad.btnbksp.setOnClickListener {
            val buffer = getFocusedBuffer()
            if (buffer.length == 1) {
                setFocusedBuffer("0")
                calc()
                return@setOnClickListener
            }
            val str = buffer.deleteCharAt(buffer.lastIndex).toString()
            setFocusedBuffer(str)
            calc()
        }
        // The key shows the locale's separator, such as ',' in a German locale, and getInput turns
        // that same character back into '.'.
        screen.numPad.btnPeriod.text =
            DecimalFormatSymbols.getInstance().decimalSeparator.toString()
        screen.numPad.btnPeriod.setOnClickListener {
            // The first key after a field is tapped starts a new value, as a digit does.
            if (isJustFocused) {
                isJustFocused = false
                setFocusedBuffer("0")
            }
            val buffer = getFocusedBuffer()
            val decimal = DecimalFormatSymbols.getInstance().decimalSeparator
            // A second separator is ignored, so "3.5" stays "3.5" when the key is pressed again.
            if (buffer.firstOrNull { it == decimal } != null) {
                return@setOnClickListener
            }
            val str = buffer.append(decimal).toString()
            setFocusedBuffer(str)
            calc()
        }
        // Toggles a leading minus on the focused text, so "12" becomes "-12" and back. setUnit
        // enables this key only for temperature.
        screen.numPad.btnsign.setOnClickListener {
            val buffer = getFocusedBuffer()
            if (buffer[0] == '-') buffer.deleteCharAt(0)
            else buffer.insert(0, '-')
            val str = buffer.toString()
            setFocusedBuffer(str)
            calc()
        }
        screen.numPad.btnClear.setOnClickListener {
            setFocusedBuffer("0")
            calc()
        }
        // Each spinner pick stores the category index and rebuilds currentUnit through setUnit.
        screen.unit.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val configs = Configs(requireContext())
                configs.setUnitCategory(position)

                setUnit(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Only on first creation is the spinner moved to the stored category; the selection
        // listener then runs setUnit.
        if (savedInstanceState == null) {
            val configs = Configs(requireContext())

            screen.unit.setSelection(configs.getUnitCategory())

        }

        // Starts with the first field as the input and isJustFocused set, as if the user had
        // tapped it.
        screen.unit1value.performClick()
    }

    /**
     * The activity holds this fragment as its current page only while it is resumed. The nullable
     * cast makes both calls skip when there is no activity.
     */
    override fun onPause() {
        super.onPause()
        (activity as MainActivity?)?.setCurrentPage(null)
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.setCurrentPage(this)
    }

    /**
     * The result always lands in the field that is not focused, so the typed value is never
     * overwritten by its own conversion.
     */
    private fun calc() {
        val input = getInput()

        val result = currentUnit.convert(input, unit1HasFocus)

        displayResult(result)
    }

    /**
     * Positions map to categories in spinner order, and 13 builds a TempCategory. Position 8, or
     * any other unmatched position, gets the length category.
     */
    private fun setUnit(position: Int) {
        currentUnit = when (position) {
            0 -> UnitCategory("Accel1", "Accel2", accelUnits, accels, accelSyms)
            1 -> UnitCategory("Angle1", "Angle2", angleUnits, angles, angleSyms)
            2 -> UnitCategory("Area1", "Area2", areaUnits, areas, areaSyms)
            3 -> UnitCategory("Comp1", "Comp2", byteUnits, bytes, byteSyms)
            4 -> UnitCategory("Energy1", "Energy2", energyUnits, energys, energySyms)
            5 -> UnitCategory("Force1", "Force2", forceUnits, forces, forceSyms)
            6 -> UnitCategory("Freq1", "Freq2", freqUnits, freqs, freqSyms)
            7 -> UnitCategory("Fuel1", "Fuel2", fuelUnits, fuels, fuelSyms)
            9 -> UnitCategory("Mass1", "Mass2", weightUnits, weights, weightSyms)
            10 -> UnitCategory("Power1", "Power2", powerUnits, powers, powerSyms)
            11 -> UnitCategory("Pressure1", "Pressure2", pressureUnits, pressures, pressureSyms)
            12 -> UnitCategory("Speed1", "Speed2", speedUnits, speeds, speedSyms)
            13 -> TempCategory("Temp1", "Temp2", tempUnits, DoubleArray(1), tempSyms)
            14 -> UnitCategory("Tor1", "Tor2", torqueUnits, torques, torqueSyms)
            15 -> UnitCategory("Vol1", "Vol2", volumeUnits, volumes, volumeSyms)
            else -> UnitCategory("Length1", "Length2", lengthUnits, lengths, lengthSyms)
        }

        // Stored selections are loaded into the new category before its labels are shown, so each
        // field reopens on the unit last chosen for that category.
        val configs = Configs(requireContext())

        currentUnit.loadSelection(configs)

        screen.unit1dropdown.text = currentUnit.unit1Name
        screen.unit2dropdown.text = currentUnit.unit2Name
        screen.unit1unit.text = currentUnit.unit1unit
        screen.unit2unit.text = currentUnit.unit2unit
        calc()

        // Negative values are only allowed for temperature
        if (position == 13) screen.numPad.btnsign.isEnabled = true
        else screen.numPad.btnsign.isEnabled = false

        // The listener already stores the index, so this repeats it for the same position.
        configs.setUnitCategory(position)
    }

    private fun getInput(): Double {
        // The number pad enters the locale's decimal separator; the parser only accepts '.'. A
        // shown result may hold the locale's grouping separators, which are dropped.
        val decimal = DecimalFormatSymbols.getInstance().decimalSeparator
        val grouping = DecimalFormatSymbols.getInstance().groupingSeparator.toString()
        // Text that still fails to parse, such as a lone "-", converts as 0.0.
        return try {
            if (unit1HasFocus) {
                // In a German locale, "1.234,5" loses '.' to become "1234,5" and then becomes
                // "1234.5". In a US locale, "1,234.5" only loses ','.
                screen.unit1value.text.toString().replace(grouping, "").replace(decimal, '.').toDouble()
            } else {
                screen.unit2value.text.toString().replace(grouping, "").replace(decimal, '.').toDouble()
            }
        } catch (e: NumberFormatException) {
            0.0
        }
    }

    /**
     * The result uses the default locale's NumberFormat, so it carries grouping separators and is
     * rounded to that format's fraction digits, three by default. For example, 1234.56789 shows as
     * "1,234.568" in a US locale.
     */
    private fun displayResult(result: Double) {
        if (unit1HasFocus) {
            screen.unit2value.text = NumberFormat.getInstance().format(result)
        } else {
            screen.unit1value.text = NumberFormat.getInstance().format(result)
        }
    }

    private fun addNumber(num: Int) {
        val focusedBuffer = getFocusedBuffer()
        // With "12.5" shown in a just-tapped field, pressing 3 gives "3", not "12.53".
        if (isJustFocused) {
            isJustFocused = false
            focusedBuffer.clear()
        }
        // A lone "0" is dropped before appending, so "0" followed by 7 becomes "7" rather than
        // "07".
        if (focusedBuffer.length == 1 && focusedBuffer[0] == '0') {
            focusedBuffer.clear()
        }
        val str = focusedBuffer.append(num).toString()
        setFocusedBuffer(str)
        calc()
    }

    /**
     * Returns a copy of the focused field's text; edits to it show only after setFocusedBuffer
     * writes the string back.
     */
    private fun getFocusedBuffer(): StringBuilder {
        return if (unit1HasFocus) {
            StringBuilder(screen.unit1value.text.toString())
        } else {
            StringBuilder(screen.unit2value.text.toString())
        }
    }

    /**
     * Writes to the same field getFocusedBuffer read, since both test unit1HasFocus, which keys
     * never change between the two calls.
     */
    private fun setFocusedBuffer(str: String) {
        if (unit1HasFocus) {
            screen.unit1value.text = str
        } else {
            screen.unit2value.text = str
        }
    }

    /**
     * Only the about entry is handled, by opening AboutActivity; other items return false so they
     * are not consumed.
     */
    override fun onMoreClick(view: View) {
        val menu = PopupMenu(requireContext(), view)
        menu.inflate(R.menu.main)
        menu.setOnMenuItemClickListener {
            if (it.itemId == R.id.about) {
                startActivity(Intent(requireContext(), AboutActivity::class.java))
                true
            } else false
        }
        menu.show()
    }
}

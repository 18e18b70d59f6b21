/*
 * A dialog that converts a whole number between decimal, binary, hexadecimal and octal as the user
 * types on an on-screen keypad. Four TextViews serve as the editable buffers, paired by index with
 * the radixes array. The field at currentFocus takes the typed digits. After each key, calc parses
 * that field in its radix and rewrites the other three. Tapping a field moves focus, and updateUI
 * recolours the fields and enables only the keys valid in that base.
 */
package com.briderio.converteran.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.briderio.converteran.KEYNAME
import com.briderio.converteran.R
import com.briderio.converteran.databinding.NumbaseBinding
import com.briderio.utility.BaseDialogFragment
import com.briderio.utility.BinaryConvert
import com.briderio.utility.getColour

class NumBaseFragment:BaseDialogFragment() {
    /**
     * Order must match radixes, since index i pairs buffers[i] with radixes[i] and currentFocus
     * indexes both; built lazily so the binding exists when first read.
     */
    private val buffers by lazy {
        arrayOf<TextView>(screen.decvalue, screen.binvalue, screen.hexvalue, screen.octvalue)
    }
    private val radixes = intArrayOf(10, 2, 16, 8)
    /**
     * While true, the next digit replaces the focused text instead of appending to it; each focus
     * change sets it again.
     */
    private var isJustFocused = true
    private var currentFocus = 0
    private var binding:NumbaseBinding? = null

    /**
     * Throws if read before onCreateView sets binding or after onDestroyView clears it.
     */
    private val screen
        get() = binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with (screen){
            backtoolbar.toolbar.setTitle(R.string.app_name)
            backtoolbar.toolbar.setNavigationOnClickListener {
                dismiss()
            }
            // Applies the starting state for focus 0, decimal, before any field is tapped.
            updateUI()
            decvalue.setOnClickListener {
                currentFocus = 0
                isJustFocused = true
                updateUI()
            }
            binvalue.setOnClickListener {
                currentFocus = 1
                isJustFocused = true
                updateUI()
            }
            hexvalue.setOnClickListener {
                currentFocus = 2
                isJustFocused = true
                updateUI()
            }
            octvalue.setOnClickListener {
                currentFocus = 3
                isJustFocused = true
                updateUI()
            }
            btn0.setOnClickListener { addNumber(0) }
            btn1.setOnClickListener { addNumber(1) }
            btn2.setOnClickListener { addNumber(2) }
            btn3.setOnClickListener { addNumber(3) }
            btn4.setOnClickListener { addNumber(4) }
            btn5.setOnClickListener { addNumber(5) }
            btn6.setOnClickListener { addNumber(6) }
            btn7.setOnClickListener { addNumber(7) }
            btn8.setOnClickListener { addNumber(8) }
            btn9.setOnClickListener { addNumber(9) }
            btnA.setOnClickListener { addNumber(10) }
            btnB.setOnClickListener { addNumber(11) }
            btnC.setOnClickListener { addNumber(12) }
            btnD.setOnClickListener { addNumber(13) }
            btnE.setOnClickListener { addNumber(14) }
            btnF.setOnClickListener { addNumber(15) }
            btnbksp.setOnClickListener {
                val builder = getFocusedBuffer()
                // A single remaining character becomes "0" so the field never goes empty, e.g.
                // "12" gives "1" and "1" gives "0". On a grouped binary or octal field the last
                // character is always a digit, because GroupNumber never ends with a space, and
                // getInput strips the spaces that remain.
                setFocusedBuffer(if(builder.length == 1) "0" else builder.deleteCharAt(builder.lastIndex).toString())
                calc()
            }
            btnClear.setOnClickListener {
                setFocusedBuffer("0")
                calc()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept so screen can reach the views until onDestroyView.
        binding = NumbaseBinding.inflate(inflater)

        return screen.root
    }

    override fun getResultKey(): String {
        return KEYNAME
    }

    /**
     * Every field except the focused one is rewritten from getInput. Binary is grouped in fours
     * and octal in threes, while decimal and hexadecimal stay ungrouped, with hex in lowercase
     * from Long.toString. For example, decimal "86" gives binary "101 0110", hex "56" and octal
     * "126".
     */
    private fun calc(){
        for(i in buffers.indices){
            if(i == currentFocus)
                continue
            buffers[i].text = when(radixes[i]){
                2 -> GroupNumber(BinaryConvert.longToBinString(getInput()),4)
                8 -> GroupNumber(getInput().toString(radixes[i]),3)
                else -> getInput().toString(radixes[i])
            }
        }
    }

    private fun addNumber(num:Int){
        val builder = getFocusedBuffer()
        // The first digit after a focus change discards whatever value the field was showing.
        if(isJustFocused) {
            isJustFocused = false
            builder.clear()
        }
        // Drops a lone leading zero, so "0" followed by 7 gives "7" rather than "07".
        if(builder.length == 1 && builder[0] == '0') builder.clear()
        // Written as its digit in base 16, so 10 to 15 give a to f.
        setFocusedBuffer(builder.append(num.toString(16)).toString())
        calc()
    }

    /**
     * Text that does not parse in the focused radix, such as more digits than fit in a Long,
     * yields 1 instead of throwing. The group spaces of binary and octal are dropped first.
     */
    private fun getInput(): Long {
        return try {
            buffers[currentFocus].text.toString().replace(" ", "").toLong(radixes[currentFocus])
        }
        catch (e:NumberFormatException){
            1
        }
    }

    private fun getFocusedBuffer():StringBuilder{
        // Returns a copy, so edits reach the screen only through setFocusedBuffer.
        return StringBuilder(buffers[currentFocus].text)
    }

    private fun setFocusedBuffer(str:String){
        buffers[currentFocus].text = str
    }

    /**
     * The focused field gets the selected colour and the other fields get the surface colour. Keys
     * are then enabled per base: 2 to 9 for decimal, A to F as well for hex, 2 to 7 for octal, and
     * none of them for binary. btn0 and btn1 are never changed here, so they stay enabled in every
     * base.
     */
    private fun updateUI(){
        when(currentFocus){
            0 -> {
                with (screen){
                    decvalue.setTextColor(getColour(resources, R.color.selected))
                    binvalue.setTextColor(getColour(resources, R.color.color_on_surface))
                    hexvalue.setTextColor(getColour(resources,R.color.color_on_surface))
                    octvalue.setTextColor(getColour(resources,R.color.color_on_surface))

                    btn2.isEnabled = true
                    btn3.isEnabled = true
                    btn4.isEnabled = true
                    btn5.isEnabled = true
                    btn6.isEnabled = true
                    btn7.isEnabled = true
                    btn8.isEnabled = true
                    btn9.isEnabled = true
                    btnA.isEnabled = false
                    btnB.isEnabled = false
                    btnC.isEnabled = false
                    btnD.isEnabled = false
                    btnE.isEnabled = false
                    btnF.isEnabled = false
                }
            }
            1 -> {
                with (screen) {
                    binvalue.setTextColor(getColour(resources, R.color.selected))
                    decvalue.setTextColor(getColour(resources, R.color.color_on_surface))
                    hexvalue.setTextColor(getColour(resources, R.color.color_on_surface))
                    octvalue.setTextColor(getColour(resources, R.color.color_on_surface))

                    btn2.isEnabled = false
                    btn3.isEnabled = false
                    btn4.isEnabled = false
                    btn5.isEnabled = false
                    btn6.isEnabled = false
                    btn7.isEnabled = false
                    btn8.isEnabled = false
                    btn9.isEnabled = false
                    btnA.isEnabled = false
                    btnB.isEnabled = false
                    btnC.isEnabled = false
                    btnD.isEnabled = false
                    btnE.isEnabled = false
                    btnF.isEnabled = false
                }
            }
            2 -> {
                with (screen) {
                    hexvalue.setTextColor(getColour(resources, R.color.selected))
                    binvalue.setTextColor(getColour(resources, R.color.color_on_surface))
                    decvalue.setTextColor(getColour(resources, R.color.color_on_surface))
                    octvalue.setTextColor(getColour(resources, R.color.color_on_surface))

                    btn2.isEnabled = true
                    btn3.isEnabled = true
                    btn4.isEnabled = true
                    btn5.isEnabled = true
                    btn6.isEnabled = true
                    btn7.isEnabled = true
                    btn8.isEnabled = true
                    btn9.isEnabled = true
                    btnA.isEnabled = true
                    btnB.isEnabled = true
                    btnC.isEnabled = true
                    btnD.isEnabled = true
                    btnE.isEnabled = true
                    btnF.isEnabled = true
                }
            }
            3 -> {
                with (screen) {
                    octvalue.setTextColor(getColour(resources, R.color.selected))
                    binvalue.setTextColor(getColour(resources, R.color.color_on_surface))
                    hexvalue.setTextColor(getColour(resources, R.color.color_on_surface))
                    decvalue.setTextColor(getColour(resources, R.color.color_on_surface))

                    btn2.isEnabled = true
                    btn3.isEnabled = true
                    btn4.isEnabled = true
                    btn5.isEnabled = true
                    btn6.isEnabled = true
                    btn7.isEnabled = true
                    btn8.isEnabled = false
                    btn9.isEnabled = false
                    btnA.isEnabled = false
                    btnB.isEnabled = false
                    btnC.isEnabled = false
                    btnD.isEnabled = false
                    btnE.isEnabled = false
                    btnF.isEnabled = false
                }
            }
        }
    }

    // Inserts a space between every grpSize digits, counting from the right
    private fun GroupNumber(value: String, grpSize: Int): String {
        // Walks right to left, counting digits, and inserts a space before the digit that
        // completes each group. Inserting at i only shifts characters already passed, so the walk
        // stays correct. For "1010110" with grpSize 4, count reaches 4 at i = 3, giving "101
        // 0110". The i > 0 check stops a leading space, so "1010" stays "1010".
        val ret = StringBuilder(value)
        var i = ret.length - 1
        var count = 1
        while (i >= 0) {
            if (count == grpSize && i > 0) {
                ret.insert(i, " ")
                count = 0
            }
            i--
            count++
        }
        return ret.toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy when the view is destroyed; any later use of screen throws.
        binding = null
    }
}

/*
 * Works out a tip, the total bill and each person's share, then shows them in a dialog. The inputs
 * are an after-tax amount, an optional before-tax amount, a tip percentage and a head count. A
 * checkbox decides whether the tip is based on the before-tax amount; its state is read from and
 * saved to Configs, and it enables or disables the before-tax field. Plus and minus buttons step
 * the percentage by one, Enter in the people field or the calculate button runs calculate, and
 * clear restores 15 percent and one person. While resumed, the fragment is MainActivity's current
 * page.
 */
package com.briderio.converteran.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import com.briderio.converteran.Configs
import com.briderio.converteran.IFrameActions
import com.briderio.converteran.MainActivity
import com.briderio.converteran.R
import com.briderio.converteran.databinding.TipcalcBinding
import com.briderio.utility.MessageDialog
import com.briderio.utility.showKeyboardForced
import com.google.android.material.snackbar.Snackbar
import java.text.ParseException

class TipCalcFragment : Fragment(), IFrameActions {

    private var binding: TipcalcBinding? = null
    /**
     * Throws if used before onCreateView has set the binding.
     */
    private val screen get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TipcalcBinding.inflate(inflater)
        return screen.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val configs = Configs(requireContext())
        // This listener is registered before isChecked is set below. If restoring the saved value
        // changes the checkbox, the listener runs and writes that same value back.
        screen.calcbefore.setOnCheckedChangeListener { _, isChecked ->
            screen.amtbeforelayout.isEnabled = isChecked
            configs.setTipBeforeTax(isChecked)
        }

        // The checkbox and the before-tax field start from the saved Configs.tipBeforeTax.
        // After that, the checkbox listener toggles the field and saves the choice.
        screen.calcbefore.isChecked = configs.getTipBeforeTax()
        // Set directly as well, because the listener does not fire when the saved value already
        // matches the checkbox's state.
        screen.amtbeforelayout.isEnabled = configs.getTipBeforeTax()
        screen.tip.setText("15")
        screen.people.setText("1")
        val people = ArrayList<String>()
        // The dropdown offers 1 to 16 people. Any typed integer but 0 is still accepted.
        repeat(16) {
            people.add((it+1).toString())
        }
        val adapter = ArrayAdapter(requireContext(),
            android.R.layout.simple_dropdown_item_1line, android.R.id.text1, people)
        screen.people.setAdapter(adapter)

        // Matching only ACTION_UP runs the calculation once per Enter press, and other keys are
        // left to the field.
        screen.people.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                calculate()
                true
            } else false
        }

        screen.addbtn.setOnClickListener {
            changeTipPct(true)
        }
        screen.minusbtn.setOnClickListener {
            changeTipPct(false)
        }
        screen.calculate.setOnClickListener {
            calculate()
        }
        screen.clear.setOnClickListener {
            screen.tip.setText("15")
            screen.amtbtax.setText("")
            screen.amtatax.setText("")
            screen.people.setText("1")
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.let {
            (it as MainActivity).setCurrentPage(null)
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            (it as MainActivity).setCurrentPage(this)
        }
        // Focus and show the keyboard once the view has been laid out
        view?.post {
            screen.amtatax.requestFocus()
            showKeyboardForced(requireContext())
        }
    }

    private fun changeTipPct(increase: Boolean) {
        // Increase/decrease tip percentage
        var value = 10.0
        // The value starts at 10 and keeps it only if the text is not a number, so "abc" becomes
        // 11 or 9. An empty field counts as 0.
        try {
            value = if (screen.tip.length() > 0) screen.tip.text.toString().toDouble() else 0.0
        } catch (exc: NumberFormatException) {}
        value += if (increase) 1.0 else -1.0
        // The value floors at zero, so 0 minus one stays 0. It is written back with toString, so
        // 15 plus one shows as 16.0.
        value = if (value < 0.0) 0.0 else value
        screen.tip.setText(value.toString())
    }

    private fun calculate() {
        // The before-tax amount is read, and a bad entry reported, only when the checkbox is
        // ticked. Otherwise it is 0.0 and unused.
        val beforeTax = if (screen.calcbefore.isChecked) {
            try { screen.amtbtax.text.toString().toDouble() }
            catch (exc: NumberFormatException) {
                Snackbar.make(screen.amtbtax, R.string.invalidnum, Snackbar.LENGTH_LONG).show()
                return
            }
        } else 0.0
        val afterTax: Double
        val tipAmount: Double
        val totalAmount: Double
        var pctAmount: Double
        var people: Int
        try {
            afterTax = screen.amtatax.text.toString().toDouble()
            // An empty tip means no tip, a negative tip is raised to 0, and an empty people field
            // means one person.
            pctAmount = if (screen.tip.length() > 0) screen.tip.text.toString().toDouble() else 0.0
            pctAmount = if (pctAmount < 0) 0.0 else pctAmount
            people = if (screen.people.length() > 0)
                screen.people.text.toString().toInt() else 1
        }
        catch (exc: ParseException) {
            Snackbar.make(screen.amtbtax, R.string.invalidnum, Snackbar.LENGTH_LONG).show()
            return
        } catch (exc: NumberFormatException) {
            Snackbar.make(screen.amtbtax, R.string.invalidnum, Snackbar.LENGTH_LONG).show()
            return
        }
        // The bill cannot be split among no people.
        if (people == 0) {
            Snackbar.make(screen.amtbtax, R.string.invalidnum, Snackbar.LENGTH_LONG).show()
            return
        }
        // Example at 15 percent: with the box ticked and a before-tax amount of 40, the tip is 6.
        // Unticked, with an after-tax amount of 43.20, the tip is 6.48.
        if (screen.calcbefore.isChecked) {
            // beforeTax data available and used!
            tipAmount = beforeTax * pctAmount / 100.0
        } else {
            // no beforeTax (amtbef), tip is taken from the after-tax amount
            tipAmount = pctAmount * afterTax / 100.0
        }
        // The tip is always added to the after-tax amount. For example, 43.20 plus 6 is 49.20,
        // which split between 2 people is 24.60 each.
        totalAmount = afterTax + tipAmount
        // The tipresult string receives the total, the tip and the per-person share as format
        // arguments, in that order.
        val result = getString(R.string.tipresult, totalAmount,
            tipAmount,totalAmount / people)
        MessageDialog.showDialog(parentFragmentManager, result)
    }

    /**
     * The popup handles only the about item, which opens AboutActivity; other items return false.
     */
    override fun onMoreClick(view: View) {
        val popup = PopupMenu(requireContext(), view)
        popup.inflate(R.menu.main)
        popup.setOnMenuItemClickListener { menuItem: MenuItem ->
            when (menuItem.itemId) {
                R.id.about -> {
                    startActivity(Intent(requireContext(), AboutActivity::class.java))
                    true
                }
                else -> false
            }
        }
        popup.show()
    }
}

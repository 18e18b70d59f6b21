/*
 * Shows a dialog that works out a discounted price, or the discount percentage between an original
 * and a sale price, from its text fields. Both calculations read the fields when their button is
 * pressed and write a formatted result into one shared result view.
 */
package com.briderio.converteran.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.briderio.converteran.KEYNAME
import com.briderio.converteran.R
import com.briderio.converteran.databinding.DiscountBinding
import com.briderio.utility.BaseDialogFragment
import com.briderio.utility.showKeyboardForced

import java.text.NumberFormat

class DiscountFragment : BaseDialogFragment() {

    // binding to layout
    private var binding : DiscountBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val screen get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DiscountBinding.inflate(inflater)
        return screen.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        showKeyboardForced(requireContext())
    }

    override fun getResultKey(): String {
        return KEYNAME
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // set same tools bar design
        screen.backtoolbar.toolbar.setTitle(R.string.app_name)
        screen.backtoolbar.toolbar.setNavigationOnClickListener {
            this.dismiss()
        }

        screen.calculate.setOnClickListener {
            calculate()
        }
        screen.calcpercent.setOnClickListener {
            calculatePercent()
        }
        screen.price.requestFocus()
    }

    private fun calculate() {
        var price = 0.0
        var discount = 0.0
        // A field that is empty or does not parse is treated as 0.
        try {
            price = screen.price.text.toString().toDouble()
        } catch (e: NumberFormatException) {
        }

        try {
            discount = screen.discount.text.toString().toDouble()
        } catch (e: NumberFormatException) {
        }
        val fmt = NumberFormat.getInstance().apply {
            maximumFractionDigits = 2
        }
        // Applies the discount as a percentage. For example, a price of 80 with a discount of 25
        // gives 80 * 75 / 100 = 60.
        val result = price * (100 - discount) / 100

        screen.result.text = getString(R.string.finalprice, fmt.format(result))
    }

    private fun calculatePercent() {
        var price = 0.0
        var sale = 0.0
        try {
            price = screen.price.text.toString().toDouble()
        } catch (e: NumberFormatException) {
        }

        try {
            sale = screen.saleprice.text.toString().toDouble()
        } catch (e: NumberFormatException) {
        }
        val fmt = NumberFormat.getInstance().apply {
            maximumFractionDigits = 2
        }

        // Gives the percentage saved. For example, a price of 80 and a sale price of 60 give (1 -
        // 0.75) * 100 = 25.
        screen.result.text = getString(R.string.numpercent, fmt.format((1.0 - sale / price) * 100.0))
    }
}

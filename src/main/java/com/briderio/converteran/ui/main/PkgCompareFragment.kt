/*
 * Compares two packages by unit price. Each price is divided by its package size, and a dialog
 * shows both unit prices and which package is cheaper. The view binding exists only between
 * onCreateView and onDestroyView, and onViewCreated wires up all the fields and buttons. While
 * resumed, the fragment registers itself with MainActivity as the current page and clears that on
 * pause. It also builds the overflow popup for onMoreClick.
 */
package com.briderio.converteran.ui.main

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import com.briderio.converteran.IFrameActions
import com.briderio.converteran.MainActivity
import com.briderio.converteran.R
import com.briderio.converteran.databinding.PkgcompareBinding
import com.briderio.utility.MessageDialog
import com.briderio.utility.showKeyboardForced
import com.google.android.material.snackbar.Snackbar
import java.text.ParseException

class PkgCompareFragment : Fragment(), IFrameActions {

    /**
     * Set in onCreateView and cleared in onDestroyView, so screen throws if a listener or call
     * runs outside that window.
     */
    private var binding: PkgcompareBinding? = null
    private val screen get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PkgcompareBinding.inflate(inflater)
        return screen.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pressing Enter on the last package field runs the calculation. Matching only ACTION_UP
        // makes one key press run it once, and other keys fall through to normal editing.
        screen.pkgEdit02.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                calculate()
                true
            } else false
        }

        screen.calculate.setOnClickListener {
            calculate()
        }

        screen.clear.setOnClickListener {
            screen.pkgEdit01.setText("")
            screen.pkgEdit02.setText("")
            screen.priceEdit01.setText("")
            screen.priceEdit02.setText("")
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
        // Each time the page resumes, the first price field takes focus and the keyboard is forced
        // up.
        screen.priceEdit01.requestFocus()
        showKeyboardForced(requireContext())
    }

    private fun calculate() {
        val price01: Double
        val pkgInfo01: Double
        val price02: Double
        val pkgInfo02: Double
        try {
            price01 = screen.priceEdit01.text.toString().toDouble()
            pkgInfo01 = screen.pkgEdit01.text.toString().toDouble()
            price02 = screen.priceEdit02.text.toString().toDouble()
            pkgInfo02 = screen.pkgEdit02.text.toString().toDouble()
        } catch (exc: ParseException) {
            Snackbar.make(screen.priceEdit01, R.string.invalidnum, Snackbar.LENGTH_LONG).show()
            return
        } catch (exc: NumberFormatException) {
            Snackbar.make(screen.priceEdit01, R.string.invalidnum, Snackbar.LENGTH_LONG).show()
            return
        }
        // A zero package size has no unit price, so it is refused like an invalid number.
        if (pkgInfo01 == 0.0 || pkgInfo02 == 0.0) {
            Snackbar.make(screen.priceEdit01, R.string.invalidnum, Snackbar.LENGTH_LONG).show()
            return
        }
        // For example, price 3.00 over size 2 gives 1.5, and 5.00 over size 4 gives 1.25.
        val unitPrice01 = price01 / pkgInfo01
        val unitPrice02 = price02 / pkgInfo02
        val resultText = SpannableStringBuilder(getText(R.string.pkgcmpresult))
        // The result template holds {0}, {1} and {2}. Each is searched for in the text as it
        // stands after the previous replacement, and its three characters are replaced by the
        // value.
        var idx = resultText.toString().indexOf("{0}")
        resultText.replace(idx, idx + 3, String.format("%.04f", unitPrice01))
        idx = resultText.toString().indexOf("{1}")
        resultText.replace(idx, idx + 3, String.format("%.04f", unitPrice02))
        idx = resultText.toString().indexOf("{2}")
        // Equal unit prices name package 1. With 1.5 and 1.25 the answer is 2.
        resultText.replace(idx, idx + 3,
            String.format("%d", if (unitPrice01 <= unitPrice02) 1 else 2))
        MessageDialog.showDialog(parentFragmentManager, resultText)
    }

    /**
     * The popup handles only the about item, which opens AboutActivity; any other item returns
     * false.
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

/*
 * Shows a dialog in which the user picks a start and an end date, then displays the day count
 * between them and, when it is at least one, the year count. The two fields fromDate and toDate
 * hold all the state. Each button opens a DatePickerFragment under its own request key, and the
 * matching fragment result listener stores the chosen date, relabels the button and calls
 * calculate(). onSaveInstanceState writes both dates, and onViewCreated reads them back. The
 * binding is valid only between onCreateView and onDestroyView.
 */
package com.briderio.converteran.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import com.briderio.converteran.KEYNAME
import com.briderio.converteran.PICKDATE1
import com.briderio.converteran.PICKDATE2
import com.briderio.converteran.R
import com.briderio.converteran.databinding.BetdatesBinding
import com.briderio.utility.BaseDialogFragment
import com.briderio.utility.DatePickerFragment
import com.briderio.utility.DateTime
import com.briderio.utility.DateUtility
import com.briderio.utility.TimeDiff

class BetweenDatesFragment : BaseDialogFragment() {
    override fun getResultKey() = KEYNAME

    private var _binding: BetdatesBinding? = null
    /**
     * Throws if used outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    private val screen get() = _binding!!

    /**
     * Both dates start as today, and calculate() is not called on a fresh start, so the result
     * views keep their layout text until a date is picked.
     */
    private var fromDate = DateTime.today()
    private var toDate = DateTime.today()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        screen.backtoolbar.toolbar.title = getString(R.string.app_name)
        screen.backtoolbar.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        // Restore before the button labels are set, so a recreated dialog shows the picked dates
        // rather than today, and their result again.
        if (savedInstanceState != null) {
            fromDate = savedInstanceState.getSerializable("FromDate") as DateTime
            toDate = savedInstanceState.getSerializable("ToDate") as DateTime
            calculate()
        }

        screen.fromBtn.text = DateUtility.formatFullDate(requireContext(), fromDate.time)
        screen.fromBtn.setOnClickListener {
            DatePickerFragment.showDialog(this@BetweenDatesFragment, PICKDATE1, fromDate)
        }
        // The PICKDATE1 key ties this listener to the picker opened by fromBtn, and PICKDATE2 does
        // the same for toBtn, so each result updates only its own date.
        setFragmentResultListener(PICKDATE1) { _, data ->
            fromDate = data.getSerializable("SelectedDate") as DateTime
            screen.fromBtn.text = DateUtility.formatFullDate(requireContext(), fromDate.time)
            calculate()
        }

        screen.toBtn.text = DateUtility.formatFullDate(requireContext(), toDate.time)
        screen.toBtn.setOnClickListener {
            DatePickerFragment.showDialog(this@BetweenDatesFragment, PICKDATE2, toDate)
        }
        setFragmentResultListener(PICKDATE2) { _, data ->
            toDate = data.getSerializable("SelectedDate") as DateTime
            screen.toBtn.text = DateUtility.formatFullDate(requireContext(), toDate.time)
            calculate()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = BetdatesBinding.inflate(inflater)
        return screen.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // These keys must match the ones read in onViewCreated, or the restore cast fails.
        outState.putSerializable("FromDate", fromDate)
        outState.putSerializable("ToDate", toDate)
    }

    private fun calculate() {
        // Equal dates give the same-date message, and result2 is cleared so no stale year count
        // stays on screen.
        if (fromDate == toDate) {
            screen.result1.text = getString(R.string.samedate)
            screen.result2.text = ""
        } else {
            val timeDiff = TimeDiff(fromDate.time, toDate.time)
            val years = timeDiff.years
            screen.result1.text = getString(R.string.numdays, timeDiff.days)
            // Years are shown only when positive, so a span of 0 years leaves result2 blank.
            if (years > 0)
                screen.result2.text = getString(R.string.numyears, years)
            else
                screen.result2.text = ""
        }
    }
}

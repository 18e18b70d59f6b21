/*
 * Works out a result date by adding or subtracting years, months and days, or only weekdays, from
 * a chosen start date. The start date comes from a date picker whose answer arrives through a
 * fragment result listener. Any change to the radio group, the weekend checkbox or the three
 * number fields recomputes the result at once. The start date survives recreation through the
 * saved state, while the binding exists only between onCreateView and onDestroyView.
 */
package com.briderio.converteran.ui.main

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.setFragmentResultListener
import com.briderio.converteran.KEYNAME
import com.briderio.converteran.PICKDATE1
import com.briderio.converteran.R
import com.briderio.converteran.databinding.CalcdateBinding
import com.briderio.utility.BaseDialogFragment
import com.briderio.utility.DatePickerFragment
import com.briderio.utility.DateTime
import com.briderio.utility.DateUtility
import java.util.Calendar

class AddDaysFragment : BaseDialogFragment() {
    /**
     * Cleared in onDestroyView, so screen throws if used outside the view's lifetime.
     */
    private var binding: CalcdateBinding? = null
    private val screen get() = binding!!
    /**
     * Start date, today by default; calculate works on a clone and never changes it.
     */
    private var fromDate = DateTime.today()

    override fun getResultKey(): String {
        return KEYNAME
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CalcdateBinding.inflate(inflater)
        return screen.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        screen.toolbar.setTitle(R.string.app_name)
        screen.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        // On first creation the first operation is selected; on recreation only the start date is
        // restored here.
        if (savedInstanceState == null) {
            screen.opGroup.check(R.id.radio01)
        }
        else
            fromDate = savedInstanceState.getSerializable("FromDate") as DateTime

        screen.dateBtn.text = DateUtility.formatFullDate(requireContext(), fromDate.time)
        screen.dateBtn.setOnClickListener {
            DatePickerFragment.showDialog(this, PICKDATE1, fromDate)
        }

        setFragmentResultListener(PICKDATE1) { _, data ->
            fromDate = data.getSerializable("SelectedDate") as DateTime
            screen.dateBtn.text = DateUtility.formatFullDate(requireContext(), fromDate.time)
            calculate()
        }

        // These listeners are attached after the default radio check, so no result shows until an
        // input changes or a date is picked.
        screen.opGroup.setOnCheckedChangeListener { _, _ -> calculate() }
        // In weekday mode only the day count is used, so the year and month fields are disabled.
        screen.excludeweekend.setOnCheckedChangeListener { _, isChecked ->
            screen.yearEdit.isEnabled = !isChecked
            screen.monthEdit.isEnabled = !isChecked
            calculate()
        }
        screen.yearEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                calculate()
            }
        })
        screen.monthEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                calculate()
            }
        })
        screen.dayEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                calculate()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("FromDate", fromDate)
    }

    private fun calculate() {
        val subtractMode = screen.radio02.isChecked
        val weekdaysOnly = screen.excludeweekend.isChecked

        // A weekend start is rejected with a toast and the previous result stays, because
        // addWeekdays compares against the start's weekday.
        if (weekdaysOnly && (fromDate.dayOfWeek == Calendar.SATURDAY ||
                fromDate.dayOfWeek == Calendar.SUNDAY)) {
            Toast.makeText(requireContext(), R.string.badweekend, Toast.LENGTH_SHORT).show()
            return
        }

        // Empty or non-numeric fields count as zero.
        val years = try { screen.yearEdit.text.toString().toInt() } catch (ex: NumberFormatException) { 0 }
        val months = try { screen.monthEdit.text.toString().toInt() } catch (ex: NumberFormatException) { 0 }
        val days = try { screen.dayEdit.text.toString().toInt() } catch (ex: NumberFormatException) { 0 }
        val result = (fromDate.clone() as DateTime).also {
                if (weekdaysOnly)
                    addWeekdays(it, if (subtractMode) -days else days)
                else {
                    // Only positive counts are applied, negated in subtract mode, in the order
                    // years, months, days; a negative typed value is ignored.
                    if (years > 0) it.addYears(if (subtractMode) -years else years)
                    if (months > 0) it.addMonths(if (subtractMode) -months else months)
                    if (days > 0) it.addDays(if (subtractMode) -days else days)
                }
            }

        screen.result.text = DateUtility.formatFullDate(requireContext(), result.time)
    }

    /**
     * Whole groups of five weekdays become seven calendar days, and the remainder is added as
     * plain days. Any weekend crossed or landed on is then skipped.
     */
    private fun addWeekdays(date: DateTime, days: Int): DateTime {
        if (days == 0)
            return date
        // Division and remainder truncate toward zero, so the sign carries through: 7 gives 1*7+2
        // = 9 days, and -7 gives -9. A Wednesday plus 9 days is the following Friday.
        date.add(Calendar.DAY_OF_MONTH, ((days / 5) * 7) + (days % 5))
        val backwards = days < 0

        if (backwards) {
            // In case we wrapped over the weekend.
            if (date.get(Calendar.DAY_OF_WEEK) > fromDate.get(Calendar.DAY_OF_WEEK))
                date.add(Calendar.DAY_OF_MONTH, -2)
        }
        else {
            // In case we wrapped over the weekend.
            if (date.get(Calendar.DAY_OF_WEEK) < fromDate.get(Calendar.DAY_OF_WEEK)) {
                date.add(Calendar.DAY_OF_MONTH, 2)
                return date
            }
        }

        // There's a rare combination of original days being adjusted back to the weekend.
        // In this case, forward back over the weekend or back to the day previous.
        when (date.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SATURDAY -> {
                if (backwards) date.add(Calendar.DAY_OF_MONTH, -1)
                else           date.add(Calendar.DAY_OF_MONTH, 2)
            }

            Calendar.SUNDAY   -> {
                if (backwards) date.add(Calendar.DAY_OF_MONTH, -2)
                else           date.add(Calendar.DAY_OF_MONTH, 1)
            }

            else -> {}
        }
        return date
    }
}

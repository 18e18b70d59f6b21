/*
 * Lets a fragment pick a date through a DatePickerDialog. showDialog puts the starting year,
 * month, day and the caller's result key into the arguments and shows the dialog on the caller's
 * parent fragment manager. onCreateDialog seeds the picker from those arguments. On selection it
 * posts a midnight DateTime under "SelectedDate" via setFragmentResult with that key, so the
 * caller must listen for it on that same manager.
 */
package com.briderio.utility

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

class DatePickerFragment : DialogFragment() {
    companion object {
        /**
         * @param parent caller fragment
         * @param key unique key to identify the callback
         * @param date the current date for inital view
         */
        fun showDialog(parent: Fragment, key: String, date : DateTime) {
            val dialog = DatePickerFragment()
            val args = Bundle()
            args.putInt(Year, date.year)
            // Calendar months are 0-based, as DatePickerDialog expects, so no offset is applied
            // here or in the callback.
            args.putInt(Month, date.month)
            args.putInt(Day, date.day)
            args.putString(ResultKey, key)
            dialog.arguments = args
            dialog.show(parent.parentFragmentManager, "DatePicker")
        }
        private const val Year = "Year"
        private const val Month = "Month"
        private const val Day = "Day"
        private const val ResultKey = "ResultKey"
        private const val SelectedDate = "SelectedDate"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        return DatePickerDialog(requireContext(),
            { _: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
                val newDate = DateTime()
                newDate.set(year, month, dayOfMonth)
                // DateTime() starts at the current time and set(year, month, day) keeps the time
                // of day, so this zeroes it, milliseconds included.
                newDate.setMidnight()
                setFragmentResult(
                    requireArguments().getString(ResultKey, ResultKey),
                    bundleOf(SelectedDate to newDate)
                )
            },
            arguments.getInt(Year),
            arguments.getInt(Month),
            arguments.getInt(Day)
        )
    }
}

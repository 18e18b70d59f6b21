/*
 * Builds a Material alert dialog that shows a formatted update date in a custom layout, with an OK
 * button that only closes it.
 */
package com.briderio.converteran.ui.main

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.briderio.converteran.R
import com.briderio.utility.DateTime
import com.briderio.utility.DateUtility
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class AboutRateDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dlgBuilder = MaterialAlertDialogBuilder(requireContext())
        // The view is inflated with a null parent because the builder attaches it to the dialog
        // itself.
        val dlgView = LayoutInflater.from(requireContext()).inflate(R.layout.aboutrate, null)
        // The caller must pass a DateTime under the "UpdateDate" argument key; requireArguments
        // throws when no arguments were set.
        val updateDate = requireArguments().getSerializable("UpdateDate") as DateTime
        dlgView.findViewById<TextView>(R.id.updatedate).text = DateUtility.formatMediumDate(
                requireContext(), updateDate.time)

        dlgBuilder.setTitle(R.string.aboutrate)
        dlgBuilder.setView(dlgView)
        dlgBuilder.setPositiveButton(android.R.string.ok) {dlg, _ -> dlg.dismiss() }
        
        return dlgBuilder.create()
    }
}

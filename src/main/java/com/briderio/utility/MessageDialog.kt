/*
 * Shows a plain message in a Material alert dialog with one OK button. showDialog stores the text
 * in the fragment arguments under "Message" and shows it with the tag "message". onCreateDialog
 * reads the text back from the arguments, so a recreated dialog shows the same message.
 */
package com.briderio.utility

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class MessageDialog : DialogFragment(){
    companion object {
        fun showDialog(mgr: FragmentManager, msg: CharSequence){
            val dialog = MessageDialog()
            val args = Bundle()
            args.putCharSequence("Message", msg)
            dialog.arguments = args
            dialog.show(mgr, "message")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        val args = requireArguments()
        builder.setMessage(args.getCharSequence("Message"))
        // The system OK string is the only button, and it just dismisses the dialog.
        builder.setPositiveButton(android.R.string.ok){ dialog, _ ->
            dialog.dismiss()
        }
        return builder.create()
    }
}

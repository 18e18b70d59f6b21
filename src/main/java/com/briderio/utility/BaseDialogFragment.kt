package com.briderio.utility

import androidx.fragment.app.DialogFragment

/**
 * Base of the calculator dialogs; each names the key its result goes under.
 */
abstract class BaseDialogFragment : DialogFragment() {
    abstract fun getResultKey(): String
}

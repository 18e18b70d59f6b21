/*
 * Declares onMoreClick, which receives the clicked View.
 */
package com.briderio.converteran

import android.view.View

interface IFrameActions {
    fun onMoreClick(item: View)
}

/*
 * Tints a drawable through DrawableCompat; callers must use the returned wrapper, not the
 * receiver.
 */
package com.briderio.utility

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.setTintCompat(color: Int): Drawable {
    val drawable = DrawableCompat.wrap(this)
    // mutate() keeps the tint from reaching other drawables that share this one's state.
    DrawableCompat.setTint(drawable.mutate(), color)
    return drawable
}

package com.briderio.utility

import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Build

/**
 * Return a colour removing the need to check API level
 * @param colour the color to be used
 * @return the color ignoring theme
 */
fun Resources.getColour(colour: Int): Int {
    // getColor(int, Theme) exists from API 23. A null theme means theme attributes in the colour
    // are not resolved.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        getColor(colour, null)
    else
        getColor(colour)
}

/**
 * Return a colourStateList removing the need to check API level
 * @param colour the color to be used
 * @return the color ignoring theme
 */
fun Resources.getColourStateList(colour: Int): ColorStateList{
    // Same API 23 split as getColour.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        getColorStateList(colour, null)
    else
        getColorStateList(colour)
}

/**
 * The same colour, for callers that pass the resources as an argument.
 */
@JvmName("getColourOf")
fun getColour(resources: Resources, colour: Int): Int = resources.getColour(colour)

package com.briderio.utility

object BinaryConvert {
    /**
     * The value's bits without leading zeros, e.g. 255 gives "11111111".
     */
    fun longToBinString(value: Long): String {
        return java.lang.Long.toBinaryString(value)
    }
}

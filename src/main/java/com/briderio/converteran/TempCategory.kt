/*
 * Replaces the ratio conversion with fixed formulas between three temperature scales, indexed 0 to
 * 2, taking the focused field's unit as the source.
 */
package com.briderio.converteran

class TempCategory(key1: String, key2: String,
                   units: Array<String>,  values: DoubleArray, symbols: Array<String>):
         UnitCategory(key1, key2, units, values, symbols)
{

    override fun convert(input: Double, isUnit1Focus: Boolean): Double {
        val u1 = if (isUnit1Focus) selection1 else selection2
        val u2 = if (isUnit1Focus) selection2 else selection1

        if (u1 == u2)
            return input

        // Pair 0→1 uses the Celsius-to-Fahrenheit formula, so 100 gives 100*9/5+32 = 212.
        if (u1 == 0 && u2 == 1)
            return (input * 9.0 / 5.0) + 32.0
        if (u1 == 1 && u2 == 0)
            return (input - 32) * 5.0 / 9.0
        if (u1 == 0 && u2 == 2)
            return (input - AbsZero)
        if (u1 == 2 && u2 == 0)
            return (input + AbsZero)
        if (u1 == 1 && u2 == 2)
            return (input - 32) * 5.0 / 9.0 - AbsZero
        if (u1 == 2 && u2 == 1)
            return ((input + AbsZero) * 9.0 / 5.0) + 32.0

        // Any pair outside indices 0–2 yields 0.0.
        return 0.0
    }
}

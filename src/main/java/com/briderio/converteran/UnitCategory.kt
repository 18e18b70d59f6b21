/*
 * Holds one category of units, with a factor and a symbol per unit and two selected indices. The
 * selections feed the spinner, the menu, the name getters and convert, and they persist in Configs
 * under key1 and key2.
 */
package com.briderio.converteran

import android.content.Context
import android.view.Menu
import android.widget.ArrayAdapter

open class UnitCategory(val key1: String, val key2: String,
                        val units: Array<String>, val values: DoubleArray, val symbols: Array<String>)
{
    var selection1 = 0
    /**
     * The defaults 0 and 1, repeated in loadSelection, make a fresh category show two different
     * units.
     */
    var selection2 = 1

    fun getAdapter(context: Context) : ArrayAdapter<CharSequence> {
        return ArrayAdapter<CharSequence>(context, android.R.layout.simple_spinner_item,
                units).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
    }

    fun loadMenu(menu: Menu, curSel: Int) {
        units.forEachIndexed{
            // Item ids are unit indices, and only the current selection is checkable and checked.
            index, unit -> if (index == curSel)
                        menu.add(0, index, 0, unit).setCheckable(true).setChecked(true)
                        else menu.add(0, index, 0, unit)
        }
    }

    fun saveSelection(configs: Configs){
        configs.setUnitSelection(key1, selection1)
        configs.setUnitSelection(key2, selection2)
    }

    fun loadSelection(configs: Configs){
        selection1 = configs.getUnitSelection(key1, 0)
        selection2 = configs.getUnitSelection(key2, 1)
    }

    open fun convert(input: Double, isUnit1Focus: Boolean = false): Double {
        // With focus on unit 1, an input of 2 with values[selection1] 1000 and values[selection2]
        // 1 gives 2*1000/1 = 2000. Without that focus, the ratio is inverted.
        return if (isUnit1Focus) input * values[selection1] / values[selection2]
            else input * values[selection2] / values[selection1]
    }

    val unit1Name : String get() {
        return units[selection1]
    }
    val unit2Name : String get() {
        return units[selection2]
    }
    val unit1unit : String get() {
        return symbols[selection1]
    }
    val unit2unit : String get() {
        return symbols[selection2]
    }
    fun swapSelection(){
        val t = selection1
        selection1 = selection2
        selection2 = t
    }
}

package com.briderio.converteran

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the activity that the manifest names as the launcher, as a home screen does.
 */
fun launchApp(): ActivityController<out Activity> {
    val context = RuntimeEnvironment.getApplication()
    val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(context.packageName)
    val info = context.packageManager.resolveActivity(intent, 0)!!.activityInfo
    intent.setClassName(context, info.name)
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(info.name) as Class<out Activity>
    return Robolectric.buildActivity(type, intent).setup().also { idle() }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Lets a second of animations and delayed work run, as after a page change. */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

/** Taps the page's tab and returns the page's fragment. */
fun MainActivity.page(index: Int, tab: Int): Fragment {
    findViewById<View>(tab).performClick()
    settle()
    return supportFragmentManager.findFragmentByTag("f$index")!!
}

fun MainActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment

/** Picks a date in the date picker dialog now shown; month counts from 0. */
fun MainActivity.pickDate(year: Int, month: Int, day: Int) {
    val picker = dialog("DatePicker").dialog as DatePickerDialog
    picker.updateDate(year, month, day)
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idle()
}

/** The message of the MessageDialog now shown. */
fun MainActivity.message(): String =
    dialog("message").dialog!!.findViewById<TextView>(android.R.id.message).text.toString()

/** The text of the Snackbar now shown, or null. */
fun snackbar(): String? = windowViews()
    .filter { it.id == com.google.android.material.R.id.snackbar_text }
    .map { (it as TextView).text.toString() }.lastOrNull()

fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()

fun View.type(id: Int, value: String) {
    findViewById<TextView>(id).text = value
    idle()
}

fun View.tap(id: Int) = findViewById<View>(id).tap()

/** Runs the main looper until [done] holds, for work that finishes on another thread. */
fun idleUntil(done: () -> Boolean) {
    repeat(3000) {
        idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

fun View.tap() {
    performClick()
    idle()
}

/** Every view in the windows now shown: the activity's, its dialogs' and its popups'. */
fun windowViews(): List<View> {
    val global = WindowManagerGlobal.getInstance()
    val all = ArrayList<View>()
    fun walk(v: View) {
        all.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    global.viewRootNames.forEach { walk(global.getRootView(it)) }
    return all
}

/** The titles in the popup menu now shown. */
fun menuTitles(): List<String> {
    val list = windowViews().filterIsInstance<ListView>().last()
    return (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
}

/** Taps the item with [title] in the popup menu now shown. */
fun tapMenuItem(title: String) {
    val list = windowViews().filterIsInstance<ListView>().last()
    val position = (0 until list.adapter.count).first {
        list.adapter.getItem(it).toString() == title
    }
    list.performItemClick(null, position, list.adapter.getItemId(position))
    idle()
}

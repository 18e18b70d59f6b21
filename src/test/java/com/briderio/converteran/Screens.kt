package com.briderio.converteran

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ListView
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

/** Runs the main looper until [done] holds, for work that finishes on another thread. */
fun idleUntil(done: () -> Boolean) {
    repeat(500) {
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

/** Taps the item with [title] in the popup menu now shown. */
fun tapMenuItem(title: String) {
    val list = windowViews().filterIsInstance<ListView>().last()
    val position = (0 until list.adapter.count).first {
        list.adapter.getItem(it).toString() == title
    }
    list.performItemClick(null, position, list.adapter.getItemId(position))
    idle()
}

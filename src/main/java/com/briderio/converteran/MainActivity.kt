/*
 * Hosts five pages in a swipeable ViewPager2 and keeps the tab group in step both ways: tapping a
 * tab sets the pager's current item, and swiping fires onPageSelected, which checks the matching
 * tab. The shared more-menu button forwards its clicks to whichever page last passed itself to
 * setCurrentPage. Page order is fixed by the indices in PagesAdapter, the tab listeners and the
 * page callback, so all three must change together.
 */
package com.briderio.converteran

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.briderio.converteran.databinding.ActivityMainBinding
import com.briderio.converteran.ui.main.CalcMenuFragment
import com.briderio.converteran.ui.main.CurrencyConversionFragment
import com.briderio.converteran.ui.main.PkgCompareFragment
import com.briderio.converteran.ui.main.TipCalcFragment
import com.briderio.converteran.ui.main.UnitConversionFragment
import com.briderio.utility.dismissKeyboard

class MainActivity : AppCompatActivity() {

    private lateinit var screen: ActivityMainBinding
    /**
     * Null until a page registers itself, so a more-menu tap before then does nothing.
     */
    private var currentPage: IFrameActions? = null

    fun setCurrentPage(page: IFrameActions?) { currentPage = page }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screen = ActivityMainBinding.inflate(layoutInflater)
        setContentView(screen.root)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        screen.viewPager.adapter = PagesAdapter()

        // Each page checks its own tab when swiped to, as tapping the tab does.
        screen.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions match the indices the tab listeners set; for example, swiping to
                // position 3 checks the tip tab.
                if (position == 0) {
                    screen.tabgrp.check(R.id.unitconv)
                }else if (position == 1){
                    // currency
                    screen.tabgrp.check(R.id.currency)
                }else if (position == 2){
                    screen.tabgrp.check(R.id.calculatons)
                }else if (position == 3){
                    screen.tabgrp.check(R.id.tipcalc)
                }else if (position == 4){
                    screen.tabgrp.check(R.id.pkgcmp)
                }
            }
        })

        screen.moremenu.setOnClickListener { v ->
            currentPage?.onMoreClick(v)
        }

        screen.unitconv.setOnClickListener {
            // The keyboard is hidden before switching, so it does not stay open over the next
            // page.
            dismissKeyboard(this)
            screen.viewPager.currentItem = 0
        }

        screen.currency.setOnClickListener {
            dismissKeyboard(this)
            screen.viewPager.currentItem = 1
        }

        screen.calculatons.setOnClickListener {
            dismissKeyboard(this)
            screen.viewPager.currentItem = 2
        }

        screen.tipcalc.setOnClickListener {
            screen.viewPager.currentItem = 3
        }


        screen.pkgcmp.setOnClickListener {
            screen.viewPager.currentItem = 4
        }


    }


    /**
     * This is an inner class so that FragmentStateAdapter(this) binds to this activity, which
     * creates pages on demand by position.
     */
    private inner class PagesAdapter : FragmentStateAdapter(this) {

        override fun getItemCount() = 5

        override fun createFragment(position: Int): Fragment {
           // Position 0 and any index outside 1–4 fall to the else branch and get the
           // unit-conversion page.
           return when(position){
                1 -> CurrencyConversionFragment()
                2 -> CalcMenuFragment()
                3 -> TipCalcFragment()
                4 -> PkgCompareFragment()
                else -> UnitConversionFragment()
           }
        }
    }
}

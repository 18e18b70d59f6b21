/*
 * Lists the calculators named in the calcs string array, each row with an icon from images at the
 * same position. Tapping a row opens one of four dialog fragments on the parent fragment manager.
 * The fragment calls MainActivity.setCurrentPage with itself while resumed and with null when
 * paused. onMoreClick, from IFrameActions, shows a popup menu whose About item starts
 * AboutActivity.
 */
package com.briderio.converteran.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import com.briderio.converteran.IFrameActions
import com.briderio.converteran.MainActivity
import com.briderio.converteran.R
import com.briderio.converteran.databinding.CalcmenuBinding

class CalcMenuFragment : Fragment(), IFrameActions {
    private var _binding: CalcmenuBinding? = null
    private val screen get() = _binding!!
    private lateinit var adapter: ArrayAdapter<String>
    /**
     * Icons are indexed by list position, so this array needs an entry for every item in the calcs
     * array, in the same order; a shorter array throws in getView.
     */
    private val images: IntArray = intArrayOf(
        R.drawable.ic_calplusminus, R.drawable.ic_calrange, R.drawable.ic_discount,
        R.drawable.ic_convertbase
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = CalcmenuBinding.inflate(inflater)
        return screen.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val data = resources.getStringArray(R.array.calcs)
        adapter = MenuAdapter(requireContext(), R.layout.calcitem, R.id.name, data)
        screen.calclist.adapter = adapter

        // Positions 0 to 2 map to fixed dialogs, and every other position opens NumBaseFragment,
        // so new list entries need a branch here. The tag strings name the dialogs in
        // parentFragmentManager.
        screen.calclist.setOnItemClickListener { _, _, position, _ ->
            when (position) {
                0 -> AddDaysFragment().show(parentFragmentManager, "adddays")
                1 -> BetweenDatesFragment().show(parentFragmentManager, "betdays")
                2 -> DiscountFragment().show(parentFragmentManager, "discount")
                else -> NumBaseFragment().show(parentFragmentManager, "numbase")
            }
        }
    }

    override fun onPause() {
        super.onPause()

        (activity as MainActivity?)?.setCurrentPage(null)
    }

    override fun onResume() {
        super.onResume()

        (activity as MainActivity?)?.setCurrentPage(this)
    }

    override fun onMoreClick(view: View) {
        val popup = PopupMenu(requireContext(), view)
        popup.inflate(R.menu.main)
        popup.setOnMenuItemClickListener {
            // Returns true only for the About item; any other item returns false and is left
            // unhandled here.
            if (it.itemId == R.id.about) {
                val intent = Intent(requireContext(), AboutActivity::class.java)
                startActivity(intent)
                return@setOnMenuItemClickListener true
            }
            return@setOnMenuItemClickListener false
        }
        popup.show()
    }

    private inner class MenuAdapter(
        context: Context, resId: Int, textViewResId: Int,
        data: Array<String>
    ) : ArrayAdapter<String>(context, resId, textViewResId, data) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // super.getView reuses convertView and sets the text into R.id.name. The icon is set
            // on every call because a recycled row still shows its previous icon.
            val view = super.getView(position, convertView, parent)
            val image = view.findViewById<ImageView>(R.id.image)
            image.setImageResource(images[position])
            return view
        }
    }
}

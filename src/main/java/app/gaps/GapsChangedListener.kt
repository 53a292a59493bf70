/*
 * Gap-click listener that ignores the index and redraws the whole add-gaps list.
 */
package app.gaps

import lansavel.polambadi.ui.week1.activity5.AddGapsFragment

class GapsChangedListener(val fragment: AddGapsFragment) :
    PgiListAdapter.GapClickListener {
    override fun onGapClick(index: Int) {
        fragment.addGapsAdapter.notifyDataSetChanged()
    }
}

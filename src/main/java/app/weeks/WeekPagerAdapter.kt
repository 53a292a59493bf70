/*
 * Supplies fragments for the week tabs to a ViewPager2. The page count equals the number of
 * titles, and each page's fragment is built new whenever the pager asks for it.
 */
package app.weeks

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class WeekPagerAdapter(fragment: Fragment, private val titles: List<String>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = titles.size
    override fun createFragment(position: Int): Fragment {
        // Page 0 alone gets RunningWeeksFragment; every other position gets CompletedWeeksFragment.
        return if (position == 0) RunningWeeksFragment() else CompletedWeeksFragment()
    }
}

package app.weeks

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class WeekPagerAdapter(fragment: Fragment, private val titles: List<String>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = titles.size
    override fun createFragment(position: Int): Fragment {
        // Page 0 alone gets RunningWeekFragment2; every other position gets RunningWeekFragment.
        return if (position == 0) RunningWeekFragment2() else RunningWeekFragment()
    }
}

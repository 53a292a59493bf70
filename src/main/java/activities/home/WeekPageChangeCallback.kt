/*
 * A ViewPager2 page-change callback that overrides none of the base methods.
 */
package activities.home

import androidx.viewpager2.widget.ViewPager2

class WeekPageChangeCallback: ViewPager2.OnPageChangeCallback()

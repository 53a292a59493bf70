/*
 * A ViewPager2 page callback that overrides nothing, so every page event keeps the base defaults.
 */
package app.weeks

import androidx.viewpager2.widget.ViewPager2

class WeekPageChangeListener : ViewPager2.OnPageChangeCallback() {

}

/*
 * Reacts to the slab spinner by asking the fragment's view model for a fortnightly list, for the
 * given months, for the chosen slab. It reads the fragment's chcIdFilter and selectedSlab, shows
 * progress, and then reattaches the fragment's adapter to historyList.
 */
package app.chc.forms

import android.view.View
import android.widget.AdapterView
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity

class FortnightSpinnerListener(val fragment : ChcFortnightFragment, val months : String) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
        // The position is compared as text, so position 1 maps to SLAB_1 and position 2 to SLAB_2;
        // any other position does nothing.
        val name = p0?.selectedItemPosition.toString()
        if(name == "1") {
            // Only this branch empties the adapter before reloading; the SLAB_2 branch keeps the
            // current items until new data arrives.
            fragment.adapter.clear()
            val resourceActivity = fragment.activity as YSRBaseActivity
            resourceActivity.getString(R.string.please_check_your_internet_connection)
            try{
                if (resourceActivity.isInternetAvailable()) {
                    resourceActivity.showProgress("")
                    KeyboardUtils.hideKeyboard(resourceActivity)
                    val source = fragment.chcIdFilter?.replace("^\"/\"$", " ")

                    // A filter or slab that isn't numeric makes toInt throw; the empty catch below
                    // then drops it, so no load starts.
                    fragment.mViewModel.loadFortnightlyList(months,"FORTNIGHT",source?.toInt(),fragment.selectedSlab?.toInt(),"SLAB_1",null)
                } else resourceActivity.showNoInternetMessage()
            } catch (e : Exception) { }

            // The adapter is reattached whether or not a request was made.
            fragment.binding.historyList.adapter = fragment.adapter
        } else if(name == "2") {
            val resourceActivity = fragment.activity as YSRBaseActivity
            resourceActivity.getString(R.string.please_check_your_internet_connection)
            try{
                if (resourceActivity.isInternetAvailable()) {
                    resourceActivity.showProgress("")
                    KeyboardUtils.hideKeyboard(resourceActivity)
                    val source = fragment.chcIdFilter?.replace("^\"/\"$", "")
                    fragment.mViewModel.loadFortnightlyList(months,"FORTNIGHT",source?.toInt(),fragment.selectedSlab?.toInt(),"SLAB_2",null)
                } else resourceActivity.showNoInternetMessage()
            } catch (e : Exception) { }
            fragment.binding.historyList.setAdapter(fragment.adapter)
        }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {
    }

}

/*
 * Reacts to search text changes: blank or whitespace-only text restores the search icon and calls
 * showMessage with a RefreshFarmersAction, while any other text shows the clear icon.
 */
package app.torrovik.ui

import lansavel.polambadi.ui.week1.activity2.torrovik.TorroVikFragment
import com.ns.rbkassetmanagement.R

class SearchTextChangedAction(private val fragment: TorroVikFragment) : (String) -> Unit {

    override fun invoke(text: String) {
        if (text.trim().isEmpty()) {
            TorroVikFragment.setupClearIcon(fragment, fragment.mBinding.farmerSearch, R.drawable.ic_search)
            fragment.showMessage(action = RefreshFarmersAction(fragment))
        } else {
            TorroVikFragment.setupClearIcon(fragment, fragment.mBinding.farmerSearch, R.drawable.ic_clear_icon)
        }
    }
}

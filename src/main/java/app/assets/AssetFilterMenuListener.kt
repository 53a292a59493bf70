/*
 * One object serves as the listener for three callback interfaces. Each callback updates the
 * fragment where needed and then reloads the list from the first page.
 */
package app.assets

import android.view.MenuItem
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import com.google.android.material.chip.ChipGroup
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.rbk_activities.assets.AssetsFragment
import imagefx.NoInternetCallback

/**
 * Three small callbacks of AssetsFragment: mode 0 follows the category chips (a new choice
 * reloads from page 1), mode 1 is the retry of the no-internet dialog, mode 2 takes a status from
 * the filter menu (the item id is the status id) and reloads.
 */
class AssetFilterMenuListener(private val fragment: AssetsFragment, private val mode: Int) :
    ChipGroup.OnCheckedChangeListener, NoInternetCallback, PopupMenu.OnMenuItemClickListener {

    /**
     * The checked chip id is not read here; every change in the group triggers a reload.
     */
    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
        fragment.reloadFromFirstPage()
    }

    override fun onRetry() {
        fragment.reloadFromFirstPage()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The status filter is stored before the reload, so the reload already uses the new
        // status.
        fragment.statusFilter = item.itemId
        fragment.requireView().findViewById<AppCompatTextView>(R.id.filter_Selection).text = item.title
        fragment.reloadFromFirstPage()
        // Returning true marks the menu click as handled.
        return true
    }
}

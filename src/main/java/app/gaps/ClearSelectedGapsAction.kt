/*
 * Removes the entries awaiting removal from the fragment's two lists, the gap at
 * pendingDeleteIndex and the selected item at lastClickedIndex, refreshing each list through its
 * own adapter.
 */
package app.gaps

import lansavel.polambadi.ui.week1.activity5.ProductionInterventionFragment

class ClearSelectedGapsAction(
    val fragment: ProductionInterventionFragment,
) : () -> Unit {
    override fun invoke() {
        val pendingDeleteRemoveIndex = fragment.pendingDeleteIndex
        // A negative index means nothing is pending; resetting to -1 keeps a second call from
        // removing another item.
        if (pendingDeleteRemoveIndex >= 0) {
            fragment.gapItems.removeAt(pendingDeleteRemoveIndex)
            fragment.pendingDeleteIndex = -1
            fragment.productionAdatper.notifyDataSetChanged()
        }
        val lastClickedRemoveIndex = fragment.lastClickedIndex
        if (lastClickedRemoveIndex >= 0) {
            fragment.selectedItems.removeAt(lastClickedRemoveIndex)
            fragment.lastClickedIndex = -1
            fragment.interventionAdatper.notifyDataSetChanged()
        }
    }
}

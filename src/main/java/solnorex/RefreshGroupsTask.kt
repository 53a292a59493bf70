/*
 * Puts the fragment into editable mode once the delayed refresh runs: it marks the binding
 * offline, turns on image deletion, enables the action label, hides progress and re-enables every
 * group.
 */
package solnorex

import lansavel.polambadi.ui.week3.act_one_agroeco.CreateAgroEcoByGroupFragment

class RefreshGroupsTask(val fragment: CreateAgroEcoByGroupFragment) : Runnable {

    override fun run() {
        fragment.binding.isOffline = true
        fragment.forceEditable = true

        fragment.imageAdapter.deleteMode = true
        fragment.imageAdapter.notifyDataSetChanged()

        fragment.binding.actionLayout.label.alpha = 1.0f
        fragment.binding.actionLayout.label.isEnabled = true

        fragment.hideProgress()

        for(group in fragment.groupList) {
            group.isEnabled = true
        }

        // The adapter receives the fragment's own list object, so both share it.
        fragment.agroGroupsAdatper.groups = fragment.groupList
        fragment.agroGroupsAdatper.notifyDataSetChanged()
    }

}

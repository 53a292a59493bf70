/*
 * On a group tap, this replaces data's group list with that single item, serializes data to JSON
 * and navigates to the analysis screen with it.
 */
package solnorex

import androidx.navigation.fragment.findNavController
import lansavel.polambadi.data.response.Data
import lansavel.polambadi.data.response.GroupListItem
import lansavel.polambadi.ui.week3.act_one_agroeco.CreateAgroEcoByGroupFragment
import app.ui.toJson

class GroupSelectionListener(val data: Data,
                             val fragment: CreateAgroEcoByGroupFragment) :
    SolnoRexAdapter.OnGroupClickListener {

    override fun onGroupClick(item: GroupListItem) {
        // Earlier groups are dropped, so the JSON carries only the tapped group.
        data.groupList = ArrayList<GroupListItem>()
        data.groupList?.add(item)
        val controller = fragment.findNavController()
        controller.navigate(
            AgroEcoSystemAnalysisAction(data.toJson())
        )
    }

}

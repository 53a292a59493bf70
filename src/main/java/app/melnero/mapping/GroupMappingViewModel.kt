package app.melnero.mapping

import androidx.lifecycle.ViewModel

/**
 * View model of the group-creation screen. Declares no members of its own: the groups and farmers
 * come through FarmerViewModel and PreliminaryGroupsViewModel.
 */
class GroupMappingViewModel : ViewModel()

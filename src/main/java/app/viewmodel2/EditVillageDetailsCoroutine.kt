package app.viewmodel2

import lansavel.polambadi.data.request.EditVillageDetailsRequest
import lansavel.polambadi.data.response.Week1SubmitResponse
import lansavel.polambadi.network.ApiClient
import app.common.LiveDataPoster
import retrofit2.Response

internal suspend  fun VillageDetailsViewModel.editVillageDetailsCoroutine() {
val socialAuditRequest= EditVillageDetailsRequest()
    socialAuditRequest.id = this.villageId.value?.toInt()
    socialAuditRequest.rbkActivityId=this.rbkActivityIdText.value?.toInt()
    socialAuditRequest.irrigatedArea=this.irrigatedArea.value?.toDouble()
    socialAuditRequest.rainfedArea=this.rainfedArea.value?.toDouble()
    socialAuditRequest.total=this.total.value?.toDouble()
    socialAuditRequest.underTanks=this.underTanks.value?.toDouble()
    socialAuditRequest.underProjects=this.underProjects.value?.toDouble()
    socialAuditRequest.underTubeWell=this.underTubeWell.value?.toDouble()
    // Sends the response-shaped majorCropListItems, not the majorCropList that buildMajorCropList
    // fills.
    socialAuditRequest.majorCropList=this.majorCropListItems.value
    val serviceCallForGetVillageDetails:Response<Week1SubmitResponse>? =
        ApiClient.webServices.editVillageDetails(socialAuditRequest)
    LiveDataPoster.postResult(serviceCallForGetVillageDetails,saveResultSource)

}

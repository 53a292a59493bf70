/*
 * Sends a non-null week-dates request and passes the reply with viewModel.statusResult to
 * postResult; null sends nothing.
 */
package app.weeks

import lansavel.polambadi.data.request.UpdateWeekDateRequest
import lansavel.polambadi.network.ApiClient
import app.common.postResult

suspend fun updateWeekDates(body: UpdateWeekDateRequest?, viewModel: WeekDatesViewModel) {
    body?.let {
        val data = ApiClient.webServices.updateWeekDates(it)
        postResult(data, viewModel.statusResult)
    }
}

/*
 * Shows the outcome of an attendance request on the attendance screen. As a function from the
 * response to Unit, it can be passed wherever a callback for that response is expected.
 */
package attendance

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse
import com.ns.rbkassetmanagement.ui.rbk_attendance.RBKAttendanceActivity
import retrofit2.Response

class AttendanceMessageHandler(val activity: RBKAttendanceActivity): (Response<BaseResponse>) -> Unit {
    override fun invoke(response: Response<BaseResponse>) {
        // A missing body shows nothing at all, not even an error.
        response.body()?.let {
            if (it.status == ResponseCodes.API_SUCCESS) {
                activity.showMessageDialog(
                    activity.resources.getString(R.string.str_title_attendance),
                    it.message.orEmpty(),
                    false
                )
            } else {
                // Any other status shows the server's message as an error, passed even when null.
                activity.showErrorMessage(it.message)
            }
        }
    }
}

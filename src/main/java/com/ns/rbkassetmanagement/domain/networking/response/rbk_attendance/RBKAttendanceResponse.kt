/*
 * Attendance reply extending BaseResponse, whose nullable Data holds attended dates as nullable
 * strings and a checked-in day count.
 */
package com.ns.rbkassetmanagement.domain.networking.response.rbk_attendance

import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse

data class RBKAttendanceResponse(
    val data: Data?,
) : BaseResponse() {
    data class Data(
        val attendedDates: List<String?>?,
        val totalCheckedInDays: Int?,
    )
}

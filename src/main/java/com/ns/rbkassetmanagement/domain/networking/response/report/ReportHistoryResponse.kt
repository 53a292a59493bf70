/*
 * Models a paged report history reply as Gson reads it. A top-level envelope carries code, status,
 * message and an untyped response, plus Data with Page metadata and a list of ReportData. Each
 * report carries its location and user ids and a list of name, type and value fields. The class
 * does not extend BaseResponse, so it declares its own envelope fields, and every property is
 * nullable.
 */
package com.ns.rbkassetmanagement.domain.networking.response.report

import com.google.gson.annotations.SerializedName

data class ReportHistoryResponse(
    val code: Int?,
    val data: Data?,
    val message: String?,
    val response: Any?,
    val status: Int?,
) {
    data class Data(
        val page: Page?,
        var reportData: ArrayList<ReportData>? = null,
    ) {
        data class Page(
            @SerializedName("page_no")
            val pageNo: Int?,
            @SerializedName("page_size")
            val pageSize: Int?,
            @SerializedName("total_count")
            val totalCount: Int?,
        )

        /**
         * dataDate arrives as a Long, while subDivisionId is typed Any?, so Gson yields whatever
         * JSON shape arrives: a string, a Double, a map or a list.
         */
        data class ReportData(
            @SerializedName("data_date")
            val dataDate: Long?,
            @SerializedName("district_id")
            val districtId: String?,
            @SerializedName("mandal_id")
            val mandalId: String?,
            @SerializedName("rbk_id")
            val rbkId: String?,
            @SerializedName("report_data_id")
            val reportDataId: String?,
            @SerializedName("report_id")
            val reportId: String?,
            @SerializedName("reports_field_list")
            val reportsFieldList: List<ReportsField?>?,
            @SerializedName("sub_division_id")
            val subDivisionId: Any?,
            @SerializedName("user_id")
            val userId: String?,
        ) {
            data class ReportsField(
                @SerializedName("field_name")
                val fieldName: String?,
                @SerializedName("field_type")
                val fieldType: String?,
                @SerializedName("field_value")
                val fieldValue: String?,
            )
        }
    }
}

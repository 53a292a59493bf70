/*
 * Gson-mapped report submission body: report identifiers, a data date and a list of name, type and
 * value entries.
 */
package com.ns.rbkassetmanagement.domain.networking.request

import com.google.gson.annotations.SerializedName

class ReportSubmitRequest {

    @SerializedName("report_data_id")
    var reportDataId: String? = null

    @SerializedName("report_id")
    var reportId: String? = null

    @SerializedName("data_date")
    var dataDate: String? = null
    /**
     * Starts as an empty list rather than null, so entries can be added straight away.
     */
    @SerializedName("reports_field_list")
    var reportsFieldList: ArrayList<ReportsField> = ArrayList()

    /**
     * Every property defaults to null, so an entry can be built empty and filled in later.
     */
    data class ReportsField(
        @SerializedName("field_name")
        var fieldName: String? = null,

        @SerializedName("field_type")
        var fieldType: String? = null,

        @SerializedName("field_value")
        var fieldValue: String? = null,
    )

}

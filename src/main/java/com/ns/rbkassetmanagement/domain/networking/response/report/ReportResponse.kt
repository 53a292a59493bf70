/*
 * Models the JSON body of a paged report listing, with snake_case keys mapped to properties
 * through SerializedName. An envelope with code, message, status and an untyped response wraps a
 * Data object. Data pairs the page metadata with the list of reports, and each report nests its
 * own list of typed fields.
 */
package com.ns.rbkassetmanagement.domain.networking.response.report

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ReportResponse(
    val code: Int,
    val data: Data,
    val message: String,
    val response: Any,
    val status: Int
) {
    data class Data (
        val page: Page,
        val reports: List<Report>
    ) {
        /**
         * Every field except updatedOn is nullable with a null default. createdUserId and
         * lastAcceptedDate are typed Any, so callers must check their runtime type before use.
         * reportsFieldList is var, so it can be replaced after parsing.
         */
        data class Report (
            @SerializedName("created_on")
            val createdOn: Int? = null,

            @SerializedName("created_user_id")
            val createdUserId: Any? = null,

            @SerializedName("creator_mobile_number")
            val creatorMobileNumber: String? = null,

            @SerializedName("creator_name")
            val creatorName: String? = null,

            @SerializedName("end_date")
            val endDate: String? = null,

            @SerializedName("last_accepted_date")
            val lastAcceptedDate: Any? = null,

            @SerializedName("report_audience")
            val reportAudience: String? = null,

            @SerializedName("report_id")
            val reportId: String? = null,

            @SerializedName("report_name")
            val reportName: String? = null,

            @SerializedName("reports_field_list")
            var reportsFieldList: ArrayList<ReportsField>? = null,

            @SerializedName("section_id")
            val sectionId: String? = null,

            @SerializedName("section_name")
            val sectionName: String? = null,

            @SerializedName("start_date")
            val startDate: String? = null,

            val status: String? = null,

            @SerializedName("updated_on")
            val updatedOn: Int
        ) {
            /**
             * Describes one report field by its name and type. fieldValue is mutable, so a caller
             * can fill it in place.
             */
            data class ReportsField (
                @SerializedName("field_name")
                val fieldName: String? = null,

                @SerializedName("field_type")
                val fieldType: String? = null,
                @SerializedName("field_value")
                var fieldValue: String? = null
            )
        }

        /**
         * All three paging values may be null, so callers need fallbacks before doing page
         * arithmetic.
         */
        data class Page (
            @SerializedName("page_no")
            val pageNo: Int? = null,

            @SerializedName("page_size")
            val pageSize: Int? = null,

            @SerializedName("total_count")
            val totalCount: Int? = null
        )
    }
}

/*
 * Describes a certificate reply that Gson fills from JSON: employee details sit beside a list of
 * years, and each year holds monthly grade entries. Every field is nullable, so callers must
 * null-check, and the month list may also hold null entries.
 */
package com.ns.rbkassetmanagement.domain.networking.response.certificate

import com.google.gson.annotations.SerializedName
import com.ns.rbkassetmanagement.domain.networking.response.BaseResponse

data class CertificateResponse(
    val data: Data?
) : BaseResponse() {
    data class Data(
        @SerializedName("img_url")
        val imgUrl: String?,
        @SerializedName("emp_id")
        val empId: String?,
        val name: String?,
        @SerializedName("officer_name")
        val officerName: String?,
        @SerializedName("yearly_performance_list")
        val yearlyPerformanceList: List<YearlyPerformance>?,
        val designation: String?
    ) {
        data class YearlyPerformance(
            @SerializedName("monthly_performance_list")
            val monthlyPerformanceList: List<MonthlyPerformance?>?,
            val year: Int?
        ) {
            /**
             * Fields without SerializedName, such as rbkName and monthCode, are matched to JSON
             * keys by their Kotlin names.
             */
            data class MonthlyPerformance(
                val grade: String?,
                @SerializedName("is_downloadable")
                val isDownloadable: Boolean?,
                val month: String?,
                val rbkName: String?,
                val mandalName: String?,
                val monthCode: Int?,
                val districtName: String?
            )
        }
    }
}

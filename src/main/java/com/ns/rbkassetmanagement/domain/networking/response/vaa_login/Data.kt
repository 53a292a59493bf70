/*
 * Gson model of the login data object: session token, user identity, location hierarchy, role,
 * feature switches and nested YSR and access sections, read from snake_case keys.
 */
package com.ns.rbkassetmanagement.domain.networking.response.vaa_login

import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("token")
    var token: String? = null

    @SerializedName("user_id")
    var userId: String? = null

    @SerializedName("user_name")
    var userName: String? = null

    @SerializedName("aadhar_number")
    var aadharNumber: String? = null

    @SerializedName("district_name")
    var districtName: String? = null

    @SerializedName("district_id")
    var districtId: String? = null

    @SerializedName("mandal_name")
    var mandalName: String? = null

    @SerializedName("mandal_id")
    var mandalId: String? = null

    @SerializedName("rbk_name")
    var rbkName: String? = null

    @SerializedName("rbk_id")
    var rbkId: String? = null

    @SerializedName("pic")
    var pic: String? = null

    /**
     * Coordinates arrive as strings and must be parsed before any numeric use.
     */
    @SerializedName("rbk_lat")
    var rbkLat: String? = null

    @SerializedName("rbk_lng")
    var rbkLng: String? = null

    @SerializedName("role_name")
    var roleName: String? = null

    @SerializedName("sub_division_name")
    val subDivisionName: String? = null

    /**
     * Reads as an empty string when the key is absent or null, so callers can compare it without a
     * null check.
     */
    @SerializedName("user_type")
    var userType: String? = null
        get() = field ?: ""


    @SerializedName("rbk_attendance_start_month")
    val rbkAttendanceStart: String? = null

    /**
     * Null means the key was absent, which differs from an explicit false; the same holds for the
     * other section flags.
     */
    @SerializedName("is_ada_attendance_section_enable")
    val isADAAttendance: Boolean? = null

    @SerializedName("is_mao_attendance_section_enable")
    val isMAOAttendance: Boolean? = null

    @SerializedName("is_report_section_enable")
    val isReportSection : Boolean? = null

    @SerializedName("ysr_details")
    var ysrDetails: YSRDetails? = null

    /**
     * Null when access_for is missing, so both flags must be reached through a safe call.
     */
    @SerializedName("access_for")
    var access_for: AccessFor? = null

    @SerializedName("is_validate_mock_location")
    val isValidateMockLocation : Boolean? = null

    @SerializedName("post_type")
    var postType : String? = null
}

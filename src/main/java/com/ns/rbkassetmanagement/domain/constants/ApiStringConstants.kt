/*
 * Holds the string keys used to build requests and read responses: JSON field and form-part names,
 * header names for platform type, app version and authorization, a few fixed values, and
 * notification channel ids. Keys mix camelCase and snake_case as each endpoint expects, so a value
 * must be copied exactly rather than normalized. Several constants share one value, and then they
 * name the same field on the wire.
 */
package com.ns.rbkassetmanagement.domain.constants

object ApiStringConstants {

    const val NAME = "name"
    const val RBK = "RBK"
    const val MANDAL = "MANDAL"
    const val DISTRICT = "DISTRICT"
    const val BUILDING_TYPE = "buildType"
    const val SQUARE_FEET = "sqft"
    const val EMAIL = "email"
    const val GENDER = "gender"
    const val PIC = "pic"

    const val POSTTYPE = "postType"

    /**
     * Unlike the surrounding keys, ANDROID, TOKEN_EXPIRED and EMPTY hold values rather than field
     * or header names.
     */
    const val REQUEST_FROM = "x-ysr-platform-type"
    const val APP_VERSION = "x-ysr-version"
    const val ANDROID = "ANDROID"
    const val TOKEN_EXPIRED = "Session expired"
    const val EMPTY = ""

    const val RBK_LAT = "rbkLat"
    const val RBK_LNG = "rbkLng"
    /**
     * RBK, MAO and ADA coordinates each use their own pair of keys, separate from the generic
     * LATITUDE and LONGITUDE below.
     */
    const val MAO_Lat = "maoLat"
    const val MAO_Lng = "maoLng"
    const val ADA_Lat = "adaLat"
    const val ADA_Lng = "adaLng"

    //USER
    const val RBK_CODE = "rbkCode"
    const val MANDAL_CODE = "mandalCode"
    const val ADA_CODE = "adaCode"
    const val SECR_CODE = "secrCode"
    const val OTHER_CATEGORY = "otherCat"
    const val SERTXT = "serTxt"
    const val SUB_DIVISION = "subDivision"
    const val QUANTITY = "quantity"
    const val DESIGNATION = "desig"
    const val EMP_DOB = "dob"
    const val AADHARID = "aadharNumber"
    const val CFMSID = "cfmsId"
    const val DATE_TYPE = "dateType"
    const val RBK_ATTENDANCE_MONTH = "month"
    const val REASON = "reason"
    const val IS_MOCK_LATLNG = "isMockLatLng"
    const val BANK = "bank"
    const val BANK_ACCOUNT_NUMBER = "accNo"
    const val IFSC_CODE = "ifsc"

    /**
     * Paging has two spellings: PAGE_NO is camelCase while PAGE_NO_REPORT and PAGE_SIZE_REPORT are
     * snake_case, so each endpoint keeps its own form.
     */
    const val PAGE_NO = "pageNo"
    const val PAGE_NO_REPORT = "page_no"

    const val ATTENDANCE_DATE = "attendance_date"

    const val PAGE_SIZE_REPORT = "page_size"
    const val DATES = "dates"
    const val FROM_DATE = "fromDate"
    const val TO_DATE = "toDate"

    //AUTH
    const val EMP_ID = "empId"
    const val OTP = "otp"
    const val EMP_QUALIFICATION = "qualification"
    const val DEVICE_ID = "deviceId"
    const val MODEL = "model"

    /**
     * AUTH_KEY is the standard HTTP Authorization header name; LAST_SYNC_DATE is snake_case,
     * unlike most keys here.
     */
    const val AUTH_KEY = "Authorization"
    const val LAST_SYNC_DATE = "last_sync_date"

    //BUILDING
    const val STAGE = "stage"
    const val SUB_STAGE = "subStage"
    const val PARENT_ID = "parentId"
    const val CHILD_ID = "childId"
    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"
    const val INSTON = "instOn"
    const val DELIVON = "delivOn"
    const val ACT_ID = "actId"

    const val BRAND = "brand"
    const val DESC = "desc"
    const val CATEGORY = "category"
    const val ID = "id"
    const val SMA_HASH_CODE = "smsHashCode"
    const val RESEND_OTP = "resendOtp"
    const val DIRECTORY = "directory"
    const val LEAF_ID = "leafId"
    const val MOBILE = "mobile"
    const val FNAME = "fname"
    const val LNAME = "lname"
    const val PINCODE = "pincode"
    const val ADDRESS = "address"

    const val MODULE = "module"
    const val TYPE = "type"
    const val STS = "sts"
    const val SERIAL = "serial"
    const val TASKS = "tasks"
    /**
     * Shares the value id with ID, so both constants name the same field.
     */
    const val TASK_ID = "id"
    const val COMMENT = "comment"
    const val CONSTRCTION_STATUS = "constructionStatus"
    const val INTERIOR_PIC = "interiorPic"
    const val EXTERIOR_PIC = "exteriorPic"
    const val MESSAGE = "message"
    const val REPORT_STATUS = "status"

    /**
     * MINUTES_MEETINGS_PIC and MINS_MEETING_FORM are distinct keys that differ only in minutes
     * versus mins, so they cannot be swapped.
     */
    const val MINUTES_MEETINGS_PIC = "minutes_meeting_form"
    const val MINS_MEETING_FORM = "mins_meeting_form"
    const val MEETING_DESCRIPTION = "meeting_desc"
    const val PIC_ID = "picId"
    const val MEETING_OUTCOMES = "meeting_outcomes"

    const val CREATED_ON = "createdOn"

    /**
     * Same value, report_id, as AppConstants.REPORT_ID.
     */
    const val REPORT_ID = "report_id"

    //Notification Channel ID
    const val HIGH_PRIORITY = "high_priority_id"
    const val MEDIUM_PRIORITY = "medium_priority_id"
    const val LOW_PRIORITY = "low_priority_id"
}

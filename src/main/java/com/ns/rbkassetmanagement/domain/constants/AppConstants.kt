/*
 * Groups app-wide constants in the companion object of an interface, so they are read as
 * AppConstants.X. They cover intent and bundle keys, user-role codes, request and result codes,
 * limits, delays and user-facing messages. Some names repeat keys from ApiStringConstants with
 * different values, so the two sets are not interchangeable.
 */
package com.ns.rbkassetmanagement.domain.constants

interface AppConstants {



    interface ActivityType {
        companion object {
            /**
             * Resolves to the EMPTY constant declared in the outer companion, which is visible
             * from this nested interface.
             */
            const val ALL_ACTIVITIES_ASSIGNED_TO_ME = EMPTY
        }
    }

    companion object {


        /**
         * Role codes; USER_RBK has the same value as ApiStringConstants.RBK.
         */
        const val USER_MAO = "MAO"
        const val USER_ADA = "ADA"
        const val USER_RBK = "RBK"
        const val IMAGE_UPLOAD_MAX_LIMIT = 150
        const val USER_TYPE = "USER_TYPE"
        const val RBK_PERFORMANCE = "RBK_PERFORMANCE"

        const val IS_REPORT_EDIT = "is_report_edit"
        const val INTERNET_ISSUE = "Please retry after connecting to the internet"
        const val INTERNET_SLOW = "Internet connection is slow. Please try again."
        const val PROMPT_ID = "-1"
        const val PROFILE_PIC = "profilePic"
        const val CLEAR_ID = "clearId"
        const val AUTO_READ = "autoRead"

        const val CAN_INCLUDE_GALLERY = "can_gallery"
        const val CAN_INCLUDE_CAMERA = "can_camera"

        /**
         * TASK_ADD through TASK_AAB_LIMIT_REACHED are the codes 1 to 5; keep them distinct so one
         * outcome is never read as another.
         */
        const val TASK_ADD = 1
        const val TASK_ADD_AFTER_HOURS = 2
        const val TASK_ADD_THREE_ACTIVITY = 3
        const val TASK_ADD_LIMIT = 4


        const val TASK_AAB_LIMIT_REACHED = 5

        const val TASK_CREATE_RADIUS = 5000
        const val AVATAR_UPDATE_CALLBACK = 3000
        const val MESSAGE_DISPLAY_DELAY_TIME = 1000L
        const val BACK_PRESSED_DELAY_TIME = 2000L







        const val PROFILE_AVATAR_TRANSISTION_URL = "PROFILE_AVATAR_TRANSISTION_URL"
        const val AVATAR_TRANSISTION_URI = "IMAGE_URI"
        const val EMPTY = ""
        const val MOBILE_NUMBER = "mobileNumber"
        const val TYPE = "type"
        /**
         * The codes 1000, 1001 and 1002 are kept distinct from each other so results can be told
         * apart.
         */
        const val CREATE_ASSET_RESPONSE_CODE = 1000

        // Reports screen
        const val REPORT_ID = "report_id"
        const val REPORT_DATE = "report_date"
        const val CREATE_EDIT_ACTIVITY_SUCCESS_RESULT_CODE = 1001
        const val COMPLETE_REMOVE_ACTIVITY_SUCCESS_RESULT_CODE = 1002


        const val REPORT_TYPE = "report_type"
        const val REPORT_DATA = "report_data"
        const val REPORT_DATAID = "report_data_id"
        const val REPORT_HISTORY_DATA = "report_history_data"
        const val REPORT_PAGE_SIZE = 30

        // Profile screen
        const val MY_PROFILE_OBJ = "myProfile"

        // Asset Screen
        const val ASSET_OBJ = "mAssets"

        //ActivityScreen
        const val TASK_INFO_BUNDLE = "TASK_INFO_BUNDLE"
        const val ACTIVITY_INFO_BUNDLE = "ACTIVITY_INFO_BUNDLE"

        /**
         * Its value, Task_Id, differs from ApiStringConstants.TASK_ID, id, so the two cannot
         * replace each other.
         */
        const val TASK_ID = "Task_Id"
        const val ACTIVITY_NAME_LIST = "ACTIVITY_TYPE_OBJ"
        const val TASK_DETAILS_OBJ = "taxDetailsObj"
        const val TASK_OBJ = "taxObj"
        const val ACTIVITY_TYPE = "ACTIVITY_TYPE"
        const val ACTIVITY_DETAILS_OBJ = "activityDetailsObj"
        const val ACTIVITY_OBJ = "activityObj"
        const val ACTIVITY_ID = "acitivityId"
        const val CATEGORY_LIST = "categoryList"
        const val STATUS_LIST = "statusList"
        const val PAST_ACTIVITY = "pastActivity"


        /**
         * Typed Any rather than String, so it must go through toString or a string template before
         * use as text; the URL ends in id= for a package name to follow.
         */
        val PLAY_STORE_URL: Any = "https://play.google.com/store/apps/details?id="
    }
}

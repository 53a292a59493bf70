/*
 * Builds the server's base URL and lists the relative endpoint paths used with it. The base is
 * computed once, when the companion object is first loaded, by passing a fixed URL through
 * serverUrl. So the JVM property that redirects it must be set before anything touches
 * URLConstant. The endpoint constants are plain path strings with no leading slash, so they can be
 * appended to a base that ends in '/'.
 */
package com.ns.rbkassetmanagement.domain.constants

interface URLConstant {
    companion object {
        /**
         * Evaluated once at class initialisation; setting app.server.url later does not change
         * this value.
         */
        val API_BASE_URL = serverUrl("https://api.service.example/yp-api/")

        /**
         * With the JVM system property app.server.url set (a local server such as
         * http://127.0.0.1:8080/), its scheme and host replace those of url and the path (api/,
         * yp-api/) stays; without it url is returned as written.
         */
        @JvmStatic
        fun serverUrl(url: String): String {
            val server = System.getProperty("app.server.url")
            // A property that is unset or set to an empty string leaves url unchanged.
            if (server.isNullOrEmpty()) return url
            val path = url.substringAfter("://").substringAfter('/', "")
            return server.trimEnd('/') + "/" + path
        }

        const val REPORT_LIST = "ysr/report/info"
        const val REPORT_HISTORY = "ysr/report/history"
        const val GET_IMPLEMENT_LIST = "ysr/chc/get-implements"
        const val PRIORITY = "ysr/master/priority-issues-list"
        const val MASTER_API = "ysr/user/masters"
        const val RBK_ATTENDANCE = "ysr/attendance"
        const val REPORT_SUBMIT = "ysr/report/details"
        const val RBK_CHECKLIST_QUESTIONS = "ysr/activities/questions"
        const val RBK_CHECKLIST_SUBMIT_QUESTIONS = "ysr/activities/save-response"
        const val RUNNING_TASK_LIST = "ysr/tasks/active"
        const val COMPLETE_ACTIVITY_LIST = "ysr/activities/completed"
        const val COMPLETED_TASK_LIST = "ysr/tasks/completed"
        const val ADD_EDIT_TASK = "ysr/tasks/save"
        const val LOCATIONS = "ysr/user/locations"
        const val SYNC_DATA = "ysr/sync/data"
        const val REPORT_ASSET = "assets/report"
        const val ADD_TASK_PIC = "tasks/addPic"
        const val REMOVE_TASK_PIC = "tasks/removePic"
        const val UPLOAD_MY_AVATAR = "user/addPic"
        const val SAVE_CHC_BANK = "ysr/chc-mobile/save-bank-loan"
        const val SAVE_CHC_RENTALS = "ysr/chc-mobile/save-chc-rentals"
        const val GET_CHC_HISTORY_LIST = "ysr/chc-mobile/get-chc-history"
        const val GET_CHC_BANK_HISTORY = "ysr/chc-mobile/get-loans-by-chc"
        const val ACTIVITY_LIST = "ysr/activities/active"
        const val GET_CHCLIST_RBKWISE = "ysr/chc-mobile/get-rbkwise-chcs"
        const val FEED_BACK_LIST = "ysr/feedback/list"
        const val NOTIFICATION = "ysr/notification/read-list"
        const val NOTIFICATION_READ = "ysr/notification/read"
        const val UNREADNOTIFICATION = "ysr/notification/unread-list"
        const val ASSETS_LISTING = "ysr/assets/list"
        const val NOTIFICATION_COUNT = "ysr/notification/count"
        const val SAVE_ASSETS = "ysr/assets/save"
        const val REMOVE_ASSET = "ysr/assets/remove"
        const val FEED_BACK = "ysr/feedback/new"
        const val IMAGE_UPLOAD = "am/image/ysr-bulk-uploads"
        const val TASK_COMPLETE_AT_SERVER = "ysr/tasks/complete"
        const val TASK_DETAILS = "ysr/tasks/details"
        const val ACTIVITY_DETAILS = "ysr/activities/details"
        const val RBK_PERFORMANCE = "user/rbkPerformance"
        const val GET_HIRING_IMPLEMENT_LIST = "ysr/chc-mobile/get-mandal-by-implements"
        const val MAO_Tracking = "user/tracking"
        const val USER_LOGOUT = "user/logoff"
        const val MY_PROFILE = "user/profile"
        const val MAO_RBK_LIST = "user/mao-rbk-list"
        const val CERTIFICATE = "user/past-performance-list"
        const val UPDATE_PROFILE = "user/update"
        const val SEND_OTP = "user/sendOtp"
        const val SIGNUP = "user/signup"
        const val SIGNUP_OTP = "user/signupOtp"
        const val VALIDATE_VAA_OTP = "user/validateOtp"
        const val SYNC_POST = "ysr/sync/post"

        const val APTS_PRODUCTION = "apts_production"
        const val APTS_STAGE = "apts_stage"

    }
}

/*
 * Packs an activity, its details and three boolean mode flags into one Serializable object that
 * can be passed around as a unit. Callers set values on the nested builder through chained setters
 * and then call build. For Java serialization to succeed, the held Activity and ActivityDetails
 * must be serializable too.
 */
package com.ns.rbkassetmanagement.domain.models

import com.ns.rbkassetmanagement.domain.networking.response.activities.details.ActivityDetails
import com.ns.rbkassetmanagement.domain.networking.response.activities.listing.Activity
import com.ns.rbkassetmanagement.domain.networking.response.activities.listing.ActivityType

import java.io.Serializable

/**
 * The private constructor means instances come only from ActivityInfoBundleBuilder.build. All
 * three flags default to false.
 */
class ActivityInfoBundle private constructor() : Serializable {
    var activity: Activity? = null
    var activityDetails: ActivityDetails? = null
    var isMyTaskActivity = false
    var isAssignedActivity = false
    var isPastActivity = false

    /**
     * Each setter stores its argument and returns the same builder, so calls can be chained in any
     * order.
     */
    class ActivityInfoBundleBuilder {
        var activity: Activity? = null
        var activityDetails: ActivityDetails? = null
        var activityTypeArrayList: ArrayList<ActivityType>? = null
        var isMyTaskActivity = false
        var isAssignedActivity = false
        var isPastActivity = false
        fun setActivity(activity: Activity?): ActivityInfoBundleBuilder {
            this.activity = activity
            return this
        }

        fun setActivityDetails(activityDetails: ActivityDetails?): ActivityInfoBundleBuilder {
            this.activityDetails = activityDetails
            return this
        }

        fun setActivityTypeArrayList(activityTypeArrayList: ArrayList<ActivityType>?): ActivityInfoBundleBuilder {
            this.activityTypeArrayList = activityTypeArrayList
            return this
        }

        fun setMyTaskActivity(myTaskActivity: Boolean): ActivityInfoBundleBuilder {
            isMyTaskActivity = myTaskActivity
            return this
        }

        fun setAssignedActivity(isAssignedActivity: Boolean): ActivityInfoBundleBuilder {
            this.isAssignedActivity = isAssignedActivity
            return this
        }

        fun setPastActivity(isPastActivity: Boolean): ActivityInfoBundleBuilder {
            this.isPastActivity = isPastActivity
            return this
        }

        /**
         * Each call creates a new bundle. It copies the activity, the details and the three flags
         * by reference, so the builder can be reused for more bundles.
         */
        fun build(): ActivityInfoBundle {
            val activityInfoBundle = ActivityInfoBundle()
            activityInfoBundle.activity = activity
            activityInfoBundle.activityDetails = activityDetails
            activityInfoBundle.isMyTaskActivity = isMyTaskActivity
            activityInfoBundle.isAssignedActivity = isAssignedActivity
            activityInfoBundle.isPastActivity = isPastActivity
            return activityInfoBundle
        }
    }
}

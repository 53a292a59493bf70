/*
 * Gathers activity fields, a Task, its TaskDetails and a from/to time range into one Serializable
 * object. It can be built only through the nested TaskInfoBuilder. Callers chain the builder's
 * setters, each returning the same builder, then call build, which copies every builder field once
 * into read-only properties. Changing the builder afterwards leaves an existing bundle untouched,
 * though Task and TaskDetails are shared by reference.
 */
package com.ns.rbkassetmanagement.domain.models

import com.ns.rbkassetmanagement.domain.networking.response.task.details.TaskDetails
import com.ns.rbkassetmanagement.domain.networking.response.task.listing.Task

import java.io.Serializable

/**
 * The private constructor leaves TaskInfoBuilder.build as the only way to create an instance.
 */
class TaskInfoBundle private constructor(builder: TaskInfoBuilder) : Serializable {
    val activityId: String?
    val activityName: String?
    val task: Task?
    val taskDetails: TaskDetails?

    val activityType: String?
    val fromTimestamp: String?
    val toTimestamp: String?

    init {
        // Copied once here; the snake_case builder timestamps become camelCase properties.
        activityId = builder.activityId
        activityName = builder.activityName
        task = builder.task
        taskDetails = builder.taskDetails
        activityType = builder.activityType
        fromTimestamp = builder.from_timestamp
        toTimestamp = builder.to_timestamp
    }

    class TaskInfoBuilder {
        // The property setters are hidden from Java, where they would clash with the builder's.
        @set:JvmSynthetic var activityId: String? = null
        @set:JvmSynthetic var activityName: String? = null
        @set:JvmSynthetic var task: Task? = null
        @set:JvmSynthetic var taskDetails: TaskDetails? = null
        @set:JvmSynthetic var activityType: String? = null
        /**
         * Their Java setters are named setFrom_timestamp and setTo_timestamp, so they do not
         * collide with the fluent setters and need no JvmSynthetic.
         */
        var from_timestamp: String? = null
        var to_timestamp: String? = null
        /**
         * Can be called repeatedly, each call giving a new snapshot; unset fields stay null.
         */
        fun build(): TaskInfoBundle {
            return TaskInfoBundle(this)
        }

        /**
         * Returns this for chaining, e.g. TaskInfoBuilder().setActivityId(id).setTask(t).build().
         */
        fun setFromTimestamp(from_timestamp: String?): TaskInfoBuilder {
            this.from_timestamp = from_timestamp
            return this
        }

        fun setToTimestamp(to_timestamp: String?): TaskInfoBuilder {
            this.to_timestamp = to_timestamp
            return this
        }

        fun setActivityId(activityId: String?): TaskInfoBuilder {
            this.activityId = activityId
            return this
        }

        fun setActivityName(activityName: String?): TaskInfoBuilder {
            this.activityName = activityName
            return this
        }

        fun setActivityType(activityType: String?): TaskInfoBuilder {
            this.activityType = activityType
            return this
        }

        fun setTask(task: Task?): TaskInfoBuilder {
            this.task = task
            return this
        }

        fun setTaskDetails(taskDetails: TaskDetails?): TaskInfoBuilder {
            this.taskDetails = taskDetails
            return this
        }
    }

   
}

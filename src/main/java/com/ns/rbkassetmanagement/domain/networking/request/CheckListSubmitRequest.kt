/*
 * Bundles a checklist's answers with activity, task and rbkId identifiers for submission.
 */
package com.ns.rbkassetmanagement.domain.networking.request

import androidx.annotation.Keep

@Keep
data class CheckListSubmitRequest(
    val activityId: String,
    val taskId: String,
    val testInfoList: List<ChecklistInfo>,
    val rbkId: String
)

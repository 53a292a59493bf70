/*
 * Carries a Data payload plus response flag, message and status, all nullable.
 */
package com.ns.rbkassetmanagement.domain.models

data class NotificationResponse(
    val data: Data? = null,
    val response: Boolean? = null,
    val message: String? = null,
    val status: Int? = null
)

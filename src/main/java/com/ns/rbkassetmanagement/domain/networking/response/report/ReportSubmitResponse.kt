/*
 * Models a submit reply envelope whose data and response stay untyped.
 */
package com.ns.rbkassetmanagement.domain.networking.response.report

data class ReportSubmitResponse(
    val code: Int,
    val data: Any,
    val message: String,
    val response: Any,
    val status: Int
)

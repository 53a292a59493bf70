/*
 * Pairs a fixed desc and id with mutable isCheck and remark, both empty by default.
 */
package com.ns.rbkassetmanagement.domain.models

data class QuesResponse(
    val desc: String,
    val id: String,
    var isCheck: String = "",
    var remark: String="",
)

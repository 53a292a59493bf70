/*
 * Holds one notification's fields, all nullable and defaulting to null; is_read, link and
 * image_urls stay mutable.
 */
package com.ns.rbkassetmanagement.domain.models

data class NotificationListItem(
    var is_read: Boolean? = null,
    val description: String? = null,
    val id: String? = null,
    val title: String? = null,
    var link:String?=null,
    val pic: String? = null,
    var image_urls: ArrayList<String>? = null,
    val created_time: Long? = null
)

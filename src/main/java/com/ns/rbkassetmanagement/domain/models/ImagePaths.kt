/*
 * Pairs an image's name with its URL, both read from snake_case JSON.
 */
package com.ns.rbkassetmanagement.domain.models

import com.google.gson.annotations.SerializedName

data class ImagePaths(
    @SerializedName("image_name")
    val imageName: String = "",
    @SerializedName("image_url")
    val imageUrl: String = ""
)

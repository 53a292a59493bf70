/*
 * Carries an upload's status code, its message and the stored image name–URL pairs. Any of these
 * may be null.
 */
package com.ns.rbkassetmanagement.domain.models

import com.google.gson.annotations.SerializedName

data class ImageUploadResponse(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("data") val data: List<ImagePaths>? = null,
    @SerializedName("message") val message: String? = null
)

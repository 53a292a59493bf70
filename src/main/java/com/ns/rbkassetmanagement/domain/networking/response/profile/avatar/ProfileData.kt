/*
 * Gson-mapped holder for a nullable profile picture string read from the key pic.
 */
package com.ns.rbkassetmanagement.domain.networking.response.profile.avatar

import com.google.gson.annotations.SerializedName

class ProfileData {
    @SerializedName("pic")
    var pic: String? = null
}

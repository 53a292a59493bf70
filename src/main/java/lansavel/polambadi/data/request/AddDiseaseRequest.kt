/*
 * Gson request body for adding a disease entry: each SerializedName sets its JSON key, and
 * saveType is "ADD" unless a caller sets another value.
 */
package lansavel.polambadi.data.request

import com.google.gson.annotations.SerializedName

data class AddDiseaseRequest(
@SerializedName("rbk_activity_id")
var rbkActivityId: Int?= null,
@SerializedName("crop_id")
var cropId: Int?= null,
@SerializedName("type")
var type: String?= null,
@SerializedName("value")
var value: String?= null,
@SerializedName("analysis_id")
var analysisId: Int?= null,
@SerializedName("save_type")
var saveType: String? = "ADD",
@SerializedName("group_id")
var groupId: Int?=null,
@SerializedName("preliminary_activity_id")
var preliminaryActivityId: Int?=null
)

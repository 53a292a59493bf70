/*
 * Holds one farmer as parsed from JSON, plus selection and display state kept beside it.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class FarmerDetailItem(@SerializedName("name")
                        var name: String? = null,
                        @SerializedName("id")
                        var id: Int? = null,
                        @SerializedName("mobile_number")
                        var mobileNumber: String? = null,
                        var isSelected :Boolean= false,
                        var searchEvent :Boolean= false,
                        var isUnique :Boolean= true,
                        var view :Int = 0,
                        var preliminaryFarmerId: Int? = null)

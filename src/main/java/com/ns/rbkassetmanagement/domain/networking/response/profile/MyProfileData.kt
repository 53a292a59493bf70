/*
 * Holds one employee profile read from JSON by Gson: identity, the district, mandal, sub-division
 * and rbk location chain with ids, codes and coordinates, bank details, building details, photos
 * and audit fields. Every String property has a custom getter that turns a null backing field into
 * an empty string, so readers never see null even when the key is missing or null in the JSON.
 * Implementing Serializable lets the whole object be written with Java serialization.
 */
package com.ns.rbkassetmanagement.domain.networking.response.profile

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MyProfileData: Serializable {

    /**
     * Gson writes the backing field directly, so a missing or null "empId" leaves it null and this
     * getter reports "" instead; assigning null from code also reads back as "".
     */
    @SerializedName("empId")
    var empId: String? = null
        get() = field ?: ""

    @SerializedName("fname")
    var fname: String? = null
        get() = field ?: ""

    @SerializedName("lname")
    var lname: String? = null
        get() = field ?: ""

    @SerializedName("rbk")
    var rbk: String? = null
        get() = field ?: ""

    @SerializedName("district")
    var district: String? = null
        get() = field ?: ""

    @SerializedName("mandal")
    var mandal: String? = null
        get() = field ?: ""

    @SerializedName("postType")
    var postType: String? = null
        get() = field ?: ""

    @SerializedName("userType")
    var userType: String? = null
        get() = field ?: ""

    /**
     * Plain Int with no getter: a missing "gender" key keeps the initial 0, so a real 0 cannot be
     * told apart from an absent value.
     */
    @SerializedName("gender")
    var gender = 0

    @SerializedName("desig")
    var desig: String? = null
        get() = field ?: ""

    /**
     * The property name differs from the JSON key; Gson binds by the "dob" key, so renaming empDob
     * does not change parsing.
     */
    @SerializedName("dob")
    var empDob: String? = null
        get() = field ?: ""

    @SerializedName("mobile")
    var mobile: String? = null
        get() = field ?: ""

    /**
     * Bound to the "aadharNumber" key regardless of the property name aadharId.
     */
    @SerializedName("aadharNumber")
    var aadharId: String? = null
        get() = field ?: ""

    @SerializedName("address")
    var address: String? = null
        get() = field ?: ""

    @SerializedName("pincode")
    var pincode: String? = null
        get() = field ?: ""

    @SerializedName("email")
    var email: String? = null
        get() = field ?: ""

    @SerializedName("districtId")
    var districtId: String? = null
        get() = field ?: ""

    @SerializedName("mandalId")
    var mandalId: String? = null
        get() = field ?: ""

    @SerializedName("rbkId")
    var rbkId: String? = null
        get() = field ?: ""

    @SerializedName("buildType")
    var buildType: String? = null
        get() = field ?: ""

    @SerializedName("sqft")
    var sqft: String? = null
        get() = field ?: ""

    @SerializedName("bank")
    var bank: String? = null
        get() = field ?: ""

    @SerializedName("accNo")
    var accNo: String? = null
        get() = field ?: ""

    @SerializedName("ifsc")
    var ifsc: String? = null
        get() = field ?: ""

    @SerializedName("cfmsId")
    var cfmsId: String? = null
        get() = field ?: ""

    @SerializedName("adaCode")
    var adaCode: String? = null
        get() = field ?: ""

    /**
     * Coordinates arrive as strings; a caller needing a number has to parse them, and an absent
     * value reads as "", which does not parse as a number.
     */
    @SerializedName("adaLat")
    var adaLat: String? = null
        get() = field ?: ""

    @SerializedName("adaLng")
    var adaLng: String? = null
        get() = field ?: ""

    @SerializedName("subDivision")
    var subDivision: String? = null
        get() = field ?: ""

    @SerializedName("subDivisionId")
    var subDivisionId: String? = null
        get() = field ?: ""

    @SerializedName("secrCode")
    var secrCode: String? = null
        get() = field ?: ""

    /**
     * The snake_case name mandal_code maps from the camelCase "mandalCode" key, separate from
     * mandal, which holds the "mandal" value.
     */
    @SerializedName("mandalCode")
    var mandal_code: String? = null
        get() = field ?: ""

    @SerializedName("maoLat")
    var maoLat: String? = null
        get() = field ?: ""

    @SerializedName("maoLng")
    var maoLng: String? = null
        get() = field ?: ""

    @SerializedName("rbkCode")
    var rbkCode: String? = null
        get() = field ?: ""

    @SerializedName("rbkLat")
    var rbkLat: String? = null
        get() = field ?: ""

    @SerializedName("rbkLng")
    var rbkLng: String? = null
        get() = field ?: ""

    @SerializedName("qualification")
    var empQualification: String? = null
        get() = field ?: ""

    @SerializedName("interiorPic")
    var interiorPic: String? = null
        get() = field ?: ""

    @SerializedName("exteriorPic")
    var exteriorPic: String? = null
        get() = field ?: ""

    @SerializedName("createdDate")
    var createdDate: String? = null
        get() = field ?: ""

    @SerializedName("createdUser")
    var createdUser: String? = null
        get() = field ?: ""

    @SerializedName("initials")
    var initials: String? = null
        get() = field ?: ""


}

/*
 * Serializable value pairing a month with a slab string, with Gson names. Equality, hashing and
 * toString use both fields.
 */
package app.chc.forms

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal class MonthYearSlab(
    @SerializedName("month") val month: String,
    @SerializedName("slab") val slab: String
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonthYearSlab) return false
        if (month != other.month) return false
        if (slab != other.slab) return false
        return true
    }

    /**
     * Hashes as 31 × hash(month) + hash(slab), matching equals.
     */
    override fun hashCode(): Int {
        var result = month.hashCode()
        result = 31 * result + slab.hashCode()
        return result
    }

    override fun toString(): String {
        return "MonthYearSlab(month=$month, slab=$slab)"
    }


}

/*
 * Same shape as Accessibility: an optional label mapped by Gson from "label", marked Parcelable
 * and Serializable, whose toString shows an unset label as 'null' inside AccessibilityData{...}.
 */
package com.github.kotvertolet.youtubejextractor.models.newModels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
class AccessibilityData : Parcelable, Serializable {
    @SerializedName("label")
    var label: String? = null
    override fun toString(): String {
        return "AccessibilityData{" +
                "label = '" + label + '\'' +
                "}"
    }
}

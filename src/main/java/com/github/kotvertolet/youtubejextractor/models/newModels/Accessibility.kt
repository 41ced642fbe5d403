/*
 * Model with one optional label that Gson fills from the JSON key "label"; toString gives
 * Accessibility{label = 'Play'} for label Play, and 'null' in the quotes when unset.
 */
package com.github.kotvertolet.youtubejextractor.models.newModels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
class Accessibility : Parcelable, Serializable {
    @SerializedName("label")
    var label: String? = null
    override fun toString(): String {
        return "Accessibility{" +
                "label = '" + label + '\'' +
                "}"
    }
}

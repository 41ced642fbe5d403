/*
 * Gson model for an action entry with two optional fields, a nested OpenPopupAction and a
 * clickTrackingParams string, each read from the JSON key of the same name.
 */
package com.github.kotvertolet.youtubejextractor.models.newModels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
class ActionsItem : Parcelable, Serializable {
    @SerializedName("openPopupAction")
    var openPopupAction: OpenPopupAction? = null

    @SerializedName("clickTrackingParams")
    var clickTrackingParams: String? = null
    /**
     * String concatenation prints the nested action through its own toString, or the text null
     * when unset, wrapped in quotes.
     */
    override fun toString(): String {
        return "ActionsItem{" +
                "openPopupAction = '" + openPopupAction + '\'' +
                ",clickTrackingParams = '" + clickTrackingParams + '\'' +
                "}"
    }
}

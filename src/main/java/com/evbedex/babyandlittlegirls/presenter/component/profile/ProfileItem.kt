/*
 * Holds one profile-screen row: a numeric id, title and subtitle text, an action type, an icon,
 * and a flag that defaults to false.
 */
package com.evbedex.babyandlittlegirls.presenter.component.profile

import androidx.compose.ui.graphics.vector.ImageVector

import com.evbedex.babyandlittlegirls.domain.extension.ProfileItemType

data class ProfileItem(
    val id: Int,
    val headTitle: String,
    val subTitle: String,
    val type: ProfileItemType,
    val icon: ImageVector,
    val hasRightContent: Boolean = false
)

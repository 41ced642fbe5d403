/*
 * Builds the fixed list of eleven profile-screen rows. Each title and subtitle is resolved from
 * string resources through the given context, then paired with a ProfileItemType and an outlined
 * Material icon. The strings are read once per call, so after a locale or configuration change the
 * function must be called again with an updated context to get new text. Every row keeps the
 * default hasRightContent of false.
 */
package com.evbedex.babyandlittlegirls.presenter.component.profile

import android.content.Context

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Adb
import androidx.compose.material.icons.outlined.Android
import androidx.compose.material.icons.outlined.Hd
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material.icons.outlined.Palette
import androidx.compose.material.icons.outlined.Recommend
import androidx.compose.material.icons.outlined.Security
import androidx.compose.material.icons.outlined.Subscriptions
import androidx.compose.material.icons.outlined.VerifiedUser
import androidx.compose.material.icons.outlined.VideoLibrary
import androidx.compose.material.icons.outlined.VideoSettings

import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.domain.extension.ProfileItemType

/**
 * Returns a new list on every call and keeps no cache, so callers that need a stable instance
 * should hold on to the result.
 */
fun inputProfileList(context: Context): List<ProfileItem> {
    // context.resources.getString and context.getString resolve the same resource against the
    // context's current configuration, so mixing the two forms here does not change the text.
    val offlineVideo = context.resources.getString(R.string.offline_video)
    val offlineVideoSubtitle = context.getString(R.string.offline_video_subtitle)

    val history = context.getString(R.string.history)
    val historySubtitle = context.getString(R.string.history_subtitle)

    val offlineViewResolution =
        context.resources.getString(R.string.offline_video_resolution)
    val offlineViewResolutionSubtitle = context.getString(R.string.offline_view_resolution_subtitle)

    val playerViewResolution =
        context.resources.getString(R.string.player_video_resolution)
    val playerViewResolutionSubtitle = context.getString(R.string.player_video_resolution_subtitle)

    val theme = context.getString(R.string.themes)
    val themeSubtitle = context.getString(R.string.themes_subtitle)

    val language = context.getString(R.string.language)
    val languageSubtitle = context.getString(R.string.language_subtitle)

    val giveUsRate = context.getString(R.string.give_us_rate)
    val giveUsRateSubtitle = context.getString(R.string.give_us_rate_subtitle)

    val moreApps = context.getString(R.string.more_apps)
    val moreAppsSubtitle = context.getString(R.string.more_apps_subtitle)

    val termsConditions = context.getString(R.string.terms_conditions)
    val termsConditionsSubtitle = context.getString(R.string.terms_conditions_subtitle)

    val privacyPolicy = context.getString(R.string.privacy_policy)
    val privacyPolicySubtitle = context.getString(R.string.privacy_policy_subtitle)

    val version = context.getString(R.string.version)
    // A literal rather than a resource, so this subtitle reads the same in every locale. Nothing
    // here ties it to a build value, so it changes only when this string is edited.
    val versionSubtitle = "2.0.3"

    // List order is display order. Ids run from 1 to 11, equal to the position plus one; for
    // example, HISTORY is second with id 2. Each ProfileItemType appears exactly once, so a
    // consumer can branch on type to pick the row's action. Inserting a row means renumbering
    // every id after it to keep ids matching positions.
    return listOf(
        ProfileItem(
            id = 1,
            headTitle = offlineVideo,
            subTitle = offlineVideoSubtitle,
            type = ProfileItemType.OFFLINE_VIDEO,
            icon = Icons.Outlined.Subscriptions
        ),
        ProfileItem(
            id = 2,
            headTitle = history,
            subTitle = historySubtitle,
            type = ProfileItemType.HISTORY,
            icon = Icons.Outlined.VideoLibrary
        ),
        ProfileItem(
            id = 3,
            headTitle = offlineViewResolution,
            subTitle = offlineViewResolutionSubtitle,
            type = ProfileItemType.OFFLINE_RESOLUTION,
            icon = Icons.Outlined.VideoSettings
        ),
        ProfileItem(
            id = 4,
            headTitle = playerViewResolution,
            subTitle = playerViewResolutionSubtitle,
            type = ProfileItemType.PLAYER_RESOLUTION,
            icon = Icons.Outlined.Hd
        ),
        ProfileItem(
            id = 5,
            headTitle = theme,
            subTitle = themeSubtitle,
            type = ProfileItemType.THEMES,
            icon = Icons.Outlined.Palette
        ),
        ProfileItem(
            id = 6,
            headTitle = language,
            subTitle = languageSubtitle,
            type = ProfileItemType.LANGUAGE,
            icon = Icons.Outlined.Language
        ),
        ProfileItem(
            id = 7,
            headTitle = giveUsRate,
            subTitle = giveUsRateSubtitle,
            type = ProfileItemType.RATE,
            icon = Icons.Outlined.Recommend
        ),
        ProfileItem(
            id = 8,
            headTitle = moreApps,
            subTitle = moreAppsSubtitle,
            type = ProfileItemType.MORE_APPS,
            icon = Icons.Outlined.Android
        ),
        ProfileItem(
            id = 9,
            headTitle = termsConditions,
            subTitle = termsConditionsSubtitle,
            type = ProfileItemType.TERMS,
            icon = Icons.Outlined.VerifiedUser
        ),
        ProfileItem(
            id = 10,
            headTitle = privacyPolicy,
            subTitle = privacyPolicySubtitle,
            type = ProfileItemType.PRIVACY,
            icon = Icons.Outlined.Security
        ),
        ProfileItem(
            id = 11,
            headTitle = version,
            subTitle = versionSubtitle,
            type = ProfileItemType.ABOUT,
            icon = Icons.Outlined.Adb
        )
    )
}

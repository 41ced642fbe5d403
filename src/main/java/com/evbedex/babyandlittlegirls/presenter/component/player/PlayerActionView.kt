/*
 * Draws the player's bottom control bar: a row with an unlock button, an optional quality text
 * button and an optional picture-in-picture button, then a related-items view when there are
 * entries. Taps are handed straight to the caller's callbacks, so this code holds no playback
 * state. The quality and picture-in-picture buttons need appData's playerType to equal
 * PlayerType.exo, so a null appData hides both.
 */
package com.evbedex.babyandlittlegirls.presenter.component.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material.icons.filled.PictureInPictureAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppData
import com.evbedex.babyandlittlegirls.domain.extension.PlayerType
import com.evbedex.babyandlittlegirls.presenter.component.player.related.RelatedActionView
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

/**
 * Large mode enlarges icons and text and changes spacing and bottom padding.
 */
@Composable
fun PlayerActionView(
    modifier: Modifier = Modifier,
    quality : String,
    onQualityClick: () -> Unit,
    onPipClick: () -> Unit,
    onLockClick: (Boolean) -> Unit,
    showPip : Boolean,
    onMoreClick : () -> Unit,
    moreLimitData : List<String>,
    hideQuality : Boolean,
    isLarge : Boolean,
    appData: AppData?
) {
    // Each remember is keyed on its parameter, so the state is rebuilt with the new value whenever
    // the parameter changes; nothing here writes to these states, so they always mirror the
    // parameters.
    val qualityState by remember(quality) { mutableStateOf(quality) }
    val hideQualityState by remember(hideQuality) { mutableStateOf(hideQuality) }
    val isLargeState by remember(isLarge) { mutableStateOf(isLarge)}

    // The caller's modifier comes first, then full width and padding; with one child, SpaceBetween
    // places the inner row at the start.
    Row(modifier = modifier
        .fillMaxWidth()
        .padding(
            start = MaterialTheme.spacing.medium,
            end = MaterialTheme.spacing.medium,
            bottom =  if (isLargeState) MaterialTheme.spacing.small else MaterialTheme.spacing.default
        ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically ) {
        // Spacing reads the raw isLarge parameter while the rest reads isLargeState; both hold
        // the same value because the state is rebuilt whenever isLarge changes.
        Row (
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(if(isLarge) MaterialTheme.spacing.small else MaterialTheme.spacing.default)
        ) {
            // Keying on onLockClick keeps the same click lambda across recompositions until the
            // callback changes; a tap always reports true, never false.
            IconButton(onClick = remember(onLockClick) { { onLockClick(true) } }) {
                Icon(imageVector = Icons.Filled.LockOpen, contentDescription = null,
                    modifier = Modifier.size(
                        if(isLargeState) MaterialTheme.spacing.extraLarge else MaterialTheme.spacing.large),
                    tint = Color.White)
            }
            // Both conditions must hold: hideQuality false and an exo player; a null appData makes
            // playerType null, so the button is hidden.
            if (hideQualityState.not() && appData?.playerType == PlayerType.exo) {
                TextButton(onClick = onQualityClick) {
                    Text(
                        text = qualityState, color = Color.White,
                        style = if(isLargeState) MaterialTheme.typography.titleLarge else MaterialTheme.typography.bodyLarge,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
            // Picture-in-picture shows only when the caller sets showPip and the player is exo.
            if(showPip && appData?.playerType == PlayerType.exo){
                IconButton(onClick = onPipClick) {
                    Icon(imageVector = Icons.Filled.PictureInPictureAlt, contentDescription = null,
                        modifier = Modifier.size(
                            if(isLargeState) MaterialTheme.spacing.extraLarge else MaterialTheme.spacing.large),
                        tint = Color.White)
                }
            }
        }
    }
    // This view sits after the Row, not inside it, so the caller's layout places it; an empty list
    // emits nothing, and expanded follows isLarge.
    if(moreLimitData.isNotEmpty()){
        RelatedActionView(
            relatedLimit = moreLimitData,
            onClick = onMoreClick,
            expanded = isLargeState
        )
    }
}

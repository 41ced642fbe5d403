/*
 * Shows a card with a titled bar and a close button above a three-column grid of video quality
 * choices, and marks the cell whose quality matches the given user quality. Tapping a cell only
 * passes a new UserQuality, built from that cell's quality, to onSelected, and the close button
 * calls onClose. The mark moves only when the caller passes a different userQuality back in. The
 * isLarge flag switches the title style, the close icon size and the cells' emphasized look
 * together.
 */
package com.evbedex.babyandlittlegirls.presenter.component.player.quality

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.domain.common.VideoQualityDialog
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.UserQuality
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

/**
 * qualityData sets the cells in grid order, and userQuality decides which cell is drawn as
 * selected.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QualityView(
    modifier: Modifier = Modifier,
    qualityData: List<VideoQualityDialog>,
    userQuality: UserQuality,
    onSelected: (UserQuality) -> Unit,
    onClose: () -> Unit,
    isLarge: Boolean,
) {
    val state = rememberLazyGridState()
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    // These remembers are keyed on the parameters, so each local copy is rebuilt whenever the
    // caller passes a value that is not equal to the previous one.
    var qualityDataState by remember(qualityData) { mutableStateOf(qualityData) }
    var userQualityState by remember(userQuality) { mutableStateOf(userQuality) }
    // The card is capped at a third of the screen width plus the medium spacing, so a 900dp-wide
    // screen allows at most 300dp plus that spacing.
    Card(
        modifier = modifier
            .requiredWidthIn(
                max = screenWidth / 3 + MaterialTheme.spacing.medium,
            ),
        shape = RoundedCornerShape(
            MaterialTheme.shapes.medium.topStart,
        ),
        colors = CardDefaults.cardColors(MaterialTheme.colorScheme.surface),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.quality),
                        style = if (isLarge) {
                            MaterialTheme.typography.titleLarge
                        } else {
                            MaterialTheme.typography.titleMedium
                        },
                        fontWeight = FontWeight.SemiBold,
                    )
                },
                actions = {
                    IconButton(
                        onClick = onClose,
                    ) {
                        Icon(
                            modifier = Modifier.size(
                                if (isLarge) {
                                    MaterialTheme.spacing.extraLarge
                                } else {
                                    MaterialTheme.spacing.large
                                },
                            ),
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                        )
                    }
                },
                modifier = Modifier.wrapContentWidth(),
            )
            Divider()
            // With three fixed columns, seven qualities fill rows of three, three and one, and all
            // cells are separated by the small spacing.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                state = state,
                contentPadding = PaddingValues(MaterialTheme.spacing.medium),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
            ) {
                // Keys come from each entry's index field, not its position, so a cell keeps its
                // identity if the list is reordered. Lazy grid keys must be unique, so two entries
                // with the same index make the grid throw.
                items(
                    qualityDataState.size,
                    key = { index -> qualityDataState[index].index },
                ) { index ->
                    val qualityDialog = qualityDataState[index]
                    val qualityName = qualityDialog.videoQuality.name
                    // Only the videoQuality values are compared, so if the list holds the same
                    // quality twice, both cells are marked.
                    val isSelected =
                        userQualityState.videoQuality == qualityDataState[index].videoQuality
                    // The callback builds a fresh UserQuality from this cell's quality and does
                    // not change the local state.
                    QualityItemView(
                        name = qualityName,
                        selected = isSelected,
                        onSelected = {
                            onSelected.invoke(UserQuality(qualityDialog.videoQuality))
                        },
                        emphasized = isLarge,
                    )
                }
            }
        }
    }
}

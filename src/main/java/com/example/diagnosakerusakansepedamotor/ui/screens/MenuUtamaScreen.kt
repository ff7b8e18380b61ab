/*
 * Draws the app's main menu as one vertically scrolling column: an app bar, a gradient banner,
 * tappable menu cards, an optional data-sync card and a status strip. MenuUtamaScreen collects
 * view-model flows as Compose state. Taps on the consultation, information and history cards go
 * straight to the caller's callbacks, while the sync card calls viewModel.syncData itself. Each
 * message from the view model is shown once in a snackbar and then handed back for clearing.
 * BentoCard wraps every menu entry in a bordered Card that shrinks briefly on each press and then
 * springs back to full size.
 */
package com.example.diagnosakerusakansepedamotor.ui.screens

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.diagnosakerusakansepedamotor.R
import com.example.diagnosakerusakansepedamotor.theme.background
import com.example.diagnosakerusakansepedamotor.theme.onPrimary
import com.example.diagnosakerusakansepedamotor.theme.onPrimaryContainer
import com.example.diagnosakerusakansepedamotor.theme.onSurfaceVariant
import com.example.diagnosakerusakansepedamotor.theme.outline
import com.example.diagnosakerusakansepedamotor.theme.outlineVariant
import com.example.diagnosakerusakansepedamotor.theme.primary
import com.example.diagnosakerusakansepedamotor.theme.primaryContainer
import com.example.diagnosakerusakansepedamotor.theme.secondary
import com.example.diagnosakerusakansepedamotor.theme.surface
import com.example.diagnosakerusakansepedamotor.theme.surfaceContainer
import com.example.diagnosakerusakansepedamotor.theme.surfaceContainerHigh
import com.example.diagnosakerusakansepedamotor.theme.surfaceContainerLowest
import com.example.diagnosakerusakansepedamotor.theme.tertiary
import com.example.diagnosakerusakansepedamotor.ui.AppViewModel
import kotlinx.coroutines.delay

/**
 * The screen keeps no navigation state of its own: each of the three callbacks runs directly from
 * its card's tap, after BentoCard has started its press animation.
 */
@Composable
fun MenuUtamaScreen(
    viewModel: AppViewModel,
    onStartConsultation: () -> Unit,
    onAppInfo: () -> Unit,
    onHistory: () -> Unit
) {
    // collectAsState is called without an initial value here, so these two are read through the
    // flow's current value from the first frame.
    val isSyncing by viewModel.isSyncing.collectAsState()
    val message by viewModel.message.collectAsState()
    // The settings flows need an explicit initial value. Until the first emission, apiEnabled is
    // false, so the sync card is hidden and the status strip shows the offline text.
    val apiEnabled by viewModel.settings.apiEnabled.collectAsState(initial = false)
    // Until the stored URL arrives this holds its initial value, and the isNotBlank check in the
    // sync card's onClick turns any tap in that state into a no-op.
    val apiBaseUrl by viewModel.settings.apiBaseUrl.collectAsState(initial = "")
    // remember keeps the same host state across recompositions, so a snackbar on screen is not
    // dropped when the screen redraws.
    val snackbarHostState = remember { SnackbarHostState() }

    // The effect is keyed on message, so it restarts whenever the message changes. A new message
    // arriving while a snackbar is up cancels the running showSnackbar and shows the new one in
    // its place.
    LaunchedEffect(message) {
        // A null message means there is nothing to show, and the effect does nothing.
        message?.let { msg ->
            snackbarHostState.showSnackbar(msg)
            // This runs only after showSnackbar returns, which is when the snackbar is dismissed
            // or times out. Any change to message restarts this effect, so calling this earlier
            // could cancel a snackbar that is still on screen.
            viewModel.clearMessage()
        }
    }

    // The modifier order matters. The background is drawn before the Scaffold padding, so it fills
    // the whole area while the content stays inset. verticalScroll comes last, so only the content
    // inside that padding scrolls.
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(background)
                .padding(padding)
                .verticalScroll(rememberScrollState())
        ) {
            // ── App Bar ──────────────────────────────────────────────────────
            Surface(
                color = surface,
                shadowElevation = 2.dp
            ) {
                // This is a fixed 56.dp bar with the logo and title on the left and the version
                // label on the right.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .height(56.dp),
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.logom),
                        contentDescription = "Logo aplikasi",
                        modifier =
                            Modifier
                                .size(28.dp),
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = "DiagnosaMotor",
                        color = primary,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    // The weighted spacer takes all the remaining width, which pushes the version
                    // text to the end of the bar.
                    Spacer(Modifier.weight(1f))
                    Text(
                        text = "v1.0",
                        color = onSurfaceVariant,
                        fontSize = 11.sp,
                    )
                }
            }

            // Everything below the app bar shares this 16.dp inset. Gaps between sections come
            // from explicit Spacers, not from any arrangement spacing.
            Column(modifier = Modifier.padding(16.dp)) {

                // ── MAIN HERO CARD ───────────────────────────────────────────
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(
                            Brush.linearGradient(
                                listOf(primary, Color(0xFF0052CC))
                            )
                        )
                        .padding(24.dp)
                ) {
                    // The text column is the Box's first child. The gear icon below is aligned
                    // BottomEnd and drawn afterwards, so it overlaps the text area. Its 0.15 alpha
                    // tint keeps the text readable over it.
                    Column {
                        Text(
                            "Diagnostic Hub",
                            color = onPrimary,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(Modifier.height(4.dp))
                        // The explicit \n fixes where the description breaks into two lines,
                        // whatever the width, and the text is drawn at 85% opacity.
                        Text(
                            "Diagnosis cerdas kerusakan Yamaha Mio M3\nmenggunakan metode Rule-Based & Certainty Factor.",
                            color = onPrimary.copy(alpha = 0.85f),
                            fontSize = 13.sp
                        )
                    }
                    // Decorative icon
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(top = 8.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // With a null contentDescription, accessibility services skip this purely
                        // decorative icon.
                        Icon(
                            Icons.Filled.Settings, contentDescription = null,
                            modifier = Modifier.size(90.dp),
                            tint = onPrimary.copy(alpha = 0.15f)
                        )
                    }
                }

                // This separates the banner from the first menu card.
                Spacer(Modifier.height(16.dp))

                // ── BENTO GRID: MENU ITEMS ───────────────────────────────────
                BentoCard(
                    modifier = Modifier.fillMaxWidth().height(130.dp),
                    onClick = onStartConsultation,
                    bgColor = surfaceContainerLowest,
                    borderColor = outlineVariant
                ) {
                    /**
                     * Main consultation card content. The 16.dp padding applies on all sides, unlike the
                     * horizontal-only padding of the smaller entries.
                     */
                    // Isi kartu dalam tampilan baris
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .padding(16.dp),
                    ) {
                        // Ikon dalam lingkaran
                        Box(
                            contentAlignment = Alignment.Center,
                            modifier =
                                Modifier
                                    .size(52.dp)
                                    .clip(CircleShape)
                                    .background(primaryContainer),
                        ) {
                            // The 28.dp icon sits centred inside the 52.dp primaryContainer
                            // circle, leaving 12.dp of ring on each side.
                            Icon(
                                imageVector = Icons.Filled.PlayArrow,
                                contentDescription = null,
                                tint = onPrimaryContainer,
                                modifier = Modifier.size(28.dp),
                            )
                        }
                        // This sets the gap between the icon circle and the two-line title block.
                        Spacer(Modifier.width(16.dp))
                        // Teks
                        Column(
                            horizontalAlignment = Alignment.Start,
                            verticalArrangement = Arrangement.Top,
                        ) {
                            // The title and subtitle stack top-aligned, and the whole block is
                            // centred vertically by the Row.
                            Text(
                                text = "Mulai Konsultasi",
                                color = primary,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold,
                            )
                            Text(
                                text = "Pilih gejala dan diagnosa kerusakan motor",
                                color = onSurfaceVariant,
                                fontSize = 12.sp,
                            )
                        }

                        // The weighted spacer absorbs the leftover width, so the chevron stays at
                        // the right edge however long the text is. The same pattern repeats in
                        // every menu row below.
                        Spacer(Modifier.weight(1f))

                        // The chevron is drawn in the outline colour, the same as in the other
                        // menu rows.
                        Icon(
                            imageVector = Icons.Filled.ChevronRight,
                            contentDescription = null,
                            tint = outline,
                        )
                    }
                }

                // This gap between cards is the same 12.dp used after every menu card.
                Spacer(Modifier.height(12.dp))

                // The information card is 68.dp tall, about half the consultation card's height,
                // so it reads as a secondary entry.
                BentoCard(
                    modifier = Modifier.fillMaxWidth().height(68.dp),
                    onClick = onAppInfo,
                    bgColor = surfaceContainerLowest,
                    borderColor = outlineVariant
                ) {
                    /**
                     * Row content for the "Informasi Aplikasi" entry. It fills the size its caller gives, so the
                     * caller decides the height.
                     */
                    // Ikon
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .padding(horizontal = 16.dp),
                    ) {
                        // The secondary tint separates the smaller entries' icons from the
                        // primary-coloured consultation icon.
                        Icon(
                            imageVector = Icons.Filled.Info,
                            contentDescription = null,
                            tint = secondary,
                        )
                        Spacer(Modifier.width(12.dp))
                        // Teks
                        Text(
                            text = "Informasi Aplikasi",
                            color = onSurfaceVariant,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold,
                        )

                        // This spacer pushes the chevron to the right edge.
                        Spacer(Modifier.weight(1f))

                        Icon(
                            imageVector = Icons.Filled.ChevronRight,
                            contentDescription = null,
                            tint = outline,
                        )
                    }
                }

                Spacer(Modifier.height(12.dp))

                // This card is built the same way as the information card and differs only in its
                // callback, icon and label.
                BentoCard(
                    modifier = Modifier.fillMaxWidth().height(68.dp),
                    onClick = onHistory,
                    bgColor = surfaceContainerLowest,
                    borderColor = outlineVariant
                ) {
                    /**
                     * This uses the same layout as the information entry, with only the icon and text changed, so
                     * the menu rows stay aligned.
                     */
                    // Ikon
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .padding(horizontal = 16.dp),
                    ) {
                        // The history icon takes the same secondary tint as the information icon.
                        Icon(
                            imageVector = Icons.Filled.History,
                            contentDescription = null,
                            tint = secondary,
                        )
                        // This 12.dp gap between icon and label matches the information row.
                        Spacer(Modifier.width(12.dp))
                        // Teks
                        Text(
                            text = "Riwayat Diagnosa",
                            color = onSurfaceVariant,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold,
                        )

                        // This spacer pushes the chevron to the right edge.
                        Spacer(Modifier.weight(1f))

                        Icon(
                            imageVector = Icons.Filled.ChevronRight,
                            contentDescription = null,
                            tint = outline,
                        )
                    }
                }

                // This 12.dp follows the history card whether or not the sync card appears.
                Spacer(Modifier.height(12.dp))

                // When apiEnabled is false, both the sync card and its trailing spacer are left
                // out. The status strip then follows after 12.dp + 16.dp = 28.dp instead of card +
                // 12 + 12 + 16.
                if (apiEnabled) {
                    // Taps are ignored while a sync is running or when the URL is blank. BentoCard
                    // still plays its press animation in those cases, because it sets the scale
                    // before calling this lambda.
                    BentoCard(
                        modifier = Modifier.fillMaxWidth().height(68.dp),
                        onClick = {
                            if (!isSyncing && apiBaseUrl.isNotBlank()) {
                                // This passes the URL value collected during the current
                                // composition.
                                viewModel.syncData(apiBaseUrl)
                            }
                        },
                        bgColor = if (isSyncing) surfaceContainerHigh else surfaceContainerLowest,
                        borderColor = if (isSyncing) primary.copy(alpha = 0.5f) else outlineVariant
                    ) {
                        // While syncing, the card also switches to surfaceContainerHigh with a
                        // half-transparent primary border. That gives a second visual cue on top
                        // of the spinner.
                        Row(
                            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The 20.dp spinner takes the place of the sync icon while syncing, so
                            // the label keeps roughly the same position as with the default 24.dp
                            // icon.
                            if (isSyncing) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(20.dp),
                                    color = primary,
                                    strokeWidth = 2.dp
                                )
                            } else {
                                // The positional null is the contentDescription, which hides the
                                // icon from accessibility services.
                                Icon(Icons.Filled.Sync, null, tint = primary)
                            }
                            Spacer(Modifier.width(12.dp))
                            Column {
                                // The label and its colour both switch on isSyncing:
                                // primary-coloured "Menyinkronkan..." while running, the normal
                                // label otherwise.
                                Text(
                                    if (isSyncing) "Menyinkronkan..." else "Sinkronisasi Data",
                                    color = if (isSyncing) primary else onSurfaceVariant,
                                    fontSize = 15.sp, fontWeight = FontWeight.SemiBold
                                )
                                // The subtitle and the trailing chevron are hidden while syncing,
                                // so the row shows only the spinner and the running label.
                                if (!isSyncing) Text(
                                    "Perbarui data dari server",
                                    color = onSurfaceVariant.copy(alpha = 0.6f),
                                    fontSize = 11.sp
                                )
                            }
                            // This spacer keeps the chevron at the right edge when the chevron is
                            // shown.
                            Spacer(Modifier.weight(1f))
                            // The chevron appears only when the card can be tapped to start a
                            // sync.
                            if (!isSyncing) Icon(Icons.Filled.ChevronRight, null, tint = outline)
                        }
                    }
                    // This spacer is inside the if, so it appears only together with the sync
                    // card.
                    Spacer(Modifier.height(12.dp))
                }

                // This larger gap separates the menu cards from the status strip.
                Spacer(Modifier.height(16.dp))

                // ── SYSTEM STATUS ────────────────────────────────────────────
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(surfaceContainer)
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This is a 4 by 40.dp rounded accent bar in the primary colour on the strip's
                    // left edge.
                    Box(
                        modifier = Modifier
                            .width(4.dp)
                            .height(40.dp)
                            .clip(RoundedCornerShape(2.dp))
                            .background(primary)
                    )
                    // This sets the gap between the accent bar and the status text.
                    Spacer(Modifier.width(12.dp))
                    // A small spaced-out caption sits above the status line.
                    Column {
                        // The 1.5.sp letter spacing and 10.sp size mark this as a caption, not a
                        // heading.
                        Text(
                            "STATUS SISTEM",
                            color = onSurfaceVariant,
                            fontSize = 10.sp,
                            letterSpacing = 1.5.sp
                        )
                        // The status line depends only on apiEnabled. It does not change while a
                        // sync runs, nor when the URL is blank.
                        Text(
                            if (apiEnabled) "Mode Online – Sinkronisasi Server" else "Mode Offline – Database Lokal Aktif",
                            color = if (apiEnabled) tertiary else primary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }
}

// ─── BENTO CARD HELPER ────────────────────────────────────────────────────────
@Composable
fun BentoCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    bgColor: Color = surfaceContainerLowest,
    borderColor: Color = outlineVariant,
    content: @Composable () -> Unit
) {
    // scale is the target size, 1f at rest and 0.97f right after a press. animScale is the
    // spring-animated value that is actually drawn.
    var scale by remember { mutableStateOf(1f) }
    // The animated value follows scale with a spring of stiffness 1500f. The label only names the
    // animation for tooling.
    val animScale by animateFloatAsState(
        targetValue = scale,
        animationSpec = spring(stiffness = 1500f),
        label = "s"
    )
    // The wrapper is keyed on onClick, so a caller that passes a new callback gets it called.
    // Without the key, the first onClick would stay captured for good.
    val onClickWithScale = remember(onClick) {
        {
            // The shrink target is set before onClick runs, so the press animation starts even
            // when the callback navigates away or does nothing.
            scale = 0.97f
            onClick()
        }
    }
    // The caller's modifier is applied first and the scale last. scale changes only drawing, not
    // layout, so a pressed card shrinks about its centre without moving its neighbours.
    Card(
        onClick = onClickWithScale,
        modifier = modifier.scale(animScale),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = bgColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        border = BorderStroke(1.dp, borderColor)
    ) {
        // The caller's content fills the card's content area, so each row decides its own padding
        // and alignment.
        content()
    }
    // Spring back to full size shortly after a press
    LaunchedEffect(animScale) {
        // The effect is keyed on animScale, so it restarts on every animation frame. While the
        // card shrinks toward 0.97f, each restart cancels the pending delay. The 120 ms wait
        // therefore only completes once animScale has settled at 0.97f, so the card holds its
        // shrunk size briefly before growing back.
        if (scale == 0.97f) {
            // If the card leaves composition during this wait, the effect is cancelled and scale
            // is never reset.
            delay(120)
            // Resetting the target makes the spring carry animScale back to 1f. The effect
            // restarts on each of those frames too, but scale is now 1f, so it does nothing.
            scale = 1f
        }
    }
}

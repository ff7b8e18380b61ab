/*
 * Shows a startup screen whose progress bar advances while an optional data sync runs through the
 * view model, and then calls onFinished. Two settings flows, apiEnabled and apiBaseUrl, are
 * collected as state and read inside a single LaunchedEffect. That effect moves the bar to half,
 * and it syncs only when the API is enabled and the URL is non-blank. It then polls the view
 * model's isSyncing for up to 4000 ms, clears the view model's message, fills the bar, pauses 300
 * ms and hands control back through onFinished.
 */
package com.example.diagnosakerusakansepedamotor.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LinearProgressIndicator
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.diagnosakerusakansepedamotor.R
import com.example.diagnosakerusakansepedamotor.theme.background
import com.example.diagnosakerusakansepedamotor.theme.outline
import com.example.diagnosakerusakansepedamotor.theme.primary
import com.example.diagnosakerusakansepedamotor.theme.onSurfaceVariant
import com.example.diagnosakerusakansepedamotor.theme.surfaceContainerHigh
import com.example.diagnosakerusakansepedamotor.theme.tertiary
import com.example.diagnosakerusakansepedamotor.ui.AppViewModel
import kotlinx.coroutines.delay

/**
 * Callers must supply onFinished to leave this screen, because the screen never navigates on its
 * own; the sync outcome is not passed back.
 */
@Composable
fun SplashScreen(viewModel: AppViewModel, onFinished: () -> Unit) {
    // Pulse animation: breathe between scale 1.0 and 0.95
    val infiniteTransition = rememberInfiniteTransition(label = "pulse")
    val scale by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0.95f,
        animationSpec = infiniteRepeatable(
            animation = tween(1500),
            repeatMode = RepeatMode.Reverse
        ),
        label = "scale"
    )

    // Progress bar animation
    val progress = remember { Animatable(0f) }
    // The effect reads these values after the first 1000 ms animation. If settings have not
    // emitted by then, the defaults of false and an empty URL make it skip the sync entirely.
    val apiEnabled by viewModel.settings.apiEnabled.collectAsState(initial = false)
    val apiBaseUrl by viewModel.settings.apiBaseUrl.collectAsState(initial = "")

    // This is the only text that changes on screen. It switches to the sync message just before
    // syncData is called and otherwise keeps the loading message.
    var statusText by remember { mutableStateOf("Memuat sistem pakar...") }

    // Keyed on Unit, so the effect runs once when the screen enters composition and is not
    // restarted by recomposition. If the screen leaves composition first, the coroutine is
    // cancelled and onFinished is never called.
    LaunchedEffect(Unit) {
        // Animate progress to ~50%
        progress.animateTo(0.5f, tween(1000, easing = FastOutSlowInEasing))

        // Attempt sync if API is enabled
        if (apiEnabled && apiBaseUrl.isNotBlank()) {
            statusText = "Menyinkronkan data..."
            // Runs before the wait loop. syncData sets isSyncing before it returns, and the loop
            // relies on it to know when the sync has finished.
            viewModel.syncData(apiBaseUrl)
            // Wait for sync with timeout
            var waited = 0L
            // The view model's isSyncing is read on every pass (a collected state would still
            // hold false here), so the wait ends once it turns false or after 40 checks of 100 ms
            // (4000 ms).
            while (viewModel.isSyncing.value && waited < 4000L) {
                delay(100)
                waited += 100
            }
            // This runs whether the loop ended because syncing finished or because it hit the 4000
            // ms cap. In the second case, the sync may still be in progress when the message is
            // cleared.
            viewModel.clearMessage()
        }

        // Complete progress
        progress.animateTo(1f, tween(800, easing = FastOutSlowInEasing))
        // Leaves the full bar visible for 300 ms before leaving. The whole screen therefore lasts
        // about 2100 ms without sync and at most about 6100 ms with it.
        delay(300)

        // Called once per run of the effect, after both progress animations, whether or not a sync
        // was attempted or completed.
        onFinished()
    }

    // The radial gradient runs from a fixed colour at the centre out to the theme background.
    // contentAlignment centres the column below, and the circles are placed relative to the centre
    // before their offsets apply.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.radialGradient(
                    colors = listOf(Color(0xFFE0E8FF), background)
                )
            ),
        contentAlignment = Alignment.Center
    ) {
        // Decorative background circles
        Box(
            modifier = Modifier
                .size(300.dp)
                .offset(x = 80.dp, y = (-120).dp)
                .clip(CircleShape)
                .background(primary.copy(alpha = 0.05f))
        )
        // Box stacks its children in order, so both circles sit behind the column. Their offsets
        // push them toward opposite corners, and the alpha values keep them faint.
        Box(
            modifier = Modifier
                .size(200.dp)
                .offset(x = (-80).dp, y = 150.dp)
                .clip(CircleShape)
                .background(tertiary.copy(alpha = 0.06f))
        )

        // Arrangement.Top only orders items within the column's own wrapped height. The outer Box
        // is what centres the whole column vertically.
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Logo
            Image(
                painter = painterResource(R.drawable.logom),
                        contentDescription = "Logo aplikasi",
                modifier = Modifier.size(148.dp)
            )

            Spacer(modifier = Modifier.height(24.dp))

            // App name
            Text(
                text = "Diagnosa Motor",
                color = primary,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Text(
                text = "YAMAHA MIO M3",
                color = onSurfaceVariant,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 3.sp,
                textAlign = TextAlign.Center
            )
            Text(
                text = "Sistem Pakar Kerusakan",
                color = onSurfaceVariant.copy(alpha = 0.7f),
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )

            // The progress lambda reads progress.value at draw time, so the bar tracks the
            // Animatable. It moves from 0 to 0.5 over 1000 ms, holds during any sync, then moves
            // from 0.5 to 1 over 800 ms.
            Spacer(modifier = Modifier.height(48.dp))

            // Progress bar
            LinearProgressIndicator(
                progress = { progress.value },
                modifier = Modifier
                    .width(200.dp)
                    .height(4.dp)
                    .clip(CircleShape),
                color = primary,
                trackColor = surfaceContainerHigh
            )

            // This small gap keeps the status text directly under the 200 dp bar. The text can
            // change between the loading and sync messages without moving the bar.
            Spacer(modifier = Modifier.height(8.dp))

            // Status text
            Text(
                text = statusText,
                color = outline.copy(alpha = 0.6f),
                fontSize = 10.sp,
                letterSpacing = 1.sp
            )
        }
    }
}

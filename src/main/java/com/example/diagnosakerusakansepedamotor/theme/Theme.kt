/*
 * Feeds the palette into a Material 3 light colour scheme and wraps screen content in
 * MaterialTheme with that scheme.
 */
package com.example.diagnosakerusakansepedamotor.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * Roles not named here keep the lightColorScheme defaults; onBackground reuses onSurface.
 */
private val LightColorScheme = lightColorScheme(
    primary = primary,
    onPrimary = onPrimary,
    primaryContainer = primaryContainer,
    onPrimaryContainer = onPrimaryContainer,
    secondary = secondary,
    tertiary = tertiary,
    error = error,
    background = background,
    onBackground = onSurface,
    surface = surface,
    onSurface = onSurface,
    onSurfaceVariant = onSurfaceVariant,
    surfaceContainerLowest = surfaceContainerLowest,
    surfaceContainerLow = surfaceContainerLow,
    surfaceContainer = surfaceContainer,
    surfaceContainerHigh = surfaceContainerHigh,
    outline = outline,
    outlineVariant = outlineVariant
)

@Composable
fun DiagnosaKerusakanSepedaMotorTheme(content: @Composable () -> Unit) {
    // The same light scheme is used whatever the system dark-mode setting is.
    MaterialTheme(colorScheme = LightColorScheme, content = content)
}

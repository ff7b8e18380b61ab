/*
 * Holds the app's fixed colours as top-level Compose Color constants, shared by the Material theme
 * and by screens that read them directly.
 */
package com.example.diagnosakerusakansepedamotor.theme

import androidx.compose.ui.graphics.Color

// Light palette read by the screens directly and by DiagnosaKerusakanSepedaMotorTheme.
val primary = Color(0xFF003D9B)
val onPrimary = Color(0xFFFFFFFF)
val primaryContainer = Color(0xFFDAE2FF)
val onPrimaryContainer = Color(0xFF001848)
val secondary = Color(0xFF4F5F7E)
val tertiary = Color(0xFF006B3F)
val error = Color(0xFFBA1A1A)
val background = Color(0xFFF8F9FF)
/**
 * Same value as background.
 */
val surface = Color(0xFFF8F9FF)
val surfaceContainerLowest = Color(0xFFFFFFFF)
val surfaceContainerLow = Color(0xFFF1F3FA)
val surfaceContainer = Color(0xFFEBEEF5)
val surfaceContainerHigh = Color(0xFFE5E8EF)
/**
 * Also serves as onBackground in the theme's colour scheme.
 */
val onSurface = Color(0xFF191C21)
val onSurfaceVariant = Color(0xFF434654)
val outline = Color(0xFF737685)
val outlineVariant = Color(0xFFC3C6D6)

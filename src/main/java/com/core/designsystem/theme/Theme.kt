/*
 * Chooses the app's Material 3 colour scheme and wraps content in it. There are four fixed
 * schemes, a light and a dark one per brand. Two builders produce them, giving every brand the
 * same neutral surfaces, so only the primary colour, its container and the container's text colour
 * differ. GetoTheme then picks dynamic colours, purple or green.
 */
package com.core.designsystem.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.android.geto.core.domain.model.ThemeBrand

/**
 * Built once when the file is first used and shared by every composition.
 */
private val GreenLightColorScheme = lightScheme(
    primary = Color(0xFF2E7D32),
    primaryContainer = Color(0xFFC8E6C9),
    onPrimaryContainer = Color(0xFF0A2E0C),
)

private val GreenDarkColorScheme = darkScheme(
    primary = Color(0xFF81C784),
    primaryContainer = Color(0xFF1B5E20),
    onPrimaryContainer = Color(0xFFC8E6C9),
)

private val PurpleLightColorScheme = lightScheme(
    primary = Color(0xFF6A1B9A),
    primaryContainer = Color(0xFFF3E5F5),
    onPrimaryContainer = Color(0xFF2A0040),
)

private val PurpleDarkColorScheme = darkScheme(
    primary = Color(0xFFCE93D8),
    primaryContainer = Color(0xFF4A148C),
    onPrimaryContainer = Color(0xFFF3E5F5),
)

/**
 * The brand's colour on plain grey surfaces, so text stays readable and the brands stay apart.
 */
private fun lightScheme(primary: Color, primaryContainer: Color, onPrimaryContainer: Color) = lightColorScheme(
    primary = primary,
    onPrimary = Color.White,
    primaryContainer = primaryContainer,
    onPrimaryContainer = onPrimaryContainer,
    inversePrimary = primaryContainer,
    secondary = primary,
    onSecondary = Color.White,
    secondaryContainer = primaryContainer,
    onSecondaryContainer = onPrimaryContainer,
    tertiary = primary,
    background = Color(0xFFFAFAFA),
    surface = Color(0xFFFAFAFA),
    surfaceVariant = Color(0xFFE4E4E4),
    surfaceContainerLowest = Color.White,
    surfaceContainerLow = Color(0xFFF4F4F4),
    surfaceContainer = Color(0xFFEEEEEE),
    surfaceContainerHigh = Color(0xFFE8E8E8),
    surfaceContainerHighest = Color(0xFFE2E2E2),
)

/**
 * Mirrors lightScheme for dark mode: secondary and tertiary repeat the primary so the scheme has
 * one hue, text on the primary turns black, and the surfaces are a neutral set of their own.
 */
private fun darkScheme(primary: Color, primaryContainer: Color, onPrimaryContainer: Color) = darkColorScheme(
    primary = primary,
    onPrimary = Color.Black,
    primaryContainer = primaryContainer,
    onPrimaryContainer = onPrimaryContainer,
    inversePrimary = primaryContainer,
    secondary = primary,
    onSecondary = Color.Black,
    secondaryContainer = primaryContainer,
    onSecondaryContainer = onPrimaryContainer,
    tertiary = primary,
    background = Color(0xFF141414),
    surface = Color(0xFF141414),
    surfaceVariant = Color(0xFF3A3A3A),
    surfaceContainerLowest = Color(0xFF0E0E0E),
    surfaceContainerLow = Color(0xFF1C1C1C),
    surfaceContainer = Color(0xFF202020),
    surfaceContainerHigh = Color(0xFF2A2A2A),
    surfaceContainerHighest = Color(0xFF353535),
)

/**
 * The app's theme: the brand's colours, light or dark, or the wallpaper's colours on Android 12+
 * when dynamic colour is on.
 */
@Composable
fun GetoTheme(
    themeBrand: ThemeBrand = ThemeBrand.GREEN,
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit,
) {
    val colorScheme = when {
        // Dynamic colour needs both the flag and API 31; e.g. dynamicColor true on API 30 with
        // PURPLE and dark falls through to PurpleDarkColorScheme.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            // LocalContext is read only in this branch, as the dynamic schemes take the wallpaper
            // colours from it.
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        // Every brand other than PURPLE, GREEN included, gets the green schemes.
        themeBrand == ThemeBrand.PURPLE -> if (darkTheme) PurpleDarkColorScheme else PurpleLightColorScheme

        else -> if (darkTheme) GreenDarkColorScheme else GreenLightColorScheme
    }

    // MaterialTheme hands the scheme to every component inside content.
    MaterialTheme(colorScheme = colorScheme, content = content)
}

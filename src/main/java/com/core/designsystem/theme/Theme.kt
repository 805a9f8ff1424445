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

private val GreenLightColorScheme = lightColorScheme(
    primary = Color(0xFF2E7D32),
    onPrimary = Color.White,
    primaryContainer = Color(0xFFC8E6C9),
    onPrimaryContainer = Color(0xFF0A2E0C),
    secondary = Color(0xFF4E6350),
    tertiary = Color(0xFF3A656F),
)

private val GreenDarkColorScheme = darkColorScheme(
    primary = Color(0xFF81C784),
    onPrimary = Color(0xFF0A2E0C),
    primaryContainer = Color(0xFF1B5E20),
    onPrimaryContainer = Color(0xFFC8E6C9),
    secondary = Color(0xFFB5CCB4),
    tertiary = Color(0xFFA2CED9),
)

private val PurpleLightColorScheme = lightColorScheme(
    primary = Color(0xFF6A1B9A),
    onPrimary = Color.White,
    primaryContainer = Color(0xFFF3E5F5),
    onPrimaryContainer = Color(0xFF2A0040),
    secondary = Color(0xFF665A6F),
    tertiary = Color(0xFF805158),
)

private val PurpleDarkColorScheme = darkColorScheme(
    primary = Color(0xFFCE93D8),
    onPrimary = Color(0xFF2A0040),
    primaryContainer = Color(0xFF4A148C),
    onPrimaryContainer = Color(0xFFF3E5F5),
    secondary = Color(0xFFD0C1DA),
    tertiary = Color(0xFFF3B7BE),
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
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        themeBrand == ThemeBrand.PURPLE -> if (darkTheme) PurpleDarkColorScheme else PurpleLightColorScheme

        else -> if (darkTheme) GreenDarkColorScheme else GreenLightColorScheme
    }

    MaterialTheme(colorScheme = colorScheme, content = content)
}

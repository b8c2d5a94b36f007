/*
 * Supplies a Material 3 dark color scheme with black surfaces and white content. It also provides
 * button and switch wrappers that set those black and white colors directly instead of reading
 * them from the scheme. CompassTextButton is the name AdminPanel calls, and both of its overloads
 * go through amoledTextButton.
 */
package org.solvevik.app

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Black surfaces for OLED screens, white text and white outlines, as the app's widgets draw them.
private val amoledColors = darkColorScheme(
    primary = Color.White, onPrimary = Color.Black,
    secondary = Color(0xFFBDBDBD), onSecondary = Color.Black,
    background = Color.Black, onBackground = Color.White,
    surface = Color.Black, onSurface = Color.White,
    surfaceVariant = Color.Black, onSurfaceVariant = Color(0xFFCCCCCC),
    surfaceContainer = Color.Black, surfaceContainerLow = Color.Black, surfaceContainerHigh = Color.Black,
    surfaceContainerHighest = Color(0xFF1A1A1A), secondaryContainer = Color(0xFF333333), onSecondaryContainer = Color.White,
    outline = Color.White, outlineVariant = Color(0xFF666666),
)

/**
 * Wraps content in MaterialTheme with that scheme. Colors not set in the scheme keep
 * darkColorScheme's defaults.
 */
@Composable
fun AmoledTheme(content: @Composable () -> Unit) = MaterialTheme(colorScheme = amoledColors, content = content)

/**
 * A filled button drawn as a black box with white content and a 1 dp outline, white when enabled
 * and gray when disabled.
 */
@Composable
fun amoledButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    Button(
        onClick, modifier, enabled,
        colors = ButtonDefaults.buttonColors(containerColor = Color.Black, contentColor = Color.White),
        border = BorderStroke(1.dp, if (enabled) Color.White else Color.Gray),
        content = content,
    )

/**
 * Only the content color is set, so the text is white and everything else follows TextButton's
 * defaults.
 */
@Composable
fun amoledTextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    TextButton(onClick, modifier, enabled, colors = ButtonDefaults.textButtonColors(contentColor = Color.White), content = content)

/**
 * Thumb and track swap colors between states: checked is a black thumb on a white track, unchecked
 * a white thumb on a black track, with a white border in both.
 */
@Composable
fun amoledThemeToggle(checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
    Switch(
        checked, onCheckedChange,
        colors = SwitchDefaults.colors(
            checkedThumbColor = Color.Black, checkedTrackColor = Color.White, checkedBorderColor = Color.White,
            uncheckedThumbColor = Color.White, uncheckedTrackColor = Color.Black, uncheckedBorderColor = Color.White,
        ),
    )

/**
 * Passes every argument straight through to amoledTextButton.
 */
@Composable
fun CompassTextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    amoledTextButton(onClick, modifier, enabled, content)

/**
 * Overload for a plain label, which it wraps in a Text inside the same button.
 */
@Composable
fun CompassTextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, text: String) =
    amoledTextButton(onClick, modifier, enabled) { Text(text) }

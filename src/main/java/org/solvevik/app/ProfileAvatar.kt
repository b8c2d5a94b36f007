/*
 * Draws a circular avatar with a black fill and a white ring. When the picture passes
 * ProfileImages.safePicture, it shows a bitmap loaded through the ProfileImages cache. Otherwise
 * it shows a letter taken from the display name. The load runs in a LaunchedEffect keyed on the
 * checked picture, and the result is written into Compose state that is recreated for each new
 * picture.
 */
package org.solvevik.app

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ProfileAvatar(displayName: String?, picture: String?, size: Dp = 36.dp) {
  val context = LocalContext.current
  // Keyed on picture, so the check reruns only when the input string changes.
  val safePicture = remember(picture) { ProfileImages.safePicture(picture) }
  // Because the state is keyed on safePicture, a new picture starts from null and shows the letter
  // until loading finishes. A null safePicture leaves it null.
  val bitmap by remember(safePicture) { mutableStateOf<Bitmap?>(null) }.also { state ->
    LaunchedEffect(safePicture) { state.value = safePicture?.let { ProfileImages.cache(context).load(it) } }
  }
  Box(
    Modifier.size(size).clip(CircleShape).background(Color.Black).border(1.dp, Color.White, CircleShape),
    contentAlignment = Alignment.Center,
  ) {
    // The delegated state is copied into a local so the null check can smart-cast it.
    val image = bitmap
    // For the fallback, "  anna " becomes "A", while a null or blank name shows "◦".
    if (image != null) Image(image.asImageBitmap(), null, Modifier.size(size), contentScale = ContentScale.Crop)
    else Text(displayName?.trim()?.firstOrNull()?.uppercase() ?: "◦", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
  }
}

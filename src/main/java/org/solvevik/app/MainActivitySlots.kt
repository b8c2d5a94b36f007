/*
 * Holds fixed Compose content as lambda values, so screens can pass them straight into Material 3
 * slot parameters without rebuilding the lambdas. Each value's receiver type decides where it
 * fits. RowScope values match button content slots, LazyItemScope values match lazy list item
 * content, and plain lambdas match slots with no scope, such as dialog titles or text field
 * labels. Each val is set once when the object initializes, so every caller shares the same
 * instance.
 */
package org.solvevik.app

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

// Shared composable content used by the MainActivity screens.
internal object MainActivitySlots {

    /**
     * The RowScope receiver lets this be passed directly as a Button or TextButton content
     * argument.
     */
    internal val connectAmberLabel: @Composable (RowScope.() -> Unit) = { Text("Connect Amber") }

    /**
     * A null contentDescription makes accessibility services treat the icon as decorative.
     */
    internal val searchIcon: @Composable (() -> Unit) = { Icon(painterResource(id = R.drawable.ic_search), contentDescription = null) }

    internal val discardRecordingTitle: @Composable (() -> Unit) = { Text("Discard recording?") }

    internal val higherVoiceLabel: @Composable (RowScope.() -> Unit) = { Text("Higher voice") }

    internal val allTopicsLabel: @Composable (RowScope.() -> Unit) = { Text("‹ All topics") }

    internal val keepLabel: @Composable (RowScope.() -> Unit) = { Text("Keep") }

    internal val saveTrimmedCopyLabel: @Composable (RowScope.() -> Unit) = { Text("Save trimmed copy") }

    internal val discardRecordingMessage: @Composable (() -> Unit) = { Text("This removes the local audio copy.") }

    /**
     * The LazyItemScope receiver lets this be passed as the content of an item { } call in a lazy
     * list.
     */
    internal val noSearchMatchesText: @Composable (LazyItemScope.() -> Unit) = { Text("No matches in your local library.") }

    internal val moreRecordingOptionsIcon: @Composable (() -> Unit) = { Icon(painterResource(id = R.drawable.ic_more), contentDescription = "More recording options") }

    internal val trimEndLabel: @Composable (() -> Unit) = { Text("To (s)") }

    internal val searchPlaceholder: @Composable (() -> Unit) = { Text("Search your library") }

    internal val signOutLabel: @Composable (RowScope.() -> Unit) = { Text("Sign out") }

    /**
     * This matches discardMenuLabel's text, but the types differ, so one cannot replace the other.
     * This one fits a button's RowScope slot, while the other fits a slot with no receiver.
     */
    internal val confirmDiscardLabel: @Composable (RowScope.() -> Unit) = { Text("Discard") }

    internal val editEpisodeLabel: @Composable (RowScope.() -> Unit) = { Text("Edit episode") }

    internal val closeEditorLabel: @Composable (RowScope.() -> Unit) = { Text("Close editor") }

    /**
     * The typography is read from MaterialTheme each time this composes, so the header follows
     * whatever theme encloses it.
     */
    internal val savedRecordingsHeader: @Composable (LazyItemScope.() -> Unit) = { Text(text = "Saved recordings", style = MaterialTheme.typography.titleLarge) }

    internal val noEpisodesText: @Composable (LazyItemScope.() -> Unit) = { Text(text = "No episodes saved yet. Refresh to load the feed.", style = MaterialTheme.typography.bodySmall) }

    internal val exportAudioLabel: @Composable (() -> Unit) = { Text("Export audio") }

    internal val lowerVoiceLabel: @Composable (RowScope.() -> Unit) = { Text("Lower voice") }

    /**
     * This is the only icon here with an explicit size. The others keep the Icon default.
     */
    internal val refreshIcon: @Composable (() -> Unit) = { Icon(painterResource(id = R.drawable.ic_refresh), contentDescription = "Refresh content", modifier = Modifier.size(20.dp)) }

    internal val noRecordingsText: @Composable (LazyItemScope.() -> Unit) = { Text("No recordings saved yet.") }

    /**
     * onSurfaceVariant is looked up from the current colour scheme when this composes, so the hint
     * follows theme changes.
     */
    internal val searchHintText: @Composable (LazyItemScope.() -> Unit) = { Text(text = "Find newsletter stories, topics, podcast episodes, and available voice-note transcripts.", color = MaterialTheme.colorScheme.onSurfaceVariant) }

    internal val trimStartLabel: @Composable (() -> Unit) = { Text("From (s)") }

    internal val discardMenuLabel: @Composable (() -> Unit) = { Text("Discard") }
}

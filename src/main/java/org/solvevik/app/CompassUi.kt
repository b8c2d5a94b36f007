/*
 * Compose building blocks for a screen that mixes voice notes, podcast episodes, topics and search
 * results. Text content goes through MarkdownBody, which splits it into blank-line-separated
 * blocks and styles a few line prefixes; ExpandableIntroduction and EpisodeRow reuse it. Audio
 * playback is shared through the InlinePlayback object: every InlineAudio compares its own path
 * with InlinePlayback.url, and only the matching row shows live progress, speed and duration.
 * VoiceBubble, DraftBubble and EpisodeRow each embed InlineAudio. PlaybackLifecycle must be in the
 * composition for the position to refresh while audio plays.
 */
package org.solvevik.app

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.delay

/**
 * Renders a small markdown subset, where each block becomes one divider or one Text, and inline
 * styling is left to newsletterText with the primary colour. The prefix checks look only at the
 * start of the whole block. A block "- a\n- b" therefore renders as "• a\n- b", and a heading
 * block keeps all its later lines in heading style.
 */
@Composable
fun MarkdownBody(md: String) {
    // Blocks are separated by blank lines
    val blocks = remember(md) { md.trim().split(Regex("\\n\\s*\\n")) }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.Start) {
        blocks.forEach { blockRaw ->
            val block = blockRaw.trim()
            // A whitespace-only input leaves one empty block, which is skipped, so nothing is
            // drawn.
            if (block.isNotBlank()) {
                // Only a block that is exactly "---" or "***" becomes a divider; any other text in
                // the block makes it an ordinary paragraph.
                if (block == "---" || block == "***") HorizontalDivider(color = MaterialTheme.colorScheme.outline)
                else {
                    // One to three hashes followed by a space make a heading. "#### x" matches
                    // none of the prefixes and is shown as body text with its hashes.
                    val heading = block.startsWith("# ") || block.startsWith("## ") || block.startsWith("### ")
                    // A fenced block only changes font; the text branches below do not remove the
                    // backtick lines, so they appear as written.
                    val code = block.startsWith("```")
                    val text = when {
                        // Cuts at the first space, so "## Tools" becomes "Tools".
                        heading -> block.substringAfter(' ').trim()
                        block.startsWith("> ") -> block.removePrefix("> ")
                        block.startsWith("- ") -> "• ${block.removePrefix("- ")}"
                        else -> block
                    }
                    // Heading and code cannot both be true, because a block cannot start with both
                    // "#" and "`".
                    val style = when {
                        heading -> MaterialTheme.typography.titleMedium
                        code -> MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace)
                        else -> MaterialTheme.typography.bodyMedium
                    }
                    Text(
                        newsletterText(text, MaterialTheme.colorScheme.primary),
                        color = MaterialTheme.colorScheme.onBackground,
                        lineHeight = if (heading) MaterialTheme.typography.titleMedium.lineHeight else MaterialTheme.typography.bodyMedium.lineHeight,
                        style = style,
                    )
                }
            }
        }
    }
}
/**
 * Shows the part before the first "\n\n" in full through MarkdownBody. The remainder appears as a
 * four-line, single-paragraph preview until the button expands it into full markdown. If the text
 * has no "\n\n", or nothing but whitespace follows it, no preview or button appears. The split
 * uses the exact two-character separator, so paragraphs separated by "\n \n" stay in the first
 * part. The expanded flag is keyed on intro and returns to collapsed when the text changes.
 */
@Composable
fun ExpandableIntroduction(intro: String) {
    // First paragraph is always shown; the rest collapses into a short preview
    val first = remember(intro) { intro.substringBefore("\n\n") }
    val rest = remember(intro) { intro.substringAfter("\n\n", "").trim() }
    var expanded by remember(intro) { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        MarkdownBody(first)
        if (rest.isNotBlank()) {
            if (expanded) MarkdownBody(rest)
            else Text(
                newsletterText(rest.replace(Regex("\\s+"), " "), MaterialTheme.colorScheme.primary),
                maxLines = 4,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium,
            )
            CompassTextButton(onClick = { expanded = !expanded }) { Text(if (expanded) "Show less" else "Read full introduction") }
        }
    }
}
/**
 * A two-tab selector. The keys "Voice notes" and "Episodes" are both compared with selected and
 * passed to onSelect, while the first tab is displayed as "Contribute". If selected matches
 * neither key, no tab gets the border or the highlighted colour.
 */
@Composable
fun PodcastViewPicker(selected: String, onSelect: (String) -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        shape = RoundedCornerShape(24.dp),
        color = MaterialTheme.colorScheme.surfaceVariant,
        border = BorderStroke(1.dp, Color.White),
    ) {
        Row(Modifier.padding(4.dp), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
            listOf("Voice notes", "Episodes").forEach { view ->
                TextButton(
                    onClick = { onSelect(view) },
                    modifier = Modifier.weight(1f).height(40.dp).then(if (selected == view) Modifier.border(1.dp, Color.White, RoundedCornerShape(20.dp)) else Modifier),
                    colors = ButtonDefaults.textButtonColors(
                        containerColor = Color.Black,
                        contentColor = if (selected == view) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                    ),
                ) {
                    // The voice notes tab is labelled by what the user does there
                    Text(
                        if (view == "Voice notes") "Contribute" else view,
                        fontWeight = if (selected == view) FontWeight.SemiBold else FontWeight.Normal,
                        style = MaterialTheme.typography.labelLarge,
                    )
                }
            }
        }
    }
}
/**
 * The bottom recording bar keeps no state of its own apart from the overflow menu. Every label and
 * enabled flag is derived from st and the boolean parameters, and every action is passed up
 * through a callback.
 */
@Composable
fun RecorderBar(st: RecordingState, canRecord: Boolean, signedIn: Boolean, sectionName: String, replying: Boolean, pending: Int, canSend: Boolean, submitting: Boolean,
                onRecord: () -> Unit, onPause: () -> Unit, onReview: () -> Unit, onSend: () -> Unit, onSection: () -> Unit, onPending: () -> Unit, onCancelReply: () -> Unit) {
    Surface(color = MaterialTheme.colorScheme.surfaceContainer, tonalElevation = 0.dp) { Row(
        Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Starts a recording, or pauses/resumes the active one
        IconButton(onClick = if (st.active) onPause else onRecord, enabled = !st.processing && (st.active || canRecord || !signedIn), modifier = Modifier
            .size(48.dp)
            .background(Color.Black, CircleShape)
            .border(if (!st.active) 1.dp else 2.dp, Color.White, CircleShape)) {
            // While processing, a spinner replaces the icon; the button is disabled through the
            // enabled condition above.
            if (st.processing) CircularProgressIndicator(
                Modifier.size(22.dp),
                strokeWidth = 2.dp,
                color = Color.White
            )
            else Icon(
                painterResource(if (st.active) { if (st.paused) R.drawable.ic_play else R.drawable.ic_pause } else R.drawable.ic_mic),
                contentDescription = if (st.active) { if (st.paused) "Resume recording" else "Pause recording" } else "Record a voice note",
                tint = Color.White,
            )
        }
        Column(
            modifier = Modifier.weight(1f).clickable(onClick = onSection).semantics { contentDescription = "Choose section: $sectionName" },
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // The first matching case wins, so an active recording outranks processing and
            // submitting. For example, 125 seconds recording gives "Recording · 2:05", because
            // 125/60 = 2 and 125%60 = 5 is padded to "05".
            val status = if (st.active) "${if (st.paused) "Paused" else "Recording"} · ${st.durationSeconds / 60}:${(st.durationSeconds % 60).toString().padStart(2, '0')}"
                else if (st.processing) "Saving…"
                else if (submitting) "Sending…"
                else if (replying) "Reply to voice note"
                else if (canRecord) "Voice note"
                else if (signedIn) "Contributor access required"
                else "Connect Amber to record"
            Text(status, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
            Text(sectionName, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelSmall)
        }
        // Review needs a live recording or canSend. Send also requires being signed in and not
        // already submitting, and both are disabled during processing.
        CompassTextButton(onReview, Modifier.semantics { contentDescription = "Review recording" }, !st.processing && (st.active || canSend)) { Text("Review") }
        CompassTextButton(onSend, Modifier.semantics { contentDescription = "Send recording" }, !st.processing && !submitting && signedIn && (st.active || canSend)) { Text("Send") }
        Box {
            // The menu's open state is local to this bar and unkeyed, so it survives changes to
            // any of the parameters.
            var expanded by remember { mutableStateOf(false) }
            IconButton(onClick = { expanded = true }) { Icon(painterResource(R.drawable.ic_more), contentDescription = "More voice note options") }
            DropdownMenu(expanded, onDismissRequest = { expanded = false }) {
                DropdownMenuItem(text = { Text("Choose section") }, onClick = { expanded = false; onSection() })
                // The count in the label comes straight from pending. Saved recordings and Cancel
                // reply are disabled while recording or processing, while Choose section stays
                // enabled.
                DropdownMenuItem(text = { Text("Saved recordings ($pending)") }, onClick = { expanded = false; onPending() }, enabled = !st.active && !st.processing)
                if (replying)
                    DropdownMenuItem(text = { Text("Cancel reply") }, onClick = { expanded = false; onCancelReply() }, enabled = !st.active && !st.processing)
            }
        }
    }}
}
/**
 * Chat-style bubble for a published note. Own notes sit on the right with the sharp corner at
 * bottom-right; others sit on the left with it at bottom-left. Own notes default to a "✓
 * Delivered" status line, and url can override note.url for playback. With showMore false, the
 * details button is not drawn.
 */
@Composable
fun VoiceBubble(
    note: Protocol.Segment, info: ProfileInfo?, transcript: String?,
    own: Boolean, status: String? = if (own) "✓ Delivered" else null, url: String = note.url,
    showMore: Boolean = true, onLongPress: () -> Unit,
) {
    Row(Modifier.fillMaxWidth(),
        horizontalArrangement = if (own) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.Bottom) {
        Surface(
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp,
                bottomStart = if (own) 16.dp else 4.dp,
                bottomEnd = if (own) 4.dp else 16.dp),
            color = Color.Black,
            border = BorderStroke(1.dp, Color.White),
            modifier = Modifier.fillMaxWidth(.87f),
        ) {
            Column(Modifier.padding(horizontal = 12.dp, vertical = 8.dp), horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Without profile info, the avatar gets the first 6 characters of the public
                    // key.
                    ProfileAvatar(
                        info?.name ?: note.event.pubKey.take(6),
                        info?.picture, 20.dp,
                    )
                    Spacer(Modifier.width(6.dp))
                    // Own notes always say "You"; otherwise the profile name is used, falling back
                    // to the first 8 key characters plus "…".
                    Text(
                        if (own) "You" else info?.name ?: (note.event.pubKey.take(8) + "…"),
                        Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    // toInt truncates, so 12.9 seconds shows as "12s".
                    Text(
                        "${note.duration.toInt()}s",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
                // The default only applies when the caller omits status; passing null explicitly
                // hides the line.
                status?.let {
                    Text(it, style = MaterialTheme.typography.labelSmall)
                }
                if (note.replyTo != null) {
                    Text("↪ Reply", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                }
                InlineAudio(url, note.waveform, note.sha256) {
                    if (showMore) IconButton(onClick = onLongPress) {
                        Icon(painterResource(R.drawable.ic_more), contentDescription = "Message details")
                    }
                }
                if (transcript != null && transcript.isNotBlank()) {
                    // Keyed on the event id, so each note keeps its own expanded flag while it
                    // stays composed.
                    var expanded by remember(note.event.id) { mutableStateOf(false) }
                    Text(
                        transcript, maxLines = if (expanded) Int.MAX_VALUE else 3,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // The toggle depends on character count, not on rendered lines. A transcript
                    // of 150 characters or fewer stays at three lines with no button.
                    if (transcript.length > 150)
                        CompassTextButton(onClick = { expanded = !expanded }) { Text(if (expanded) "Less" else "Transcript") }
                }
            }
        }
    }
}
/**
 * Bubble for the user's own unpublished recording, always right-aligned with four equal corners
 * and labelled "You". Its status line comes from deliveryLabel(draft). The menu button is always
 * shown and calls onLongPress.
 */
@Composable
fun DraftBubble(draft: Draft, path: String, info: ProfileInfo?, onLongPress: () -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = Color.Black,
            border = BorderStroke(1.dp, Color.White),
            modifier = Modifier.fillMaxWidth(.87f),
        ) {
            Column(Modifier.padding(horizontal = 12.dp, vertical = 8.dp), horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    ProfileAvatar(info?.name ?: "You", info?.picture, 20.dp)
                    Spacer(Modifier.width(6.dp))
                    Text("You", Modifier.weight(1f), color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, maxLines = 1, style = MaterialTheme.typography.labelMedium)
                    Text("${draft.duration.toInt()}s", style = MaterialTheme.typography.labelSmall)
                }
                Text(deliveryLabel(draft), style = MaterialTheme.typography.labelSmall)
                if (draft.replyTo != null)
                    Text("↪ Reply", style = MaterialTheme.typography.labelSmall)
                // Drafts play from the local file path instead of a published url.
                InlineAudio(path, draft.waveform, draft.sha256) {
                    // Unlike VoiceBubble, there is no flag to hide this button.
                    IconButton(onClick = onLongPress) {
                        Icon(painterResource(R.drawable.ic_more), contentDescription = "Review, retry, or discard pending contribution")
                    }
                }
            }
        }
    }
}
/**
 * Card for one episode: title, source, a description clamped to two lines, an optional markdown
 * transcript, and a player. Expanded flags are keyed on episode.id.
 */
@Composable
fun EpisodeRow(episode: PodcastEpisode) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.surfaceVariant,
        border = BorderStroke(1.dp, Color.White),
    ) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
            Text(episode.title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
            Text(episode.source, color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.labelSmall)
            if (episode.description.isNotBlank()) {
                var expanded by remember(episode.id) { mutableStateOf(false) }
                Text(
                    episode.description, maxLines = if (expanded) Int.MAX_VALUE else 2,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodySmall,
                )
                // As in VoiceBubble, the toggle appears only for descriptions over 150 characters.
                if (episode.description.length > 150)
                    CompassTextButton(onClick = { expanded = !expanded }) { Text(if (expanded) "Show less" else "Read more") }
            }
            // Copying to a local val lets the isNullOrBlank check smart-cast transcript to
            // non-null for MarkdownBody.
            val transcript = episode.transcript
            if (!transcript.isNullOrBlank()) {
                var transcriptShown by remember(episode.id) { mutableStateOf(false) }
                CompassTextButton(onClick = { transcriptShown = !transcriptShown }) {
                    Text(if (transcriptShown) "Hide transcript" else "Read transcript")
                }
                if (transcriptShown) MarkdownBody(transcript)
            }
            // An empty peak list means InlineAudio shows a text label instead of a waveform.
            InlineAudio(episode.audioUrl, emptyList())
        }
    }
}
/**
 * Player row plus seek row for one audio source, identified by path. The actual player state lives
 * in InlinePlayback. When this row is not the current one, its progress and duration read 0, which
 * disables the slider. Playback cannot start while RecordingService.state reports an active
 * recording or processing. The optional trailing slot is drawn at the end of the first row.
 */
@Composable
fun InlineAudio(path: String, peaks: List<Float>, sha: String? = null, trailing: @Composable () -> Unit = {}) {
    // The player is handed the application context rather than the composing activity.
    val context = LocalContext.current.applicationContext
    val st by RecordingService.state.collectAsState()
    // Equality of the path strings decides ownership, so two rows with the same path both show the
    // shared state.
    val current = InlinePlayback.url == path
    val playing = current && InlinePlayback.playing
    val loading = current && InlinePlayback.loading
    val failed  = current && InlinePlayback.failed
    // The speed chosen before playing is remembered per path; once this row is current, the
    // player's speed is displayed instead.
    var speed by remember(path) { mutableStateOf(1f) }
    val activeSpeed = if (current) InlinePlayback.speed else speed
    val duration = if (current) InlinePlayback.duration else 0
    // The drag value and scrubbing flag are kept per path so they reset when the row is reused for
    // a different path.
    var interactiveProgress by remember(path) { mutableStateOf(0f) }
    var scrubbing by remember(path) { mutableStateOf(false) }
    // While the slider is dragged, show its position instead of the player's
    val displayedProgress = if (scrubbing && current) interactiveProgress else if (current) InlinePlayback.position else 0f

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(Modifier.fillMaxWidth().height(48.dp), verticalAlignment = Alignment.CenterVertically) {
            // Play/pause button
            IconButton(
                onClick = { scrubbing = false; InlinePlayback.toggle(path, speed, context, sha) },
                enabled = !st.active && !st.processing,
            ) {
                if (loading) CircularProgressIndicator(Modifier.size(18.dp).semantics { contentDescription = "Cancel audio loading" }, strokeWidth = 2.dp)
                else Icon(painterResource(if (playing) R.drawable.ic_pause else R.drawable.ic_play),
                    if (playing) "Pause audio" else "Play audio", tint = MaterialTheme.colorScheme.primary)
            }

            // Waveform
            if (peaks.isNotEmpty() && !failed) {
                Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    Waveform(peaks)
                }
            } else {
                Text(if (failed) "Audio unavailable" else if (loading) "Loading…" else "Listen", Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
            }

            // Cycles 1× → 1.5× → 2× → 1×
            CompassTextButton(onClick = { speed = if (activeSpeed == 1f) 1.5f else if (activeSpeed == 1.5f) 2f else 1f; if (current) InlinePlayback.changeSpeed(speed) }) {
                Text("${activeSpeed}×", style = MaterialTheme.typography.labelMedium)
            }
            trailing()
        }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Positions and durations are milliseconds; audioTime turns them into m:ss.
            Text(audioTime(displayedProgress.toInt()), style = MaterialTheme.typography.labelSmall)
            Slider(
                value = displayedProgress.coerceIn(0f, duration.coerceAtLeast(1).toFloat()),
                onValueChange = { scrubbing = true; interactiveProgress = it },
                valueRange = 0f..duration.coerceAtLeast(1).toFloat(),
                enabled = duration > 0 && !loading,
                modifier = Modifier.weight(1f).semantics { contentDescription = "Seek audio" },
                onValueChangeFinished = { if (current) InlinePlayback.seek(interactiveProgress.toInt()); scrubbing = false },
            )
            Text(audioTime(duration), style = MaterialTheme.typography.labelSmall)
        }
    }
}
/**
 * Converts milliseconds to m:ss with whole seconds, treating negative input as zero. For example,
 * 125400 ms gives 125 s and then "2:05". Minutes are not capped, so 3700000 ms gives "61:40".
 */
private fun audioTime(ms: Int): String {
    val s = ms.coerceAtLeast(0)/1000; return "${s/60}:${(s%60).toString().padStart(2,'0')}"
}
@Composable
fun PlaybackLifecycle(path: String) {
    val life = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(life, path) {
        // Playback stops whenever the screen's lifecycle reaches ON_STOP, and when the effect is
        // disposed (leaving the composition, or a new lifecycle or path).
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_STOP) InlinePlayback.stop() }
        // The observer is added before the effect result is built, and the returned object is
        // given both the lifecycle and the observer.
        life.addObserver(observer); PlaybackLifecycleDisposable(life, observer)
    }
    // Refresh the playback position while audio is playing
    LaunchedEffect(InlinePlayback.player, InlinePlayback.playing) {
        // Restarted whenever the player or playing key differs on recomposition. The loop checks
        // playing before each refresh and ends once it turns false, giving about four position
        // updates a second.
        while (InlinePlayback.playing) { InlinePlayback.updatePosition(); delay(250) }
    }
}
/**
 * Clickable card showing a topic page's title and category.
 */
@Composable
fun TopicRow(page: TopicPage, onClick: () -> Unit) {
    Surface(shape = RoundedCornerShape(12.dp), color = MaterialTheme.colorScheme.surfaceVariant, border = BorderStroke(1.dp, Color.White), modifier = Modifier.fillMaxWidth().clickable(onClick=onClick)) {
        Column(Modifier.padding(horizontal=12.dp, vertical=10.dp), horizontalAlignment = Alignment.Start) {
            Text(page.title, fontWeight=FontWeight.SemiBold, style=MaterialTheme.typography.titleSmall)
            Text(page.category, color=MaterialTheme.colorScheme.secondary, style=MaterialTheme.typography.labelSmall)
        }
    }
}
/**
 * Clickable search result card. The kind is upper-cased as a label, so "topic" shows as "TOPIC". A
 * blank excerpt is omitted, and a longer one is cut at three lines.
 */
@Composable
fun SearchRow(r: SearchHit, onClick: () -> Unit) {
    Surface(Modifier.fillMaxWidth().clickable(onClick=onClick), shape = RoundedCornerShape(12.dp), color = MaterialTheme.colorScheme.surfaceVariant, border = BorderStroke(1.dp, Color.White)) {
        Column(Modifier.padding(12.dp), horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.spacedBy(3.dp)) {
                Text(r.kind.uppercase(), color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.labelSmall)
                Text(r.title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
                if (r.excerpt.isNotBlank()) Text(r.excerpt, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines=3, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
        }
    }
}
/**
 * Draws into a fixed 28 dp strip as wide as its parent. Bars take 60% of each slot, leaving the
 * rest as a gap.
 */
@Composable
fun Waveform(peaks: List<Float>) {
    // One bar per peak, centred on the middle line; peaks are 0..1 of the full height.
    val color = MaterialTheme.colorScheme.primary
    androidx.compose.foundation.Canvas(Modifier.fillMaxWidth().height(28.dp)) {
        // Dividing by at least 1 keeps an empty list from dividing by zero; the loop then draws
        // nothing. With a 300 px width and 100 peaks, each slot is 3 px.
        val step = size.width / peaks.size.coerceAtLeast(1)
        peaks.forEachIndexed { i, peak ->
            val h = (peak.coerceIn(0f, 1f) * size.height).coerceAtLeast(1f)
            // Each bar starts at its slot's left edge and is centred vertically. In a 3 px slot,
            // the bar is 1.8 px wide.
            drawRect(color, androidx.compose.ui.geometry.Offset(i * step, (size.height - h) / 2), androidx.compose.ui.geometry.Size((step * .6f).coerceAtLeast(1f), h))
        }
    }
}

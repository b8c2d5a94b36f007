/*
 * Hosts the Compose UI, whose root CompassApp owns every piece of screen state and hands the
 * MutableState holders down to the tab destinations, the editor and the saved-recordings sheet.
 * Data flows from relay queries into LocalStore, and a store snapshot reaches the screen only
 * through applySnapshot, whether it comes from a refresh, a send or a store change. Revision and
 * owner checks there drop stale or foreign snapshots. Intents from notifications arrive through a
 * state field and are consumed once acted on. Refresh and send use loading and sending state as
 * re-entry guards.
 */
package org.solvevik.app

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.bririria.quartz.nip01Core.core.Event
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps the current launch or notification intent in Compose state so that CompassApp reacts to
 * each new one.
 */
class MainActivity : ComponentActivity() {
    /**
     * Backed by mutableStateOf, so assigning it in onNewIntent recomposes CompassApp with the new
     * intent; null once the intent has been handled.
     */
    private var notificationIntent by mutableStateOf<Intent?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scheduleBackgroundWork(this)
        // Seeds the state from the intent that created the activity; a recreation reads it again
        // here.
        notificationIntent = intent
        setContent {
            // The consumed callback clears the state and also strips the "note" and "drafts"
            // extras from the activity's intent, so a recreation that reads the intent again does
            // not reopen the same note or sheet.
            CompassApp(
                launchIntent = notificationIntent,
                onLaunchIntentConsumed = {
                    notificationIntent = null
                    intent.removeExtra("note"); intent.removeExtra("drafts")
                },
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes the new intent the activity's own, so the extra removal in the consumed
        // callback works on it.
        setIntent(intent)
        notificationIntent = intent
    }
}

/**
 * The events are written first, so the snapshot taken for the owner already includes them.
 */
suspend fun cachePutAndSnapshot(store: LocalStore, fetched: List<Event>, owner: String?): LocalStore.Snapshot {
    store.putEvents(fetched)
    return store.snapshot(owner)
}

suspend fun cacheSnapshot(store: LocalStore, owner: String?): LocalStore.Snapshot = store.snapshot(owner)

/**
 * The newsletter issues: up to 100 events of kind 30023 signed by the publisher key.
 */
suspend fun issueEvents(relay: RelayClient): List<Event> = fetchOptional(
    relay,
    RelayClient.Filter(
        kinds = listOf(30023),
        authors = listOf(Protocol.publisher),
        limit = 100,
    ),
)

/**
 * Waits for the concurrent issue query before building its own filter, so this request always
 * starts after the issues have arrived.
 */
suspend fun noteEvents(
    issueJob: Deferred<List<Event>>,
    savedIssueIds: List<String>,
    relay: RelayClient,
): List<Event> {
    // Ids from freshly fetched issues plus those already shown, without duplicates; fetched 12 and
    // 11 with shown 12 and 10 give three ids, so notes for known issues are still asked for when
    // the relay returned no issues.
    val issueIds = (
        issueJob.await().mapNotNull { event -> Protocol.issueNumber(event) }.map { Protocol.issueId(it) } +
            savedIssueIds
        ).distinct()
    // With no issue known there is nothing to tag-filter on, so no request is made.
    if (issueIds.isEmpty()) return emptyList()
    // Up to 500 kind 4200 events tagged with any of the issue ids; events that Protocol.segment
    // cannot read are dropped.
    return fetchOptional(
        relay,
        RelayClient.Filter(
            kinds = listOf(4200),
            tags = mapOf("t" to issueIds),
            limit = 500,
        ),
    ).filter { event -> Protocol.segment(event) != null }
}

/**
 * Same publisher-only query as issueEvents, for kind 34201 with a limit of 100.
 */
suspend fun accessEvents(relay: RelayClient): List<Event> = fetchOptional(
    relay,
    RelayClient.Filter(
        kinds = listOf(34201),
        authors = listOf(Protocol.publisher),
        limit = 100,
    ),
)

/**
 * Same publisher-only query, for kind 30054 with a limit of 100.
 */
suspend fun podcastIndexEvents(relay: RelayClient): List<Event> = fetchOptional(
    relay,
    RelayClient.Filter(
        kinds = listOf(30054),
        authors = listOf(Protocol.publisher),
        limit = 100,
    ),
)

/**
 * Same publisher-only query, for kind 34200 with a limit of 100.
 */
suspend fun manifestEvents(relay: RelayClient): List<Event> = fetchOptional(
    relay,
    RelayClient.Filter(
        kinds = listOf(34200),
        authors = listOf(Protocol.publisher),
        limit = 100,
    ),
)
/** The bottom bar's destinations. */
enum class MainTab(val label: String, val icon: Int) {
    // The declaration order is the bottom bar order, because the bar iterates entries; the first
    // entry is also the starting tab.
    Newsletter("Newsletter", R.drawable.ic_book),
    Podcast("Podcast", R.drawable.ic_podcast),
    Topics("Topics", R.drawable.ic_topics),
    Search("Search", R.drawable.ic_search),
}

/**
 * The root screen. Its state holders carry the names the pieces' parameters use, one type each:
 * ids are Strings (section, note, draft, topic slug, episode), an issue is its number.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CompassApp(launchIntent: Intent?, onLaunchIntentConsumed: () -> Unit) = AmoledTheme {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val store = remember { LocalStore(context) }
    // Read as State, so recording changes recompose the screen and refresh can check whether a
    // recording is active or processing.
    val recording = RecordingService.state.collectAsState()
    // Kept across recreation.
    val account = rememberSaveable { mutableStateOf(Amber.account(context)) }
    val tab = rememberSaveable { mutableStateOf(MainTab.Newsletter) }
    // Number of the issue the user is viewing; when null or not found, the newest issue is shown.
    val selected = rememberSaveable { mutableStateOf<Int?>(null) }
    // True when an issue other than the newest was picked; refresh then leaves the selection
    // alone.
    val manualIssue = rememberSaveable { mutableStateOf(false) }
    val targetSection = rememberSaveable { mutableStateOf<String?>(null) }
    val replyTo = rememberSaveable { mutableStateOf<String?>(null) }
    val contributionFocus = rememberSaveable { mutableStateOf<String?>(null) }
    val noteFocus = rememberSaveable { mutableStateOf<String?>(null) }
    val readFocus = rememberSaveable { mutableStateOf<String?>(null) }
    val podcastFocus = rememberSaveable { mutableStateOf<String?>(null) }
    // Bumped with every focus request so the same section or note can be focused twice in a row;
    // consumers clear the focus only when the generation they handled is still current.
    val focusGeneration = rememberSaveable { mutableStateOf(0) }
    // Compared as text: "Episodes" shows the episode list, and any other value shows the voice
    // notes.
    val podcastView = rememberSaveable { mutableStateOf("Voice notes") }
    val draftSheet = rememberSaveable { mutableStateOf(false) }
    val reviewDraftId = rememberSaveable { mutableStateOf<String?>(null) }
    val topicSlug = rememberSaveable { mutableStateOf<String?>(null) }
    val query = rememberSaveable { mutableStateOf("") }
    // Loaded from the store, the relays and the feed.
    val issues = remember { mutableStateOf(emptyList<Event>()) }
    val events = remember { mutableStateOf(emptyList<Event>()) }
    val drafts = remember { mutableStateOf(emptyList<Draft>()) }
    // Revision of the last snapshot shown; applySnapshot ignores any older one.
    val shownRevision = remember { mutableStateOf(0L) }
    // Set while a refresh runs; it disables the refresh button and blocks a second refresh.
    val loading = remember { mutableStateOf(false) }
    val podcastEpisodes = remember { mutableStateOf(emptyList<PodcastEpisode>()) }
    val topics = remember { mutableStateOf(emptyList<TopicPage>()) }
    val message = remember { mutableStateOf<String?>(null) }
    // Rebuilt whenever the account changes; null while signed out, which hides the editor and the
    // draft actions.
    val signer = remember(account.value) { account.value?.let { Amber.signer(context, it) } }
    // Built once and given the state holders themselves rather than their values.
    val refresh = remember {
        RefreshAction(scope, issues, account, context, loading, store, shownRevision, events, drafts, recording, manualIssue, selected, podcastEpisodes, message)
    }

    LaunchedEffect(Unit) {
        // Listens for store changes for as long as CompassApp stays in composition.
        LocalStore.changes.collect(SnapshotCollector(account, store, shownRevision, events, issues, drafts, message))
    }
    // Relaunched on every account change, cancelling the previous observation.
    LaunchedEffect(account.value) { observeSnapshot(account.value, store, account, shownRevision, events, issues, drafts, message) }
    // The search index follows every shown snapshot (a refresh, a store change), the topics and the episodes.
    val searchIndex = remember { SearchIndex.shared(context) }
    val indexRevision = remember { mutableStateOf(0) }
    // Keyed on the four lists; a change during a rebuild cancels it and starts a new one.
    LaunchedEffect(events.value, drafts.value, topics.value, podcastEpisodes.value) {
        try {
            withContext(Dispatchers.IO) { rebuildIndex(searchIndex, events, drafts, topics, podcastEpisodes) }
            // Bumped only after a successful rebuild; SearchDestination keys its query on this
            // number, so hits are recomputed against the new index.
            indexRevision.value += 1
        } catch (error: CancellationException) {
            // Cancellation is rethrown so that a restarted effect is not reported as a failed
            // index update.
            throw error
        } catch (_: Exception) {
            setCompassAppMessage(message, "Could not update the search index")
        }
    }
    LaunchedEffect(Unit) {
        // A failed topic load leaves the Topics tab empty rather than failing the start-up.
        topics.value = try { withContext(Dispatchers.IO) { loadTopics(context) } } catch (_: Exception) { emptyList() }
        // A recovered draft opens the sheet with that draft under review, which sorts it first in
        // the list.
        recoveredDraft(context)?.let { reviewDraftId.value = it.id; draftSheet.value = true }
        refresh()
    }
    // A notification names a note (open its section) or the saved recordings.
    LaunchedEffect(launchIntent, events.value) {
        // Keyed on the events as well, so a note that is not stored yet is found once a later
        // snapshot brings it.
        val intent = launchIntent ?: return@LaunchedEffect
        val noteId = intent.getStringExtra("note")
        // The drafts flag takes precedence; such an intent never opens a note.
        if (intent.getBooleanExtra("drafts", false)) draftSheet.value = true
        else if (noteId != null) {
            // Waits for the store to hold the note; a later snapshot restarts this effect.
            val note = events.value.firstOrNull { it.id == noteId }?.let(Protocol::segment) ?: return@LaunchedEffect
            val issue = issues.value.firstOrNull { Protocol.issueNumber(it)?.let(Protocol::issueId) == note.issue }
            if (issue != null) {
                selected.value = Protocol.issueNumber(issue)
                // The issues are sorted newest first, so opening any older issue marks the choice
                // as manual and stops refresh from jumping back to the newest.
                manualIssue.value = issue != issues.value.first()
            }
            targetSection.value = note.section
            contributionFocus.value = note.section
            noteFocus.value = note.event.id
            // The new generation makes ContributionWorkspace apply the focus even when the same
            // section was focused before.
            focusGeneration.value += 1
            podcastView.value = "Voice notes"
            tab.value = MainTab.Podcast
        }
        // Reached for an intent with neither extra too, so such an intent is simply dropped.
        onLaunchIntentConsumed()
    }

    // The signer app answers a login with the account's pubkey; the account is kept only if saving
    // it on the device succeeds.
    val loginLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val pubkey = Amber.parseLogin(result.data)
        if (pubkey == null) setCompassAppMessage(message, "Amber did not share an account")
        else try {
            Amber.saveAccount(context, pubkey)
            account.value = pubkey
        } catch (error: Exception) {
            setCompassAppMessage(message, error.message ?: "Could not save account on this device")
        }
    }
    // The signer asks for approval through this activity; its answer goes back to the waiting query.
    val activeSignerRequest = remember { mutableStateOf<String?>(null) }
    val signerLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        Amber.normalizeResult(result.resultCode, result.data, activeSignerRequest.value)?.let { signer?.newResponse(it) }
        activeSignerRequest.value = null
    }
    // Registers a launcher on the current signer; the returned disposable runs when the signer
    // changes or CompassApp leaves composition.
    DisposableEffect(signer) {
        val launcher: (Intent) -> Unit = { request ->
            activeSignerRequest.value = request.getStringExtra("id")
            try { signerLauncher.launch(request) } catch (_: Exception) { setCompassAppMessage(message, "Amber is not installed") }
        }
        signer?.registerForegroundLauncher(launcher)
        ForegroundLauncherDisposable(signer, launcher)
    }

    // The editor of the shown issue, for the publisher and the keys on the admins list.
    val editor = rememberSaveable { mutableStateOf(false) }
    // Number of the selected issue, else of the newest issue; null only when there are no issues.
    val editedIssue = (issues.value.firstOrNull { Protocol.issueNumber(it) == selected.value } ?: issues.value.firstOrNull())?.let(Protocol::issueNumber)
    // Recomputed when the account or the events change; issue 0 is asked for when no issue exists.
    val admin = remember(account.value, events.value) { account.value == Protocol.publisher || account.value in access(events.value, editedIssue ?: 0).admins }
    val snackbar = remember { SnackbarHostState() }
    // The message is cleared only after the snackbar ends; a different message in the meantime
    // restarts the effect, which cancels the snackbar being shown.
    LaunchedEffect(message.value) {
        message.value?.let { snackbar.showSnackbar(it); message.value = null }
    }
    Scaffold(
        containerColor = Color.Black,
        snackbarHost = { SnackbarHost(snackbar) },
        topBar = {
            Column {
                Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp, top = 4.dp, bottom = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("Nostr Compass", Modifier.weight(1f), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge)
                    // Disabled while loading, with a spinner in place of the icon, so taps cannot
                    // start overlapping refreshes.
                    IconButton(onClick = refresh, enabled = !loading.value) {
                        if (loading.value) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp, color = Color.White)
                        else MainActivitySlots.refreshIcon()
                    }
                    if (account.value == null) {
                        CompassTextButton(
                            onClick = {
                                try { loginLauncher.launch(Amber.loginIntent()) } catch (_: Exception) { setCompassAppMessage(message, "Amber is not installed") }
                            },
                            content = MainActivitySlots.connectAmberLabel,
                        )
                    } else {
                        CompassTextButton(
                            onClick = {
                                try {
                                    Amber.signOut(context)
                                    account.value = null
                                } catch (error: Exception) {
                                    setCompassAppMessage(message, error.message ?: "Could not sign out on this device")
                                }
                            },
                            content = MainActivitySlots.signOutLabel,
                        )
                    }
                }
                // The toggle is offered only to an admin with a live signer and an issue to edit.
                if (admin && signer != null && editedIssue != null) CompassTextButton(
                    onClick = { editor.value = !editor.value },
                    modifier = Modifier.padding(start = 8.dp),
                    content = if (editor.value) MainActivitySlots.closeEditorLabel else MainActivitySlots.editEpisodeLabel,
                )
                HorizontalDivider(color = MaterialTheme.colorScheme.outline)
            }
        },
        bottomBar = {
            NavigationBar(containerColor = Color.Black) {
                // The Podcast item carries a badge with the number of saved drafts when there are
                // any.
                MainTab.entries.forEach { destination ->
                    NavigationBarItem(
                        selected = tab.value == destination,
                        onClick = { tab.value = destination },
                        icon = {
                            BadgedBox(badge = {
                                if (destination == MainTab.Podcast && drafts.value.isNotEmpty()) Badge { Text("${drafts.value.size}") }
                            }) { Icon(painterResource(destination.icon), contentDescription = null) }
                        },
                        label = { Text(destination.label) },
                        colors = NavigationBarItemDefaults.colors(indicatorColor = MaterialTheme.colorScheme.secondaryContainer),
                    )
                }
            }
        },
    ) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            // Same choice as editedIssue: the selected issue, else the newest.
            val issue = issues.value.firstOrNull { Protocol.issueNumber(it) == selected.value } ?: issues.value.firstOrNull()
            // The conditions are checked again here because editor survives recreation; signing
            // out hides the panel even while editor stays true.
            if (editor.value && admin && signer != null && editedIssue != null) {
                AdminPanel(editedIssue, issues.value, events.value, signer, store, { setCompassAppMessage(message, it) }, {})
            } else when (tab.value) {
                MainTab.Newsletter -> NewsletterDestination(issue, issues, events.value, recording, selected, manualIssue, targetSection, replyTo, message, readFocus, contributionFocus, focusGeneration, noteFocus, podcastView, tab)
                MainTab.Podcast -> PodcastDestination(
                    issue, events.value, drafts.value, account.value, store, recording, podcastView, targetSection, replyTo,
                    contributionFocus, noteFocus, focusGeneration, podcastEpisodes.value, message,
                ) { draftSheet.value = true }
                MainTab.Topics -> TopicsDestination(topics.value, topicSlug)
                // The hit-row factory is built here so that a hit can move the app's shared state,
                // such as the tab, the issue and the focus.
                MainTab.Search -> SearchDestination(query, account, searchIndex, indexRevision.value) { hits ->
                    SearchHitItem(hits, recording, selected, manualIssue, tab, targetSection, contributionFocus, noteFocus, focusGeneration, podcastView, draftSheet, topicSlug, message, replyTo, readFocus, podcastFocus)
                }
            }
        }
    }
    val barDraftId = rememberSaveable { mutableStateOf<String?>(null) }
    val sendingDraft = remember { mutableStateOf<String?>(null) }
    // Saveable, so the id survives an activity recreation while the document picker is open.
    val exportingDraft = rememberSaveable { mutableStateOf<String?>(null) }
    // The chosen document receives the audio of the draft whose export was started.
    val exportAudio = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("audio/webm")) { uri ->
        val id = exportingDraft.value
        // Cleared before copying, so a later picker result cannot reuse this id.
        exportingDraft.value = null
        // A cancelled picker yields a null uri and nothing is copied.
        if (uri != null && id != null) scope.launch { ExportAudioCopy(store, id, context, uri, message)() }
    }
    if (draftSheet.value) {
        ModalBottomSheet(onDismissRequest = { draftSheet.value = false }, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true), containerColor = Color.Black) {
            // Without a signer the card factory returns null, and each row shows only its bubble.
            SavedRecordings(drafts.value, store, reviewDraftId) { sorted ->
                signer?.let { DraftItem(sorted, store, it, scope, context, shownRevision, draftSheet, barDraftId, exportAudio, sendingDraft, reviewDraftId, account, events, issues, drafts, message, exportingDraft) }
            }
        }
    }
}

/** The issue chips, then the shown issue: its title, introduction, section chips and sections with their voice-note counts. */
@Composable
private fun NewsletterDestination(
    issue: Event?, issues: MutableState<List<Event>>, events: List<Event>, recording: State<RecordingState>, selected: MutableState<Int?>,
    manualIssue: MutableState<Boolean>, targetSection: MutableState<String?>, replyTo: MutableState<String?>, message: MutableState<String?>,
    readFocus: MutableState<String?>, contributionFocus: MutableState<String?>, focusGeneration: MutableState<Int>, noteFocus: MutableState<String?>,
    podcastView: MutableState<String>, tab: MutableState<MainTab>,
) {
    val sections = issue?.let(Protocol::sections).orEmpty()
    // Only notes whose issue id equals the shown issue's id; with no issue, the id is null and
    // matches only notes without an issue.
    val notes = remember(issue, events) {
        val id = issue?.let(Protocol::issueNumber)?.let(Protocol::issueId)
        events.mapNotNull(Protocol::segment).filter { it.issue == id }
    }
    val listState = rememberLazyListState()
    // A section chip (or a search hit) names the section to read; the sections follow four header items.
    LaunchedEffect(readFocus.value, sections) {
        val index = sections.indexOfFirst { it.id == readFocus.value }
        // Sections follow four header items (issue chips, title, introduction, section chips), so
        // section 2 sits at list item 6.
        if (index >= 0) listState.animateScrollToItem(index + 4)
        // Cleared whether or not a match was found, so tapping the same chip again scrolls again.
        readFocus.value = null
    }
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), listState, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (issue == null) {
            item { Text("No issues saved yet. Refresh to load the newsletter.", Modifier.padding(vertical = 16.dp)) }
            // Stops adding items, so nothing else is listed when no issue exists.
            return@LazyColumn
        }
        item {
            val chip = IssueFilterChipItem(issues.value, recording, selected, manualIssue, targetSection, message, issues, replyTo)
            // Chips are keyed by event id, so the chips keep their identity when issues are added
            // or reordered.
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { items(issues.value.size, key = { issues.value[it].id }) { i -> chip(this, i) } }
        }
        item { Text(Protocol.issueTitle(issue), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.headlineSmall) }
        item { ExpandableIntroduction(newsletterLead(issue.content)) }
        item {
            val chip = SectionAssistChipItem(sections, readFocus)
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { items(sections.size, key = { sections[it].id }) { i -> chip(this, i) } }
        }
        val content = SectionItemContent(sections, notes, targetSection, contributionFocus, focusGeneration, noteFocus, podcastView, tab, replyTo)
        items(sections.size, key = { sections[it].id }) { i -> content(this, i) }
    }
}

/**
 * Voice notes of the shown issue by section, with the recorder for the chosen section or reply, or
 * the episodes. Recording needs a place on the issue's access lists (or the legacy list), or the
 * publisher's key.
 */
@Composable
private fun PodcastDestination(
    issue: Event?, events: List<Event>, drafts: List<Draft>, account: String?, store: LocalStore, recording: State<RecordingState>,
    podcastView: MutableState<String>, targetSection: MutableState<String?>, replyTo: MutableState<String?>,
    contributionFocus: MutableState<String?>, noteFocus: MutableState<String?>, focusGeneration: MutableState<Int>,
    podcastEpisodes: List<PodcastEpisode>, message: MutableState<String?>, onPending: () -> Unit,
) {
    val context = LocalContext.current
    val number = issue?.let(Protocol::issueNumber)
    // Keyed per issue number, for example "podcast-12", or "podcast-null" without an issue.
    PlaybackLifecycle("podcast-$number")
    Column {
        PodcastViewPicker(podcastView.value) { podcastView.value = it }
        // The episode list needs no issue, so it is shown even before any issue is stored.
        if (podcastView.value == "Episodes") {
            LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                if (podcastEpisodes.isEmpty()) item(content = MainActivitySlots.noEpisodesText)
                val content = EpisodeItemContent(podcastEpisodes)
                items(podcastEpisodes.size, key = { podcastEpisodes[it].id }) { i -> content(this, i) }
            }
            return@Column
        }
        if (issue == null || number == null) {
            Text("No issues saved yet. Refresh to load the newsletter.", Modifier.padding(16.dp))
            return@Column
        }
        val notes = remember(events) { events.mapNotNull(Protocol::segment) }
        val sections = remember(issue, notes, drafts, events) { contributionSections(issue, notes, drafts, manifestSections(episodeManifest(events, number))) }
        // For each author, the profile read from their latest kind 0 event, or null when it cannot
        // be read.
        val profiles = remember(events) { events.filter { it.kind == 0 }.groupBy { it.pubKey }.mapValues { Protocol.latest(it.value)?.let(Protocol::profile) } }
        val transcripts = remember(notes, events) { Protocol.trustedTranscripts(notes, events) }
        val roster = remember(events, number) { access(events, number) }
        // Starts empty and fills in once the downloads finish; a new issue number restarts it, so
        // recording can become allowed after the first frame.
        val legacy by produceState(emptySet<String>(), number) { value = context.legacyContributors(number) }
        val canRecord = account != null && (account == Protocol.publisher || account in roster.contributors || account in roster.admins || account in legacy)
        // A new list state for each issue, so switching issues starts at the top.
        val listState = remember(number) { LazyListState() }
        var position by remember(number) { mutableStateOf<Pair<Int, Int>?>(null) }
        var visibleSection by remember(number) { mutableStateOf<String?>(null) }
        var navigator by remember { mutableStateOf(false) }
        // The target section, or the visible section when no target is set, if it is recordable;
        // otherwise the first section, recordable or not. With no target and a recordable visible
        // section "s3", s3 is chosen.
        val section = sections.firstOrNull { it.recordable && it.id == (targetSection.value ?: visibleSection) } ?: sections.firstOrNull()
        // The forced unwraps rely on onRecord having checked the account and the section before
        // recording or asking for the microphone.
        val record = { RecordingService.start(context, account!!, number, section!!.id, replyTo.value) }
        val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) record() else setCompassAppMessage(message, "Microphone access is needed to record")
        }
        // Stops any active recording, drops the reply target and opens the saved-recordings sheet.
        val finish = { if (recording.value.active) RecordingService.stop(context); replyTo.value = null; onPending() }
        Box(Modifier.weight(1f)) {
            ContributionWorkspace(
                Protocol.issueId(number), sections, listState, profiles, transcripts, store, account,
                focusPersistent = false, focusPosition = position, onFocusPosition = { position = it },
                focus = contributionFocus.value, noteFocus = noteFocus.value, focusRequestId = focusGeneration.value.toLong(),
                onFocusRequestHandled = { if (it == focusGeneration.value.toLong()) { contributionFocus.value = null; noteFocus.value = null } },
                onOpenMatch = { sectionId, noteKey ->
                    contributionFocus.value = sectionId; noteFocus.value = noteKey; focusGeneration.value += 1
                },
                onVisibleSectionChange = { visibleSection = it },
                onOpenSectionNavigator = { navigator = true },
                onNoteSelected = { sectionId, noteId -> targetSection.value = sectionId; replyTo.value = noteId },
                onUseSynthesis = onPending,
            ) { Text(Protocol.issueTitle(issue), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge) }
        }
        // The recorder bar always reports that no send is in progress.
        RecorderBar(
            recording.value, canRecord, account != null, section?.title ?: "No section", replyTo.value != null, drafts.size,
            canSend = drafts.isNotEmpty(), submitting = false,
            onRecord = {
                if (account == null || section == null) setCompassAppMessage(message, "Connect Amber to record")
                else if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) record()
                else permission.launch(Manifest.permission.RECORD_AUDIO)
            },
            onPause = { if (recording.value.paused) RecordingService.resume(context) else RecordingService.pause(context) },
            onReview = finish, onSend = finish, onSection = { navigator = true }, onPending = onPending,
            onCancelReply = { replyTo.value = null },
        )
        // Picking a section targets it, drops any reply and focuses it with a new generation.
        if (navigator) SectionNavigator(sections, section?.id, { navigator = false }) { id ->
            targetSection.value = id; replyTo.value = null; contributionFocus.value = id; noteFocus.value = null; focusGeneration.value += 1; navigator = false
        }
    }
}

@Composable
private fun TopicsDestination(topics: List<TopicPage>, topicSlug: MutableState<String?>) {
    // No page matches while topicSlug is null or unknown, and then the topic list is shown.
    val page = topics.firstOrNull { it.slug == topicSlug.value }
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (page != null) {
            item { CompassTextButton(onClick = { topicSlug.value = null }, content = MainActivitySlots.allTopicsLabel) }
            item { Text(page.title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge) }
            item { MarkdownBody(page.body) }
        } else {
            val content = TopicItemContent(topics, topicSlug)
            items(topics.size, key = { topics[it].slug }) { i -> content(this, i) }
        }
    }
}

/** The query field and its hits, searched again when the query, the account or the index changes. */
@Composable
private fun SearchDestination(
    query: MutableState<String>, account: MutableState<String?>, searchIndex: SearchIndex, indexRevision: Int,
    hitItem: (List<SearchHit>) -> SearchHitItem,
) {
    val hits = remember { mutableStateOf(emptyList<SearchHit>()) }
    // A change in query, account or index cancels the search that is running and starts a new one.
    LaunchedEffect(query.value, account.value, indexRevision) {
        hits.value = withContext(Dispatchers.IO) { searchQuery(searchIndex, query, account) }
    }
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        OutlinedTextField(
            query.value, { query.value = it }, Modifier.fillMaxWidth().padding(vertical = 8.dp), singleLine = true,
            placeholder = MainActivitySlots.searchPlaceholder, leadingIcon = MainActivitySlots.searchIcon,
        )
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val shown = hits.value
            // A blank query shows the hint whatever hits are held.
            if (query.value.isBlank()) item(content = MainActivitySlots.searchHintText)
            else if (shown.isEmpty()) item(content = MainActivitySlots.noSearchMatchesText)
            else {
                val item = hitItem(shown)
                items(shown.size, SearchItemKeyProvider(SearchHit::id, shown), SearchItemContentTypeProvider(NullSearchContentType, shown)) { i -> item(this, i) }
            }
        }
    }
}

/** The saved-recordings sheet: the account's drafts, the one under review first. */
@Composable
private fun SavedRecordings(drafts: List<Draft>, store: LocalStore, reviewDraftId: MutableState<String?>, card: (List<Draft>) -> DraftItem?) {
    // Re-sorted when the drafts or the draft under review change.
    val sorted = remember(drafts, reviewDraftId.value) { drafts.sortedWith(DraftReviewFirstComparator(reviewDraftId)) }
    val item = card(sorted)
    LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        item(content = MainActivitySlots.savedRecordingsHeader)
        if (sorted.isEmpty()) item(content = MainActivitySlots.noRecordingsText)
        items(sorted.size, DraftItemKeyProvider(Draft::id, sorted), DraftItemContentTypeProvider(NullDraftContentType, sorted)) { i ->
            val itemScope = this
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Tapping a bubble puts that draft under review, which moves it to the top.
                DraftBubble(sorted[i], store.audioFile(sorted[i].id).path, null) { reviewDraftId.value = sorted[i].id }
                item?.invoke(itemScope, i)
            }
        }
    }
}

/** A saved draft's state and actions; the draft under review also offers trim, voice and discard. */
@Composable
fun DraftCard(
    draft: Draft, store: LocalStore, sending: Boolean, onSend: () -> Unit, onTrim: (Double, Double) -> Unit,
    onShiftPitch: (Double) -> Unit, onDiscard: () -> Unit, onExportAudio: () -> Unit, showDestructiveActions: Boolean,
) {
    var menu by remember { mutableStateOf(false) }
    var confirmDiscard by remember { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(draft.label, Modifier.weight(1f), style = MaterialTheme.typography.labelMedium)
            if (sending) CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp, color = Color.White)
            else if (draft.status != "published") CompassTextButton(onSend, text = "Send")
            Box {
                IconButton(onClick = { menu = true }, content = MainActivitySlots.moreRecordingOptionsIcon)
                DropdownMenu(menu, { menu = false }) {
                    // Export is possible only while the draft's audio file exists.
                    DropdownMenuItem(MainActivitySlots.exportAudioLabel, { menu = false; onExportAudio() }, enabled = store.audioFile(draft.id).isFile)
                    if (showDestructiveActions) DropdownMenuItem(MainActivitySlots.discardMenuLabel, { menu = false; confirmDiscard = true })
                }
            }
        }
        draft.error?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
        // Trim and voice shifting are offered only for the draft under review, with status "saved"
        // and no send running.
        if (showDestructiveActions && draft.status == "saved" && !sending) {
            // Keyed by draft id, so the fields reset to 0 and the draft's duration when another
            // draft takes this card.
            var from by remember(draft.id) { mutableStateOf("0") }
            var to by remember(draft.id) { mutableStateOf(draft.duration.toString()) }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(from, { from = it }, Modifier.weight(1f), singleLine = true, label = MainActivitySlots.trimStartLabel)
                OutlinedTextField(to, { to = it }, Modifier.weight(1f), singleLine = true, label = MainActivitySlots.trimEndLabel)
            }
            // Both fields must parse as numbers: "1.5" and "abc" give null, and the button is
            // disabled.
            val range = from.toDoubleOrNull()?.let { start -> to.toDoubleOrNull()?.let { start to it } }
            CompassTextButton({ range?.let { onTrim(it.first, it.second) } }, enabled = range != null, content = MainActivitySlots.saveTrimmedCopyLabel)
            Row {
                // Speed factors: 1.25 raises the voice and 0.8 lowers it.
                CompassTextButton({ onShiftPitch(1.25) }, content = MainActivitySlots.higherVoiceLabel)
                CompassTextButton({ onShiftPitch(0.8) }, content = MainActivitySlots.lowerVoiceLabel)
            }
        }
    }
    // Discard runs only after this confirmation; dismissing keeps the draft.
    if (confirmDiscard) {
        AlertDialog(
            onDismissRequest = { confirmDiscard = false },
            confirmButton = { CompassTextButton({ confirmDiscard = false; onDiscard() }, content = MainActivitySlots.confirmDiscardLabel) },
            dismissButton = { CompassTextButton({ confirmDiscard = false }, content = MainActivitySlots.keepLabel) },
            title = MainActivitySlots.discardRecordingTitle,
            text = MainActivitySlots.discardRecordingMessage,
        )
    }
}

/**
 * Queues a saved draft and sends it at once through the signer; the upload worker retries it if
 * this attempt does not publish it.
 */
fun compassAppSendSavedDraft(
    signer: com.bririria.quartz.nip55AndroidSigner.client.NostrSignerExternal, scope: CoroutineScope, accountState: MutableState<String?>,
    sendingDraftState: MutableState<String?>, context: android.content.Context, store: LocalStore, shownRevisionState: MutableState<Long>,
    eventsState: MutableState<List<Event>>, issuesState: MutableState<List<Event>>, draftsState: MutableState<List<Draft>>,
    draftSheetState: MutableState<Boolean>, messageState: MutableState<String?>, localId: String,
) {
    // Without an account nothing is sent.
    val owner = compassAppAccount(accountState) ?: return
    // One send at a time: a tap while another draft is sending is ignored.
    if (sendingDraftState.value != null) return
    // Set before the coroutine starts, so a second tap in the same frame already sees it.
    sendingDraftState.value = localId
    scope.launch {
        val pipeline = UploadPipeline(context, store)
        try {
            withContext(Dispatchers.IO) { queueSavedDraft(store, localId, owner, context) }
            val sent = pipeline.resume(localId, owner, signer)
            // The snapshot is taken after the attempt, so the draft's new status or error appears
            // at once.
            compassAppApplySnapshot(accountState, shownRevisionState, eventsState, issuesState, draftsState, withContext(Dispatchers.IO) { store.snapshot(owner) }, owner)
            // A recording that did not go out stays in view with the pipeline's reason.
            sent.error?.let { reason ->
                draftSheetState.value = true
                setCompassAppMessage(messageState, reason)
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Any other failure is shown as a message; the draft is left wherever the queue step
            // or the pipeline left it.
            setCompassAppMessage(messageState, error.message ?: "Could not send recording")
        } finally {
            // Runs on success, failure and cancellation, so the pipeline is always closed and the
            // send guard always released.
            pipeline.close()
            sendingDraftState.value = null
        }
    }
}

/**
 * Fetches everything, stores it, shows the stored snapshot, follows the newest issue unless one was
 * chosen or a recording is under way, then reloads the podcast episodes.
 */
fun compassAppRefresh(
    scope: CoroutineScope, issuesState: MutableState<List<Event>>, accountState: MutableState<String?>, context: android.content.Context,
    loadingState: MutableState<Boolean>, store: LocalStore, shownRevisionState: MutableState<Long>, eventsState: MutableState<List<Event>>,
    draftsState: MutableState<List<Draft>>, recordingState: State<RecordingState>, manualIssueState: MutableState<Boolean>,
    selectedState: MutableState<Int?>, podcastEpisodesState: MutableState<List<PodcastEpisode>>, messageState: MutableState<String?>,
) {
    // Re-entry guard: a refresh that is already running is not started again.
    if (loadingState.value) return
    loadingState.value = true
    scope.launch {
        try {
            val owner = compassAppAccount(accountState)
            // Numbers of the issues already shown, passed as ids so their notes are fetched again.
            val saved = issuesState.value.mapNotNull(Protocol::issueNumber).map(Protocol::issueId)
            val fetched = fetchAllEvents(saved, accountState)
            val snapshot = withContext(Dispatchers.IO) { cachePutAndSnapshot(store, fetched, owner) }
            compassAppApplySnapshot(accountState, shownRevisionState, eventsState, issuesState, draftsState, snapshot, owner)
            // An empty fetch still shows the stored snapshot, with a notice.
            if (fetched.isEmpty()) setCompassAppMessage(messageState, "No relay could be reached. Showing saved content.")
            // The newest issue is followed only when the user has not picked one and no recording
            // is running or processing, so the shown issue never changes under a recording.
            if (!manualIssueState.value && !recordingState.value.active && !recordingState.value.processing) {
                selectedState.value = issuesState.value.firstOrNull()?.let(Protocol::issueNumber)
            }
            val feed = PodcastFeed(context)
            // The feed is closed even when refresh throws; the throw then ends in the general
            // failure message.
            val rss = try { feed.refresh() } finally { feed.close() }
            // Episodes from signed events are merged with the RSS feed's episodes.
            refreshPodcastEpisodes(PodcastTranscripts(context), mergedPodcastEpisodes(signedPodcastEpisodes(eventsState.value), rss), podcastEpisodesState)
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            setCompassAppMessage(messageState, "Could not refresh. Showing saved content.")
        } finally {
            loadingState.value = false
        }
    }
}

fun compassAppAccount(accountState: MutableState<String?>): String? = accountState.value

fun compassAppApplySnapshot(
    accountState: MutableState<String?>, shownRevisionState: MutableState<Long>, eventsState: MutableState<List<Event>>,
    issuesState: MutableState<List<Event>>, draftsState: MutableState<List<Draft>>, snapshot: LocalStore.Snapshot, owner: String?,
) = applySnapshot(accountState, shownRevisionState, eventsState, issuesState, draftsState, snapshot, owner)

fun setCompassAppMessage(messageState: MutableState<String?>, text: String) {
    messageState.value = text
}

/**
 * Shows a snapshot unless the account changed since it was taken or a newer one is shown; issues
 * are the stored issue events, newest number first.
 */
fun applySnapshot(
    account: MutableState<String?>, shownRevision: MutableState<Long>, events: MutableState<List<Event>>,
    issues: MutableState<List<Event>>, drafts: MutableState<List<Draft>>, loaded: LocalStore.Snapshot, owner: String?,
) {
    // A snapshot from another owner is dropped, and so is an older one: with revision 7 shown,
    // revision 6 is ignored and revision 7 is applied again.
    if (account.value != owner || loaded.revision < shownRevision.value) return
    shownRevision.value = loaded.revision
    events.value = loaded.events
    // Issue numbers 10, 12 and 11 are sorted to 12, 11, 10, which is why the first issue is always
    // the newest.
    issues.value = loaded.events.filter { it.kind == 30023 && Protocol.issueNumber(it) != null }.sortedByDescending(Protocol::issueNumber)
    drafts.value = loaded.drafts
}

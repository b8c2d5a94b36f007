/*
 * Builds the display sections for one issue event and provides helpers for moving around and
 * searching in them. An introduction section made from the newsletter lead is put first, and
 * parsed sections that share an id are merged. Notes and drafts are grouped by section id, and
 * each section gets its timeline from those groups and its manifest. Recordings whose section id
 * is not in the parsed layout go into one trailing listen-only section. The other functions work
 * on the finished list: reading progress, a section and entry to jump to, text search, and the
 * section under the reading line.
 */
package org.solvevik.app

import com.bririria.quartz.nip01Core.core.Event

import kotlinx.serialization.json.JsonObject

/**
 * Adds the fraction of the first visible item already scrolled past to its index, then divides by
 * the item count. For example, 10 items, first index 3, offset 50 and item size 200 give (3 +
 * 0.25) / 10 = 0.325.
 */
fun approximateReadingProgress(
    itemCount: Int,
    firstIndex: Int,
    offset: Int,
    itemSize: Int,
    atEnd: Boolean,
): Float =
    when {
        // An empty list reports 0 even when atEnd is set.
        itemCount <= 0 -> 0f
        atEnd -> 1f
        else ->
            ((firstIndex.coerceAtLeast(0).toFloat() + (if (itemSize > 0) offset.coerceAtLeast(0).toFloat() / itemSize else 0f)
                .coerceIn(0f, 1f)) / itemCount)
                .coerceIn(0f, 1f)
    }

fun contributionDestination(
    sections: List<ContributionSection>,
    sectionId: String?,
    noteId: String?,
): Pair<Int, Int?>? {
    // A note id takes priority over a section id. It matches an entry's key, its note event id or
    // its draft id, and the result is the section index paired with the entry index.
    noteId?.let { target ->
        sections.forEachIndexed { index, section ->
            val noteIndex = section.timeline.indexOfFirst { entry ->
                entry.key == target || entry.note?.event?.id == target || entry.draft?.id == target
            }
            if (noteIndex >= 0) return index to noteIndex
        }
    }
    // Falls back to a section whose own id matches, or that holds a note or draft aimed at that
    // id. A null sectionId never matches, so the result is null.
    val index = sections.indexOfFirst { section ->
        sectionId != null && (section.id == sectionId || section.timeline.any { entry ->
            entry.note?.section == sectionId || entry.draft?.sectionId == sectionId
        })
    }
    return index.takeIf { it >= 0 }?.let { it to null }
}

fun contributionSections(
    issue: Event,
    notes: List<Protocol.Segment>,
    drafts: List<Draft>,
    manifests: Map<String, JsonObject>,
): List<ContributionSection> {
    // Without a readable issue number there is nothing to show, so the result is empty.
    val issueNumber = Protocol.issueNumber(issue) ?: return emptyList()
    val issueNotes = notes.filter { it.issue == Protocol.issueId(issueNumber) }
    val issueDrafts = drafts.filter { it.issueNumber == issueNumber }
    val notesBySection = issueNotes.groupBy { it.section }
    val draftsBySection = issueDrafts.groupBy { it.sectionId }
    val parsed = uniqueContributionSections(
        issueNumber,
        newsletterLead(issue.content),
        Protocol.sections(issue),
    )
    val parsedIds = parsed.mapTo(mutableSetOf()) { it.id }
    // Collects every section id that has a note or a draft, counting each id once.
    val senderIds = (notesBySection.keys + draftsBySection.keys).distinct()
    // Recordings whose section no longer exists in the current layout.
    val orphanSectionIds = senderIds.filterNot(parsedIds::contains)
    val orphanEntries = orphanSectionIds.flatMap { sectionId ->
        contributionSectionsEntries(notesBySection, draftsBySection, manifests, sectionId)
    }
    // Each parsed section keeps its position, and its body is the merged excerpt.
    val displaySections = parsed.mapIndexed { index, section ->
        val entries = contributionSectionsEntries(notesBySection, draftsBySection, manifests, section.id)
        // Show a group title only where it differs from the previous section.
        val groupTitle = section.groupTitle.takeIf { label ->
            index == 0 || parsed[index - 1].let { previous -> previous.groupTitle != label && previous.title != label }
        }.orEmpty()
        ContributionSection(section.id, section.title, section.excerpt, entries, groupTitle = groupTitle)
    } + orphanEntries.takeIf { it.isNotEmpty() }?.let { entries ->
        listOf(
            ContributionSection(
                id = "legacy-notes-$issueNumber",
                title = "Other recordings",
                body = "These recordings use section IDs that do not match the current newsletter layout. Their original targets are retained; this row is listen-only.",
                timeline = entries,
                recordable = false,
            ),
        )
    }.orEmpty()
    return displaySections
}

private fun contributionSectionsEntries(
    notesBySection: Map<String, List<Protocol.Segment>>,
    draftsBySection: Map<String, List<Draft>>,
    manifests: Map<String, JsonObject>,
    sectionId: String,
): List<VoiceTimelineEntry> =
    voiceTimeline(notesBySection[sectionId].orEmpty(), draftsBySection[sectionId].orEmpty(), manifests[sectionId])

// Merges sections sharing an id, joining their non-blank excerpts.
fun uniqueContributionSections(
    number: Int,
    lead: String,
    parsed: List<Protocol.Section>,
): List<Protocol.Section> =
    (listOf(Protocol.Section("sec-intro-$number", "Introduction", lead)) + parsed)
        .groupBy { it.id }
        .values
        .map { group ->
            group.first().copy(
                excerpt = group.map { it.excerpt }
                    .filterNot(String::isBlank)
                    .joinToString("\n\n"),
            )
        }

/**
 * At most 256 characters are scanned, control and format characters are dropped, and the result is
 * cut to 100.
 */
fun recordingSectionLabel(id: String): String =
    id
        .take(256)
        .filter { char -> !char.isISOControl() && char.category != CharCategory.FORMAT }
        .take(100)

fun searchContributions(
    sections: List<ContributionSection>,
    query: String,
    transcripts: Map<String, String>,
    names: Map<String, String?>,
): List<ContributionMatch> {
    // The query is trimmed and capped at 200 characters, and a blank query finds nothing.
    val q = query.trim().take(200)
    if (q.isEmpty()) return emptyList()
    fun snippet(text: String): String? {
        val index = text.indexOf(q, ignoreCase = true)
        if (index < 0) return null
        // Keeps up to 45 characters before the match and 100 after its end, then squeezes
        // whitespace runs. A 5-character match at index 10 gives characters 0 to 114.
        val start = (index - 45).coerceAtLeast(0)
        return text.substring(start, (index + q.length + 100).coerceAtMost(text.length))
            .replace(Regex("\\s+"), " ")
    }
    // Each section can give one match for its own text plus one per timeline entry. The combined
    // list is cut to 100.
    return sections.flatMap { section ->
        buildList {
            snippet(listOf(section.groupTitle, section.title, section.body).joinToString("\n"))?.let { text ->
                add(ContributionMatch(section.id, section.title, text))
            }
            section.timeline.forEach { entry ->
                val note = entry.note
                // Drafts have no event id, so only the owner name is searched for them.
                val owner = note?.event?.pubKey ?: entry.draft?.owner
                val ownerName = owner?.let(names::get)
                val transcript = note?.event?.id?.let(transcripts::get)
                snippet(listOf(ownerName, transcript).filterNotNull().joinToString("\n"))?.let { text ->
                    add(ContributionMatch(section.id, section.title, text, entry.key))
                }
            }
        }
    }.take(100)
}

/**
 * Prefers the last viewport that contains the reading line, with the top counted in and the bottom
 * left out. If none does, it takes the first viewport that ends below the line, and returns null
 * if there is none.
 */
fun visibleContributionSection(visible: List<SectionViewport>, readingLine: Int): String? =
    visible.lastOrNull { it.top <= readingLine && it.bottom > readingLine }?.id
        ?: visible.firstOrNull { it.bottom > readingLine }?.id

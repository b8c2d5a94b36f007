/*
 * Keeps one SQLite full-text table of newsletter issues and their sections, voice notes, saved
 * drafts, topic pages and podcast episodes, and answers ranked text queries against it. rebuild
 * deletes and refills the whole table inside one transaction, so a failure part-way leaves the
 * previous rows in place. search reads the table, shows drafts only to their owner and cuts a
 * snippet around the first matched term. Both methods are synchronized on the instance, and shared
 * reuses one instance per application context.
 */
package org.solvevik.app

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.bririria.quartz.nip01Core.core.Event

/**
 * Raising the version past 1 runs onUpgrade, which drops every indexed row until rebuild runs
 * again.
 */
class SearchIndex(context: Context) : SQLiteOpenHelper(context.applicationContext, "nostr-compass-search.db", null, 1) {
    private val application = context.applicationContext

    override fun onCreate(db: SQLiteDatabase) {
        // FTS4 stores every column as text, so issue and published_at are written as strings and
        // published_at is cast back to an integer for sorting.
        db.execSQL("CREATE VIRTUAL TABLE documents USING fts4(doc_id, kind, owner, issue, target, title, body, published_at, tokenize=unicode61)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS documents")
        onCreate(db)
    }

    @Synchronized
    fun rebuild(events: List<Event>, drafts: List<Draft>, topics: List<TopicPage>, episodes: List<PodcastEpisode>) {
        val db = writableDatabase
        db.beginTransaction()
        try {
            // Clearing first means entries absent from the new lists disappear rather than
            // lingering from earlier calls.
            db.execSQL("DELETE FROM documents")
            // Issues whose title mentions podcast in any letter case are left out, and for each
            // issue number only the event Protocol.latest picks is kept; three events for issue 12
            // with two sections give three rows.
            events
                .filter { Protocol.issueNumber(it) != null && !Protocol.issueTitle(it).contains("podcast", ignoreCase = true) }
                .groupBy { Protocol.issueNumber(it) }
                .mapNotNull { (_, versions) -> Protocol.latest(versions) }
                .forEach { newsletter ->
                    val issue = Protocol.issueNumber(newsletter) ?: return@forEach
                    val title = Protocol.issueTitle(newsletter)
                    // An empty owner keeps newsletter rows visible to every caller of search.
                    db.add("issue:${newsletter.id}", "newsletter", "", issue, null, title, newsletterLead(newsletter.content), newsletter.createdAt)
                    Protocol.sections(newsletter).forEach { section ->
                        db.add("issue:${newsletter.id}:${section.id}", "newsletter", "", issue, section.id, "$title · ${section.title}", section.excerpt, newsletter.createdAt)
                    }
                }
            // associateBy drops duplicate segment events, keeping the last one seen for each event
            // id.
            val segments = events.mapNotNull(Protocol::segment).associateBy { it.event.id }.values
            val transcripts = Protocol.trustedTranscripts(
                segments.toList(),
                events
            )
            segments.forEach { segment ->
                val issue = segment.issue.removePrefix("logbook-").toIntOrNull()
                // A missing or blank transcript falls back to a generated line naming the first 12
                // characters of the author key.
                val body = transcripts[segment.event.id].orEmpty().ifBlank { "Voice note by ${segment.event.pubKey.take(12)} in ${segment.section}" }
                db.add("voice:${segment.event.id}", "voice", "", issue, segment.section, "Voice note · Compass #${issue ?: "?"}", body, segment.event.createdAt)
            }
            drafts.forEach { draft ->
                db.add("draft:${draft.id}", "draft", draft.owner, draft.issueNumber, draft.sectionId, "Saved voice note · Compass #${draft.issueNumber}", "${draft.sectionId} ${draft.status} ${draft.error.orEmpty()}", 0)
            }
            topics.forEach { topic ->
                db.add("topic:${topic.slug}", "topic", "", null, topic.slug, topic.title, topic.body, 0)
            }
            episodes.forEach { episode ->
                db.add("podcast:${episode.id}", "podcast", "", null, episode.id, episode.title, "${episode.description}\n${episode.transcript.orEmpty()}", episode.publishedAt)
            }
            // Without this, endTransaction rolls back the delete and every insert.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Nulls become empty strings, titles are cut to 300 characters and bodies pass through
     * searchableText; insertOrThrow makes a failed insert abort the rebuild.
     */
    private fun SQLiteDatabase.add(
        id: String,
        kind: String,
        owner: String,
        issue: Int?,
        target: String?,
        title: String,
        body: String,
        publishedAt: Long
    ) {
        insertOrThrow("documents", null, ContentValues().apply {
            put("doc_id", id)
            put("kind", kind)
            put("owner", owner)
            put("issue", issue?.toString().orEmpty())
            put("target", target.orEmpty())
            put("title", title.take(300))
            put("body", body.searchableText())
            put("published_at", publishedAt.toString())
        })
    }

    @Synchronized
    fun search(query: String, owner: String?): List<SearchHit> {
        // Terms are runs of two or more letters or digits, lowercased, deduplicated and capped at
        // eight: "Lightning, fees & FEES!" gives lightning and fees.
        val terms = Regex("[\\p{L}\\p{N}]{2,}")
            .findAll(query)
            .map { it.value.lowercase() }
            .distinct()
            .take(8)
            .toList()
        // A query of only punctuation or single characters returns no hits without touching the
        // database.
        if (terms.isEmpty()) return emptyList()
        // Each term becomes an FTS prefix query.
        val match = terms.joinToString(" ") { "$it*" }
        // Spaces and hyphens survive so the LIKE test can put titles containing the whole phrase
        // first; other rows follow newest first, at most 80 in all.
        val normalizedQuery = query.trim().lowercase().replace(Regex("[^\\p{L}\\p{N} -]"), "")
        val rows = mutableListOf<SearchHit>()
        // A null owner binds as an empty string, so only drafts stored with an empty owner can
        // match.
        readableDatabase.rawQuery(
            """
            SELECT doc_id, kind, issue, target, title, body FROM documents
            WHERE documents MATCH ? AND (kind != 'draft' OR owner = ?)
            ORDER BY CASE WHEN lower(title) LIKE ? THEN 0 ELSE 1 END,
                     CAST(published_at AS INTEGER) DESC LIMIT 80
            """.trimIndent(),
            arrayOf(match, owner.orEmpty(), "%$normalizedQuery%")
        ).use { cursor ->
            while (cursor.moveToNext()) {
                val body = cursor.getString(5).orEmpty()
                // If no term occurs literally in the body, for example when only the title
                // matched, the snippet starts at 0.
                val firstMatch = terms.map { body.indexOf(it, ignoreCase = true) }.filter { it >= 0 }.minOrNull() ?: 0
                // A first match at 40 in a 500-character body gives 0 to 190 with only a trailing
                // ellipsis; at 300 it gives 230 to 450 with both.
                val start = (firstMatch - 70).coerceAtLeast(0)
                val end = (firstMatch + 150).coerceAtMost(body.length)
                // Empty issue and target strings written by add come back as null.
                rows += SearchHit(
                    id = cursor.getString(0),
                    kind = cursor.getString(1),
                    title = cursor.getString(4),
                    excerpt = (if (start > 0) "…" else "") +
                        body.substring(start, end).replace(Regex("\\s+"), " ").trim() +
                        (if (end < body.length) "…" else ""),
                    issue = cursor.getString(2)?.toIntOrNull(),
                    target = cursor.getString(3)?.ifBlank { null }
                )
            }
        }
        return rows
    }

    companion object {
        private var instance: SearchIndex? = null

        @Synchronized
        fun shared(context: Context): SearchIndex {
            val appContext = context.applicationContext
            // A different application context replaces the cached helper.
            return instance?.takeIf { it.application === appContext } ?: SearchIndex(appContext).also { instance = it }
        }
    }
}

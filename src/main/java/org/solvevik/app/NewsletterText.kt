/*
 * Turns inline markdown into an AnnotatedString by walking the regex matches left to right,
 * copying the plain text between them and appending each match styled: links and images as
 * underlined URL links, bold, single-star emphasis as medium weight, code as monospace, and nostr
 * entities as shortened mention links.
 */
package org.solvevik.app

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle

/** Renders inline markdown (links, images, bold, emphasis, code, nostr mentions) as styled text. */
fun newsletterText(markdown: String, linkColor: Color): AnnotatedString = buildAnnotatedString {
    // Groups: 1 image marker, 2 label, 3 target, 4 bold, 5 emphasis, 6 code, 7 nostr entity. The
    // first alternative that matches at a position wins, and case is ignored, so NPUB1 counts too.
    val pattern = Regex(
        "(!?)\\[([^\\]]+)]\\(([^\\s)]+)\\)|\\*\\*([^*]+)\\*\\*|(?<!\\*)\\*([^*\\n]+)\\*|`([^`]+)`|nostr:((?:npub|nprofile|note|nevent|naddr)1[a-z0-9]+)",
        RegexOption.IGNORE_CASE,
    )
    var index = 0
    for (match in pattern.findAll(markdown)) {
        append(markdown, index, match.range.first)
        when {
            match.groups[2] != null -> {
                val label = match.groups[2]!!.value
                val target = match.groups[3]!!.value.let {
                    when {
                        it.startsWith("https://") || it.startsWith("http://") || it.startsWith("nostr:") -> it
                        // Site-relative paths become absolute; any other target, such as a
                        // relative file name or a mail link, renders as the plain label.
                        it.startsWith("/") -> "https://newsletter.example$it"
                        else -> null
                    }
                }
                if (target == null) append(label) else withLink(LinkAnnotation.Url(target)) {
                    withStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)) {
                        append(if (match.groups[1]!!.value == "!") "Image: $label" else label)
                    }
                }
            }
            match.groups[4] != null -> withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(match.groups[4]!!.value) }
            match.groups[5] != null -> withStyle(SpanStyle(fontWeight = FontWeight.Medium)) { append(match.groups[5]!!.value) }
            match.groups[6] != null -> withStyle(SpanStyle(fontFamily = FontFamily.Monospace)) { append(match.groups[6]!!.value) }
            else -> {
                val value = match.groups[7]!!.value
                withLink(LinkAnnotation.Url("nostr:$value")) {
                    // npub1qqqqqqqqqqqqq shows as @npub1qqqqqqq…, its first 12 characters.
                    withStyle(SpanStyle(color = linkColor)) { append("@" + value.take(12) + "…") }
                }
            }
        }
        index = match.range.last + 1
    }
    // Copies whatever follows the last match, or the whole text when nothing matched.
    append(markdown, index, markdown.length)
}

/*
 * Strips markdown for search: links keep their text, nostr references become a phrase, heading,
 * bullet, bold and code marks vanish.
 */
package org.solvevik.app

fun String.searchableText(): String = replace(Regex("!?\\[([^\\]]+)]\\([^)]*\\)"), "$1")
    .replace(Regex("nostr:(?:npub|nprofile|note|nevent|naddr)1[a-z0-9]+", RegexOption.IGNORE_CASE), "Nostr reference")
    .replace(Regex("(?m)^#{1,6}\\s+"), "")
    .replace(Regex("(?m)^[-*]\\s+"), "")
    .replace("**", "")
    .replace("`", "")

/*
 * One topic entry; search indexes its slug, title and body.
 */
package org.solvevik.app

data class TopicPage(
    val slug: String,
    val title: String,
    val category: String,
    val body: String,
    val url: String
)

/*
 * Delegates topic page loading to TopicCatalog with the given context.
 */
package org.solvevik.app

import android.content.Context

suspend fun loadTopics(context: Context): List<TopicPage> = TopicCatalog.load(context)

/*
 * Searches the index with current query and account state, exactly as searchFromState does.
 */
package org.solvevik.app

import androidx.compose.runtime.MutableState

suspend fun searchQuery(searchIndex: SearchIndex, query: MutableState<String>, account: MutableState<String?>) = searchIndex.search(query.value, account.value)

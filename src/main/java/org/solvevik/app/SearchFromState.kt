/*
 * Searches the index with the query and account values read from state when called.
 */
package org.solvevik.app

import androidx.compose.runtime.MutableState

suspend fun searchFromState(searchIndex: SearchIndex, query: MutableState<String>, account: MutableState<String?>) = searchIndex.search(query.value, account.value)

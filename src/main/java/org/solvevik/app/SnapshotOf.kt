/*
 * Returns the store's snapshot for a non-null owner, exactly as cachedSnapshot does.
 */
package org.solvevik.app

internal suspend fun snapshotOf(store: LocalStore, owner: String) = store.snapshot(owner)

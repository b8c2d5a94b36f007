/*
 * Pairs an optional display name with an optional picture URL.
 */
package org.solvevik.app

data class ProfileInfo(val name: String?, val picture: String?)

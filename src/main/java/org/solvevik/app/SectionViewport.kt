/*
 * Pairs a section id with top and bottom integer bounds.
 */
package org.solvevik.app

data class SectionViewport(val id: String, val top: Int, val bottom: Int)

/*
 * Signals a recording whose checksum does not match, with a fixed message.
 */
package org.solvevik.app

class RecordingHashMismatch : Exception("Recording checksum does not match")

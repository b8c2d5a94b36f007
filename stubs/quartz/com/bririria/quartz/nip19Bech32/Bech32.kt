// Stand-in for the Nostr library's bech32 codec (com.bririria.quartz), written from BIP-173.
package com.bririria.quartz.nip19Bech32

object Bech32 {
    private const val CHARSET = "qpzry9x8gf2tvdw0s3jn54khce6mua7l"
    private val GENERATORS = intArrayOf(0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3)

    private fun polymod(values: IntArray): Int {
        var chk = 1
        for (v in values) {
            val top = chk ushr 25
            chk = (chk and 0x1ffffff shl 5) xor v
            for (i in 0 until 5) if ((top ushr i) and 1 == 1) chk = chk xor GENERATORS[i]
        }
        return chk
    }

    private fun expand(hrp: String) = IntArray(hrp.length * 2 + 1).also { out ->
        hrp.forEachIndexed { i, c -> out[i] = c.code ushr 5; out[i + hrp.length + 1] = c.code and 31 }
    }

    /** Regroups bits, from 8 to 5 or back. */
    fun convertBits(data: ByteArray, from: Int, to: Int, pad: Boolean): ByteArray {
        var acc = 0
        var bits = 0
        val out = ArrayList<Byte>()
        val max = (1 shl to) - 1
        for (b in data) {
            val value = b.toInt() and 0xff
            require(value ushr from == 0) { "bad value" }
            acc = (acc shl from) or value
            bits += from
            while (bits >= to) { bits -= to; out += ((acc ushr bits) and max).toByte() }
        }
        if (pad) { if (bits > 0) out += ((acc shl (to - bits)) and max).toByte() }
        else require(bits < from && ((acc shl (to - bits)) and max) == 0) { "bad padding" }
        return out.toByteArray()
    }

    fun encode(hrp: String, data: ByteArray): String {
        val five = convertBits(data, 8, 5, true).map { it.toInt() }.toIntArray()
        val mod = polymod(expand(hrp) + five + IntArray(6)) xor 1
        val checksum = IntArray(6) { (mod ushr (5 * (5 - it))) and 31 }
        return hrp + "1" + (five + checksum).joinToString("") { CHARSET[it].toString() }
    }

    /** The human-readable part and the 8-bit data of a bech32 string. */
    fun decode(text: String): Pair<String, ByteArray> {
        require(text == text.lowercase() || text == text.uppercase()) { "mixed case" }
        val lower = text.lowercase()
        val split = lower.lastIndexOf('1')
        require(split >= 1 && split + 7 <= lower.length) { "bad separator" }
        val hrp = lower.substring(0, split)
        val values = lower.substring(split + 1).map { CHARSET.indexOf(it).also { v -> require(v >= 0) { "bad character" } } }.toIntArray()
        require(polymod(expand(hrp) + values) == 1) { "bad checksum" }
        val data = values.copyOfRange(0, values.size - 6).map { it.toByte() }.toByteArray()
        return hrp to convertBits(data, 5, 8, false)
    }
}

/*
 * Turns a byte into exactly two lowercase hex digits, negatives included, for joinToString.
 */
package device.info

object ByteHexFormatter : (Byte) -> CharSequence {
    override fun invoke(value: Byte): CharSequence = String.format("%02x", value)
}

package app.crypto;

public class BitFlags {

    public int flags;
    public boolean dirty;

    /**
     * Starts with every bit set except the two lowest, and not dirty.
     */
    public BitFlags() {
        dirty = false;
        flags = 0xFFFFFFFC;
    }

    public BitFlags(int parentFlags) {
        flags = parentFlags;
    }

    /**
     * Packs the first four bytes big-endian: {0x01,0x02,0x03,0x04} gives 0x01020304. Fewer than
     * four bytes throws ArrayIndexOutOfBoundsException.
     */
    public BitFlags(byte[] permissionBytes) {
        flags = 0;
        // Masking with 0xFF stops a negative byte from sign-extending over the higher bits.
        flags |= permissionBytes[0] & 0xFF;
        flags = flags << 8;
        flags |= permissionBytes[1] & 0xFF;
        flags = flags << 8;
        flags |= permissionBytes[2] & 0xFF;
        flags = flags << 8;
        flags |= permissionBytes[3] & 0xFF;
    }

    // Sets or clears the bit at the 1-based offset and returns whether it is set afterwards.
    public final boolean setBit(int offset, boolean value) {
        // Java masks shift counts to five bits, so offset 0 hits bit 32 and offset 33 hits bit 1.
        flags = value ? flags | (1 << (offset -1)) : flags & ~(1 << (offset -1));
        return (flags & (1 << (offset -1))) != 0;
    }
}

/*
 * Produces a random UUID as 32 lowercase hex digits without hyphens, by formatting each of its
 * five fields to a fixed width.
 */
package uuid;

import java.util.UUID;

/**
 * 描述：uuid生成工具
 */
public class UuidGenerator {

    // 保留 segment 的低 bits*4 位，再补上一个最高位以保留前导零，转换后截去该位
    private static String formatHexSegment(long segment, int bits) {
        // For bits 4 and segment 0xAB: mask is 0x10000, the OR gives 0x100ab, and substring(1)
        // leaves 00ab.
        long mask = (1L << (bits * 4));
        return Long.toUnsignedString(mask | (segment & (mask - 1L)), 16).substring(1);
    }

    /**
     * 生成UUID[32]
     * @return UUID
     */
    public static String generate() {
        UUID uuid = UUID.randomUUID();
        return formatHexSegment(uuid.getMostSignificantBits() >> 32, 8) +
                formatHexSegment(uuid.getMostSignificantBits() >> 16, 4) +
                formatHexSegment(uuid.getMostSignificantBits(), 4) +
                formatHexSegment(uuid.getLeastSignificantBits() >> 48, 4) +
                formatHexSegment(uuid.getLeastSignificantBits(), 12);
    }
}

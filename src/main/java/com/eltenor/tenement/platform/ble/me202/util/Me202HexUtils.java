/*
 * Encodes device fields to and from raw bytes: a floor bitmap, IPv4 addresses, subnet masks as bit
 * counts, a gateway reduced to the two bytes outside the mask, and card ids. Most helpers pack
 * dotted addresses into an int with the first octet in the lowest byte. The mask ints from
 * byte2MaskInt use that same order, so gateway2Bytes and bytes2Gateway can split and rebuild a
 * gateway against such a mask.
 */
package com.eltenor.tenement.platform.ble.me202.util;

public class Me202HexUtils {

    /**
     * 楼层转换为hex
     * @param floors -4,-3,-2,-1,1
     */
    public static byte[] floorsToBytes(int[] floors) {
        // Null or empty input returns null rather than an all-zero bitmap.
        if (floors == null || floors.length == 0) {
            return null;
        }
        byte[] buildingBytes = new byte[8];
        for (int tFloor : floors) {
            if (tFloor >= 0) {
                // Floor f of 0 or more maps to bit index f + 3 in an 8-byte, 64-bit map: byte
                // (f+3)/8, bit (f+3)%8. Floor 1 sets 0x10 in byte 0 and floor 5 sets 0x01 in byte
                // 1; indexes of 64 or more are dropped.
                tFloor += 3;
                int pos = tFloor / 8;
                if (pos < 8) {
                    int setFloor = 1 << (tFloor & 0x07);
                    buildingBytes[pos] |= setFloor;
                }
            } else {
                // Floors -1 to -4 take bits 3 down to 0 of byte 0; other negative floors are
                // ignored.
                int pos = 0;
                switch (tFloor) {
                    case -1:
                        buildingBytes[pos] |= 0x08;
                        break;
                    case -2:
                        buildingBytes[pos] |= 0x04;
                        break;
                    case -3:
                        buildingBytes[pos] |= 0x02;
                        break;
                    case -4:
                        buildingBytes[pos] |= 0x01;
                        break;
                }
            }
        }
        return buildingBytes;
    }

    /**
     * 取网关在子网掩码之外的高两个字节
     */
    public static byte[] gateway2Bytes(String gatewayIp, String factor) {
        try {
            String[] factorTs = factor.split("\\.");
            byte[] factors = new byte[]{(byte) Integer.parseInt(factorTs[0]), (byte) Integer.parseInt(factorTs[1]), (byte) Integer.parseInt(factorTs[2]), (byte) Integer.parseInt(factorTs[3])};
            int factorInt = ((factors[3] & 0xFF) << 24 | (factors[2] & 0xFF) << 16 | ((factors[1] & 0xFF) << 8 | factors[0] & 0xFF));

            String[] gSecs = gatewayIp.split("\\.");
            byte[] gSecs02 = new byte[]{(byte) Integer.parseInt(gSecs[0]), (byte) Integer.parseInt(gSecs[1]), (byte) Integer.parseInt(gSecs[2]), (byte) Integer.parseInt(gSecs[3])};
            int gatewayInt = ((gSecs02[3] & 0xFF) << 24 | (gSecs02[2] & 0xFF) << 16 | ((gSecs02[1] & 0xFF) << 8 | gSecs02[0] & 0xFF));
            gatewayInt &= (~factorInt);
            int sec2 = (gatewayInt >> 16) & 0xff;
            int sec3 = (gatewayInt >> 24) & 0xff;
            return new byte[]{(byte) sec2, (byte) sec3};
        } catch (Exception e) {
        }
        return null;
    }

    public static byte[] ipToBytes(String ip) {
        byte[] ipBytes = null;
        try {
            String[] ips = ip.split("\\.");
            // Octets above 127 become negative bytes; fewer than four parts or non-numeric text
            // returns null.
            ipBytes = new byte[]{(byte) Integer.parseInt(ips[0]), (byte) Integer.parseInt(ips[1]), (byte) Integer.parseInt(ips[2]), (byte) Integer.parseInt(ips[3])};
        } catch (Exception e) {
            return null;
        }
        return ipBytes;
    }

    /**
     * 子网地址 四个字节int标示
     * 最高字节前两个拼合
     */
    public static String bytes2Gateway(byte[] gatewayBytes, int mask, byte sec2, byte sec3) {
        int gateIp = (((gatewayBytes[3] & 0xFF) << 24 | (gatewayBytes[2] & 0xFF) << 16 | ((gatewayBytes[1] & 0xFF) << 8 | gatewayBytes[0] & 0xFF)));
        int internGate = gateIp & mask;
        int highSec = (sec2 & 0xFF) << 16;
        int lowSec = (sec3 & 0xFFFF) << 24;
        int gateway = internGate + highSec + lowSec;
        int ip3 = gateway & 0xff;
        int ip2 = (gateway >> 8) & 0xff;
        int ip1 = (gateway >> 16) & 0xff;
        int ip0 = (gateway >> 24) & 0xff;
        byte gatewayByte[] = {(byte) ip3, (byte) ip2, (byte) ip1, (byte) ip0};
        return Me202HexUtils.bytes2Ip(gatewayByte[0], gatewayByte[1], gatewayByte[2], gatewayByte[3]);
    }

    public static byte[] bytes2GatewayBytes(byte[] gatewayBytes, int mask, byte sec2, byte sec3) {
        // Unlike bytes2Gateway, the first input byte is read as the highest, while the returned
        // array lists the result int's bytes lowest first.
        int gateIp = (((gatewayBytes[3] & 0xFF) | (gatewayBytes[2] & 0xFF) << 8 | (gatewayBytes[1] & 0xFF) << 16 | (gatewayBytes[0] & 0xFF) << 24));

        int internGate = gateIp & mask;
        int highSec = (sec2 & 0xFF) << 16;
        int lowSec = (sec3 & 0xFFFF) << 24;

        int gateway = internGate + highSec + lowSec;
        int ip3 = gateway & 0xff;
        int ip2 = (gateway >> 8) & 0xff;
        int ip1 = (gateway >> 16) & 0xff;
        int ip0 = (gateway >> 24) & 0xff;
        byte gatewayByte[] = {(byte) ip3, (byte) ip2, (byte) ip1, (byte) ip0};
        return gatewayByte;
    }

    /**
     * 网关，ip，子网掩码 四个字节int标示
     */
    public static String bytes2Ip(byte ip3, byte ip2, byte ip1, byte ip0) {
        StringBuffer sb = null;
        try {
            sb = new StringBuffer();
            // Each byte is masked so it prints as 0 to 255 rather than as a negative value.
            sb.append(ip3 & 0xff).append(".")
                    .append(ip2 & 0xff).append(".")
                    .append(ip1 & 0xff).append(".")
                    .append(ip0 & 0xff);
        } catch (Exception e) {
            return "";
        }
        return sb.toString();
    }

    /**
     * 255.255.252.0
     */
    public static byte mask2Byte(String subnetMask) {
        int count = 0;
        byte maskBytes[] = null;
        try {
            String[] subnetMasks = subnetMask.split("\\.");
            maskBytes = new byte[]{(byte) Integer.parseInt(subnetMasks[0]), (byte) Integer.parseInt(subnetMasks[1]), (byte) Integer.parseInt(subnetMasks[2]), (byte) Integer.parseInt(subnetMasks[3])};
            int maskInt = ((maskBytes[3] & 0xFF) << 24 | (maskBytes[2] & 0xFF) << 16 | ((maskBytes[1] & 0xFF) << 8 | maskBytes[0] & 0xFF));
            while (maskInt != 0) {
                if ((maskInt & 0x01) != 0) {
                    count++;
                    count = ((byte) count);
                }
                maskInt = maskInt >>> 1;
            }
        } catch (Exception e) {
            return (byte) count;
        }
        return ((byte) count);
    }

    /**
     * 24 --> 255.255.255.0
     */
    public static String byte2Mask(byte maskCount) {
        int tCount = maskCount;
        int maskInt = 0;
        while (tCount > 0) {
            tCount--;
            maskInt = maskInt | (1 << tCount);
        }
        int ip3 = maskInt & 0xff;
        int ip2 = (maskInt >> 8) & 0xff;
        int ip1 = (maskInt >> 16) & 0xff;
        int ip0 = (maskInt >> 24) & 0xff;
        byte maskBytes[] = {(byte) ip3, (byte) ip2, (byte) ip1, (byte) ip0};
        return Me202HexUtils.bytes2Ip(maskBytes[0], maskBytes[1], maskBytes[2], maskBytes[3]);
    }

    /**
     * 24 --> 4个字节表示 255.255.255.0
     */
    public static byte[] byte2MaskBytes(byte maskCount) {
        int tCount = maskCount;
        int maskInt = 0;
        // Same bit pattern as byte2Mask, returned as the bytes {0xFF, 0xFF, 0xFF, 0x00} for 24.
        while (tCount > 0) {
            tCount--;
            maskInt = maskInt | (1 << tCount);
        }
        int ip3 = maskInt & 0xff;
        int ip2 = (maskInt >> 8) & 0xff;
        int ip1 = (maskInt >> 16) & 0xff;
        int ip0 = (maskInt >> 24) & 0xff;
        byte maskBytes[] = {(byte) ip3, (byte) ip2, (byte) ip1, (byte) ip0};
        return maskBytes;
    }

    /**
     * 24 --> 掩码int表示
     */
    public static int byte2MaskInt(byte maskCount) {
        // Uses the same first-octet-lowest order as gateway2Bytes, so the result fits
        // bytes2Gateway's mask argument.
        int tCount = maskCount;
        int maskInt = 0;
        while (tCount > 0) {
            tCount--;
            maskInt = maskInt | (1 << tCount);
        }
        return maskInt;
    }

    public static int bytes2Int(byte sec2, byte sec3) {
        // sec2 is the low byte: sec2 0 and sec3 1 give 256.
        return (sec2 & 0xFF) | (sec3 & 0xFF) << 8;
    }

    public static byte[] cardToBytes(int cardId) {
        // Little-endian order: 0x12345678 becomes {0x78, 0x56, 0x34, 0x12}.
        int ip3 = cardId & 0xff;
        int ip2 = (cardId >> 8) & 0xff;
        int ip1 = (cardId >> 16) & 0xff;
        int ip0 = (cardId >> 24) & 0xff;
        byte cardIdBytes[] = {(byte) ip3, (byte) ip2, (byte) ip1, (byte) ip0};
        return cardIdBytes;
    }
}

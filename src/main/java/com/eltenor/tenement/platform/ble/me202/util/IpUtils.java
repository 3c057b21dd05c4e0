/*
 * Converts between dotted IPv4 settings and a compact text form "ip/maskBits;gatewayHostPart", in
 * which the gateway keeps only the bits outside the mask. network2ipt builds that form and
 * ipt2network reverses it; both treat addresses as big-endian ints through ipToInt and intToIp.
 */
package com.eltenor.tenement.platform.ble.me202.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IpUtils {

    /**
     * int 转ip
     */
    private static String intToIp(int ip) throws UnknownHostException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(ByteOrder.BIG_ENDIAN);
        buffer.putInt(ip);
        return InetAddress.getByAddress(buffer.array()).getHostAddress();
    }

    /**
     * Ip 转 int
     */
    private static int ipToInt(String ip) throws UnknownHostException {
        return ByteBuffer.wrap(InetAddress.getByName(ip).getAddress()).order(ByteOrder.BIG_ENDIAN).getInt();

    }

    /**
     * 返回：String[0]=ip，String[1]=mask,String[2]=gateway
     */
    public static String[] ipt2network(String network/*格式：ip/掩码位数;网关主机位*/) {
        try {
            String[] items = network.split("/");
            String ip = items[0];
            String values[] = items[1].split(";");
            int maskCount = Integer.parseInt(values[0]);
            int gateway = Integer.parseInt(values[1]);
            int mask = maskFromCount(maskCount);
            return new String[]{ip, intToIp(mask), intToIp(recoverGateway(ip, mask, gateway))};
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String network2ipt(String ip, String mask, String gateway) {
        try {
            int maskInt = ipToInt(mask);
            int gatewayInt = ipToInt(gateway);
            int count = countMaskOnes(maskInt);
            int gw = (~maskInt) & gatewayInt;
            return ip + "/" + count + ";" + gw;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 将网关计算域然后生成正常的gateway
     * 比如gw:192.168.1.10 factor:255.255.255.0
     */
    private static int recoverGateway(String gw, int factor, int base) throws UnknownHostException {
        int gatewayInt = ipToInt(gw);
        // bit & bit --> bit   factor 按位 取gatewayInt 位
        return (factor & gatewayInt) | base;
    }

    private static int countMaskOnes(int mask) {
        int count = 0;
        // Counts only the leading run of one bits from the top and stops at the first zero.
        while ((mask & 0x80000000) != 0) {
            count++;
            mask <<= 1;
        }
        return count;
    }

    private static int maskFromCount(int maskCount) {
        // For 24, 0xFFFFFFFF shifted left by 8 gives 0xFFFFFF00.
        return (0xFFFFFFFF << (32 - maskCount));
    }

}

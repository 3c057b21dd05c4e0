package net.rentarex;

import java.util.concurrent.CopyOnWriteArrayList;

/*
    发送器注册表

    维护一个发送器集合，并提供按索引获取和查询数量的能力。
 */
public class SenderRegistry {
    // 存储发送器引用的线程安全列表
    private static final CopyOnWriteArrayList<RequestSender> senders = new CopyOnWriteArrayList<RequestSender>();
    // 根据索引获取对应的发送器实例
    public static RequestSender get(int i) {return senders.get(i);}
    // 获取当前注册发送器数量
    public static int size() { return senders.size(); }
}

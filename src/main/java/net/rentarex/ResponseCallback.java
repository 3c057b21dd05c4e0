package net.rentarex;

import anet.channel.bytes.ByteArray;

import event.RequestEvent;

import java.util.List;
import java.util.Map;

/*
    响应回调接口

    提供三种回调方法，分别用于处理：
    - 事件通知（onEvent）
    - 数据块接收（onDataChunk）
    - 响应状态码（onResponseCode）
 */
public interface ResponseCallback {
    // 事件通知回调
    void onEvent(RequestEvent event);
    // 数据块回调，接收二进制数据
    void onDataChunk(int streamId, int flag, ByteArray buffer);
    // 响应码回调，返回状态码和响应头
    void onResponseCode(int code, Map<String, List<String>> headers);

}

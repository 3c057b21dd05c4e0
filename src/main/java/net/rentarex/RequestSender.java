package net.rentarex;

import java.util.concurrent.Future;

/*
    请求发送器接口
 */
public interface RequestSender {
    // 请求监听器接口
    interface RequestListener {
    }
    // 发送请求，返回 Future 对象
    Future send(RequestListener l);
}

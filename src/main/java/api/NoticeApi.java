/*
 * Builds notice requests with CommonHeaderProvider: marking one notice read by sending its id as
 * noticeId, and paging the notice list.
 */
package api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.bean.entity.notice.Notice;

import config.CommonHeaderProvider;
import request.ApiClient;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class NoticeApi {
    /**
     * 添加消息已阅
     */
    public static Observable<String> addNoticeReader(LifecycleOwner owner, int id){
        return ApiClient.create("addNoticeReader")
                .config(new CommonHeaderProvider())
                .add("noticeId", id)
                .parse(String.class);
    }

    /**
     * 消息列表
     */
    public static Observable<List<Notice>> getPunitNoticeList(LifecycleOwner owner, int pageNum){
        // type is fixed at 2, so every call requests the same type and only pageNum varies.
        return ApiClient.create("getPunitNoticeList")
                .config(new CommonHeaderProvider())
                .add("pageNum", pageNum)
                .add("type", 2)
                .parseList(Notice.class);
    }
}

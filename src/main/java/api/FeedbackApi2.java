/*
 * Builds feedback requests against app/pmanage endpoints: fetching one record by id, paging the
 * feedback list, and posting a reply with image files as a multipart body. Each method attaches
 * CommonHeaderProvider headers and returns an Observable typed by the parse or parseList call that
 * ends its chain.
 */
package api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.bean.entity.pefeedback.PeFeedback;

import config.CommonHeaderProvider;
import request.AppRequestBuilder;
import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.List;

public class FeedbackApi2 {
    public static Observable<PeFeedback> getFeedBackById(LifecycleOwner owner, Long id){
        return AppRequestBuilder.create("app/pmanage/getFeedBackById")
                .config(new CommonHeaderProvider())
                .add("id", id)
                .parse(PeFeedback.class);
    }

    public static Observable<List<PeFeedback>> getRegFeedBackPage(LifecycleOwner owner, Integer page, Integer replyState){
        // page is always added, but replyState goes to addIf with a condition that is false for
        // null, so a null filter leaves replyState off the request.
        return AppRequestBuilder.create("app/pmanage/getRegFeedBackPage")
                .config(new CommonHeaderProvider())
                .add("page", page)
                .addIf("replyState", replyState, replyState != null)
                .parseList(PeFeedback.class);
    }

    public static Observable<String> replyFeedBack(LifecycleOwner owner, Long id, String replyMsg, List<File> files){
        return AppRequestBuilder.create("app/pmanage/replyFeedBack")
                .config(new CommonHeaderProvider())
                .addFiles("images", files)
                .multipart()
                .add("id", id)
                .add("replyMsg", replyMsg)
                .parse(String.class);
    }
}

package api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.bean.entity.pefeedback.PeFeedback;

import config.CommonHeaderProvider;
import request.AppRequestBuilder;
import network.ApiCall;

import java.io.File;
import java.util.List;

/**
 * Unlike the other classes, these calls use AppRequestBuilder with a full path instead of an
 * ApiClient name.
 */
public class FeedbackApi2 {
    public static ApiCall<PeFeedback> getFeedBackById(LifecycleOwner owner, Long id){
        return AppRequestBuilder.create("app/pmanage/getFeedBackById")
                .config(new CommonHeaderProvider())
                .param("id", id)
                .asObject(PeFeedback.class);
    }

    /**
     * replyState null means no filter. Any non-null value, -1 included, is sent as is.
     */
    public static ApiCall<List<PeFeedback>> getRegFeedBackPage(LifecycleOwner owner, Integer page, Integer replyState){
        return AppRequestBuilder.create("app/pmanage/getRegFeedBackPage")
                .config(new CommonHeaderProvider())
                .param("page", page)
                .paramIf("replyState", replyState, replyState != null)
                .asList(PeFeedback.class);
    }

    /**
     * The request is built as multipart, with the files under the name "images" alongside id and
     * replyMsg.
     */
    public static ApiCall<String> replyFeedBack(LifecycleOwner owner, Long id, String replyMsg, List<File> files){
        return AppRequestBuilder.create("app/pmanage/replyFeedBack")
                .config(new CommonHeaderProvider())
                .files("images", files)
                .multipart()
                .param("id", id)
                .param("replyMsg", replyMsg)
                .asObject(String.class);
    }
}

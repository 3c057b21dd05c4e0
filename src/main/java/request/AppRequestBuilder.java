package request;

/**
 * The request builder under the name that path calls use ("app/pmanage/..."): the same
 * {@link ApiClient}.
 */
public class AppRequestBuilder extends ApiClient {

    protected AppRequestBuilder(String name) {
        super(name);
    }

    public static AppRequestBuilder create(String name) {
        return new AppRequestBuilder(name);
    }
}

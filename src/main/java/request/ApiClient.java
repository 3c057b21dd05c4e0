package request;

import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.network.ResponseParser;
import app.params.RequestParams;
import config.CommonHeaderProvider;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rxhttp.wrapper.exception.HttpStatusCodeException;
import upload.FilePart;

/**
 * Builds one server request. A name without "/" is a method of {@code api.signing.ApiClient.pmanageUrl}
 * ("getMyJobList"), a name with "/" a path under {@code apisUrl} ("app/pmanage/job/getMyJobList").
 * The request is a POST of the form fields "data" (the JSON of the added parameters) and the fields
 * that the config adds (signing); with files or {@link #multipart()} it is multipart/form-data.
 * The answer is the envelope that {@link ResponseParser} reads; it is fetched on an io thread and
 * delivered on the main thread.
 */
public class ApiClient implements SignableRequest {

    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private final String url;
    private CommonHeaderProvider config;
    private final Map<String, Object> data = new LinkedHashMap<>();
    private final Map<String, Object> fields = new LinkedHashMap<>();
    private String dataJson;
    private final List<String> fileKeys = new ArrayList<>();
    private final List<File> files = new ArrayList<>();
    private final List<String> fileNames = new ArrayList<>();
    private boolean multipart;

    protected ApiClient(String name) {
        this.url = (name.contains("/") ? api.signing.ApiClient.apisUrl : api.signing.ApiClient.pmanageUrl) + name;
    }

    public static ApiClient create(String name) {
        return new ApiClient(name);
    }

    public ApiClient config(CommonHeaderProvider config) {
        this.config = config;
        return this;
    }

    public ApiClient add(String key, Object value) {
        data.put(key, value);
        return this;
    }

    /**
     * Sends this JSON text as the data, in place of the added parameters.
     */
    public ApiClient params(String json) {
        dataJson = json;
        return this;
    }

    public ApiClient addIf(String key, Object value, boolean condition) {
        return condition ? add(key, value) : this;
    }

    /**
     * Names a parameter whose value is sent as file parts.
     */
    public ApiClient markFile(String key) {
        data.put(key, "file");
        return this;
    }

    /**
     * Names a file parameter that has no file in this request.
     */
    public ApiClient markNoFile(String key) {
        data.put(key, "");
        return this;
    }

    public ApiClient addFile(String key, File file) {
        if (file != null) {
            fileKeys.add(key);
            files.add(file);
            fileNames.add(file.getName());
        }
        return this;
    }

    /**
     * Files that each carry their own field and file name.
     */
    public ApiClient addFiles(List<FilePart> parts) {
        if (parts != null) {
            for (FilePart part : parts) {
                fileKeys.add(part.getKey());
                File file = new File(part.getPath());
                files.add(file);
                fileNames.add(part.getFileName() != null ? part.getFileName() : file.getName());
            }
        }
        return this;
    }

    public ApiClient addFiles(String key, List<File> list) {
        if (list != null) {
            for (File file : list) {
                addFile(key, file);
            }
        }
        return this;
    }

    public ApiClient multipart() {
        multipart = true;
        return this;
    }

    /**
     * The answer's data as an object of the given class ("" for String when there is no data).
     */
    public <T> Observable<T> parse(Class<T> type) {
        return parse((Type) type);
    }

    public <T> Observable<List<T>> parseList(Class<T> type) {
        return parse(TypeToken.getParameterized(List.class, type).getType());
    }

    /**
     * The answer's body as it came (the whole envelope), for callers that read its status
     * themselves (uploads whose failure answers carry prompts).
     */
    public Observable<String> upload() {
        return Observable.fromCallable(() -> {
            try (Response response = HTTP_CLIENT.newCall(build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new HttpStatusCodeException(response);
                }
                return response.body() == null ? "" : response.body().string();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public <T> Observable<T> parse(Type type) {
        return Observable.fromCallable(() -> {
            try (Response response = HTTP_CLIENT.newCall(build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new HttpStatusCodeException(response);
                }
                return new ResponseParser<T>(type).onParse(response);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    Request build() throws IOException {
        fields.clear();
        String json = dataJson != null ? dataJson : JSON.toJSONString(data);
        if (config != null) {
            config.apply(this, json);
        }
        RequestBody body;
        if (multipart || !files.isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("data", json);
            for (Map.Entry<String, Object> e : fields.entrySet()) {
                builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                builder.addFormDataPart(fileKeys.get(i), fileNames.get(i),
                        RequestBody.create(file, MediaType.parse("application/octet-stream")));
            }
            body = builder.build();
        } else {
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("data", json);
            for (Map.Entry<String, Object> e : fields.entrySet()) {
                builder.add(e.getKey(), String.valueOf(e.getValue()));
            }
            body = builder.build();
        }
        return new Request.Builder().url(url).post(body).build();
    }

    @Override
    public void setParams(Map<String, Object> params) {
        fields.putAll(params);
    }

    @Override
    public void put(String key, Object value) {
        fields.put(key, value);
    }

    @Override
    public RequestParams getParams() {
        return () -> fields;
    }
}

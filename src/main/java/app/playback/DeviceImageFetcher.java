/*
 * Asks the open API's capture endpoint for a snapshot of each device channel and reports picture
 * URLs through a callback. fetchSnapshots skips channels that lack a token or serial or have
 * channel number 0, then posts one form request per remaining channel on a single OkHttpClient.
 * Each asynchronous response is parsed with Gson into RequestDeviceImageBO, and only a successful
 * response with a non-empty picUrl reaches SnapshotCallback. Callbacks come from OkHttp threads in
 * whatever order responses finish. Failed or unsuccessful requests produce no callback.
 */
package app.playback;

import com.eltenor.tenement.platform.monitoring.bo.RequestDeviceImageBO;
import com.google.gson.Gson;
import com.meltevel.community.common.util.StringUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.List;

/** 设备图像获取器 */
public class DeviceImageFetcher {

  /**
   * Input for one capture request. type is stored here but is not sent with the request.
   */
  public static class DeviceChannel {

    private String accessToken;
    private String deviceSerial;
    private int channelNo;
    private int type;

    public String getAccessToken() {
      return accessToken;
    }

    public int getChannelNo() {
      return channelNo;
    }

    public String getDeviceSerial() {
      return deviceSerial;
    }

    public int getType() {
      return type;
    }

    public void setAccessToken(String accessToken) {
      this.accessToken = accessToken;
    }

    public void setChannelNo(int channelNo) {
      this.channelNo = channelNo;
    }

    public void setDeviceSerial(String deviceSerial) {
      this.deviceSerial = deviceSerial;
    }

    public void setType(int type) {
      this.type = type;
    }
  }

  /** 截图获取完毕后的回调 */
  public interface SnapshotCallback {
    /**
     * Called once for each channel that yields a picture URL, on a network thread.
     */
    void onSnapshot(DeviceChannel deviceChannel, String picUrl);
  }

  public void fetchSnapshots(List<DeviceChannel> list, SnapshotCallback snapshotCallback) {
    if (list == null || list.isEmpty()) {
      return;
    }
    // One client serves every request from a single call; each call creates its own.
    OkHttpClient okHttpClient = new OkHttpClient();
    for (final DeviceChannel deviceChannel : list) {
      // A channel number of 0 is treated as unset, like an empty token or serial.
      if (StringUtils.isEmpty(deviceChannel.getAccessToken())
              || StringUtils.isEmpty(deviceChannel.getDeviceSerial())
              || deviceChannel.getChannelNo() == 0) {
        continue;
      }

      // The channel number is sent as decimal text.
      FormBody formBody =
              new FormBody.Builder()
                      .add("accessToken", deviceChannel.getAccessToken())
                      .add("deviceSerial", deviceChannel.getDeviceSerial())
                      .add("channelNo", deviceChannel.getChannelNo() + "")
                      .build();
      Request request =
              new Request.Builder().url(TokenFetcher.openApi() + "/api/lapp/device/capture").post(formBody).build();
      okHttpClient
              .newCall(request)
              .enqueue(
                      new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                          // The whole body is read as a string before parsing.
                          String responseText = response.body().string();
                          RequestDeviceImageBO requestDeviceImageBO =
                                  new Gson().fromJson(responseText, RequestDeviceImageBO.class);
                          if (requestDeviceImageBO == null) {
                            return;
                          }
                          if (requestDeviceImageBO.isSuccess()) {
                            RequestDeviceImageBO.Data data = requestDeviceImageBO.getData();
                            if (!StringUtils.isEmpty(data.getPicUrl())) {
                              // deviceChannel is final and captured per iteration, so each
                              // response is reported with the channel that requested it.
                              snapshotCallback.onSnapshot(deviceChannel, data.getPicUrl());
                            }
                          }
                        }
                      });
    }
  }
}

/*
 * Shows a clock on a detail view, starting from server time and adding one second per tick.
 * refreshList shows local time at once if no timer is running, then asks for the server timestamp.
 * A valid timestamp sets the counter, and an error or a zero value falls back to local time. A
 * Timer posts a message each second, and the Handler adds one to the counter and redraws.
 * onDestroy releases the view, the timer and pending messages.
 */
package time.countdown;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import api.ServerTimeApi;

import com.eltenor.tenement.platform.user.bean.ServerCurrentTimestamp;
import com.meltevel.community.common.util.DateUtils2;

import java.util.Timer;
import java.util.TimerTask;

import app.view2.BacklogDetailView;
import app.view2.BacklogListView;

/*
  基于 Handler 与 Timer 的计时管理类，以服务器时间为起点逐秒递增并刷新界面
  1.获取服务器时间失败时回退为本地时间
 */
public class CountdownTimer implements BacklogListView {
    // 当前时间（秒）
    private long seconds;
    // 定时器对象
    private Timer timer;
    // 定时任务
    private TimerTask task;
    // 与UI交互的详情视图接口
    private BacklogDetailView detailView;

    /*
      构造函数，传入详情视图用于更新界面
     */
    public CountdownTimer(BacklogDetailView detailView) {
        this.detailView = detailView;
    }

    /*
      判断定时器是否已经在运行
     */
    private boolean isRunning() {
        // Only startTimer sets the timer and only onDestroy clears it, so this stays true from the
        // first start until destroy.
        return timer != null;
    }

    /*
      处理获取服务器时间失败的情况，切换为本地时间开始计时
     */
    private void onError(Throwable throwable) throws Throwable {
        if (detailView == null) return;
        fallbackToLocalTime();
    }

    /*
      将当前时间戳格式化后更新到详情视图
     */
    private void updateTime(Long times) {
        if (detailView == null) return;
        // Seconds become milliseconds for formatting, e.g. 1700000000 becomes 1700000000000.
        String time = DateUtils2.format(times * 1000L, "HH:mm");
        String date = DateUtils2.format(times * 1000L, "yyyy年MM月dd日");
        String week = DateUtils2.getWeek(times * 1000L);
        detailView.showDetail(time, date, week);
    }

    /*
      切换为使用本地系统时间作为计时基准，并启动定时器
     */
    private void fallbackToLocalTime() {
        // Once the clock is ticking, a failed or empty refresh keeps the current count instead of
        // switching to local time.
        if (isRunning()) return;
        detailView.showCompleted();
        long now = System.currentTimeMillis() / 1000;
        setCurrentTime(now);
    }

    // 1.1 创建并启动定时器
    private void startTimer() {
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        // The first tick comes one second after start, then one every second.
        timer.schedule(task, 1000, 1000);
    }

    // 2.1 设置起始时间并触发界面更新与定时启动
    private void setCurrentTime(long time) {
        seconds = time;
        updateTime(time);
        // A later server timestamp only resets the counter; the running timer carries on from the
        // new value.
        if (isRunning()) return;
        startTimer();
    }

    /*
      处理获取到的服务器时间，若无效则回退到本地时间
     */
    private void onTimestampLoaded(ServerCurrentTimestamp data) throws Throwable {
        if (detailView == null) return;
        if (data == null || data.getDate() == 0) {
            fallbackToLocalTime();
            return;
        }
        setCurrentTime(data.getDate());
    }

    /*
      定时器消息处理器，用于驱动计时自增
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            seconds = seconds + 1L;
            updateTime(seconds);
        }
    };


    // 1.2 服务器时间请求，出错时回退到本地时间
    @Override
    public void refreshList() {
        if (detailView == null) return;
        if (!isRunning()) updateTime(System.currentTimeMillis() / 1000);
        ServerTimeApi.requestServerTimestamp(detailView.getLifecycleOwner()).to(com.rxjava.rxlife.RxLife.to(detailView.getLifecycleOwner()))
                .subscribe(this::onTimestampLoaded, this::onError);
    }

    // 3. 资源释放：停止定时器、释放View引用、移除Handler消息
    @Override
    public void onDestroy() {
        detailView = null;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}

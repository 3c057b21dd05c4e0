package app.view3;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.unit.ParkChannel;

import java.util.List;

/**
 * 车道信息视图
 */
public interface ParkChannelView extends BaseView {

    /**
     * 展示车道信息
     *
     * @param parkChannels 车道信息
     */
    void showParkChannels(List<ParkChannel> parkChannels);

    /**
     * 错误信息
     *
     * @param error 错误信息
     */
    void showChannelMessage(String error);
}

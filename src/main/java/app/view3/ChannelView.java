package app.view3;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.unit.ParkChannel;

import java.util.List;

/**
 * Contract for a view that shows a channel result with its business number, park channels, or an
 * empty state.
 */
public interface ChannelView extends BaseView {

    /**
     * Show channel result.
     *
     * @param value      value
     * @param businessNo business no
     */
    void showChannelResult(String value, String businessNo);

    /**
     * Show park channels.
     *
     * @param list list
     */
    void showParkChannels(List<ParkChannel> list);

    /**
     * Show empty channel.
     */
    void showChannelEmpty();
}

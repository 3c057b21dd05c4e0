/*
 * Keeps a shared date and RalmeDexTypeEm value in one lazily created instance. Both values stay
 * null until they are set.
 */
package ralmedex;

import com.eltenor.tenement.base.architecture.em.ralmedex.RalmeDexTypeEm;

import java.util.Date;

/**
 * 抄表记录状态单例类，用于存储和管理抄表记录相关的状态信息。
 */
public class RalmeDexState {

    private static volatile RalmeDexState instance;

    private Date date;
    // 抄表记录类型
    private RalmeDexTypeEm ralmeDexType;

    private RalmeDexState() {
    }

    public static RalmeDexState getInstance() {
        if (instance == null) {
            synchronized (RalmeDexState.class) {
                // Checked again under the lock, so two threads that both saw null still create
                // only one instance. Because the field is volatile, a thread that skips the lock
                // sees a fully built object.
                if (instance == null) {
                    instance = new RalmeDexState();
                }
            }
        }
        return instance;
    }

    public Date getDate() {
        return date;
    }

    public RalmeDexTypeEm getRalmeDexType() {
        return ralmeDexType;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setRalmeDexType(RalmeDexTypeEm ralmeDexType) {
        this.ralmeDexType = ralmeDexType;
    }
}

package app.view3;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Member view.
 */
public interface MemberView extends Destroyable {

    /**
     * Show member statistics.
     *
     * @param unitId            unit id
     * @param usedCount         used count
     * @param maxCount          max count
     * @param shortMessage      short message
     */
    void showMemberCounts(Long unitId, int usedCount, int maxCount, String shortMessage);

    /**
     * Show member info.
     *
     * @param unitId            unit id
     * @param id                row id
     * @param title             title
     * @param showData          show data flag
     */
    void showMemberDetail(Long unitId, int id, String title, boolean showData);
}

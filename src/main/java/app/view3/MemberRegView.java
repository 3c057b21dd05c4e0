package app.view3;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.em.common.PeopleAttrType;
import com.eltenor.tenement.base.bean.entity.common.PeopleAttr;
import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegRecord;

import java.util.List;

/**
 * Member registration view contract.
 */
public interface MemberRegView extends BaseView {

    /**
     * Show name.
     *
     * @param text name text
     */
    void showName(String text);

    /**
     * Show id number.
     *
     * @param text id number text
     */
    void showIdNumber(String text);

    /**
     * Show phone.
     *
     * @param text phone text
     */
    void showPhone(String text);

    /**
     * Show address.
     *
     * @param text address text
     */
    void showAddress(String text);

    /**
     * Show attributes for editing.
     *
     * @param attrType attribute type
     * @param attrs    attribute list
     * @param isPark   park mode flag
     */
    void showAttrs(PeopleAttrType attrType, List<PeopleAttr> attrs, boolean isPark);

    /**
     * Show registration record.
     *
     * @param record member registration record
     */
    void showRegRecord(MemberRegRecord record);
}

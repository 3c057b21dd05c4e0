package model.parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * One work-order business type or entry channel of a filter list (getJobBusiTypeList): its id is
 * sent back as the filter value, its name is shown in the menu.
 */
public class WorkOrderTypeItem {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The names in list order (menu index = list index); empty for null. */
    public static List<String> namesOf(List<WorkOrderTypeItem> items) {
        List<String> names = new ArrayList<>();
        if (items != null) {
            for (WorkOrderTypeItem item : items) {
                names.add(item.getName());
            }
        }
        return names;
    }
}

/*
 * Declares a door record query filtered by a type string, a start and end Date, a DoorOpenType, a
 * house id and a refresh flag.
 */
package app.door2;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.em.door.DoorOpenType;

import java.util.Date;

public interface DoorRecordQueryView extends Destroyable {
    void queryRecords(String type,
                      Date start,
                      Date end,
                      DoorOpenType keywords,
                      int houseId,
                      boolean refresh);
}

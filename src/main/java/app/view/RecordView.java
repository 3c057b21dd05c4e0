/*
 * Single callback that receives an owner name, a room number and an address to show.
 */
package app.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface RecordView  extends Destroyable {
    void showRecord(String ownerName, String roomNo, String addr);
}

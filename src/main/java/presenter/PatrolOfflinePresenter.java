/*
 * Reads the signed-in user's offline sign rows with a raw query and shows them on the view kept in
 * ValueHolder's value field. To sync, it serialises those rows to a JSON array for
 * PatrolApi.uploadOfflinePoints. A sync stops early with a message when there are no rows or no
 * network. After a successful upload, the rows of that pmuid are deleted through the repository
 * before the view is checked, and then the list is reloaded. Each step that uses the view tests
 * value for null first.
 */
package presenter;

import android.content.Context;
import android.database.Cursor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.eltenor.tenement.base.db.TenementDb;
import com.eltenor.tenement.base.db.entity.PatrolSignOfflineRecord;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.base.db.repository.PatrolSignOfflineRecordRepository;
import com.eltenor.tenement.bundle.patrol.R;
import com.meltevel.community.common.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import app.elvovio.view.PatrolOfflineView;
import app.media.MediaUploader;
import app.patrol3.PatrolApi;
import app.user.UserManager;
import wrapper.ValueHolder;

/**
 * Presenter of the offline sign list (/Patrol/ActivityOfflineList): lists the current user's signs
 * stored in patrol_sign_offline_record and uploads them (addPatrolOffline); after an upload the
 * stored signs are removed.
 */
public class PatrolOfflinePresenter extends ValueHolder<PatrolOfflineView> {
    /**
     * The context is kept for the database query, the repository and string resources.
     */
    private final Context context;
    private final PatrolSignOfflineRecordRepository repository;

    public PatrolOfflinePresenter(Context context, PatrolOfflineView view) {
        this.context = context;
        setValue(view);
        repository = new PatrolSignOfflineRecordRepository(context);
    }

    public void loadRecords() {
        if (value != null) {
            // getUser() is dereferenced directly, so a signed-in user is required. Its pmuid
            // selects which rows are shown.
            value.showOfflineRecords(listRecords(UserManager.getInstance().getUser().getPmuid()));
        }
    }

    public void syncData() {
        if (value == null) {
            return;
        }
        // The pmuid is captured once and reused by the upload callback, so the delete targets the
        // same user whose rows were sent.
        final Long pmuid = UserManager.getInstance().getUser().getPmuid();
        List<PatrolSignOfflineRecord> records = listRecords(pmuid);
        // The empty check comes before the network check, so having no rows never needs a
        // connection. Both early exits report through showOfflineSuccess, not showOfflineError.
        if (records.isEmpty()) {
            value.showOfflineSuccess("暂无离线记录");
            return;
        }
        if (!NetworkUtils.isConnected()) {
            value.showOfflineSuccess(context.getString(R.string.net_unavailable));
            return;
        }
        // fastjson's JSON.toJSON turns the list of records into a JSONArray, one object per record
        // built from its bean properties, which makes the cast hold.
        PatrolApi.getInstance().uploadOfflinePoints(context, pmuid, (JSONArray) JSON.toJSON(records), new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String result) {
                // The rows are removed before the view null check, so the stored signs are cleared
                // even if the screen has gone.
                repository.removeByPmuid(pmuid);
                if (value == null) {
                    return;
                }
                value.onHideProgress();
                value.showOfflineSuccess("同步成功");
                // Reloading queries the database again and shows whatever rows remain for the
                // current user.
                loadRecords();
            }

            @Override
            public void onFailure(String code, String msg, String notice) {
                if (value == null) {
                    return;
                }
                value.onHideProgress();
                value.showOfflineError(msg);
            }
        });
    }

    private List<PatrolSignOfflineRecord> listRecords(Long pmuid) {
        List<PatrolSignOfflineRecord> records = new ArrayList<>();
        // try-with-resources closes the cursor even if reading throws. The pmuid is bound as a
        // query parameter, and rows come newest first by sign_time.
        try (Cursor cursor = TenementDb.getDatabase(context).query(
                "SELECT id, pmuid, punit_id, punit_name, name, sn, sign_time FROM patrol_sign_offline_record WHERE pmuid = ? ORDER BY sign_time DESC",
                new Object[]{pmuid})) {
            while (cursor.moveToNext()) {
                PatrolSignOfflineRecord record = new PatrolSignOfflineRecord();
                // The column indexes follow the SELECT list, from 0 for id to 6 for sign_time.
                // Changing the SELECT means changing these reads too.
                record.setId(cursor.getLong(0));
                record.setPmuid(cursor.getLong(1));
                record.setPunitId(cursor.getLong(2));
                record.setPunitName(cursor.getString(3));
                record.setName(cursor.getString(4));
                record.setSn(cursor.getString(5));
                record.setSignTime(cursor.getLong(6));
                records.add(record);
            }
        }
        return records;
    }
}

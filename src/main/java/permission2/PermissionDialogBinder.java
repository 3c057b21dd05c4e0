/*
 * Fills in the permission dialog's layout once DialogX inflates it. Title, content and confirm
 * text come from the stored fields, and the permission rows are bound to a PermissionItemAdapter.
 * The binder hands itself to each click listener so they can reach the shared task, activity,
 * items and service. The confirm button's enabled state is set from the items at the end of
 * binding, so it starts disabled while any item is ungranted. The service refreshes that state
 * again whenever a row changes.
 */
package permission2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.platform.permission.R;
import com.eltenor.tenement.platform.permission.adapter.PermissionItemAdapter;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import task.Task;

import java.util.List;

class PermissionDialogBinder extends OnBindView<CustomDialog> {

    final PermissionRouteService service;
    final String title;
    final String content;
    final String buttonText;
    /**
     * Run by the confirm button after the dismiss; it may be null.
     */
    final Task task;
    final AppCompatActivity activity;
    /**
     * This is the same list object the lifecycle callback rechecks, so status changes written to
     * its items show up in both places.
     */
    final List items;

    PermissionDialogBinder(PermissionRouteService service, int layoutRes, String title, String content, String buttonText, Task task, AppCompatActivity activity, List items) {
        // The layout id goes to OnBindView, which inflates it and then calls onBind with the root
        // view.
        super(layoutRes);
        this.service = service;
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
        this.task = task;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onBind(CustomDialog dialog, View v) {
        // 标题
        TextView tvTitle = v.findViewById(R.id.tv_title);
        tvTitle.setText(this.title);
        // 内容
        TextView tvContent = v.findViewById(R.id.tv_content);
        tvContent.setText(this.content);
        // 确定按钮
        TextView btnConfirm = v.findViewById(R.id.btn_confirm);
        btnConfirm.setText(this.buttonText);
        ViewUtils.applyClickEffect(btnConfirm);
        btnConfirm.setOnClickListener(new ConfirmClickListener(this, dialog));
        // 关闭按钮
        ImageView ivClose = v.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new CloseClickListener(this, dialog));
        // 权限列表
        RecyclerView rvMain = v.findViewById(R.id.rv_main);
        rvMain.setLayoutManager(new LinearLayoutManager(this.activity));
        rvMain.addItemDecoration(new RecyclerViewDivider(this.activity, 0, R.drawable.permission_item_divider));
        PermissionItemAdapter adapter = new PermissionItemAdapter(this.items);
        // The listener gets this adapter and button so that a granted request can update its row
        // and then re-evaluate the button.
        adapter.setOnItemChildClickListener(new ItemChildClickListener(this, adapter, btnConfirm));
        rvMain.setAdapter(adapter);
        // 刷新按钮
        service.updateConfirmButton(btnConfirm, this.items);
    }
}

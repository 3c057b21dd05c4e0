/*
 * Shows incoming push messages as a paged to-do dialog kept by one shared instance. enqueue
 * filters and de-duplicates messages, then either opens the dialog with a fresh list or, while the
 * dialog is up, puts the new message in front. The prev and next links page through the messages,
 * and tapping the text hands the current message to BleCommandBuilder and drops it. The list,
 * index, binding and dialog are shared state cleared by reset, which runs from the dialog's
 * lifecycle callback, or from dismissDialog when no dialog is held.
 */
package app.push2;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.platform.push.R;
import com.eltenor.tenement.platform.push.cmd.NotificationCmd;
import com.eltenor.tenement.platform.push.databinding.PushDialogTodoMessageBinding;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import notification.BleCommandBuilder;

public class TodoDialogManager {

    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built
     * instance.
     */
    private volatile static TodoDialogManager instance;

    private final List<PushMessageItem> messages = new ArrayList<>();
    /**
     * Insertion-ordered ids of messages already taken, capped at 200 so that the oldest fall out
     * first.
     */
    private final Set<String> shownIds = new LinkedHashSet<>();

    private CustomDialog dialog;
    private PushDialogTodoMessageBinding binding;
    private Context context;
    private int index;

    private TodoDialogManager() {
    }

    public static TodoDialogManager getInstance() {
        if (instance == null) {
            synchronized (TodoDialogManager.class) {
                if (instance == null) {
                    instance = new TodoDialogManager();
                }
            }
        }
        return instance;
    }

    public boolean isShown(String msgId) {
        // Messages without an id are never treated as shown, so they are never de-duplicated.
        if (StringUtils.isEmpty(msgId)) return false;
        return shownIds.contains(msgId);
    }

    public boolean enqueue(Context context, UMessage message) {
        if (context == null || message == null) return false;
        if (!shouldShow(message)) return false;
        if (isShown(message.msg_id)) return false;
        // The id is recorded before display, so a repeat delivery is dropped even after the dialog
        // closes.
        rememberId(message.msg_id);

        // Stores the application context rather than the caller's, for later use in removeCurrent.
        this.context = context.getApplicationContext();
        PushMessageItem item = PushMessageItem.from(message);
        if (isDialogShowing()) {
            // New items go in front and the index moves up by one, so the message on screen stays
            // the same; e.g. while viewing index 0 of 2, a new arrival makes it index 1 of 3.
            messages.add(0, item);
            index = index + 1;
            refreshView();
            return true;
        }
        messages.clear();
        messages.add(item);
        index = 0;
        showDialog();
        return true;
    }

    private void rememberId(String msgId) {
        if (StringUtils.isEmpty(msgId)) return;
        shownIds.add(msgId);
        while (shownIds.size() > 200) {
            String oldest = shownIds.iterator().next();
            shownIds.remove(oldest);
        }
    }

    private boolean isDialogShowing() {
        final BaseDialog dialog = this.dialog;
        return dialog != null && dialog.c0();
    }

    private boolean shouldShow(UMessage message) {
        String custom = message.custom;
        if (StringUtils.isEmpty(custom)) return true;
        try {
            JSONObject obj = JSON.parseObject(custom);
            // Messages whose cmd maps to AccountSignOut or CallRhWebRTC are not shown; text that
            // is not JSON, or that has no cmd, is shown.
            if (obj != null && obj.containsKey("cmd")) {
                NotificationCmd cmd = NotificationCmd.getOfCmd(obj.getString("cmd"));
                return cmd != NotificationCmd.AccountSignOut
                        && cmd != NotificationCmd.CallRhWebRTC;
            }
        } catch (Exception ignored) {
        }
        return true;
    }

    private void showDialog() {
        (dialog = CustomDialog
                .g1(new OnBindView<CustomDialog>(R.layout.push_dialog_todo_message) {
                    @Override
                    public void i(CustomDialog customDialog, View v) {
                        // The binding exists only once the layout is bound, so refreshView and
                        // bindListeners do nothing before that.
                        binding = PushDialogTodoMessageBinding.bind(v);
                        ViewUtils.applyStyle(binding.viewText);
                        bindListeners();
                        refreshView();
                    }
                })
                .setAlign(CustomDialog.ALIGN.CENTER)
                .z1(Color.parseColor("#8D000000"))
                .w1(false)).setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
            @Override
            public void a(CustomDialog dialog) {
                reset();
            }
        });
        dialog.A1();
    }

    private void bindListeners() {
        if (binding == null) return;
        binding.closeIcon.setOnClickListener(v -> dismissDialog());
        binding.prevText.setOnClickListener(v -> {
            // Paging stops at both ends instead of wrapping.
            if (index <= 0) return;
            index = index - 1;
            refreshView();
        });
        binding.nextText.setOnClickListener(v -> {
            if (index >= messages.size() - 1) return;
            index = index + 1;
            refreshView();
        });
        binding.viewText.setOnClickListener(v -> removeCurrent());
    }

    private void refreshView() {
        if (binding == null) return;
        if (messages.isEmpty()) return;
        // An out-of-range index is clamped into the list, e.g. 5 with three items becomes 2.
        if (index < 0 || index >= messages.size()) {
            index = Math.max(0, Math.min(index, messages.size() - 1));
        }
        PushMessageItem item = messages.get(index);
        int total = messages.size();
        int current = index + 1;

        // A single message gets a fixed title, while more show the count; the page line is built
        // from current and total, e.g. 2 and 3 for index 1.
        if (total <= 1) {
            binding.titleText.setText(R.string.push_todo_title_single);
        } else {
            binding.titleText.setText(binding.getRoot().getContext().getString(R.string.push_todo_title_format, total));
        }
        binding.pageText.setText(binding.getRoot().getContext().getString(R.string.push_todo_page_format, current, total));
        binding.subtypeText.setText(item.getTitle());
        binding.contentText.setText(item.getText());
        binding.timeText.setText(DateUtils2.format(item.getMsgTime(), "MM月dd日 HH:mm"));

        // Prev and next are hidden for a single message; otherwise prev shows after the first item
        // and next shows before the last.
        if (total <= 1) {
            binding.prevText.setVisibility(View.GONE);
            binding.nextText.setVisibility(View.GONE);
            return;
        }
        binding.prevText.setVisibility(index > 0 ? View.VISIBLE : View.GONE);
        binding.nextText.setVisibility(index < total - 1 ? View.VISIBLE : View.GONE);
    }

    private void removeCurrent() {
        if (messages.isEmpty()) return;
        if (index < 0 || index >= messages.size()) return;
        PushMessageItem item = messages.get(index);
        UMessage message = item.getMessage();
        Context ctx = this.context;
        // Falls back to the view's context when no context was stored.
        if (ctx == null && binding != null) ctx = binding.getRoot().getContext();
        if (ctx != null && message != null) {
            BleCommandBuilder.getInstance().handleMessage(ctx, message);
        }
        // The index is kept after removal, so the following message slides into view; removing the
        // last of three at index 2 moves the index to 1.
        messages.remove(index);
        if (messages.isEmpty()) {
            dismissDialog();
            return;
        }
        if (index >= messages.size()) {
            index = messages.size() - 1;
        }
        refreshView();
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.h1();
        } else {
            reset();
        }
    }

    /**
     * Drops all messages and view references; shownIds is kept, so closed messages stay
     * de-duplicated.
     */
    private void reset() {
        messages.clear();
        index = 0;
        binding = null;
        dialog = null;
    }
}

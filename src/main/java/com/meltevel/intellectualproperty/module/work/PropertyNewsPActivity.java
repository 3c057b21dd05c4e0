/*
 * A form screen that submits a report with an address, a contact phone, a description and an
 * optional photo through RepairPresenter, passing 2 as the type argument. The photo comes from the
 * gallery or the camera after a permission request. onActivityResult stores the photo's file path
 * in imagePath and shows a preview in repairImg. Submitting shows a loading dialog, which the
 * onCommitSuccess or onCommitError callback dismisses on the UI thread; on success the form is
 * cleared and the screen closes.
 */
package com.meltevel.intellectualproperty.module.work;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.meltevel.community.common.callback.PermissionCallback;
import com.meltevel.community.common.permission.PermissionHelper;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.permission.CameraPermissionRequest;
import com.meltevel.intellectualproperty.permission.PhotoPermissionRequest;
import com.meltevel.intellectualproperty.storage.CacheDirUtils;
import com.meltevel.intellectualproperty.utils.DensityUtils;
import com.meltevel.intellectualproperty.utils.ImageLoader2;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.utils.UriUtils;
import com.meltevel.intellectualproperty.weiget.LoadingDialog;

import java.io.File;

public class PropertyNewsPActivity extends AppActivity implements PropertyNewsView {
	@BindView(R.id.et_home_addr) EditText et_home_addr;
	@BindView(R.id.et_home_phone) EditText et_home_phone;
	@BindView(R.id.et_home_case) EditText et_home_case;
	@BindView(R.id.bt_home_commit) Button bt_home_commit;
	@BindView(R.id.repair_img) ImageView repairImg;
	private RepairPresenter presenter;
	private LoadingDialog loadingDialog;
	private AlertDialog.Builder dialogBuilder;
	private PermissionHelper permissionHelper;
	/**
	 * An empty string means no photo has been chosen; submitRepair passes it on as it is.
	 */
	private String imagePath = "";

	@Override
	public int getLayoutId() {
		return R.layout.activity_repairs;
	}

	@Override
	protected boolean isTitleVisible() {
		return true;
	}

	@Override
	public void initView() {
		// Both this dialog and the presenter created in initData must exist before the commit
		// button is tapped, since submitRepair uses them.
		loadingDialog = new LoadingDialog(this, 0);
		// The user can dismiss the dialog with back or by touching outside it; the commit
		// callbacks still call dismissLoading afterwards.
		loadingDialog.setCancelable(true);
		loadingDialog.setCanceledOnTouchOutside(true);
		loadingDialog.setMessage(getString(R.string.work_add18));
		permissionHelper = new PermissionHelper(this);
	}

	@Override
	public void initData() {
		setTitle(getString(R.string.newspaper));
		presenter = new RepairPresenter(this, this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		imagePath = "";
	}

	@Override
	public void onFinish() {

	}

	@OnClick(R.id.bt_home_commit)
	public void repair() {
		String addr = et_home_addr.getText().toString().trim();
		// The phone field is read into cont and passed as submitRepair's phone argument.
		String cont = et_home_phone.getText().toString().trim();
		String cas = et_home_case.getText().toString().trim();

		submitRepair(addr, cont, cas);
	}

	private void submitRepair(String addr, String phone, String content) {
		// Checks run in the order address, description, phone and stop at the first empty value
		// with that field's toast, so one tap shows at most one message. The inputs were trimmed,
		// so whitespace-only input counts as empty.
		if (TextUtils.isEmpty(addr)) {
			showToast(R.string.text_addr_empty);
			return;
		}

		if (TextUtils.isEmpty(content)) {
			showToast(R.string.text_case_empty);
			return;
		}

		if (TextUtils.isEmpty(phone)) {
			showToast(R.string.text_phone_empty);
			return;
		}

		loadingDialog.showLoading();
		LogUtils.print("点击提交物业报事了  --------------------------------->  ");
		presenter.submit(addr, phone, content, 2, imagePath);
	}

	@OnClick(R.id.repair_img)
	public void repairImg() {
		showPickDialog();
	}

	@TargetApi(11)
	private void showPickDialog() {
		// This constructor with THEME_HOLO_LIGHT needs API 11, which matches @TargetApi(11).
		dialogBuilder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
		String[] items = {getResources().getString(R.string.account_my_album),
				getResources().getString(R.string.account_photograph),
				getResources().getString(R.string.text_cancel)};

		dialogBuilder.setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Index 0 is the album, 1 the camera and 2 cancel; cancel matches neither branch
				// and only closes the dialog.
				if (which == 0) {
					permissionHelper.request(new PhotoPermissionRequest(new PermissionCallback() {
						@Override
						public void onGranted() {
							Intent intent = new Intent(Intent.ACTION_PICK);
							intent.setType("image/*");
							// Request code 4 marks a gallery pick in onActivityResult.
							startActivityForResult(intent, 4);
						}
					}));

				} else if (which == 1) {
					permissionHelper.request(new CameraPermissionRequest(new PermissionCallback() {
						@Override
						public void onGranted() {
							Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
							// Request code 3 marks a camera shot. onActivityResult rebuilds the
							// same fixed file name, so each shot overwrites the previous one.
							intent.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.getUri(PropertyNewsPActivity.this, new File(CacheDirUtils.getCacheDir(getAppContext(), true), "complain_photo.jpg")));//设置 Uri 到相机的 extra MediaStore.EXTRA_OUTPUT。相机APP会保存一个全尺寸的照片到这个 Uri 指定的文件路径
							startActivityForResult(intent, 3);
						}
					}));
				}
			}
		});

		dialogBuilder.setCancelable(true);

		dialogBuilder.create().show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 3:
				// A non-OK result leaves imagePath and the preview unchanged. On success the path
				// is rebuilt from the file name given as EXTRA_OUTPUT rather than read from data.
				if (resultCode != RESULT_OK) return;

				imagePath = new File(CacheDirUtils.getCacheDir(getAppContext(), true), "complain_photo.jpg").getPath();
				//存在手机自动旋转相片是不正确的情况，故这里读取图片信息并判断图片是否需要旋转，然后进行处理
				DensityUtils.fixOrientation(imagePath);
				// Both Glide caches are skipped because the file name never changes, and a cached
				// copy would show the previous shot.
				Glide.with(this).load(imagePath).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(R.mipmap.visitor_addpic).into(repairImg);
				break;

			case 4: {
				// A null data intent leaves imagePath and the preview unchanged.
				if (data == null) return;
				Uri uri = data.getData();
				Cursor c = getContentResolver().query(uri, null, null, null, null);
				// Reads the file path from the MediaStore DATA column of the picked item. If the
				// cursor is null or empty, imagePath keeps its previous value.
				if (c != null && c.moveToFirst()) {
					imagePath = c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
				}
				if (c != null) {
					c.close();
				}

				// When no path was found, the preview loads the content URI string instead.
				// imagePath, and so the photo that is submitted, is not set from that URI.
				if (!TextUtils.isEmpty(imagePath)) {
					ImageLoader2.load(this, repairImg, imagePath, R.mipmap.visitor_addpic);
				} else {
					ImageLoader2.load(this, repairImg, data.getDataString(), R.mipmap.visitor_addpic);
				}
				break;
			}
		}

	}

	@Override
	public void onCommitSuccess() {
		// runOnUiThread makes the view changes run on the main thread, whichever thread calls this
		// method.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				loadingDialog.dismissLoading();
				showToast(R.string.txt_commit_success);
				et_home_addr.setText("");
				et_home_phone.setText("");
				et_home_case.setText("");
				imagePath = "";
				// Loading the now-empty path resets the preview to the placeholder before finish
				// closes the screen.
				ImageLoader2.load(getApplicationContext(), repairImg, imagePath, R.mipmap.visitor_addpic);
				finish();
			}
		});
	}

	@Override
	public void onCommitError(final String error) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The form contents are kept, so the user can retry after the error toast.
				loadingDialog.dismissLoading();
				Toast.makeText(PropertyNewsPActivity.this, error, Toast.LENGTH_SHORT).show();
			}
		});
	}
}

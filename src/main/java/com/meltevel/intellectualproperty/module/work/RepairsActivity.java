/*
 * Shows a repair-request form with address, phone and description fields plus an optional photo,
 * and sends it through RepairPresenter. The photo comes from the album or the camera:
 * showPhotoPicker asks for the matching permission and launches an intent with request code 4 or
 * 3. onActivityResult then turns the result into photoPath and a preview in repairImg. submit
 * checks the three fields, shows the loading dialog and passes photoPath to the presenter, which
 * reports back through onCommitSuccess or onCommitFailed. photoPath is shared state, set by the
 * picker result and cleared after a successful submit or on destroy.
 */
package com.meltevel.intellectualproperty.module.work;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.community.common.callback.PermissionCallback;
import com.meltevel.community.common.permission.PermissionHelper;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.permission.CameraPermissionRequest;
import com.meltevel.intellectualproperty.permission.PhotoPermissionRequest;
import com.meltevel.intellectualproperty.storage.CacheDirUtils;
import com.meltevel.intellectualproperty.utils.DensityUtils;
import com.meltevel.intellectualproperty.utils.ImageLoader2;
import com.meltevel.intellectualproperty.utils.UriUtils;
import com.meltevel.intellectualproperty.weiget.dialog.LoadingDialog;

import java.io.File;

/**
 * <p>工单报修</p>
 */
public class RepairsActivity extends AppActivity implements PropertyNewsView
{
	@BindView(R.id.et_home_addr)
	EditText et_home_addr;
	@BindView(R.id.et_home_phone)
	EditText et_home_phone;
	@BindView(R.id.et_home_case)
	EditText et_home_case;
	@BindView(R.id.bt_home_commit)
	Button bt_home_commit;
	@BindView(R.id.repair_img)
	ImageView		repairImg;
	/**
	 * Created in initData with this activity as both context and view, so initData must run before
	 * any submit.
	 */
	private RepairPresenter presenter;
	private LoadingDialog   loadingDialog;
	private PermissionHelper permissionHelper;

	/**
	 * Holds the chosen image's file path, set only in onActivityResult and reset in
	 * onCommitSuccess and onDestroy.
	 */
	private String photoPath = "";

	@Override
	public int getLayoutId()
	{
		return R.layout.activity_repairs;
	}

	@Override
	public void initData() {
		setTitleText(getString(R.string.newspaper));
		presenter = new RepairPresenter(this, this);
		permissionHelper = new PermissionHelper(this);
	}

	@Override
	public void initView()
	{
		loadingDialog = new LoadingDialog(this);
		loadingDialog.setMessage(getString(R.string.work_add18));
	}


	@Override
	public void onLoadEmpty() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		photoPath = "";
	}

	@OnClick(R.id.bt_home_commit)
	public void repair(){
		// Field text is trimmed first, so input of only spaces counts as empty in submit.
		submit(et_home_addr.getText().toString().trim(), et_home_phone.getText().toString().trim(),et_home_case.getText().toString().trim());
	}

	private void submit(String address, String phone, String content){
		// Checks run address, description, phone, and only the first missing one is reported; with
		// an empty address and an empty phone, only the address message shows.
		if(TextUtils.isEmpty(address)){
			showToast(R.string.text_addr_empty);
			return;
		}
		if(TextUtils.isEmpty(content)){
			showToast(R.string.text_case_empty);
			return;
		}
		if(TextUtils.isEmpty(phone)){
			showToast(R.string.text_phone_empty);
			return;
		}
		// The dialog stays up until onCommitSuccess dismisses it.
		loadingDialog.getDialog().show();
		presenter.commitRepair(address, phone, content,2,photoPath);
	}

	@OnClick(R.id.repair_img)
	public void repairImg(){
		showPhotoPicker();
	}

	/*选择相册照片*/
	private AlertDialog.Builder pickerBuilder;

	@TargetApi(11)
	private void showPhotoPicker(){
		pickerBuilder = new AlertDialog.Builder(this, 3);
		String[] itemlist = {getResources().getString(R.string.account_my_album), getResources().getString(R.string.account_photograph), getResources().getString(R.string.text_cancel)};
		pickerBuilder.setItems(itemlist, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Index 0 is the album and 1 the camera; index 2, the cancel entry, matches
				// neither branch and just closes the dialog.
				if (which == 0) { // 相册
					permissionHelper.request(new PhotoPermissionRequest(new PermissionCallback()
					{
						@Override
						public void onGranted()
						{
							Intent intent = new Intent(Intent.ACTION_PICK);
							intent.setType("image/*");
							startActivityForResult(intent, 4);
						}
					}));
				} else if (which == 1) { // 照相
					permissionHelper.request(new CameraPermissionRequest(new PermissionCallback()
					{
						@Override
						public void onGranted()
						{
							// 调用照相app拍照
							Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
							// The camera writes to a fixed file in the cache directory, and
							// onActivityResult rebuilds the same path for code 3, so both names
							// must stay equal; each new photo overwrites the last.
							intent.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.fromFile(RepairsActivity.this, new File(CacheDirUtils.getCacheDirectory(getContext(), true),
									"complain_photo.jpg")));
							startActivityForResult(intent, 3);
						}
					}));
				}
			}
		});
		pickerBuilder.setCancelable(true);
		AlertDialog dialog = pickerBuilder.create();
		dialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 3: // 相机
				// A cancelled capture leaves photoPath and the preview unchanged.
				if (resultCode != RESULT_OK)
					return;
				photoPath = new File(CacheDirUtils.getCacheDirectory(getContext(), true), "complain_photo.jpg").getPath();
				DensityUtils.processPhoto(photoPath);
				ImageLoader2.load(this, repairImg, photoPath, R.mipmap.visitor_addpic);
				break;

			case 4: // 相簿
				if (data == null)
					return;
				Uri uri = data.getData();
				ContentResolver cr = getContentResolver();
				// Resolves the content URI to a file path through the DATA column; if the cursor
				// is null or has no row, photoPath keeps its earlier value while the preview still
				// loads from the URI string.
				Cursor cursor = cr.query(uri, null, null, null, null);
				if (cursor != null) {
					if (cursor.moveToFirst()) {
						photoPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
					}
					cursor.close();
				}
				ImageLoader2.load(this, repairImg, data.getDataString(), R.mipmap.visitor_addpic);;
				break;
			default:
		}
	}

	@Override
	protected boolean hasTitleBar() {
		return true;
	}

	@Override
	public void onCommitSuccess() {
		// Wrapped in runOnUiThread so the dialog and field updates run on the main thread,
		// whichever thread the presenter calls from.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				loadingDialog.getDialog().dismiss();
				showToast(R.string.txt_commit_success);
				et_home_addr.setText("");
				et_home_phone.setText("");
				et_home_case.setText("");
				photoPath = "";
				// Loading the now empty path shows the placeholder image again.
				ImageLoader2.load(getApplicationContext(), repairImg,photoPath, R.mipmap.visitor_addpic);
			}
		});

	}

	@Override
	public void onCommitFailed(String error)
	{

	}
}

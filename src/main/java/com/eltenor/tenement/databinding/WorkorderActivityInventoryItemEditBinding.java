/*
 * Binds the views of layout workorder_activity_inventory_item_edit to typed final fields, so
 * callers reach its 43 child views without repeated lookups. inflate parses the layout and passes
 * the root to bind. bind looks up every required id under that root. It either builds an instance
 * through the private constructor or throws NullPointerException naming the first id it could not
 * find. An instance only holds references to the views, and getRoot returns the LinearLayout at
 * the top of the bound tree.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so shared code can call getRoot without knowing the concrete layout; the
 * class is final and does nothing beyond lookup and storage.
 */
public final class WorkorderActivityInventoryItemEditBinding implements ViewBinding {
  /**
   * Top of the bound tree; kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ten EditText fields from here through etWriteUnit are each final, assigned once by the
   * constructor and non-null, because bind never constructs an instance when any lookup fails.
   */
  @NonNull
  public final EditText etImportNum;

  @NonNull
  public final EditText etWriteBatchNo;

  @NonNull
  public final EditText etWriteCategory;

  @NonNull
  public final EditText etWriteCode;

  @NonNull
  public final EditText etWriteModel;

  @NonNull
  public final EditText etWriteName;

  @NonNull
  public final EditText etWriteNum;

  @NonNull
  public final EditText etWritePrice;

  @NonNull
  public final EditText etWriteRemark;

  @NonNull
  public final EditText etWriteUnit;

  /**
   * The fourteen LinearLayout fields that follow are containers found by id; bind checks only that
   * they exist, not their visibility or contents, so showing or hiding sections is up to the
   * caller.
   */
  @NonNull
  public final LinearLayout llImportBaseInfo;

  @NonNull
  public final LinearLayout llImportBatchNo;

  @NonNull
  public final LinearLayout llImportCategory;

  @NonNull
  public final LinearLayout llImportCode;

  @NonNull
  public final LinearLayout llImportModel;

  @NonNull
  public final LinearLayout llImportName;

  @NonNull
  public final LinearLayout llImportOtherInfo;

  @NonNull
  public final LinearLayout llImportRemark;

  @NonNull
  public final LinearLayout llTypeAdd;

  @NonNull
  public final LinearLayout llTypeEdit;

  @NonNull
  public final LinearLayout llWriteBaseInfo;

  @NonNull
  public final LinearLayout llWriteName;

  @NonNull
  public final LinearLayout llWriteOtherInfo;

  @NonNull
  public final LinearLayout llWriteRemark;

  /**
   * Refresh container from the SmartRefreshLayout library; its refresh and load behaviour is
   * configured by whoever uses the binding, not here.
   */
  @NonNull
  public final SmartRefreshLayout srlMain;

  /**
   * If the view under title_bar were not a TitleBar, the assignment in bind would throw
   * ClassCastException rather than yielding null.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * The seventeen TextView fields from tvDelete to tvTypeWrite are declared as plain TextView, so
   * any TextView subclass placed under the same id in the layout still binds.
   */
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvImportAvailableCount;

  @NonNull
  public final TextView tvImportBatchNo;

  @NonNull
  public final TextView tvImportCategory;

  @NonNull
  public final TextView tvImportCode;

  @NonNull
  public final TextView tvImportModel;

  @NonNull
  public final TextView tvImportName;

  @NonNull
  public final TextView tvImportPrice;

  @NonNull
  public final TextView tvImportRemark;

  @NonNull
  public final TextView tvImportUnit;

  @NonNull
  public final TextView tvMoneyDetailCount;

  @NonNull
  public final TextView tvMoneyDetailPrice;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeImport;

  @NonNull
  public final TextView tvTypeWrite;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. The parameter
   * order must match the argument order in bind's final constructor call. Many parameters share a
   * type, so swapping two would compile but wire fields to the wrong views.
   */
  private WorkorderActivityInventoryItemEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etImportNum, @NonNull EditText etWriteBatchNo,
      @NonNull EditText etWriteCategory, @NonNull EditText etWriteCode,
      @NonNull EditText etWriteModel, @NonNull EditText etWriteName, @NonNull EditText etWriteNum,
      @NonNull EditText etWritePrice, @NonNull EditText etWriteRemark,
      @NonNull EditText etWriteUnit, @NonNull LinearLayout llImportBaseInfo,
      @NonNull LinearLayout llImportBatchNo, @NonNull LinearLayout llImportCategory,
      @NonNull LinearLayout llImportCode, @NonNull LinearLayout llImportModel,
      @NonNull LinearLayout llImportName, @NonNull LinearLayout llImportOtherInfo,
      @NonNull LinearLayout llImportRemark, @NonNull LinearLayout llTypeAdd,
      @NonNull LinearLayout llTypeEdit, @NonNull LinearLayout llWriteBaseInfo,
      @NonNull LinearLayout llWriteName, @NonNull LinearLayout llWriteOtherInfo,
      @NonNull LinearLayout llWriteRemark, @NonNull SmartRefreshLayout srlMain,
      @NonNull TitleBar titleBar, @NonNull TextView tvDelete,
      @NonNull TextView tvImportAvailableCount, @NonNull TextView tvImportBatchNo,
      @NonNull TextView tvImportCategory, @NonNull TextView tvImportCode,
      @NonNull TextView tvImportModel, @NonNull TextView tvImportName,
      @NonNull TextView tvImportPrice, @NonNull TextView tvImportRemark,
      @NonNull TextView tvImportUnit, @NonNull TextView tvMoneyDetailCount,
      @NonNull TextView tvMoneyDetailPrice, @NonNull TextView tvSubmit,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvType, @NonNull TextView tvTypeImport,
      @NonNull TextView tvTypeWrite) {
    this.rootView = rootView;
    this.etImportNum = etImportNum;
    this.etWriteBatchNo = etWriteBatchNo;
    this.etWriteCategory = etWriteCategory;
    this.etWriteCode = etWriteCode;
    this.etWriteModel = etWriteModel;
    this.etWriteName = etWriteName;
    this.etWriteNum = etWriteNum;
    this.etWritePrice = etWritePrice;
    this.etWriteRemark = etWriteRemark;
    this.etWriteUnit = etWriteUnit;
    this.llImportBaseInfo = llImportBaseInfo;
    this.llImportBatchNo = llImportBatchNo;
    this.llImportCategory = llImportCategory;
    this.llImportCode = llImportCode;
    this.llImportModel = llImportModel;
    this.llImportName = llImportName;
    this.llImportOtherInfo = llImportOtherInfo;
    this.llImportRemark = llImportRemark;
    this.llTypeAdd = llTypeAdd;
    this.llTypeEdit = llTypeEdit;
    this.llWriteBaseInfo = llWriteBaseInfo;
    this.llWriteName = llWriteName;
    this.llWriteOtherInfo = llWriteOtherInfo;
    this.llWriteRemark = llWriteRemark;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
    this.tvDelete = tvDelete;
    this.tvImportAvailableCount = tvImportAvailableCount;
    this.tvImportBatchNo = tvImportBatchNo;
    this.tvImportCategory = tvImportCategory;
    this.tvImportCode = tvImportCode;
    this.tvImportModel = tvImportModel;
    this.tvImportName = tvImportName;
    this.tvImportPrice = tvImportPrice;
    this.tvImportRemark = tvImportRemark;
    this.tvImportUnit = tvImportUnit;
    this.tvMoneyDetailCount = tvMoneyDetailCount;
    this.tvMoneyDetailPrice = tvMoneyDetailPrice;
    this.tvSubmit = tvSubmit;
    this.tvTotalMoney = tvTotalMoney;
    this.tvType = tvType;
    this.tvTypeImport = tvTypeImport;
    this.tvTypeWrite = tvTypeWrite;
  }

  /**
   * Returns the view passed to bind, already cast to LinearLayout there; every public field lives
   * somewhere beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no parent layout params and is not attached, so the
   * caller must add it to a window or container.
   */
  @NonNull
  public static WorkorderActivityInventoryItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; the layout resource is parsed on every call, whereas bind only
   * walks a tree that already exists.
   */
  @NonNull
  public static WorkorderActivityInventoryItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets inflate build the root's layout params from the parent while
    // still returning the inflated root itself, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.workorder_activity_inventory_item_edit, parent, false);
    // Attachment is done by hand after inflation; when attachToParent is true, parent must be
    // non-null since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if an id is missing the exception is thrown even though
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any existing tree, such as one inflated elsewhere. rootView must be a LinearLayout
   * because it is cast when the instance is built. A mismatch throws ClassCastException only after
   * all lookups pass.
   */
  @NonNull
  public static WorkorderActivityInventoryItemEditBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is assigned before each lookup, so on any break it names
    // exactly the view that was not found.
    int id;
    // Labeled block used as a single failure exit: each null check breaks out to the error code
    // after the block, and only the return at its end leaves the method normally.
    missingId: {
      // Lookups run in field order and stop at the first missing view. For example, if both
      // et_import_num and tv_submit were absent, only et_import_num would be reported.
      id = R.id.et_import_num;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id; the result is cast to the local's declared type.
      EditText etImportNum = ViewBindings.findChildViewById(rootView, id);
      if (etImportNum == null) {
        break missingId;
      }

      id = R.id.et_write_batch_no;
      EditText etWriteBatchNo = ViewBindings.findChildViewById(rootView, id);
      if (etWriteBatchNo == null) {
        break missingId;
      }

      id = R.id.et_write_category;
      EditText etWriteCategory = ViewBindings.findChildViewById(rootView, id);
      if (etWriteCategory == null) {
        break missingId;
      }

      id = R.id.et_write_code;
      EditText etWriteCode = ViewBindings.findChildViewById(rootView, id);
      if (etWriteCode == null) {
        break missingId;
      }

      id = R.id.et_write_model;
      EditText etWriteModel = ViewBindings.findChildViewById(rootView, id);
      if (etWriteModel == null) {
        break missingId;
      }

      id = R.id.et_write_name;
      EditText etWriteName = ViewBindings.findChildViewById(rootView, id);
      if (etWriteName == null) {
        break missingId;
      }

      id = R.id.et_write_num;
      EditText etWriteNum = ViewBindings.findChildViewById(rootView, id);
      if (etWriteNum == null) {
        break missingId;
      }

      id = R.id.et_write_price;
      EditText etWritePrice = ViewBindings.findChildViewById(rootView, id);
      if (etWritePrice == null) {
        break missingId;
      }

      id = R.id.et_write_remark;
      EditText etWriteRemark = ViewBindings.findChildViewById(rootView, id);
      if (etWriteRemark == null) {
        break missingId;
      }

      id = R.id.et_write_unit;
      EditText etWriteUnit = ViewBindings.findChildViewById(rootView, id);
      if (etWriteUnit == null) {
        break missingId;
      }

      // From here the lookups move to LinearLayout containers; each must be present in the layout
      // even if the screen later hides it, because bind treats every id as required.
      id = R.id.ll_import_base_info;
      LinearLayout llImportBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llImportBaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_import_batch_no;
      LinearLayout llImportBatchNo = ViewBindings.findChildViewById(rootView, id);
      if (llImportBatchNo == null) {
        break missingId;
      }

      id = R.id.ll_import_category;
      LinearLayout llImportCategory = ViewBindings.findChildViewById(rootView, id);
      if (llImportCategory == null) {
        break missingId;
      }

      id = R.id.ll_import_code;
      LinearLayout llImportCode = ViewBindings.findChildViewById(rootView, id);
      if (llImportCode == null) {
        break missingId;
      }

      id = R.id.ll_import_model;
      LinearLayout llImportModel = ViewBindings.findChildViewById(rootView, id);
      if (llImportModel == null) {
        break missingId;
      }

      id = R.id.ll_import_name;
      LinearLayout llImportName = ViewBindings.findChildViewById(rootView, id);
      if (llImportName == null) {
        break missingId;
      }

      id = R.id.ll_import_other_info;
      LinearLayout llImportOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (llImportOtherInfo == null) {
        break missingId;
      }

      id = R.id.ll_import_remark;
      LinearLayout llImportRemark = ViewBindings.findChildViewById(rootView, id);
      if (llImportRemark == null) {
        break missingId;
      }

      id = R.id.ll_type_add;
      LinearLayout llTypeAdd = ViewBindings.findChildViewById(rootView, id);
      if (llTypeAdd == null) {
        break missingId;
      }

      id = R.id.ll_type_edit;
      LinearLayout llTypeEdit = ViewBindings.findChildViewById(rootView, id);
      if (llTypeEdit == null) {
        break missingId;
      }

      id = R.id.ll_write_base_info;
      LinearLayout llWriteBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llWriteBaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_write_name;
      LinearLayout llWriteName = ViewBindings.findChildViewById(rootView, id);
      if (llWriteName == null) {
        break missingId;
      }

      id = R.id.ll_write_other_info;
      LinearLayout llWriteOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (llWriteOtherInfo == null) {
        break missingId;
      }

      id = R.id.ll_write_remark;
      LinearLayout llWriteRemark = ViewBindings.findChildViewById(rootView, id);
      if (llWriteRemark == null) {
        break missingId;
      }

      // The refresh layout is found from rootView like every other view, so its depth in the tree
      // makes no difference to the lookup.
      id = R.id.srl_main;
      SmartRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_import_available_count;
      TextView tvImportAvailableCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImportAvailableCount == null) {
        break missingId;
      }

      id = R.id.tv_import_batch_no;
      TextView tvImportBatchNo = ViewBindings.findChildViewById(rootView, id);
      if (tvImportBatchNo == null) {
        break missingId;
      }

      id = R.id.tv_import_category;
      TextView tvImportCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvImportCategory == null) {
        break missingId;
      }

      id = R.id.tv_import_code;
      TextView tvImportCode = ViewBindings.findChildViewById(rootView, id);
      if (tvImportCode == null) {
        break missingId;
      }

      id = R.id.tv_import_model;
      TextView tvImportModel = ViewBindings.findChildViewById(rootView, id);
      if (tvImportModel == null) {
        break missingId;
      }

      id = R.id.tv_import_name;
      TextView tvImportName = ViewBindings.findChildViewById(rootView, id);
      if (tvImportName == null) {
        break missingId;
      }

      id = R.id.tv_import_price;
      TextView tvImportPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvImportPrice == null) {
        break missingId;
      }

      id = R.id.tv_import_remark;
      TextView tvImportRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvImportRemark == null) {
        break missingId;
      }

      id = R.id.tv_import_unit;
      TextView tvImportUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvImportUnit == null) {
        break missingId;
      }

      id = R.id.tv_money_detail_count;
      TextView tvMoneyDetailCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyDetailCount == null) {
        break missingId;
      }

      id = R.id.tv_money_detail_price;
      TextView tvMoneyDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyDetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_import;
      TextView tvTypeImport = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeImport == null) {
        break missingId;
      }

      id = R.id.tv_type_write;
      TextView tvTypeWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeWrite == null) {
        break missingId;
      }

      // Reached only when all 43 lookups returned non-null; arguments follow the constructor's
      // parameter order exactly.
      return new WorkorderActivityInventoryItemEditBinding((LinearLayout) rootView, etImportNum,
          etWriteBatchNo, etWriteCategory, etWriteCode, etWriteModel, etWriteName, etWriteNum,
          etWritePrice, etWriteRemark, etWriteUnit, llImportBaseInfo, llImportBatchNo,
          llImportCategory, llImportCode, llImportModel, llImportName, llImportOtherInfo,
          llImportRemark, llTypeAdd, llTypeEdit, llWriteBaseInfo, llWriteName, llWriteOtherInfo,
          llWriteRemark, srlMain, titleBar, tvDelete, tvImportAvailableCount, tvImportBatchNo,
          tvImportCategory, tvImportCode, tvImportModel, tvImportName, tvImportPrice,
          tvImportRemark, tvImportUnit, tvMoneyDetailCount, tvMoneyDetailPrice, tvSubmit,
          tvTotalMoney, tvType, tvTypeImport, tvTypeWrite);
    }
    // getResourceName turns the saved id into its full resource name (package, type and entry), so
    // the message identifies the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates to the caller of bind or inflate; no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

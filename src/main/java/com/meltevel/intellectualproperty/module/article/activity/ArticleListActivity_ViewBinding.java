/*
 * Fills ArticleListActivity's view fields from the inflated layout and clears them on unbind. The
 * constructor first lets the AppActivity binding bind the inherited fields through super, then
 * looks up each id in source. The ButterKnife required-view lookups throw if an id is absent or
 * has the wrong type. unbind nulls these fields before super.unbind clears the inherited ones.
 */
package com.meltevel.intellectualproperty.module.article.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.widget.progress.DotProgressBar;

public class ArticleListActivity_ViewBinding extends AppActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind; being null marks that bindings were already cleared.
     */
    private ArticleListActivity target;

    @UiThread
    public ArticleListActivity_ViewBinding(ArticleListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.llContainer = Utils.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
        target.progressState = Utils.findRequiredViewAsType(source, R.id.progressState, "field 'progressState'", DotProgressBar.class);
        target.tabState = Utils.findRequiredViewAsType(source, R.id.tabState, "field 'tabState'", SmartTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);

        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
        target.srlMain = Utils.findRequiredViewAsType(source, R.id.srlMain, "field 'srlMain'", SmartRefreshLayout.class);
        target.progressMain = Utils.findRequiredViewAsType(source, R.id.progressMain, "field 'progressMain'", DotProgressBar.class);
    }

    @Override
    public void unbind() {
        ArticleListActivity target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer references the activity.
        this.target = null;

        target.llContainer = null;
        target.progressState = null;
        target.tabState = null;
        target.viewPager = null;
        target.rvMain = null;
        target.srlMain = null;
        target.progressMain = null;

        super.unbind();
    }
}

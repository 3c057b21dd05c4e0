package workorder;

import com.eltenor.tenement.base.architecture.base.BaseView;

/**
 * Search view with one callback for results and one for clearing.
 */
public interface JobSearchView extends BaseView {
    void showSearchResult(String text, String result);

    void clearSearch();
}

package contract;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/** Paid or unpaid residents, a page at a time (GarsaRexListActivity); an id of -1 is no filter. */
public interface PropertyFeeListPresenter extends Destroyable {

    void getGarsaRexList(long buId, long bueId, long burId, boolean isPay, int page, boolean showLoading);
}

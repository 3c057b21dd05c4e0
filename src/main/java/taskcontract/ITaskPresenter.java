package taskcontract;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Submits the data of a one-shot task to the server.
 */
public interface ITaskPresenter extends Destroyable {

    void submit(String data);
}

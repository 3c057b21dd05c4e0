package app.dtd.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

import java.io.File;
import java.util.List;

/**
 * Entry point for creating an order. The WithFile variant also takes a camera image besides the
 * file list.
 */
public interface DtdCreateView extends Destroyable {
    void createOrder(Long regionId, Long serviceTypeId, String content, String linkMan, Integer sex, String linkTel, List<File> files);
    void createOrderWithFile(Long regionId, Long serviceTypeId, String content, String linkMan, Integer sex, String linkTel, List<File> files, File cameraImage);
}

/*
 * Gives PictureSelector an engine factory whose every create method returns null. No custom image
 * loader, compressor, file engine, video player, sandbox or uri transform is supplied, and neither
 * is any layout listener or result listener. What the library does without them is left entirely
 * to the library.
 */
package hj;

import com.luck.picture.lib.basic.IBridgeLoaderFactory;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ExtendLoaderEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * The engines PictureSelector falls back to when its selection was restored without the caller's
 * settings: none of its own, so the library's defaults apply.
 */
public class PictureEngine implements PictureSelectorEngine {
    @Override public ImageEngine createImageLoaderEngine() { return null; }
    @Override public CompressEngine createCompressEngine() { return null; }
    @Override public CompressFileEngine createCompressFileEngine() { return null; }
    @Override public ExtendLoaderEngine createLoaderDataEngine() { return null; }
    @Override public VideoPlayerEngine createVideoPlayerEngine() { return null; }
    /**
     * No bridge loader factory either, so loading takes nothing from this class.
     */
    @Override public IBridgeLoaderFactory onCreateLoader() { return null; }
    @Override public SandboxFileEngine createSandboxFileEngine() { return null; }
    @Override public UriToFileTransformEngine createUriToFileTransformEngine() { return null; }
    @Override public OnInjectLayoutResourceListener createLayoutResourceListener() { return null; }
    /**
     * A null listener means this factory supplies no callback for delivering a selection's result.
     */
    @Override public OnResultCallbackListener<LocalMedia> getResultCallbackListener() { return null; }
}

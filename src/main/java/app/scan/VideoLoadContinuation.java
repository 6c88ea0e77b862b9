/*
 * Its fields keep the VideoModel, collector and scanner that addDeletedVideo needs again after
 * resuming. j saves the resumed value, sets the sign bit of label and re-enters addDeletedVideo
 * with this object.
 */
package app.scan;

import com.lanvatro.ralravio.model.VideoModel;

/**
 * Keeps the state of MediaScanner.addDeletedVideo across a suspension.
 */
public final class VideoLoadContinuation extends n6.c_2 {
    public I6.d_2 collector;
    public int label;
    public final MediaScanner owner;
    public Object result;
    public VideoModel videoModel;
    public MediaScanner scanner;

    public VideoLoadContinuation(MediaScanner video, n6.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = video;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.addDeletedVideo(null, this);
    }
}

/*
 * Keeps AudioScanner.addAudio's AudioModel, collector and scanner across a suspension. j saves the
 * resumed value, sets the sign bit of label and calls addAudio again with this object.
 */
package app.scan;

import com.lanvatro.ralravio.model.AudioModel;

public final class AudioLoadContinuation extends n6.c_2 {
    public AudioModel audioModel;
    public I6.d_2 collector;
    public int label;
    public final AudioScanner owner;
    public Object result;
    public AudioScanner scanner;

    public AudioLoadContinuation(AudioScanner audioScanner, n6.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = audioScanner;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.addAudio(null, this);
    }
}

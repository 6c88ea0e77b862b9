/*
 * Holds the AudioModel, collector and scanner for AudioScanner.addDeletedAudio across a
 * suspension. j records the value it resumes with, flags label with its sign bit and re-enters
 * addDeletedAudio with this object.
 */
package app.scan;

import com.lanvatro.ralravio.model.AudioModel;

public final class AudioScanContinuation extends n6.c_2 {
    public AudioModel audioModel;
    public I6.d_2 collector;
    public int label;

    public final AudioScanner owner;
    public Object result;
    public AudioScanner scanner;

    public AudioScanContinuation(AudioScanner audioScanner, n6.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = audioScanner;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.addDeletedAudio(null, this);
    }
}

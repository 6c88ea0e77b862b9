/*
 * Keeps the values AudioScanner.scanDirectory needs again after a suspension: name, path, the file
 * array, index, count, total and depth. j stores the value it resumes with and calls scanDirectory
 * again with this object.
 */
package app.scan;

import java.io.File;

public final class AudioDirScanContinuation extends n6.c_2 {
    public String name;
    public String path;
    public int label;
    public final AudioScanner owner;
    public u6.l_2 queue;
    public File[] files;
    public int index;
    public int count;
    public int total;
    public int depth;
    public Object result;
    public AudioScanner scanner;
    public u6.n_2 current;

    public AudioDirScanContinuation(AudioScanner audioScanner, n6.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = audioScanner;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so a saved label of 2 becomes 0x80000002 and its low 31 bits
        // still read 2.
        this.label |= Integer.MIN_VALUE;
        return this.owner.scanDirectory(null, null, null, 0, this);
    }
}

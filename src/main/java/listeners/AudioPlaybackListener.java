package listeners;

/** Told when a recovery has copied its files; count is how many were copied. */
public interface AudioPlaybackListener {
    void onRecovered(int count);
}

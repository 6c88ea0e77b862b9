package app.ads;

/** What runs once an ad is done or none came (the app's after-ad callbacks implement it). */
public interface AdCompleteListener {
    void onComplete();
}

package app.ads;

/** Optional steps of an after-ad callback, run by AdLoader before onComplete. */
public interface StepListener {
    void onStepBegin();

    void onStepEnd();
}

package com.google.android.gms.tasks;

/** Stand-in for Play services' Task: the tasks handed out here are already complete. */
public class Task<TResult> {
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}

package androidx.lifecycle;

/**
 * Stand-in for MutableLiveData under the obfuscated name the decompiled Java uses: d is getValue,
 * g is setValue, e is observe.
 */
public class z_2<T> extends MutableLiveData<T> {
    public z_2() {
    }

    public z_2(T value) {
        super(value);
    }

    public T d() {
        return getValue();
    }

    public void g(T value) {
        setValue(value);
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}

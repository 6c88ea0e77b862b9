package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base of every screen: makes the screen's view binding, shows its root, then lets the screen set
 * up its views. The screens name their two hooks in several ways; each default here hands on to
 * the next name, so whichever one a screen overrides is the one that runs.
 */
public abstract class BaseBindingActivity extends AppCompatActivity {
    private ViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding();
        setContentView(binding.getRoot());
        initViews();
    }

    public final ViewBinding getBinding() {
        return binding;
    }

    public ViewBinding createBinding() {
        return inflateViewBinding();
    }

    public ViewBinding inflateViewBinding() {
        return inflateBinding();
    }

    public ViewBinding inflateBinding() {
        throw new IllegalStateException(getClass().getName() + " makes no view binding");
    }

    public void initViews() {
        setupViews();
    }

    public void setupViews() {
    }

    // Puts the fragment into the container, in place of the one shown there before.
    public final void showFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }
}

/*
 * Inflates activity_permission with no parent and finds its back icon and allow button once, so
 * the screen can attach click handling through typed fields.
 */
package ui.bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvatro.ralravio.R;

/** Views of the storage-permission screen (layout activity_permission). */
public final class ActivityPermissionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivBack;
    public final AppCompatButton btnAllow;

    /**
     * A missing id leaves the field null rather than failing here.
     */
    private ActivityPermissionBinding(ConstraintLayout root) {
        this.root = root;
        ivBack = root.findViewById(R.id.ivBack);
        btnAllow = root.findViewById(R.id.btnAllow);
    }

    /**
     * The root is returned unattached, and the cast needs activity_permission's top element to be
     * a ConstraintLayout.
     */
    public static ActivityPermissionBinding inflate(LayoutInflater inflater) {
        return new ActivityPermissionBinding((ConstraintLayout) inflater.inflate(R.layout.activity_permission, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

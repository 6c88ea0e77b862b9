package binding;

/** Stand-in for androidx.viewbinding.ViewBinding under the name the decompiled bindings implement. */
public interface ActivityViewBinding extends P1.a_2 {
}

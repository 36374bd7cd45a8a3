// Stand-in for androidx.databinding:databinding-runtime (not served): the component interface generated
// bindings receive; this app declares no binding adapters of its own that need instance methods.
package androidx.databinding;

public interface DataBindingComponent {
}

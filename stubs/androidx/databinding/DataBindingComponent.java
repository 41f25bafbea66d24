// Stand-in for androidx.databinding.DataBindingComponent (generated per app by the data binding
// compiler, not served here). The app's layouts use no instance binding adapters, so it has no
// getters; it is passed through to the bindings as given.
package androidx.databinding;

public interface DataBindingComponent {
}

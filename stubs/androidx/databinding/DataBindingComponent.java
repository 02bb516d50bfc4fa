// Small replacement of the androidx data-binding runtime (databinding-runtime is served by no registry),
// written for this project with only what its code uses. The binding component that would carry
// instance binding adapters; this app has none, so it stays empty and the default is null.
package androidx.databinding;

public interface DataBindingComponent {
}

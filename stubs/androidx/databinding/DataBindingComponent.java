/* Stand-in for the androidx data binding runtime (not served): only what this project calls. */
package androidx.databinding;

/** Supplies instance binding adapters; this project has none, so it is empty. */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * Component of binding adapters. All binding adapters of this app are static, so it has no
 * members.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The binding-component type the data-binding runtime refers to. The data-binding compiler
 * normally writes it with a getter per instance binding adapter; the app has none, so it is empty.
 */
public interface DataBindingComponent {
}

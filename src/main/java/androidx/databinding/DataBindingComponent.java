package androidx.databinding;

/**
 * No BindingAdapter here needs an instance, so the component declares no getters.
 */
public interface DataBindingComponent {
}

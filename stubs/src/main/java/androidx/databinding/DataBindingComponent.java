/*
 * Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime, which no
 * registry serves. The data-binding compiler would generate it with getters for binding adapters;
 * this app's bindings use none, so it is an empty type.
 */
package androidx.databinding;

public interface DataBindingComponent {
}

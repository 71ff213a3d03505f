package ui.binding;

/** A screen's view binding as the scan subscribers keep it (the QR scan screen's binding is one). */
public interface BindingScope {
}

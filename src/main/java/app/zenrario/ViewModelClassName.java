package app.zenrario;

public abstract class ViewModelClassName {
    // Fully qualified class name of the close-friend view model.
    public static String viewModelClassName() {
        // A string literal, so renaming that class does not change this value.
        return "com.evberia.messagechecker.ui.zenrario.MyZenraRioViewModel";
    }
}

package unnamed;

/**
 * Built by the settings dialog when the chosen option (0) changes the screen set; option 1 builds
 * the login screen (Viewport) at the same place (app ItemListPanel holds the same two lines). No
 * copy holds the class. Inferred from StartScreen, which builds the texts of the first variant
 * with new StringTable2(): building a Header builds those texts again, so the screens made after
 * it show them.
 */
public final class Header {

    public Header() {
        new StringTable2();
    }
}

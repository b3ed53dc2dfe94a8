package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class ImageOps {
    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String tailSaltSeed() {
        return "";
    }

    public static javax.microedition.lcdui.Image contentOf(Object image2) {
        return ((Image2) image2).image;
    }
}

package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Static bridges of package unnamed for GameScene and GameStarter: each reads a field, calls a
 * method or hands on a value.
 */
public class Drawing {

    // Guard value: every comparison of it in the build (&lt; 0, &lt;= 0) does its work at -1.
    public static int guardLevel() {
        return -1;
    }

    public static String decode(short[] data, int start, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, start, length, key);
    }

    /** The platform image an Image2 holds. */
    public static Image nativeImage(Object image) {
        return ((Image2) image).image;
    }

    public static int getScreenWidth() {
        return GameController.screenWidth;
    }

    public static void fillRect(Object painter, int x, int y, int width, int height) {
        Accessors.fillRect(painter, x, y, width, height);
    }

    public static void drawImage(Object painter, Object image, int x, int y, int anchor) {
        ((GraphicsPainter) painter).drawSprite((Image2) image, x, y, anchor);
    }
}

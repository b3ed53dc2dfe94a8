package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The surface a frame is drawn on: the canvas hands its Graphics in here before each frame, and
 * MapView points one at an offscreen image to render the map. app/ calls it Surface; no copy
 * holds the class.
 */
public final class RenderTarget
{
    public Graphics graphics;
}

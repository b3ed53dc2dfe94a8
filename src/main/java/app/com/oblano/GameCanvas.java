/*
 * Runs a full-screen game canvas that sizes the play area in tiles, creates a shared GameEngine,
 * and drives it from a frame loop on its own thread. Each pass updates the engine, requests a
 * repaint and waits for it with serviceRepaints, then sleeps out the rest of a 40 ms frame.
 * Painting stores the platform Graphics in a shared Surface and hands engine and surface to
 * GuardedAccessors.render, while key and pointer events go to static handlers. All state is
 * static, so the loop, the painting and the event callbacks read the same renderer and painter;
 * the constructor sets renderer, and start() launches the loop.
 */
package app.com.oblano;

import app.Static;
import app.ui.Surface;
import app.ui.TileCanvas;
import app.ui.GuardedAccess;
import app.GuardedAccessors;
import app.ui.Constants;
import app.ui.ObjectAccessors;
import app.ui.StringCodec;
import app.ui.Gate;
import app.ui.GameEngine;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class GameCanvas extends Canvas implements Runnable {
    /**
     * After construction these hold the screen size in tiles, not pixels; clears() sets both back
     * to zero.
     */
    public static int width;
    public static int height;
    private static GameEngine renderer;
    private static Surface painter;
    /**
     * The frame loop's overrun branch passes this table to decodeText; getTextTable hands it out
     * only while StringLookup.getLevel() is positive.
     */
    private static short[] textTable;

    static {
        Static.regClass(3);
        // cinitclone builds textTable and painter only; renderer stays null until a GameCanvas is
        // constructed.
        cinitclone();
    }

    public static void cinitclone() {
        textTable = new short[]{3178, 3178, 3188, 3188, 3188, 3188, 3188, 3188, 3188, 3188};
        painter = new Surface();
    }

    public GameCanvas() {
        setFullScreen(this, true);
        height = heightOf(this);
        width = widthOf(this);
        TileCanvas.zoom = 1;
        // Screen size in tiles, rounded up
        width = (Gate.getScreenWidth() + FieldReader.getTileSize() - 1) / FieldReader.getTileSize();
        height = (ObfuscatedStringConfig.getScreenHeight() + FieldReader.getTileSize() - 1) / FieldReader.getTileSize();
        // GameEngine.isReady is set before the engine is constructed; supportsPointer reports
        // false whenever StringCodec.getMode() is positive.
        GameEngine.isReady = supportsPointer(this);
        renderer = new GameEngine();
        // Starts the worker thread from Gate.getWorker(), which is separate from the frame loop
        // that start() launches.
        StringLookup.startThread(new Thread(Gate.getWorker()));
    }

    /**
     * Full-screen mode changes only when getFlag() is positive; otherwise the call does nothing.
     */
    public static void setFullScreen(Object canvas, boolean fullScreen) {
        if (ObfuscatedStringConfig.getFlag() > 0) {
            ((Canvas) canvas).setFullScreenMode(fullScreen);
        }
    }

    public static boolean supportsPointer(Object canvas) {
        boolean hasPointerEvents;
        if (StringCodec.getMode() <= 0) {
            hasPointerEvents = ((Canvas) canvas).hasPointerEvents();
        } else {
            hasPointerEvents = false;
        }
        return hasPointerEvents;
    }

    /**
     * Reports 0 instead of the canvas height when Constants.getMagic() is positive.
     */
    public static int heightOf(Object canvas) {
        int canvasHeight;
        if (Constants.getMagic() <= 0) {
            canvasHeight = ((Displayable) canvas).getHeight();
        } else {
            canvasHeight = 0;
        }
        return canvasHeight;
    }

    /**
     * repaint only queues a paint request and returns; it is skipped unless
     * GuardedAccessors.getMagicInt() is negative.
     */
    public static void repaintCanvas(Object canvas) {
        if (GuardedAccessors.getMagicInt() < 0) {
            ((Canvas) canvas).repaint();
        }
    }

    public static short[] getTextTable() {
        short[] table;
        if (StringLookup.getLevel() > 0) {
            table = textTable;
        } else {
            table = null;
        }
        return table;
    }

    public static int widthOf(Object canvas) {
        int canvasWidth;
        if (GuardedAccess.getMask() <= 0) {
            canvasWidth = ((Displayable) canvas).getWidth();
        } else {
            canvasWidth = 0;
        }
        return canvasWidth;
    }

    /**
     * Returns the text FieldReader.decodeChars builds from count shorts starting at start with the
     * given key, or null unless GuardedAccess.getMask() is negative.
     */
    public static String decodeText(Object data, int start, int count, int key) {
        String s;
        if (GuardedAccess.getMask() < 0) {
            s = FieldReader.decodeChars((short[]) data, start, count, key);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns the shared engine, or null when StringCodec.getMode() is positive.
     */
    public static GameEngine getRenderer() {
        GameEngine current;
        if (StringCodec.getMode() <= 0) {
            current = renderer;
        } else {
            current = null;
        }
        return current;
    }

    /**
     * serviceRepaints blocks until queued painting has finished, so the loop's elapsed time
     * includes drawing; it is skipped when GuardedAccess.getMask() is positive.
     */
    public static void serviceRepaints2(Object canvas) {
        if (GuardedAccess.getMask() <= 0) {
            ((Canvas) canvas).serviceRepaints();
        }
    }

    public static Surface getPainter() {
        Surface surface;
        if (StringCodec.getMode() <= 0) {
            surface = painter;
        } else {
            surface = null;
        }
        return surface;
    }

    public static int sizeOf(Object canvas) {
        int size;
        if (ObfuscatedStringConfig.getFlag() > 0) {
            size = ObfuscatedStringConfig.hashOf(canvas);
        } else {
            size = 0;
        }
        return size;
    }

    /**
     * Each call starts another thread running run(), which loops forever.
     */
    public final void start() {
        StringLookup.startThread(new Thread(this));
    }

    @Override
    protected final void leyPressed(int keyCode) {
        GuardedAccessors.handleKeyPressed(getRenderer(), keyCode);
    }

    @Override
    protected final void leyReleased(int keyCode) {
        ObfuscatedStringConfig.handleKeyReleased(getRenderer(), keyCode);
    }

    @Override
    protected final void PAINT(Graphics g) {
        // render receives only the Surface, so the Graphics has to be stored in it first.
        getPainter().graphics = g;
        GuardedAccessors.render(getRenderer(), getPainter());
    }

    protected final void pointerDragged(int x, int y) {
        ObfuscatedStringConfig.handlePointerDragged(x, y);
    }

    protected final void pointerPressed(int x, int y) {
        ObjectAccessors.handlePointerPressed(x, y);
    }

    protected final void pointerReleased(int x, int y) {
        Gate.handlePointerReleased(x, y);
    }

    @Override
    public final void run() {
        while (true) {
            long startTime = ObfuscatedStringConfig.now();
            StringCodec.update(getRenderer());
            repaintCanvas(this);
            serviceRepaints2(this);
            long elapsed = ObfuscatedStringConfig.now() - startTime;
            // Aim for a 40 ms frame; on overrun only yield briefly
            if (elapsed < 40L) {
                // An interrupted sleep is ignored and the next frame begins at once.
                try {
                    StringLookup.sleep(40L - elapsed);
                } catch (InterruptedException e) {
                }
            } else {
                try {
                    // On overrun a string is built from the elapsed time and decoded text, the
                    // thread yields for 1 ms, and GameEngine.lastTick records the current time.
                    StringBuffer buffer = new StringBuffer(ObfuscatedStringConfig.toText(elapsed));
                    short[] keys = getTextTable();
                    int size = sizeOf(GuardedAccessors.cipherSeed());
                    // Start, count and key for decodeText are each a constant XORed with sizeOf of
                    // a seed object, so they depend on what hashOf returns for those objects.
                    GuardedAccessors.toStringSB(ObjectAccessors.appendStringObj(buffer, decodeText(keys, 0x1aba62 ^ sizeOf(ObfuscatedStringConfig.startSeed()), 0x1ac9ec ^ sizeOf(StringCodec.lengthSeed()), 0x1ab6cf ^ size)));
                    StringLookup.sleep(1L);
                    GameEngine.lastTick = ObfuscatedStringConfig.now();
                } catch (InterruptedException e) {
                }
            }
        }
    }

    /**
     * Resets every static; afterwards the getters return null or zero until cinitclone runs again,
     * and that recreates textTable and painter but not renderer.
     */
    public static void clears() {
        width = 0;
        height = 0;
        renderer = null;
        painter = null;
        textTable = null;
    }
}

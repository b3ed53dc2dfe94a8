/*
 * Runs a full-screen MIDP canvas that sizes its area in painter units, creates a shared
 * GameController, and drives it from a frame loop on its own thread. Each pass updates the
 * controller, repaints and waits with serviceRepaints, then sleeps out the rest of 40 ms. paint
 * stores the Graphics in a shared RenderTarget before FieldAccessHelper.render draws, and the key
 * and pointer callbacks the platform delivers forward to static handlers. All state is static: the
 * constructor sets renderer, which the loop and handlers read through getRenderer.
 */
package com.oblano;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

import unnamed.Static;
import unnamed.RenderTarget;
import unnamed.GraphicsPainter;
import unnamed.Accessors;
import unnamed.FieldAccessHelper;
import unnamed.XorKey;
import unnamed.GuardedAccessors;
import unnamed.ObfuscatedHelpers;
import unnamed.CallGuards;
import unnamed.GameController;

public final class MainCanvas extends Canvas implements Runnable {
    /**
     * Size in painter units after construction; zero after clears().
     */
    public static int width;
    public static int height;
    private static GameController renderer;
    private static RenderTarget painter;
    /**
     * Shorts that the loop's overrun branch hands to decodeText; getTextTable exposes them only
     * while FieldAccess.getFlagBase() is positive.
     */
    private static short[] textTable;

    static {
        Static.regClass(3);
        // Creates textTable and painter; renderer stays null until the constructor runs.
        cinitclone();
    }

    public static void cinitclone() {
        textTable = new short[]{3178, 3178, 3188, 3188, 3188, 3188, 3188, 3188, 3188, 3188};
        painter = new RenderTarget();
    }

    public MainCanvas() {
        setFullScreen(this, true);
        height = heightOf(this);
        width = widthOf(this);
        GraphicsPainter.unitScale = 1;
        // Screen size in painter units (the pixel size at unit scale 1), rounded up
        width = (CallGuards.getScreenWidth() + ShortArrayCipherA.getTileSize() - 1) / ShortArrayCipherA.getTileSize();
        height = (Device.getScreenHeight() + ShortArrayCipherA.getTileSize() - 1) / ShortArrayCipherA.getTileSize();
        // GameController.initialized is set from pointer support before the controller is created;
        // supportsPointer reports false when getMode() is positive.
        GameController.initialized = supportsPointer(this);
        renderer = new GameController();
        // Launches the worker thread from CallGuards.getWorker(); the frame loop itself begins
        // only with start().
        FieldAccess.startThread(new Thread(CallGuards.getWorker()));
    }

    /**
     * Full-screen mode changes only when Device.getFlag() is positive.
     */
    public static void setFullScreen(Object canvas, boolean fullScreen) {
        if (Device.getFlag() > 0) {
            ((Canvas) canvas).setFullScreenMode(fullScreen);
        }
    }

    public static boolean supportsPointer(Object canvas) {
        boolean hasPointerEvents;
        if (ObfuscatedHelpers.getMode() <= 0) {
            hasPointerEvents = ((Canvas) canvas).hasPointerEvents();
        } else {
            hasPointerEvents = false;
        }
        return hasPointerEvents;
    }

    /**
     * Reports 0 instead of the height when XorKey.getKey() is positive.
     */
    public static int heightOf(Object canvas) {
        int canvasHeight;
        if (XorKey.getKey() <= 0) {
            canvasHeight = ((Displayable) canvas).getHeight();
        } else {
            canvasHeight = 0;
        }
        return canvasHeight;
    }

    /**
     * repaint only queues a paint request; it is skipped unless FieldAccessHelper.getMagicInt() is
     * negative.
     */
    public static void repaintCanvas(Object canvas) {
        if (FieldAccessHelper.getMagicInt() < 0) {
            ((Canvas) canvas).repaint();
        }
    }

    public static short[] getTextTable() {
        short[] table;
        if (FieldAccess.getFlagBase() > 0) {
            table = textTable;
        } else {
            table = null;
        }
        return table;
    }

    public static int widthOf(Object canvas) {
        int canvasWidth;
        if (Accessors.getMask() <= 0) {
            canvasWidth = ((Displayable) canvas).getWidth();
        } else {
            canvasWidth = 0;
        }
        return canvasWidth;
    }

    /**
     * Delegates to ShortArrayCipherA.decodeChars over count shorts from start with key, returning
     * null unless Accessors.getMask() is negative.
     */
    public static String decodeText(Object data, int start, int count, int key) {
        String s;
        if (Accessors.getMask() < 0) {
            s = ShortArrayCipherA.decodeChars((short[]) data, start, count, key);
        } else {
            s = null;
        }
        return s;
    }

    public static GameController getRenderer() {
        GameController current;
        if (ObfuscatedHelpers.getMode() <= 0) {
            current = renderer;
        } else {
            current = null;
        }
        return current;
    }

    /**
     * serviceRepaints blocks until queued painting completes, which makes the loop's elapsed time
     * cover drawing too.
     */
    public static void serviceRepaints3(Object canvas) {
        if (Accessors.getMask() <= 0) {
            ((Canvas) canvas).serviceRepaints();
        }
    }

    public static RenderTarget getPainter() {
        RenderTarget target;
        if (ObfuscatedHelpers.getMode() <= 0) {
            target = painter;
        } else {
            target = null;
        }
        return target;
    }

    /**
     * Returns Device.identityHash(canvas) when Device.getFlag() is positive, else 0; the loop XORs
     * these results into its decode arguments.
     */
    public static int sizeOf(Object canvas) {
        int hash;
        if (Device.getFlag() > 0) {
            hash = Device.identityHash(canvas);
        } else {
            hash = 0;
        }
        return hash;
    }

    /**
     * Each call starts another thread running run(), which loops forever.
     */
    public final void start() {
        FieldAccess.startThread(new Thread(this));
    }

    @Override
    protected final void keyPressed(int keyCode) {
        FieldAccessHelper.handleKeyPressed(getRenderer(), keyCode);
    }

    @Override
    protected final void keyReleased(int keyCode) {
        Device.handleKeyReleased(getRenderer(), keyCode);
    }

    @Override
    protected final void paint(Graphics g) {
        // render receives only the RenderTarget, so the Graphics has to be stored in it first.
        getPainter().graphics = g;
        FieldAccessHelper.render(getRenderer(), getPainter());
    }

    protected final void pointerDragged(int x, int y) {
        Device.handlePointerDragged(x, y);
    }

    protected final void pointerPressed(int x, int y) {
        // Pointer presses go to GuardedAccessors.clearRange with the raw coordinates.
        GuardedAccessors.clearRange(x, y);
    }

    protected final void pointerReleased(int x, int y) {
        CallGuards.handlePointerReleased(x, y);
    }

    @Override
    public final void run() {
        while (true) {
            long startTime = Device.now();
            ObfuscatedHelpers.update(getRenderer());
            repaintCanvas(this);
            serviceRepaints3(this);
            long elapsed = Device.now() - startTime;
            // Aim for a 40 ms frame; on overrun only yield briefly
            if (elapsed < 40L) {
                // An interrupted sleep is ignored and the next frame starts at once.
                try {
                    FieldAccess.sleep(40L - elapsed);
                } catch (InterruptedException e) {
                }
            } else {
                try {
                    // The overrun branch builds text from the elapsed time and decoded shorts,
                    // yields for 1 ms, then records the current time in
                    // GameController.lastTickTime.
                    StringBuffer buffer = new StringBuffer(Device.toText(elapsed));
                    short[] keys = getTextTable();
                    int size = sizeOf(FieldAccessHelper.cipherSeed());
                    // Each decode argument is a constant XORed with sizeOf of a seed object, so it
                    // depends on the hashes of those objects.
                    FieldAccessHelper.toStringSB(GuardedAccessors.appendStr(buffer, decodeText(keys, 0x1aba62 ^ sizeOf(Device.startSeed()), 0x1ac9ec ^ sizeOf(ObfuscatedHelpers.lengthSeed()), 0x1ab6cf ^ size)));
                    FieldAccess.sleep(1L);
                    GameController.lastTickTime = Device.now();
                } catch (InterruptedException e) {
                }
            }
        }
    }

    /**
     * Clears every static; getters then return null or zero until cinitclone runs, and that does
     * not recreate renderer.
     */
    public static void clears() {
        width = 0;
        height = 0;
        renderer = null;
        painter = null;
        textTable = null;
    }
}

/*
 * Draws a bordered, scrolling map view and builds a pre-rendered map image for it. layout sizes
 * the visible grid from the screen and sets the camera around the board, and paint then draws the
 * frame, shifts by the camera offsets and draws background, markers and sprites. refreshMarker and
 * spawn keep the entity list in step with units looked up by id, and centerView places the shared
 * player sprite on a cell. render paints tiles and sprite bars into an image scaled by mp through
 * static wrappers that each call the platform only when a mode or flag check passes. The static
 * block registers the class and fills table, detail and settings; clears resets them all.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GameRenderer {
    /**
     * Created per instance in the constructor; the visible grid of this instance is positioned
     * through the camera obtained for it in layout and paint.
     */
    public Viewport camera;
    /**
     * Visible grid size in cells: layout starts from 25 by 20 and reduces each to the screen's
     * size in cells when the screen is smaller.
     */
    public int cols, rows;
    public static ImageUtil view;
    /**
     * Set to 1 by the static block and raised to 2 or 3 by layout on larger screens; clears sets
     * it to 0.
     */
    public static int detail;
    public static ItemList settings;
    public static Sprite player;
    /**
     * Code units filled by cinitclone; getTable hands them out only while the state count is
     * positive.
     */
    private static short[] table;
    
    static {
        // Registration happens before cinitclone, so the class is registered before table and
        // settings are built.
        Static.regClass(104);
        cinitclone();
    }
    
    public GameRenderer() {
        camera = new Viewport();
    }
    
    /**
     * After this runs, getTable returns null even when its state check passes, until cinitclone
     * fills table again.
     */
    public static void clears() {
        detail = 0;
        view = null;
        settings = null;
        player = null;
        table = null;
    }
    
    /**
     * Both width and height must exceed 300 for detail 3, or both must exceed 200 for detail 2;
     * otherwise detail keeps its previous value, e.g. a 240 by 320 screen gives 2 because the
     * width is not above 300.
     */
    public final void layout() {
        if (StringLookup.getWidthValue() > 300 && StringLookup.getHeightValue() > 300) {
            detail = 3;
        } else if (StringLookup.getWidthValue() > 200 && StringLookup.getHeightValue() > 200) {
            detail = 2;
        }
        // Reset before clamping, so every call starts from 25 by 20; a screen 18 cells wide then
        // gives cols 18 while rows stays 20 if the screen has 20 or more rows.
        cols = 25;
        rows = 20;

        if (FieldReader.getCols(this) > IntCodec.screenWidth(FieldReader.getScreenSize())) {
            cols = IntCodec.screenWidth(FieldReader.getScreenSize());
        }
        if (StringLookup.getRowsOf(this) > Checks.screenHeight(FieldReader.getScreenSize())) {
            rows = Checks.screenHeight(FieldReader.getScreenSize());
        }
        // In fullscreen the offset is the screen width minus the renderer's grid width in pixels
        // minus 55, e.g. 400 - 25 * 8 - 55 = 145 with a unit size of 8.
        if (Bounds.isFullscreen()) {
            Animation.offset = StringLookup.getWidthValue() - FieldReader.getCols(Checks.getRenderer()) * Checks.unitSize() - 55;
        }
        // The first two values are the map's pixel extent beyond the visible grid; the last two
        // center the view on the board, e.g. board x over scale 40 with 25 columns gives (40 - 12)
        // * 8 = 224, since 25 / 2 is 12 in integer division.
        FieldReader.setCamera(Bounds.getCamera(this), (IntCodec.screenWidth(FieldReader.getScreenSize()) - FieldReader.getCols(this))
                * Checks.unitSize(), (Checks.screenHeight(FieldReader.getScreenSize()) - StringLookup
                        .getRowsOf(this)) * Checks.unitSize(),
                (Assets.getX(ObfuscatedStringConfig.getBoard())
                / StringLookup.getScale() - FieldReader.getCols(this) / 2) * Checks.unitSize(),
                (FieldReader.getY(ObfuscatedStringConfig.getBoard())
                / StringLookup.getScale() - StringLookup.getRowsOf(this) / 2) * Checks.unitSize());
        // Rebuilt after the unit size is known, so the view matches the cell size used for
        // drawing.
        view = ObfuscatedStringConfig.createView(Checks.unitSize());
    }
    
    /**
     * Nothing is drawn while paused or hidden. The frame is drawn before the translate, so it
     * stays fixed on screen while everything after it moves with the camera.
     */
    public final void paint(Graphics2 e) {
        if (IntCodec.isPaused() || ObfuscatedStringConfig.isHidden()) {
            return;
        }
        // Three outlines 3, 2 and 1 pixels outside the grid, each in its own tone, then a filled
        // box exactly the grid's size, so the box covers the inside of the outlines.
        ObfuscatedStringConfig.setTone(e, 0xFF742812);
        Checks.drawRect(e, -3, -3, FieldReader.getCols(this)
        * Checks.unitSize() + 6, StringLookup.getRowsOf(this) * Checks.unitSize() + 6);
        ObfuscatedStringConfig.setTone(e, 0xFFF8D36C);
        Checks.drawRect(e, -2, -2, FieldReader.getCols(this)
        * Checks.unitSize() + 4, StringLookup.getRowsOf(this) * Checks.unitSize() + 4);
        ObfuscatedStringConfig.setTone(e, 0xFF481810);
        Checks.drawRect(e, -1, -1, FieldReader.getCols(this)
        * Checks.unitSize() + 2, StringLookup.getRowsOf(this) * Checks.unitSize() + 2);
        ObfuscatedStringConfig.fillBox(e, 0, 0, FieldReader.getCols(this)
        * Checks.unitSize(), StringLookup.getRowsOf(this) * Checks.unitSize());
        // From here on, coordinates are map pixels: a map position equal to the camera offset
        // lands at the grid's top-left corner.
        FieldReader.translate(e, -Assets.getOffsetX(Bounds.getCamera(this)), -Checks.getOffsetY(Bounds.getCamera(this)));
        if (Bounds.getPortrait() != null && Checks.getImage(Bounds.getPortrait()) != null) {
            Checks.drawImage(e, Bounds.getPortrait(), 0, 0, 0);
        }
        // Only in mode 2, and only objects whose flag is 1 get frame 11; positions are map units
        // divided by scale and then multiplied by the unit size.
        if (Bounds.getMode2() == 2) {
            for (int i = 0; i < FieldReader.length(Checks.getObjects()); i++) {
                GameObject b = (GameObject) StringLookup
                        .getElement(Checks.getObjects(), i);
                if (Bounds.getFlag(b) != 1) {
                    continue;
                }
                StringLookup.drawSprite(ObfuscatedStringConfig.getFrames(), 11, Assets.getX(b)
                / StringLookup.getScale() * Checks.unitSize(), FieldReader.getY(b)
                        / StringLookup.getScale() * Checks.unitSize(), 0, 3, e);
            }
        }
        // Each entity's frame is its slot plus 4, e.g. slot 2 draws frame 6.
        for (int i = 0; i < FieldReader.length(Checks.getEntities()); i++) {
            EventRecord w = (EventRecord) StringLookup.getElement(Checks.getEntities(), i);
            StringLookup.drawSprite(ObfuscatedStringConfig.getFrames(), Bounds.getSlotOf(w) 
            + 4, StringLookup.getValueOf(w) / StringLookup.getScale() * Checks.unitSize(), Bounds.getBoardOf(w)
                    / StringLookup.getScale() * Checks.unitSize(), 0, 3, e);
        }
        // The board uses frame 9 when its kind is 4 and its own frame otherwise.
        StringLookup.drawSprite(ObfuscatedStringConfig.getFrames(), 
        Assets.getKind(ObfuscatedStringConfig.getBoard()) == 4 ? 9 : Assets
                        .getFrameOf(ObfuscatedStringConfig.getBoard()), Assets.getX(ObfuscatedStringConfig.getBoard())
                        / StringLookup.getScale() * Checks.unitSize(),
                FieldReader.getY(ObfuscatedStringConfig.getBoard()) / StringLookup.getScale() * Checks.unitSize(), 0,
                3, e);
        // Mode 9 selects a different tone from every other mode; the tone is set before the
        // selection markers are drawn.
        if (Strings.getModeValue() == 9) {
            ObfuscatedStringConfig.setTone(e, 0x059BC2);
        } else {
            ObfuscatedStringConfig.setTone(e, 0xFF0000FF);
        }
        // Items whose key compares equal to the board's region, or whose kind differs from the
        // screen's slot, are skipped; the rest get frame 10.
        if (Checks.getSelection() != null) {
            for (int i = 0; i < FieldReader.length(StringLookup.getItems(Checks.getSelection())); 
            i++) {
                Item2 k1 = (Item2) StringLookup.getElement(StringLookup
                        .getItems(Checks.getSelection()), i);
                if (Assets.getCompare(StringLookup.getKeyOf(k1), 
                IntCodec.getRegion(ObfuscatedStringConfig.getBoard())) == 0) {
                    continue;
                }
                if (FieldReader.getKindOf(k1) != Strings.getSlotValue(FieldReader.getScreenSize())) {
                    continue;
                }
                StringLookup.drawSprite(ObfuscatedStringConfig.getFrames(), 10, FieldReader.getXOf(k1)
                        / StringLookup.getScale() * Checks.unitSize(), Assets.getYOf
                                (k1) / StringLookup.getScale() * Checks.unitSize(), 0,
                        3, e);
            }
        }
        if (StringLookup.getPlayer() != null) {
            // The marker is drawn only when the player's state equals the screen's slot.
            if (ObfuscatedStringConfig.getState(StringLookup.getPlayer()) 
            == Strings.getSlotValue(FieldReader.getScreenSize())) {
                int markerX = ObfuscatedStringConfig.getX(StringLookup.getPlayer());
                int markerY = Checks.getY(StringLookup.getPlayer());
                // keep the player marker inside the visible area
                if (markerX < Assets.getOffsetX(Bounds.getCamera
                        (this)) + 3) {
                    markerX = Assets.getOffsetX(Bounds.getCamera(this)) + 3;
                }
                if (markerX > Assets.getOffsetX(Bounds.getCamera
                        (this)) + FieldReader.getCols(this) * Checks.unitSize() - 3) {
                    markerX = Assets.getOffsetX(Bounds.getCamera(this)) + FieldReader.getCols(this) * Checks.unitSize() - 3;
                }
                if (markerY < Checks.getOffsetY(Bounds.getCamera(this)) + 3) {
                    markerY = Checks.getOffsetY(Bounds.getCamera(this)) + 3;
                }
                if (markerY > Checks.getOffsetY(Bounds.getCamera
                        (this)) + StringLookup.getRowsOf(this) * Checks.unitSize() - 3) {
                    markerY = Checks.getOffsetY(Bounds.getCamera
                            (this)) + StringLookup.getRowsOf(this) * Checks.unitSize() - 3;
                }
                // The frame advances once every two ticks and wraps at the frame count, e.g. tick
                // 7 with 3 frames gives 7 / 2 = 3, then 3 % 3 = 0.
                StringLookup.drawSprite(StringLookup.getFrames2(), (Bounds.getTicks() / 2) % 
                Bounds.getFrameCount(StringLookup.getFrames2()), 
                markerX, markerY, 0, 3, e);
            }
        }
    }
    
    /**
     * Looks up the unit for the record's id with type 2; when none is found the record and the
     * entity list are left unchanged.
     */
    public static void refreshMarker(EventRecord w) {
        int ab = Checks.getEntityId(w);
        GameObject b = Strings.findUnit(ab, (byte) 2);
        if (b != null) {
            // The loops run in order and later matches overwrite earlier ones: menus give 1 for
            // state 0 or 2, tiles give 3, and players or cells give 2 for state 0, so an owner
            // found in tiles and cells with state 0 ends at 2.
            for (int i = 0; i < FieldReader.length(Bounds.getMenus()); i++) {
                if (StringLookup.getKey((Player) StringLookup
                        .getElement(Bounds.getMenus(), i)) != Checks.getOwnerKey(b)) {
                    continue;
                }
                if (Assets.getState(b) == 0
                || Assets.getState(b) == 2) {
                    b.mark = 1;
                }
            }
            for (int i = 0; i < FieldReader.length(ObfuscatedStringConfig.getTiles()); i++) {
                if (Assets.getPlayerKey((Player) StringLookup.getElement(ObfuscatedStringConfig.getTiles(), i)) 
                == Checks.getOwnerKey(b)) {
                    b.mark = 3;
                }
            }
            for (int i = 0; i < FieldReader.length(IntCodec.getPlayers()); i++) {
                if (Assets.getPlayerKey((Player) StringLookup.getElement(IntCodec.getPlayers(), i)) 
                == Checks.getOwnerKey(b)) {
                    if (Assets.getState(b) == 0) {
                        b.mark = 2;
                    }
                }
            }
            for (int i = 0; i < FieldReader.length(Bounds.getCells()); i++) {
                if (Assets.getPlayerKey((Player) StringLookup.getElement(Bounds.getCells(), i)) 
                == Checks.getOwnerKey(b)) {
                    if (Assets.getState(b) == 0) {
                        b.mark = 2;
                    }
                }
            }
            // The record takes the unit's state before it is stored in the entity list.
            w.state = Assets.getState(b);
            Assets.putEntity(Checks.getEntities(), w);
        }
    }
    
    /**
     * Looks up the unit for the id with type 1 and builds a record at its position with state 8;
     * nothing happens when no unit is found.
     */
    public static void spawn(int ab, byte i) {
        GameObject b = Strings.findUnit(ab, (byte) 1);
        if (b != null) {
            EventRecord w = new EventRecord
            (ab, Assets.getX(b), FieldReader.getY(b));
            w.state = 8;
        
        // An existing entity with the same id and the same slot is moved to the new position and
        // the method returns, so no second entry is added for that pair.
        for (int j = 0; j < FieldReader.length(Checks.getEntities()); j++) {
            EventRecord w1 = (EventRecord) StringLookup.getElement
            (Checks.getEntities(), j);
            if (Checks.getEntityId(w1) == ab) {
                if (Bounds.getSlotOf(w1) == Bounds.getSlotOf(w)) {
                    w1.x = StringLookup.getValueOf(w);
                    w1.y = Bounds.getBoardOf(w);
                    return;
                }
            }
        }
        // Reached only when no matching entity exists.
        Assets.putEntity(Checks.getEntities(), w);
        }
    }
    
    /**
     * The sprite is created lazily if it is missing, then placed half a cell inside cell column i
     * and row j.
     */
    public static void centerView(int i, int j, int z) {
        if (StringLookup.getPlayer() == null) {
            player = new Sprite();
        }
        // With a unit size of 8, column 51 and row 2 give x = 8 * 51 - 4 = 404 and
        // y = 8 * 2 - 4 = 12.
        StringLookup.getPlayer().x = (Checks.unitSize() * i)
        - Checks.unitSize() / 2;
        StringLookup.getPlayer().y = Checks.unitSize() * j
        - Checks.unitSize() / 2;
        // The map index is stored as given, without any range check.
        StringLookup.getPlayer().mapIndex = z;
    }
    
    /**
     * Returns the image height only while the flag value is negative; otherwise 0.
     */
    public static int getHeight4(Object o) {
        if (Checks.getFlagValue() >= 0) {
            return 0;
        }
        return ((Image) o).getHeight();
    }
    
    public static String decodeText(Object o, int o1, int o3, int o2) {
        // Decodes only while the elapsed value is zero or below; otherwise returns null.
        if (Timer.elapsed() <= 0) {
            return FieldReader.decodeChars((short[]) o, o1, o3, o2);
        }
        return null;
    }
    
    public static String buildText(Object o, int o1, int o2, int o3) {
        // Decodes only while the flag value is negative; otherwise returns null.
        if (Checks.getFlagValue() < 0) {
            return IntCodec.decodeChars((short[]) o, o1, o2, o3);
        }
        return null;
    }
    
    public static void setColor4(Object o, int i) {
        // The color is set only while the debug value is positive.
        if (IntCodec.getDebug() <= 0) {
            return;
        }
        ((Graphics) o).setColor(i);
    }
    
    public static short[] getTable() {
        // Returns null while the state count is zero or below.
        if (StringLookup.getStateCount() <= 0) {
            return null;
        }
        return table;
    }
    
    /**
     * Sets detail to 1 and builds settings from table text selected by three arguments, each a
     * constant XORed with a key's hash.
     */
    public static void cinitclone() {
        table = new short[] {
            3107, 3079, 3072, 3079, 3107, 3087, 3102, 3150, 3096, 3083, 3085,
            3104, 3134, 3117, 3121, 3107, 3087, 3102, 3235, 3235, 3277, 3324,
            3307, 3311, 3322, 3307, 3267, 3303, 3296, 3303, 3267, 3311, 3326,
            3252, 3246
                
        };
        detail = 1;
        short[] chars = getTable();
        int screenHash = hashKey(FieldReader.getScreen());
        settings = new ItemList(buildText(chars, 
        0x001AB2A3 ^ hashKey(IntCodec.getKeyA()), 
        0x001AAF52 ^ hashKey(Checks.getKeyB()), 
        0x001ABA48 ^ screenHash));
    }
    
    public static int hashKey(Object o) {
        // Returns 0 while the mode is positive, which leaves the constants in cinitclone and
        // render unchanged by the XOR.
        if (Bounds.getMode() > 0) return 0;
        return ObfuscatedStringConfig.hashOf(o);
    }
    
    public static void fillRect3(Object o, int i, int i1, int i2, int i3) {
        // The rectangle is filled only while the flag value is zero or below.
        if (Checks.getFlagValue() <= 0) {
            ((Graphics) o).fillRect(i, i1, i2, i3);
        }
    }
    
    public static int getWidth2(Object o) {
        // Returns 0 only while the debug value is negative; zero and positive values return the
        // width.
        if (IntCodec.getDebug() < 0) {
            return 0;
        }
        return ((Image) o).getWidth();
    }
    
    public static Graphics getGraphics2(Object o) {
        // A Graphics is returned only while the state count is positive; otherwise null.
        if (StringLookup.getStateCount() > 0) return ((Image) o).getGraphics();
        return null;
    }
    
    public static Image createImage(int i, int i1) {
        // Returns null while the depth is negative.
        if (ObfuscatedStringConfig.getDepth() < 0) {
            return null;
        }
        return Image.createImage(i, i1);
    }
    
    public static void drawRegion2(Object o, Object o1, int i, int i1, int i2, int i3, 
    int i4, int i5, int i6, int i7) {
        // Skips drawing while the mode is positive.
        if (Bounds.getMode() > 0) return;
        ((Graphics) o).drawRegion((Image) o1, i, i1, i2, i3, i4, i5, i6, i7);
    }
    
    /**
     * Renders the whole map at mp pixels per cell unit, e.g. 20 by 15 cells with mp 2 and cell
     * size 4 gives a 160 by 120 image.
     */
    public static ImageUtil render(int mp) {
        try {
            int cols = IntCodec.screenWidth(FieldReader.getScreenSize());
            int rows = Checks.screenHeight(FieldReader.getScreenSize());
            ImageUtil ui = new ImageUtil();
            ui.image = createImage(cols * mp * FieldReader.
            cellSize(), rows * mp * FieldReader.cellSize());
            Surface d = new Surface();
            d.graphics = getGraphics2(Checks.getImage(ui));
            // The background is filled only when a sheet exists.
            if (IntCodec.getSheet() != null) {
                setColor4(FieldReader.getGraphics
                (d), Strings.getStringA(IntCodec.getSheet()));
                fillRect3(FieldReader.getGraphics(d), 0, 0, 
                getWidth2(Checks.getImage(ui)), getHeight4(Checks.getImage(ui)));
            }
            for (int col = 0; col < IntCodec.screenWidth(FieldReader.getScreenSize()); col++) {
                for (int row = 0; row < Checks.screenHeight(FieldReader.getScreenSize()); row++) {
                    // tile indexes are stored row by row, 0 means empty
                    int ti = (ObfuscatedStringConfig.getTileIndexes(FieldReader.getScreenSize()))[col 
                            + IntCodec.screenWidth(FieldReader.getScreenSize()) * row] - 1;
                    // Source tiles are stacked vertically in the tile image with a stride of three
                    // cells, e.g. tile 2 with cell size 4 is read from y = 24 at x = 0.
                    if (ti > -1) {
                        if (Checks.getImage(FieldReader.getTiles()) != null) {
                            drawRegion2(FieldReader.getGraphics(d), Checks.getImage
                                    (FieldReader.getTiles()), 0 * 
                            FieldReader.cellSize(), 
                            ti * 3 * FieldReader.cellSize(), 
                                   
                                    mp * FieldReader.cellSize(), 
                            mp * FieldReader.cellSize(),
                                    
                                    0, col * mp * 
                            FieldReader.cellSize(), 
                            row * (mp * FieldReader.cellSize()), 0);
                        }
                    }
                }
            }
            for (int i = 0; i < FieldReader.length(Bounds.getSprites()); i++) {
                Sprite l = (Sprite) StringLookup.getElement(Bounds.getSprites(), i);
                setColor4(FieldReader.getGraphics(d), 
                0xFF5DEEFF);
                // Kinds 0 and 1 draw a bar one mp wide and four tall, kind 0 shifted left by mp;
                // kinds 2 and 3 draw a bar four wide and one tall, shifted left by 2 mp; other
                // kinds draw nothing.
                switch (Bounds.getKind(l)) {
                case 0:
                    // Multiplying before dividing by scale keeps precision, e.g. x 40, mp 2, scale
                    // 4 gives 20, minus 2 is 18, times cell size 4 is 72.
                    fillRect3(FieldReader.
                    getGraphics(d), (ObfuscatedStringConfig.getX(l)
                    * mp / StringLookup.getScale() - mp)
                    * FieldReader.cellSize(), 
                    (Checks.getY(l) * mp / 
                    StringLookup.getScale() - (mp * 2))
                            * FieldReader.cellSize(), FieldReader.cellSize() 
                            * mp, (mp << 2) * FieldReader.cellSize());
                    break;
                case 1:
                    fillRect3(FieldReader.
                    getGraphics(d), ObfuscatedStringConfig.getX(l) 
                    * mp / StringLookup.getScale() * 
                    FieldReader.cellSize(),
                    (Checks.getY(l) * mp / StringLookup.getScale() - (mp * 2))
                    * FieldReader.cellSize(),
                    FieldReader.cellSize() * mp, 
                    (mp << 2) * FieldReader.cellSize());
                    break;
                case 2:
                    fillRect3(FieldReader.getGraphics(d), (ObfuscatedStringConfig.getX(l) 
                            * mp / StringLookup.getScale() - (mp * 2))
                            * FieldReader.cellSize(),
                            Checks.getY
                            (l) * mp / StringLookup.getScale()
                            * FieldReader.cellSize(),
                            mp * 4
                            * FieldReader.cellSize(),
                            FieldReader.cellSize() * mp);
                    break;
                case 3:
                    fillRect3(FieldReader.getGraphics(d), (ObfuscatedStringConfig.getX(l) 
                            * mp / StringLookup.getScale() - (mp * 2))
                            * FieldReader.cellSize(),
                            Checks.getY
                            (l) * mp / StringLookup.getScale()
                            * FieldReader.cellSize(),
                            mp * 4
                            * FieldReader.cellSize(),
                            FieldReader.cellSize() * mp);
                    break;
                default:
                    break;
                }
            }
            return ui;
        } catch (Exception e) {
            // Any exception sends a decoded message together with the exception's cause and
            // returns null in place of the image.
            short[] chars = getTable();
            int infoHash = hashKey(Checks.getScreenInfo());
            IntCodec.send(Strings.getStringV(Assets.createBuffer
                    (new StringBuffer(decodeText(chars, 
                    0x001AB616 ^ hashKey(Checks.getLabel()), 
                    0x0000DC31 ^ hashKey(Bounds.getCaption()), 
                    0x001AA648 ^ infoHash)), StringLookup.getCause(e))));
            return null;
        }
    }
    
}

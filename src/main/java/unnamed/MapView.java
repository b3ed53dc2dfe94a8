/*
 * Builds and draws a scrollable minimap of the current map. updateLayout picks a quality level
 * from the screen size, fits the visible tile window to the map, sets the scroll range and a start
 * position around the player, and stores Accessors.renderMinimap's result in mapBuffer. paint
 * draws a framed window, shifts by the scroll offset, and draws the overlay image followed by the
 * creature, marker, player, group-entry and cursor icons. addSprite, placeMarker and
 * updateViewport fill the marker list and the cursor that paint reads; cinitclone builds the
 * static state from the static initialiser, and clears drops it.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Only scrollState, visibleCols and visibleRows belong to an instance; every other field is static
 * and shared by all instances.
 */
public final class MapView  {
    // Minimap tileset; read through com.oblano.ShortArrayCipherA.tileset.
    public static Image2 tileset;
    /**
     * cinitclone sets this to 1 and clears sets it to 0; updateLayout only raises it to 2 or 3 and
     * never lowers it on small screens.
     */
    public static int quality;
    /**
     * Replaced on every updateLayout call with a minimap rendered at the current tileSize.
     */
    public static Image2 mapBuffer;
    /**
     * Created by cinitclone from a string decoded out of dataTable, and set to null by clears.
     */
    public static ObjectList resources;
    /**
     * updateViewport creates this when getCursor() returns null, then writes the cursor's position
     * and map id through getCursor().
     */
    public static Unit3 cursor;
    // The wall pieces drawn on the map (ObfuscatedHelpers.getWalls; app copy: getSprites()).
    public static ObjectList walls;
    // The map image's background colour (CallGuards.getBackground); read, never written.
    public static Integer background;
    /**
     * updateLayout sets its range and start through setBounds; paint reads its x and y back for
     * the translate and for clamping the cursor.
     */
    public MotionState scrollState = new MotionState();
    /**
     * Each updateLayout call resets these to 25 by 20 tiles, and the map-size checks may then
     * shrink them.
     */
    public int visibleCols, visibleRows;
    /**
     * Filled by cinitclone; getTable returns it only while getFlagBase() is positive, and both
     * decoders take it as input.
     */
    private static short[] dataTable;

    /**
     * Call this after the screen or the current map changes, because the scroll bounds and
     * mapBuffer both depend on the window size it sets.
     */
    public final void updateLayout() {
        // Both dimensions must pass each test. A 320x240 screen fails the first test, passes the
        // second, and gets quality 2.
        if (com.oblano.FieldAccess.getScreenWidth() > 300 && com.oblano.FieldAccess.getScreenHeight() > 300) {
            quality = 3;
        }
        else
            if (com.oblano.FieldAccess.getScreenWidth() > 200 && com.oblano.FieldAccess.getScreenHeight() > 200) {
                quality = 2;
            }
        // The defaults are restored before the checks below, so narrowing done for an earlier map
        // does not carry over.
        visibleCols = 25;
        visibleRows = 20;
        // When widthOf(this) is above the map's column count, the window is cut to the map's
        // width. For an 18-column map, visibleCols becomes 18.
        if (com.oblano.ShortArrayCipherA.widthOf(this) > CallGuards.columnsOf(com.oblano.ShortArrayCipherA.currentMap())) {
            visibleCols = CallGuards.columnsOf(com.oblano.ShortArrayCipherA.currentMap());
        }
        if (com.oblano.FieldAccess.heightOf(this) > Accessors.rowsOf(com.oblano.ShortArrayCipherA.currentMap())) {
            visibleRows = Accessors.rowsOf(com.oblano.ShortArrayCipherA.currentMap());
        }
        // The screen offset is set only while isFlagGroup holds. It is the screen width minus the
        // window's pixel width minus 55; a 240-pixel screen with a 20-tile window at tileSize 8
        // gives 240 - 160 - 55 = 25.
        if (ObfuscatedHelpers.isFlagGroup()) {
            Screens.screenOffset = com.oblano.FieldAccess.getScreenWidth() - com.oblano.ShortArrayCipherA.widthOf(Accessors.getMapView()) * Accessors.tileSize() - 55;
        }
        // The range is the map size minus the window, in pixels, and the start centres the player.
        // With player x 400, tileDivisor 16, width 25 and tileSize 8, start x = (25 - 12) * 8 =
        // 104.
        com.oblano.ShortArrayCipherA.setBounds(ObfuscatedHelpers.getScrollState(this), (CallGuards.columnsOf(com.oblano.ShortArrayCipherA.currentMap()) - com.oblano.ShortArrayCipherA.widthOf(this)) * Accessors.tileSize(), (Accessors.rowsOf(com.oblano.ShortArrayCipherA.currentMap()) - com.oblano.FieldAccess.heightOf(this)) * Accessors.tileSize(), ((GuardedAccessors.getPosX(com.oblano.Accessors.player())) / com.oblano.FieldAccess.tileDivisor() -
                                                                                                                                                                                                                                        com.oblano.ShortArrayCipherA.widthOf(this) / 2) * Accessors.tileSize(), ((com.oblano.ShortArrayCipherA.getY(com.oblano.Accessors.player())) / com.oblano.FieldAccess.tileDivisor() - com.oblano.FieldAccess.heightOf(this) / 2) * Accessors.tileSize());
        // This runs last, so the buffer is rendered at the tileSize in effect after the layout
        // above.
        mapBuffer = com.oblano.Accessors.renderMinimap(Accessors.tileSize());
    }

    /**
     * Positions become map pixels by dividing by tileDivisor and then multiplying by tileSize. The
     * integer division snaps each entity to its tile's corner.
     */
    public final void paint(GraphicsPainter e) {
        // Nothing is drawn, including the frame, while either check holds.
        if (CallGuards.isHidden() || com.oblano.Accessors.isSuppressed()) {
            return;
        }
        // Three rectangles, each one pixel smaller per side (offsets -3, -2, -1, sizes +6, +4,
        // +2), leave a three-colour frame three pixels wide around the window.
        com.oblano.Accessors.setColorBlock(e, 0xFF742812);
        Accessors.fillRect(e, -3,-3, com.oblano.ShortArrayCipherA.widthOf(this) * Accessors.tileSize()+6,
                com.oblano.FieldAccess.heightOf(this) * Accessors.tileSize()+6);
        com.oblano.Accessors.setColorBlock(e, 0xFFF8D36C);
        Accessors.fillRect(e, -2,-2, com.oblano.ShortArrayCipherA.widthOf(this) * Accessors.tileSize()+4,
                com.oblano.FieldAccess.heightOf(this) * Accessors.tileSize()+4);
        com.oblano.Accessors.setColorBlock(e, 0xFF481810);
        Accessors.fillRect(e, -1,-1, com.oblano.ShortArrayCipherA.widthOf(this) * Accessors.tileSize()+2,
                com.oblano.FieldAccess.heightOf(this) * Accessors.tileSize()+2);
        // The window is filled before the translate, so the frame and background stay fixed while
        // everything drawn after this scrolls.
        com.oblano.Accessors.fillRectangle(e, 0, 0, com.oblano.ShortArrayCipherA.widthOf(this) * Accessors.tileSize(), com.oblano.FieldAccess.heightOf(this) * Accessors.tileSize());
        com.oblano.ShortArrayCipherA.translate(e, -GuardedAccessors.scrollX(ObfuscatedHelpers.getScrollState(this)), -Accessors.scrollY(ObfuscatedHelpers.getScrollState(this)));
        // The overlay is drawn at the map origin only when both the overlay and its image exist.
        if (ObfuscatedHelpers.getOverlay() != null && Accessors.imageOf(ObfuscatedHelpers.getOverlay()) != null) {
            Accessors.drawImage(e, ObfuscatedHelpers.getOverlay(), 0, 0, 0);
        }
        // Creature icons (frame 11) appear only in mode 2, and only for creatures of type 1.
        if (ObfuscatedHelpers.getMode() == 2) {
            for (int i=0; i < com.oblano.ShortArrayCipherA.sizeOf(Accessors.getCreatures()); i++) {
                Creature2 b = (Creature2) com.oblano.FieldAccess.elementAt(Accessors.getCreatures(), i);
                if (ObfuscatedHelpers.typeOf(b) == 1) {
                    // With tileDivisor 16 and tileSize 8, x 407 gives 407 / 16 = 25, so the icon
                    // is drawn at 25 * 8 = 200.
                    com.oblano.FieldAccess.drawSprite(com.oblano.Accessors.getIcons(), 11, GuardedAccessors.getPosX(b) / com.oblano.FieldAccess.tileDivisor() * Accessors.tileSize(), com.oblano.ShortArrayCipherA.getY(b) / com.oblano.FieldAccess.tileDivisor() * Accessors.tileSize(), 0, 3, e);
                }
            }
        }
        for (int i=0; i < com.oblano.ShortArrayCipherA.sizeOf(Accessors.getMarkers()); i++) {
            Actor w = (Actor) com.oblano.FieldAccess.elementAt(Accessors.getMarkers(), i);
            // The icon frame is the marker type plus 4, so type 0 uses frame 4 and the type 8
            // markers from addSprite use frame 12.
            com.oblano.FieldAccess.drawSprite(com.oblano.Accessors.getIcons(), ObfuscatedHelpers.markerTypeOf(w) + 4, com.oblano.FieldAccess.positionX(w) / com.oblano.FieldAccess.tileDivisor() * Accessors.tileSize(), ObfuscatedHelpers.positionY(w) / com.oblano.FieldAccess.tileDivisor() * Accessors.tileSize(), 0, 3, e);
        }
        // Frame 9 is used while the player's state is 4; in any other state the player's own frame
        // is used.
        int anim = 9;
        if (GuardedAccessors.stateOf(com.oblano.Accessors.player()) != 4) {
            anim = GuardedAccessors.frameOf(com.oblano.Accessors.player());
        }
        com.oblano.FieldAccess.drawSprite(com.oblano.Accessors.getIcons(), anim, (GuardedAccessors.getPosX(com.oblano.Accessors.player())) / com.oblano.FieldAccess.tileDivisor() * Accessors.tileSize(), (com.oblano.ShortArrayCipherA.getY(com.oblano.Accessors.player())) / com.oblano.FieldAccess.tileDivisor() * Accessors.tileSize(), 0, 3, e);
        if (FieldAccessHelper.getStateValue() == 9) {
            com.oblano.Accessors.setColorBlock(e, 0x00059BC2);
        }
        else {
            com.oblano.Accessors.setColorBlock(e, 0xFF0000FF);
        }
        if (Ui.currentGroup() != null) {
            for (int i = 0; i < com.oblano.ShortArrayCipherA.sizeOf(com.oblano.FieldAccess.entitiesOf(Ui.currentGroup())); i++) {
                GameEntry k1 = (GameEntry) com.oblano.FieldAccess.elementAt(com.oblano.FieldAccess.entitiesOf(Ui.currentGroup()), i);
                // An entry gets icon 10 only when testFlags on its required flags and the player's
                // key flags is non-zero, and the entry is on the current map.
                if ((GuardedAccessors.testFlags(com.oblano.FieldAccess.requiredFlagsOf(k1),
                                                 CallGuards.keyFlagsOf(com.oblano.Accessors.player()))) != 0
                    && com.oblano.ShortArrayCipherA.mapIdOf(k1) == FieldAccessHelper.mapIdOf(com.oblano.ShortArrayCipherA.currentMap())) {
                    com.oblano.FieldAccess.drawSprite(com.oblano.Accessors.getIcons(), 10, com.oblano.ShortArrayCipherA.xOf(k1) / com.oblano.FieldAccess.tileDivisor() * Accessors.tileSize(),
                                                            GuardedAccessors.yOf(k1) / com.oblano.FieldAccess.tileDivisor() * Accessors.tileSize(), 0, 3, e);
                }
            }
        }
        // The cursor is drawn only when one exists and its map id, stored by updateViewport,
        // matches the current map.
        if (com.oblano.FieldAccess.getCursor() != null && com.oblano.Accessors.mapIdOf(com.oblano.FieldAccess.getCursor()) == FieldAccessHelper.mapIdOf(com.oblano.ShortArrayCipherA.currentMap())) {
            int az = com.oblano.Accessors.xOf(com.oblano.FieldAccess.getCursor());
            int aU1 = Accessors.yOf(com.oblano.FieldAccess.getCursor());
            // keep the cursor inside the visible part of the map
            if (az < GuardedAccessors.scrollX(ObfuscatedHelpers.getScrollState(this)) + 3) {
                az = GuardedAccessors.scrollX(ObfuscatedHelpers.getScrollState(this)) + 3;
            }
            // The clamp keeps a 3-pixel margin. With scrollX 104 and a 25-tile window at tileSize
            // 8, x is held within 107..301.
            if (az > GuardedAccessors.scrollX(ObfuscatedHelpers.getScrollState(this)) + com.oblano.ShortArrayCipherA.widthOf(this) * Accessors.tileSize() - 3) {
                az = GuardedAccessors.scrollX(ObfuscatedHelpers.getScrollState(this)) + com.oblano.ShortArrayCipherA.widthOf(this) * Accessors.tileSize() - 3;
            }
            if (aU1 < Accessors.scrollY(ObfuscatedHelpers.getScrollState(this)) + 3) {
                aU1 = Accessors.scrollY(ObfuscatedHelpers.getScrollState(this)) + 3;
            }
            if (aU1 > Accessors.scrollY(ObfuscatedHelpers.getScrollState(this)) + com.oblano.FieldAccess.heightOf(this) * Accessors.tileSize() - 3) {
                aU1 = Accessors.scrollY(ObfuscatedHelpers.getScrollState(this)) + com.oblano.FieldAccess.heightOf(this) * Accessors.tileSize() - 3;
            }
            // The frame advances every two ticks and wraps at the sprite's frame count. Tick 13
            // with 4 frames gives 6 % 4 = 2.
            com.oblano.FieldAccess.drawSprite(com.oblano.FieldAccess.getCursorSprite(),
                                                    (ObfuscatedHelpers.getTick() / 2) % ObfuscatedHelpers.frameCount(com.oblano.FieldAccess.getCursorSprite()), az, aU1, 0, 3, e);
        }
    }

    /**
     * Places the cursor half a tile inside tile column x, row y, on the given map.
     */
    public static void updateViewport(int x, int y, int mapId) {
        // A new cursor is made only when none exists. Otherwise the existing cursor is moved and
        // its map id is overwritten.
        if (com.oblano.FieldAccess.getCursor() == null) {
            cursor = new Unit3();
        }
        // With tileSize 8, column 51 and row 2 give x = 408 - 4 = 404 and y = 16 - 4 = 12.
        com.oblano.FieldAccess.getCursor().x = Accessors.tileSize() * x - Accessors.tileSize() / 2;
        com.oblano.FieldAccess.getCursor().y = Accessors.tileSize() * y - Accessors.tileSize() / 2;
        // The cursor's map id is kept in its stepCount (game MapRenderer writes getFocusUnit().stepCount).
        com.oblano.FieldAccess.getCursor().stepCount = mapId;
    }

    /**
     * If a unit with this id exists (kind 1), a type 8 marker is built from it. When a marker with
     * the same id and type is already listed, that marker takes the new x and y and nothing is
     * added, so repeated calls do not add duplicates.
     */
    public static void addSprite(int id, byte flag) {
        Creature2 unit = FieldAccessHelper.getUnit(id, (byte) 1);
        if (unit != null) {
            Actor actor = new Actor(id, GuardedAccessors.getCode(unit),
                                    com.oblano.ShortArrayCipherA.heightOf(unit));
            // Type 8 is the key for the duplicate test below, and paint draws it as icon frame 12.
            actor.markerType = 8;

            for (int i = 0; i < com.oblano.ShortArrayCipherA.sizeOf(Accessors.getMarkers()); i++) {
                Actor other = (Actor) com.oblano.FieldAccess.elementAt(Accessors.getMarkers(), i);
                if (Accessors.idOf(other) == id &&
                    ObfuscatedHelpers.markerTypeOf(other) == ObfuscatedHelpers.markerTypeOf(actor)) {
                    other.x = com.oblano.FieldAccess.positionX(actor);
                    other.y = ObfuscatedHelpers.positionY(actor);
                    return;
                }
            }
            GuardedAccessors.add(Accessors.getMarkers(), actor);
        }
    }

    /**
     * The unit's markerState is set from four task lists in order: pending (1), completed (3),
     * active (2), open (2). A later match overrides an earlier one, and no match leaves the state
     * unchanged. Unlike addSprite, the marker is appended without a duplicate check.
     */
    public static void placeMarker(Actor marker) {
        Creature2 unit = FieldAccessHelper.getUnit(Accessors.idOf(marker), (byte) 2);
        if (unit != null) {
            for (int i = 0; i < com.oblano.ShortArrayCipherA.sizeOf(ObfuscatedHelpers.getPendingTasks()); i++) {
                if (com.oblano.FieldAccess.ownerIdOf((Item4) com.oblano.FieldAccess.elementAt(ObfuscatedHelpers.getPendingTasks(), i)) == Accessors.npcIdOf(unit)
                        && (GuardedAccessors.statusOf(unit) == 0 || GuardedAccessors.statusOf(unit) == 2)) {
                    unit.markerState = 1;
                }
            }
            for (int i = 0; i < com.oblano.ShortArrayCipherA.sizeOf(com.oblano.Accessors.getCompletedTasks()); i++) {
                if (GuardedAccessors.targetIdOf((Item4) com.oblano.FieldAccess.elementAt(com.oblano.Accessors.getCompletedTasks(), i)) == Accessors.npcIdOf(unit)) {
                    unit.markerState = 3;
                }
            }
            for (int i = 0; i < com.oblano.ShortArrayCipherA.sizeOf(CallGuards.getActiveTasks()); i++) {
                if (GuardedAccessors.targetIdOf((Item4) com.oblano.FieldAccess.elementAt(CallGuards.getActiveTasks(), i)) == Accessors.npcIdOf(unit)
                        && GuardedAccessors.statusOf(unit) == 0) {
                    unit.markerState = 2;
                }
            }
            for (int i = 0; i < com.oblano.ShortArrayCipherA.sizeOf(ObfuscatedHelpers.getOpenTasks()); i++) {
                if (GuardedAccessors.targetIdOf((Item4) com.oblano.FieldAccess.elementAt(ObfuscatedHelpers.getOpenTasks(), i)) == Accessors.npcIdOf(unit)
                        && GuardedAccessors.statusOf(unit) == 0) {
                    unit.markerState = 2;
                }
            }
            // The marker type is the unit's status, so paint draws this marker with frame status +
            // 4.
            marker.markerType = GuardedAccessors.statusOf(unit);
            GuardedAccessors.add(Accessors.getMarkers(), marker);
        }
    }

    /**
     * Any exception is logged and null is returned. On success, the image holds the background
     * colour (if one exists), every non-empty tile, and the wall bars.
     */
    public static Image2 renderLevel(int scale) {
        try {
            // Computing image size //
            int columnCount = CallGuards.columnsOf(com.oblano.ShortArrayCipherA.currentMap());
            int rowCount = Accessors.rowsOf(com.oblano.ShortArrayCipherA.currentMap());
            Image2 result = new Image2();
            // The image size is tiles times scale times pixelScale. For example, 40 columns at
            // scale 2 and pixelScale 1 give an image 80 pixels wide.
            result.image = createImage(columnCount*scale*com.oblano.ShortArrayCipherA.pixelScale(), rowCount*scale*com.oblano.ShortArrayCipherA.pixelScale());
            // Surface for drawing buffer //
            RenderTarget target = new RenderTarget();
            target.graphics = getGraphics(Accessors.imageOf(result));

            if (CallGuards.getBackground() != null) {
                setColor(com.oblano.ShortArrayCipherA.graphicsFor(target),
                                                   FieldAccessHelper.colorOf(CallGuards.getBackground()));
                fillRectangle(com.oblano.ShortArrayCipherA.graphicsFor(target),
                                    0, 0, getImageWidth(Accessors.imageOf(result)),
                                    getImageHeight(Accessors.imageOf(result)));
            }
            // Drawing tiles //
            for (int k = 0; k < CallGuards.columnsOf(com.oblano.ShortArrayCipherA.currentMap()); k++) {
                for (int i = 0; i < Accessors.rowsOf(com.oblano.ShortArrayCipherA.currentMap());
                     i++) {
                    // Tiles are stored row by row, so column 3, row 2 of a 40-column map is index
                    // 3 + 2 * 40 = 83. Value n reads a square scale*pixelScale region at x 0, y
                    // (n-1)*3*pixelScale of the tileset.
                    int idx = com.oblano.Accessors.tilesOf(com.oblano.ShortArrayCipherA.currentMap())[k + i * CallGuards.columnsOf(com.oblano.ShortArrayCipherA.currentMap())];
                    // The test (idx-1) > -1 means idx >= 1, so value 0 draws nothing. All tiles
                    // are skipped while the tileset has no image.
                    if ((idx-1) > -1 && Accessors.imageOf(com.oblano.ShortArrayCipherA.tileset()) != null) {
                        drawImageRegion(com.oblano.ShortArrayCipherA.graphicsFor(target), Accessors.imageOf(com.oblano.ShortArrayCipherA.tileset()), com.oblano.ShortArrayCipherA.pixelScale()*0,
                                       com.oblano.ShortArrayCipherA.pixelScale()*(idx-1)*3, com.oblano.ShortArrayCipherA.pixelScale()*scale,
                                                com.oblano.ShortArrayCipherA.pixelScale()*scale, 0, k*scale * com.oblano.ShortArrayCipherA.pixelScale(), i*scale * com.oblano.ShortArrayCipherA.pixelScale(), 0);
                    }
                }
            }
            // Drawing encasements //
            for (int i = 0; i < com.oblano.ShortArrayCipherA.sizeOf(ObfuscatedHelpers.getWalls()); i++) {
                Unit3 wall = (Unit3) com.oblano.FieldAccess.elementAt(ObfuscatedHelpers.getWalls(), i);
                setColor(com.oblano.ShortArrayCipherA.graphicsFor(target), 0xFF5DEEFF);
                // Orientations 0 and 1 draw a vertical bar one scale wide and four scales tall,
                // starting two scales above the wall point; 0 is shifted one scale left.
                // Orientations 2 and 3 draw the matching horizontal bar, starting two scales to
                // the left. With scale 2, divisor 16 and x 160, orientation 0 starts at x 18 and
                // orientation 1 at x 20. Any other value draws nothing.
                switch (ObfuscatedHelpers.orientationOf(wall)) {
                    case 0:
                        fillRectangle(com.oblano.ShortArrayCipherA.graphicsFor(target), (com.oblano.Accessors.xOf(wall)*scale /com.oblano.FieldAccess.tileDivisor()-scale)*com.oblano.ShortArrayCipherA.pixelScale(),
                                       (Accessors.yOf(wall)*scale/com.oblano.FieldAccess.tileDivisor()-scale*2)*com.oblano.ShortArrayCipherA.pixelScale(),
                                        com.oblano.ShortArrayCipherA.pixelScale()*scale, (scale <<2)*com.oblano.ShortArrayCipherA.pixelScale());
                        break;
                    case 1:
                        fillRectangle(com.oblano.ShortArrayCipherA.graphicsFor(target), com.oblano.Accessors.xOf(wall)*scale/com.oblano.FieldAccess.tileDivisor()*com.oblano.ShortArrayCipherA.pixelScale(),
                                       (Accessors.yOf(wall)*scale/com.oblano.FieldAccess.tileDivisor()-scale*2)*com.oblano.ShortArrayCipherA.pixelScale(),
                                        com.oblano.ShortArrayCipherA.pixelScale()*scale, (scale <<2)*com.oblano.ShortArrayCipherA.pixelScale());
                        break;
                    case 2:
                        fillRectangle(com.oblano.ShortArrayCipherA.graphicsFor(target), (com.oblano.Accessors.xOf(wall)*scale/com.oblano.FieldAccess.tileDivisor()-scale*2)*com.oblano.ShortArrayCipherA.pixelScale(),
                                        Accessors.yOf(wall)*scale/com.oblano.FieldAccess.tileDivisor()*com.oblano.ShortArrayCipherA.pixelScale(),
                                        scale*4*com.oblano.ShortArrayCipherA.pixelScale(), com.oblano.ShortArrayCipherA.pixelScale()*scale);
                        break;
                    case 3:
                        fillRectangle(com.oblano.ShortArrayCipherA.graphicsFor(target), (com.oblano.Accessors.xOf(wall)*scale/com.oblano.FieldAccess.tileDivisor()-scale*2)*com.oblano.ShortArrayCipherA.pixelScale(),
                                        Accessors.yOf(wall)*scale/com.oblano.FieldAccess.tileDivisor()*com.oblano.ShortArrayCipherA.pixelScale(),
                                        scale*4*com.oblano.ShortArrayCipherA.pixelScale(), com.oblano.ShortArrayCipherA.pixelScale()*scale);
                        break;
                    default:
                        break;
                }
            }
            return result;
        }
        catch (Exception e)

        {
            // The log text is a string decoded from dataTable with hashed keys, followed by the
            // exception's description.
            short[] table = getTable();
            int lastKey = computeHash(Accessors.messageSeed());
            CallGuards.log(FieldAccessHelper.toText(GuardedAccessors.append(new StringBuffer(decodeText(table,(0x1ab616^computeHash(Accessors.errorSeed())),(0xdc31^computeHash(ObfuscatedHelpers.errorSeed())),(0x1aa648^lastKey))), com.oblano.FieldAccess.describe(e))));
        }

        return null;
    }

    /**
     * Drops every static reference so the class state can be released; cinitclone must run again
     * before the resources are used.
     */
    public static void clears() {
        // tileset and the per-instance fields are left as they are.
        quality = 0;
        mapBuffer = null;
        resources = null;
        walls = null;
        background = null;
        cursor = null;
        dataTable = null;
    }

    /**
     * Decodes only while getMask() is negative; otherwise it returns null, and cinitclone passes
     * that null to the ObjectList constructor.
     */
    public static String decodeTextAlt(Object o,int i,int i1,int i2) {
        return (Accessors.getMask()<0)?CallGuards.decodeChars((short[]) o,i,i1,i2):null;
    }

    /**
     * Returns the image's Graphics only when getFlagBase() is positive, and null otherwise.
     */
    public static Graphics getGraphics(Object o) {
        return (com.oblano.FieldAccess.getFlagBase()>0)?((Image)o).getGraphics():null;
    }

    /**
     * Creates a mutable image only when getGuardValue() is zero or more, and returns null
     * otherwise.
     */
    public static Image createImage(int i,int i1) {
        return (com.oblano.Accessors.getGuardValue()>=0)?Image.createImage(i,i1):null;
    }

    /**
     * Fills only when getMask() is zero or below; note that getImageHeight needs getMask()
     * strictly below zero.
     */
    public static void fillRectangle(Object obj,int i,int i1,int i2,int i3) {
        if(Accessors.getMask()<=0) {
            ((Graphics)obj).fillRect(i,i1,i2,i3);
        }
    }

    /**
     * Returns 0 unless getMask() is negative, so the background fill in renderLevel can cover no
     * height at all.
     */
    public static int getImageHeight(Object o) {
        return (Accessors.getMask()<0)?((Image)o).getHeight():0;
    }

    /**
     * Sets the colour only when getFlagMask() is positive; otherwise the previous colour stays in
     * effect.
     */
    public static void setColor(Object o,int i) {
        if(CallGuards.getFlagMask()>0) {
            ((Graphics)o).setColor(i);
        }
    }

    /**
     * Returns the width when getFlagMask() is zero or more, and 0 otherwise.
     */
    public static int getImageWidth(Object o) {
        return (CallGuards.getFlagMask()>=0)?((Image)o).getWidth():0;
    }

    /**
     * Passes the source rectangle, transform, destination and anchor to drawRegion in that order,
     * but only while getGuardFlag() is zero or below.
     */
    public static void drawImageRegion(Object o,Object o1,int i,int i1,int i2,int i3,int i4,int i5,int i6,int i7) {
        if(ObfuscatedHelpers.getGuardFlag()<=0) {
            ((Graphics)o).drawRegion((Image)o1,i,i1,i2,i3,i4,i5,i6,i7);
        }
    }

    /**
     * Returns the identity hash only while getGuardFlag() is zero or below, and 0 otherwise. The
     * decoding keys are constants xor-ed with these hashes, so the decoded text depends on them.
     */
    public static int computeHash(Object o) {
        return (ObfuscatedHelpers.getGuardFlag()<=0)?com.oblano.Accessors.identityHash(o):0;
    }

    /**
     * Returns null unless getFlagBase() is positive, so decoding can receive a null table.
     */
    public static short[] getTable() {
        return (com.oblano.FieldAccess.getFlagBase()>0)?dataTable:null;
    }

    /**
     * Decodes with ShortArrayCipherA only while XorKey.getKey() is zero or below, and returns null
     * otherwise.
     */
    public static String decodeText(Object o,int i,int i1,int i2) {
        return (XorKey.getKey()<=0)?com.oblano.ShortArrayCipherA.decodeChars((short[]) o,i,i1,i2):null;
    }

    /**
     * Rebuilds dataTable first, because getTable and the decode call below read it. It then sets
     * quality to 1, creates an empty walls list, and builds resources from the decoded text.
     */
    public static void cinitclone() {
        dataTable = new short[]{
                3107, 3079, 3072, 3079, 3107, 3087, 3102, 3150, 3096,
                3083, 3085, 3104, 3134, 3117, 3121, 3107, 3087, 3102,
                3235, 3235, 3277, 3324, 3307, 3311, 3322, 3307, 3267,
                3303, 3296, 3303, 3267, 3311, 3326, 3252, 3246
        };

        quality = 1;
        short[] ss = getTable();
        int d1 = computeHash(com.oblano.ShortArrayCipherA.tableSeed());
        // the decoding keys are xor-ed with hashes of runtime objects
        walls = new ObjectList();
        resources = new ObjectList(decodeTextAlt(ss,(0x1ab2a3^computeHash(CallGuards.tableSeed())),(0x1aaf52^computeHash(Accessors.tableSeed())),(0x1aba48^d1)));
    }

    static {
        // The class is registered under id 104 before its static state is built.
        Static.regClass(104);
        cinitclone();
    }
}

/*
 * Draws the current map and its markers on screen, and paints the whole map into a separate image.
 * layout sizes the visible window from the screen and map dimensions and places the camera around
 * the player. paint then draws a framed, clipped view shifted by the camera offset, snapping
 * marks, markers, items and the player to the tile grid, and draws a focus cursor. Static fields
 * are shared by all instances: the static initializer fills them and clears empties them.
 * updateStatus and placeUnit add to or update the marker list that paint reads, and renderMap
 * draws through small guarded wrappers around Graphics and Image calls.
 */
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MapRenderer {

    /**
     * Starts at 1 in the static initializer and is reset to 0 by clears. layout only ever raises
     * it to 2 or 3, so a small screen keeps whatever value was already set.
     */
    public static int scale;
    /**
     * Created by layout after the camera has been positioned.
     */
    public static ImageUtil viewport;
    public Mover state;
    /**
     * Built once in the static initializer from a segment decoded out of the encoded table.
     */
    public static ObjectList textFont;
    /**
     * centerFocus assigns a fresh Creature3 here when the focus accessor reports no unit.
     */
    public static Creature3 focusUnit;
    /**
     * Set by layout to 20 and then capped to the map height, so it never exceeds the map.
     */
    public int visibleRows;
    public int visibleCols;
    /**
     * Read only through getTable, and set to null by clears; calling cinitclone rebuilds it.
     */
    private static short[] encoded;

    public MapRenderer() {
        this.state = new Mover();
    }

    static {
        // Registration runs before cinitclone, so id 104 is recorded even if building the statics
        // throws.
        Static.regClass(104);
        cinitclone();
    }

    public static void cinitclone() {
        // The table is assigned first because the textFont construction below reads it through
        // getTable.
        encoded = new short[]{3107, 3079, 3072, 3079, 3107, 3087, 3102, 3150, 3096, 3083, 3085, 3104, 3134, 3117, 3121, 3107,
                3087, 3102, 3235, 3235, 3277, 3324, 3307, 3311, 3322, 3307, 3267, 3303, 3296, 3303, 3267, 3311, 3326,
                3252, 3246};
        scale = 1;
        final short[] table = getTable();
        // The start, count and seed each come from a constant XORed with a measure result. measure
        // returns either a hash or 0 depending on a guard, so the decoded segment depends on that
        // guard state.
        final int mask = measure(game.com.oblano.ValueAccessors.fontKeyMask());
        textFont = new ObjectList(decodeSegment(table, 0x1ab2a3 ^ measure(ValueAccessors2.fontKey()), 0x1aaf52 ^ measure(ValueGuards.fontKeyPart()), 0x1aba48 ^ mask));
    }

    /**
     * Picks the scale from the screen size. On 240x320, width 240 is not over 300, so the first
     * test fails; both sides exceed 200, so scale becomes 2. On 176x208 neither test passes and
     * scale is left unchanged.
     */
    public final void layout() {
        if (com.lorranix.StaticAccessors.getScreenWidth() > 300 && com.lorranix.StaticAccessors.getScreenHeight() > 300) {
            MapRenderer.scale = 3;
        } else if (com.lorranix.StaticAccessors.getScreenWidth() > 200 && com.lorranix.StaticAccessors.getScreenHeight() > 200) {
            MapRenderer.scale = 2;
        }
        // Defaults are 20 rows and 25 columns, cut down below when the map is smaller. For a map
        // 18 tiles wide, visibleCols becomes 18.
        this.visibleRows = 20;
        this.visibleCols = 25;
        if (game.com.oblano.ValueAccessors.getVisibleCols(this) > ValueAccessors2.getMapWidth(game.com.oblano.ValueAccessors.getCurrentMap())) {
            this.visibleCols = ValueAccessors2.getMapWidth(game.com.oblano.ValueAccessors.getCurrentMap());
        }
        if (com.lorranix.StaticAccessors.getVisibleRows(this) > ValueGuards.getMapHeight(game.com.oblano.ValueAccessors.getCurrentMap())) {
            this.visibleRows = ValueGuards.getMapHeight(game.com.oblano.ValueAccessors.getCurrentMap());
        }
        if (Settings.hasSidePanel()) {
            // The panel sits 55 pixels left of the map view's right edge. With a 240-pixel screen,
            // 18 columns and 8-pixel tiles: 240 - 144 - 55 = 41.
            Clock.panelX = com.lorranix.StaticAccessors.getScreenWidth() - game.com.oblano.ValueAccessors.getVisibleCols(ValueGuards.getMapView()) * ValueGuards.tileSize() - 55;
        }
        // Passes the largest scroll offsets, (map size - visible size) * tile, and a target offset
        // that puts the player's tile in the middle. Example: map width 40, 25 columns, 8-pixel
        // tiles gives a maximum of 120. A player on tile 30 gives (30 - 12) * 8 = 144.
        game.com.oblano.ValueAccessors.centerCamera(Settings.cameraOf(this), (ValueAccessors2.getMapWidth(game.com.oblano.ValueAccessors.getCurrentMap()) - game.com.oblano.ValueAccessors.getVisibleCols(this)) * ValueGuards.tileSize(), (ValueGuards.getMapHeight(game.com.oblano.ValueAccessors.getCurrentMap()) - com.lorranix.StaticAccessors.getVisibleRows(this)) * ValueGuards.tileSize(), (UnitAccessors.getPosX(com.lorranix.FieldAccessor.getPlayer()) / com.lorranix.StaticAccessors.getPositionScale() - game.com.oblano.ValueAccessors.getVisibleCols(this) / 2) * ValueGuards.tileSize(), (game.com.oblano.ValueAccessors.getPosY(com.lorranix.FieldAccessor.getPlayer()) / com.lorranix.StaticAccessors.getPositionScale() - com.lorranix.StaticAccessors.getVisibleRows(this) / 2) * ValueGuards.tileSize());
        MapRenderer.viewport = com.lorranix.FieldAccessor.createViewport(ValueGuards.tileSize());
    }

    public final void paint(final TileGraphics tileGraphics) {

            // Nothing is drawn while the map is hidden or the game is paused.
            if (ValueAccessors2.isMapHidden() || com.lorranix.FieldAccessor.isPaused()) {
                return;
            }
            // three-pixel frame around the map area
            com.lorranix.FieldAccessor.setColor(tileGraphics, -9164782);
            // Three fills, each one pixel smaller on every side, leave three one-pixel rings of
            // different colours around the map area. The inner area is then covered by the map
            // content.
            ValueGuards.fillRect(tileGraphics, -3, -3, game.com.oblano.ValueAccessors.getVisibleCols(this) * ValueGuards.tileSize() + 6, com.lorranix.StaticAccessors.getVisibleRows(this) * ValueGuards.tileSize() + 6);
            com.lorranix.FieldAccessor.setColor(tileGraphics, -470164);
            ValueGuards.fillRect(tileGraphics, -2, -2, game.com.oblano.ValueAccessors.getVisibleCols(this) * ValueGuards.tileSize() + 4, com.lorranix.StaticAccessors.getVisibleRows(this) * ValueGuards.tileSize() + 4);
            com.lorranix.FieldAccessor.setColor(tileGraphics, -12052464);
            ValueGuards.fillRect(tileGraphics, -1, -1, game.com.oblano.ValueAccessors.getVisibleCols(this) * ValueGuards.tileSize() + 2, com.lorranix.StaticAccessors.getVisibleRows(this) * ValueGuards.tileSize() + 2);
            // Drawing is clipped to the visible tiles first, then translated by the negative
            // camera offset. After that, everything below is drawn in world pixel coordinates.
            com.lorranix.FieldAccessor.setClip(tileGraphics, 0, 0, game.com.oblano.ValueAccessors.getVisibleCols(this) * ValueGuards.tileSize(), com.lorranix.StaticAccessors.getVisibleRows(this) * ValueGuards.tileSize());
            game.com.oblano.ValueAccessors.translate(tileGraphics, -UnitAccessors.getOffsetX(Settings.cameraOf(this)), -ValueGuards.getOffsetY(Settings.cameraOf(this)));
            if (Settings.getOverlay() != null && ValueGuards.imageOf(Settings.getOverlay()) != null) {
                ValueGuards.drawImage(tileGraphics, Settings.getOverlay(), 0, 0, 0);
            }
            int i;
            // Only in view mode 2 are creatures with mark state 1 shown, using frame 11.
            if (Settings.getViewMode() == 2) {
                for (i = 0; i < game.com.oblano.ValueAccessors.sizeOf(ValueGuards.getCreatures()); ++i) {
                    final Creature2 creature2 = (Creature2)com.lorranix.StaticAccessors.elementAt(ValueGuards.getCreatures(), i);
                    if (Settings.getMarkState(creature2) == 1) {
                        com.lorranix.StaticAccessors.drawFrame(com.lorranix.FieldAccessor.getMarkerSprite(), 11, UnitAccessors.getPosX(creature2) / com.lorranix.StaticAccessors.getPositionScale() * ValueGuards.tileSize(), game.com.oblano.ValueAccessors.getPosY(creature2) / com.lorranix.StaticAccessors.getPositionScale() * ValueGuards.tileSize(), 0, 3, tileGraphics);
                    }
                }
            }
            for (i = 0; i < game.com.oblano.ValueAccessors.sizeOf(ValueGuards.getMarkers()); ++i) {
                final Item event = (Item)com.lorranix.StaticAccessors.elementAt(ValueGuards.getMarkers(), i);
                // Positions are divided by the position scale before multiplying by the tile size,
                // so sprites snap to whole tiles. A position of 37 with scale 10 and 8-pixel tiles
                // draws at 3 * 8 = 24. The frame is the marker's span plus 4.
                com.lorranix.StaticAccessors.drawFrame(com.lorranix.FieldAccessor.getMarkerSprite(), Settings.getIntSpan(event) + 4, com.lorranix.StaticAccessors.markerX(event) / com.lorranix.StaticAccessors.getPositionScale() * ValueGuards.tileSize(), Settings.getCountValue(event) / com.lorranix.StaticAccessors.getPositionScale() * ValueGuards.tileSize(), 0, 3, tileGraphics);
            }
            // A player in state 4 is drawn with frame 9; otherwise the player's own icon index is
            // used.
            com.lorranix.StaticAccessors.drawFrame(com.lorranix.FieldAccessor.getMarkerSprite(), (UnitAccessors.getState(com.lorranix.FieldAccessor.getPlayer()) != 4) ? UnitAccessors.getIconIndex(com.lorranix.FieldAccessor.getPlayer()) : 9, UnitAccessors.getPosX(com.lorranix.FieldAccessor.getPlayer()) / com.lorranix.StaticAccessors.getPositionScale() * ValueGuards.tileSize(), game.com.oblano.ValueAccessors.getPosY(com.lorranix.FieldAccessor.getPlayer()) / com.lorranix.StaticAccessors.getPositionScale() * ValueGuards.tileSize(), 0, 3, tileGraphics);
            if (ValueGate.getMode() == 9) {
                com.lorranix.FieldAccessor.setColor(tileGraphics, 367554);
            } else {
                com.lorranix.FieldAccessor.setColor(tileGraphics, -16776961);
            }
            if (ValueGuards.getItemSource() != null) {
                for (i = 0; i < game.com.oblano.ValueAccessors.sizeOf(com.lorranix.StaticAccessors.itemsOf(ValueGuards.getItemSource())); ++i) {
                    final Item4 item4 = (Item4)com.lorranix.StaticAccessors.elementAt(com.lorranix.StaticAccessors.itemsOf(ValueGuards.getItemSource()), i);
                    // Only items whose key differs from the player's key and that lie on the
                    // current map are drawn, using frame 10.
                    if (UnitAccessors.compareKeys(com.lorranix.StaticAccessors.getItemKey(item4), ValueAccessors2.getPlayerKey(com.lorranix.FieldAccessor.getPlayer())) != 0 && game.com.oblano.ValueAccessors.itemMapNumber(item4) == ValueGate.getMapNumber(game.com.oblano.ValueAccessors.getCurrentMap())) {
                        com.lorranix.StaticAccessors.drawFrame(com.lorranix.FieldAccessor.getMarkerSprite(), 10, game.com.oblano.ValueAccessors.itemX(item4) / com.lorranix.StaticAccessors.getPositionScale() * ValueGuards.tileSize(), UnitAccessors.itemY(item4) / com.lorranix.StaticAccessors.getPositionScale() * ValueGuards.tileSize(), 0, 3, tileGraphics);
                    }
                }
            }
            // focus cursor, kept inside the visible map area
            if (com.lorranix.StaticAccessors.getFocusUnit() != null && com.lorranix.FieldAccessor.unitMapNumber(com.lorranix.StaticAccessors.getFocusUnit()) == ValueGate.getMapNumber(game.com.oblano.ValueAccessors.getCurrentMap())) {
                final int focusX = com.lorranix.FieldAccessor.unitX(com.lorranix.StaticAccessors.getFocusUnit());
                final int focusY = ValueGuards.unitY(com.lorranix.StaticAccessors.getFocusUnit());
                int clampedX;
                // Keeps the cursor at least 3 pixels inside the visible area. With offset 100, 25
                // columns and 8-pixel tiles, x stays within 103..297: a focus x of 90 draws at
                // 103, and 320 draws at 297.
                if (focusX < UnitAccessors.getOffsetX(Settings.cameraOf(this)) + 3) {
                    clampedX = UnitAccessors.getOffsetX(Settings.cameraOf(this)) + 3;
                } else {
                    clampedX = focusX;
                }
                int drawX;
                if (clampedX > UnitAccessors.getOffsetX(Settings.cameraOf(this)) + game.com.oblano.ValueAccessors.getVisibleCols(this) * ValueGuards.tileSize() - 3) {
                    drawX = UnitAccessors.getOffsetX(Settings.cameraOf(this)) + game.com.oblano.ValueAccessors.getVisibleCols(this) * ValueGuards.tileSize() - 3;
                } else {
                    drawX = clampedX;
                }
                int clampedY;
                if (focusY < ValueGuards.getOffsetY(Settings.cameraOf(this)) + 3) {
                    clampedY = ValueGuards.getOffsetY(Settings.cameraOf(this)) + 3;
                } else {
                    clampedY = focusY;
                }
                int drawY;
                if (clampedY > ValueGuards.getOffsetY(Settings.cameraOf(this)) + com.lorranix.StaticAccessors.getVisibleRows(this) * ValueGuards.tileSize() - 3) {
                    drawY = ValueGuards.getOffsetY(Settings.cameraOf(this)) + com.lorranix.StaticAccessors.getVisibleRows(this) * ValueGuards.tileSize() - 3;
                } else {
                    drawY = clampedY;
                }
                // The cursor frame advances once every two ticks and wraps at the sprite's frame
                // count.
                com.lorranix.StaticAccessors.drawFrame(com.lorranix.StaticAccessors.getCursorSprite(), Settings.getTick() / 2 % Settings.frameCount(com.lorranix.StaticAccessors.getCursorSprite()), drawX, drawY, 0, 3, tileGraphics);
            }
    }

    /**
     * Positions stay in pixels, not position units. With 8-pixel tiles and tileX 3, posX is 24 - 4
     * = 20, the middle of pixels 16 to 23.
     */
    public static void centerFocus(final int tileX, final int tileY, final int stepCount) {
        if (com.lorranix.StaticAccessors.getFocusUnit() == null) {
            // The new unit goes into the static field, and the lines below write through the focus
            // accessor.
            MapRenderer.focusUnit = new Creature3();
        }
        // The focus unit is placed at the centre of tile column tileX, row tileY, and the step
        // count also comes from the arguments.
        com.lorranix.StaticAccessors.getFocusUnit().posX = ValueGuards.tileSize() * tileX - ValueGuards.tileSize() / 2;
        com.lorranix.StaticAccessors.getFocusUnit().posY = ValueGuards.tileSize() * tileY - ValueGuards.tileSize() / 2;
        com.lorranix.StaticAccessors.getFocusUnit().stepCount = stepCount;
    }

    /**
     * Works out a relation for the creature (looked up with type 2), copies it into the event's
     * status and appends the event to the markers. Nothing is added when no creature is found, and
     * repeated calls append the event again.
     */
    public static void updateStatus(final Item event) {
        final Creature2 creature = ValueGate.findCreature(ValueGuards.markerId(event), (byte)2);
        if (creature != null) {
            for (int i = 0; i < game.com.oblano.ValueAccessors.sizeOf(Settings.getPartyRecords()); ++i) {
                // The order of the loops decides the result. A party match sets 1 only from 0 or
                // 2. A hostile match always sets 3. Task and pending matches set 2 only while the
                // relation is still 0. So a creature at 0 that is in both the party and task lists
                // ends at 1, and one in the hostile and task lists ends at 3.
                if (com.lorranix.StaticAccessors.recordTargetId((Record)com.lorranix.StaticAccessors.elementAt(Settings.getPartyRecords(), i)) == ValueGuards.creatureId(creature) && (UnitAccessors.getRelation(creature) == 0 || UnitAccessors.getRelation(creature) == 2)) {
                    creature.relation = 1;
                }
            }
            for (int j = 0; j < game.com.oblano.ValueAccessors.sizeOf(com.lorranix.FieldAccessor.getHostileRecords()); ++j) {
                if (UnitAccessors.recordId((Record)com.lorranix.StaticAccessors.elementAt(com.lorranix.FieldAccessor.getHostileRecords(), j)) == ValueGuards.creatureId(creature)) {
                    creature.relation = 3;
                }
            }
            for (int k = 0; k < game.com.oblano.ValueAccessors.sizeOf(ValueAccessors2.getTaskRecords()); ++k) {
                if (UnitAccessors.recordId((Record)com.lorranix.StaticAccessors.elementAt(ValueAccessors2.getTaskRecords(), k)) == ValueGuards.creatureId(creature) && UnitAccessors.getRelation(creature) == 0) {
                    creature.relation = 2;
                }
            }
            for (int l = 0; l < game.com.oblano.ValueAccessors.sizeOf(Settings.getPendingRecords()); ++l) {
                if (UnitAccessors.recordId((Record)com.lorranix.StaticAccessors.elementAt(Settings.getPendingRecords(), l)) == ValueGuards.creatureId(creature) && UnitAccessors.getRelation(creature) == 0) {
                    creature.relation = 2;
                }
            }
            event.status = UnitAccessors.getRelation(creature);
            UnitAccessors.addElement(ValueGuards.getMarkers(), event);
        }
    }

    /**
     * Drops the shared statics and sets scale to 0. Calls that read the table after this pass null
     * until cinitclone runs again.
     */
    public static void clears() {
        MapRenderer.scale = 0;
        MapRenderer.viewport = null;
        MapRenderer.textFont = null;
        MapRenderer.focusUnit = null;
        MapRenderer.encoded = null;
    }

    /**
     * Each wrapper below makes its Graphics or Image call only when a global value passes its sign
     * test. Otherwise it returns 0 or null, or does nothing. Callers such as renderMap therefore
     * get 0 sizes, null images or skipped drawing when a test fails.
     */
    public static int imageHeight(final Object image) {
        if (ValueGuards.getGuardValue() < 0) {
            return ((Image)image).getHeight();
        }
        return 0;
    }

    public static void drawImageRegion(final Object graph, final Object src, final int srcx, final int srcy, final int w, final int h, final int trans, final int x, final int y, final int anch) {
        if (Settings.getHashSeed() <= 0) {
            ((Graphics)graph).drawRegion((Image)src, srcx, srcy, w, h, trans, x, y, anch);
        }
    }

    /**
     * Returns the shared table only while the state flag is positive, and null otherwise.
     */
    public static short[] getTable() {
        if (com.lorranix.StaticAccessors.getStateFlag() > 0) {
            return MapRenderer.encoded;
        }
        return null;
    }

    public static Image createImage(final int w, final int h) {
        if (com.lorranix.FieldAccessor.getVersionHash() >= 0) {
            return Image.createImage(w, h);
        }
        return null;
    }

    /**
     * Passes the table, start, count and seed straight to the decoder once the magic-number test
     * passes.
     */
    public static String decodeString(final Object table, final int start, final int count, final int seed) {
        if (Constants.getMagicNumber() <= 0) {
            return game.com.oblano.ValueAccessors.decode((short[])table, start, count, seed);
        }
        return null;
    }

    public static int imageWidth(final Object image) {
        if (ValueAccessors2.getCheckValue() >= 0) {
            return ((Image)image).getWidth();
        }
        return 0;
    }

    /**
     * Returns the accessor's hash of the object, or 0 when the hash seed is positive. The key
     * expressions that XOR with this result depend on that.
     */
    public static int measure(final Object o) {
        if (Settings.getHashSeed() <= 0) {
            return com.lorranix.FieldAccessor.hashCodeOf(o);
        }
        return 0;
    }

    public static void fillRectangle(final Object graph, final int x, final int y, final int width, final int height) {
        if (ValueGuards.getGuardValue() <= 0) {
            ((Graphics)graph).fillRect(x, y, width, height);
        }
    }

    public static Graphics getImageGraphics(final Object image) {
        if (com.lorranix.StaticAccessors.getStateFlag() > 0) {
            return ((Image)image).getGraphics();
        }
        return null;
    }

    /**
     * Same shape as decodeString but uses a different decoder and a different guard.
     */
    public static String decodeSegment(final Object table, final int start, final int count, final int seed) {
        if (ValueGuards.getGuardValue() < 0) {
            return ValueAccessors2.decodeText((short[])table, start, count, seed);
        }
        return null;
    }

    public static void setColor2(final Object graph, final int color) {
        if (ValueAccessors2.getCheckValue() > 0) {
            ((Graphics)graph).setColor(color);
        }
    }

    /**
     * Paints the current map into a new image of width * cellSize * pixelScale by height *
     * cellSize * pixelScale. A 40x30 map with cellSize 2 and pixelScale 1 gives an 80x60 image.
     * Returns null if anything throws.
     */
    public static ImageUtil renderMap(final int cellSize) {
        try {
            final int mapWidth = ValueAccessors2.getMapWidth(game.com.oblano.ValueAccessors.getCurrentMap());
            final int mapHeight = ValueGuards.getMapHeight(game.com.oblano.ValueAccessors.getCurrentMap());
            final ImageUtil imageUtil = new ImageUtil();
            imageUtil.image = createImage(mapWidth * cellSize * game.com.oblano.ValueAccessors.getPixelScale(), mapHeight * cellSize * game.com.oblano.ValueAccessors.getPixelScale());
            final GraphicsHolder holder = new GraphicsHolder();
            holder.graphics = getImageGraphics(ValueGuards.imageOf(imageUtil));
            // The backdrop fill covers the whole image. When there is no backdrop, the image keeps
            // its initial contents under the tiles.
            if (ValueAccessors2.getBackdrop() != null) {
                setColor2(game.com.oblano.ValueAccessors.graphicsOf(holder), ValueGate.colorOf(ValueAccessors2.getBackdrop()));
                fillRectangle(game.com.oblano.ValueAccessors.graphicsOf(holder), 0, 0, imageWidth(ValueGuards.imageOf(imageUtil)), imageHeight(ValueGuards.imageOf(imageUtil)));
            }
            // tiles are stored row by row; the tileset holds one tile every three cells vertically
            for (int i = 0; i < ValueAccessors2.getMapWidth(game.com.oblano.ValueAccessors.getCurrentMap()); ++i) {
                for (int j = 0; j < ValueGuards.getMapHeight(game.com.oblano.ValueAccessors.getCurrentMap()); ++j) {
                    // Tile values are stored one-based in row-major order, width * row + column. A
                    // stored 0 becomes -1 and that cell is skipped.
                    final int tileIndex = com.lorranix.FieldAccessor.getTiles(game.com.oblano.ValueAccessors.getCurrentMap())[ValueAccessors2.getMapWidth(game.com.oblano.ValueAccessors.getCurrentMap()) * j + i] - 1;
                    if (tileIndex > -1 && ValueGuards.imageOf(game.com.oblano.ValueAccessors.getTileset()) != null) {
                        // Every source region starts at x = 0. Its y is tileIndex * 3 *
                        // pixelScale, and it is cellSize * pixelScale square.
                        drawImageRegion(game.com.oblano.ValueAccessors.graphicsOf(holder), ValueGuards.imageOf(game.com.oblano.ValueAccessors.getTileset()), game.com.oblano.ValueAccessors.getPixelScale() * 0, tileIndex * 3 * game.com.oblano.ValueAccessors.getPixelScale(), game.com.oblano.ValueAccessors.getPixelScale() * cellSize, game.com.oblano.ValueAccessors.getPixelScale() * cellSize, 0, i * cellSize * game.com.oblano.ValueAccessors.getPixelScale(), j * cellSize * game.com.oblano.ValueAccessors.getPixelScale(), 0);
                    }
                }
            }
            for (int k = 0; k < game.com.oblano.ValueAccessors.sizeOf(Settings.getDefaultBrush()); ++k) {
                final Creature3 creature3 = (Creature3)com.lorranix.StaticAccessors.elementAt(Settings.getDefaultBrush(), k);
                setColor2(game.com.oblano.ValueAccessors.graphicsOf(holder), -10621185);
                // Draws each brush unit as a 1-by-4-cell bar. Here x and y are multiplied by
                // cellSize before dividing by the position scale, so sub-tile precision is kept.
                // Directions 0 and 1 are vertical, starting two cells above; direction 0 is
                // shifted one cell left. Directions 2 and 3 are horizontal, starting two cells
                // left, and draw the same bar. Other values draw nothing.
                switch (Settings.getDirection(creature3)) {
                    case 0: {
                        // Example: unitX 50, cellSize 2, position scale 10 gives 50 * 2 / 10 = 10,
                        // so x = (10 - 2) * pixelScale = 8 when pixelScale is 1.
                        fillRectangle(game.com.oblano.ValueAccessors.graphicsOf(holder), (com.lorranix.FieldAccessor.unitX(creature3) * cellSize / com.lorranix.StaticAccessors.getPositionScale() - cellSize) * game.com.oblano.ValueAccessors.getPixelScale(), (ValueGuards.unitY(creature3) * cellSize / com.lorranix.StaticAccessors.getPositionScale() - cellSize * 2) * game.com.oblano.ValueAccessors.getPixelScale(), game.com.oblano.ValueAccessors.getPixelScale() * cellSize, (cellSize << 2) * game.com.oblano.ValueAccessors.getPixelScale());
                        continue;
                    }
                    case 1: {
                        fillRectangle(game.com.oblano.ValueAccessors.graphicsOf(holder), com.lorranix.FieldAccessor.unitX(creature3) * cellSize / com.lorranix.StaticAccessors.getPositionScale() * game.com.oblano.ValueAccessors.getPixelScale(), (ValueGuards.unitY(creature3) * cellSize / com.lorranix.StaticAccessors.getPositionScale() - cellSize * 2) * game.com.oblano.ValueAccessors.getPixelScale(), game.com.oblano.ValueAccessors.getPixelScale() * cellSize, (cellSize << 2) * game.com.oblano.ValueAccessors.getPixelScale());
                        continue;
                    }
                    case 2: {
                        fillRectangle(game.com.oblano.ValueAccessors.graphicsOf(holder), (com.lorranix.FieldAccessor.unitX(creature3) * cellSize / com.lorranix.StaticAccessors.getPositionScale() - cellSize * 2) * game.com.oblano.ValueAccessors.getPixelScale(), ValueGuards.unitY(creature3) * cellSize / com.lorranix.StaticAccessors.getPositionScale() * game.com.oblano.ValueAccessors.getPixelScale(), cellSize * 4 * game.com.oblano.ValueAccessors.getPixelScale(), game.com.oblano.ValueAccessors.getPixelScale() * cellSize);
                        continue;
                    }
                    case 3: {
                        fillRectangle(game.com.oblano.ValueAccessors.graphicsOf(holder), (com.lorranix.FieldAccessor.unitX(creature3) * cellSize / com.lorranix.StaticAccessors.getPositionScale() - cellSize * 2) * game.com.oblano.ValueAccessors.getPixelScale(), ValueGuards.unitY(creature3) * cellSize / com.lorranix.StaticAccessors.getPositionScale() * game.com.oblano.ValueAccessors.getPixelScale(), cellSize * 4 * game.com.oblano.ValueAccessors.getPixelScale(), game.com.oblano.ValueAccessors.getPixelScale() * cellSize);
                        continue;
                    }
                }
            }
            return imageUtil;
        }
        catch (Exception ex) {
            // On any exception, a decoded message plus the exception's description is logged and
            // null is returned, so callers must allow for a null image.
            final short[] table = getTable();
            final int mask = measure(ValueGuards.errorKeyMask());
            final StringBuffer value = new StringBuffer(decodeString(table, 0x1ab616 ^ measure(ValueGuards.errorKey()), 0xdc31 ^ measure(Settings.errorKeyPart()), 0x1aa648 ^ mask));
            ValueAccessors2.log(ValueGate.bufferText(UnitAccessors.appendString(value, com.lorranix.StaticAccessors.describe(ex))));
            return null;
        }
    }

    /**
     * Adds or moves a status-8 marker for the creature with this id (looked up with type 1),
     * placed at the creature's position. The mode argument is not read.
     */
    public static void placeUnit(final int unitId, final byte mode) {
        final Creature2 creature = ValueGate.findCreature(unitId, (byte)1);
        if (creature != null) {
            final Item event = new Item(unitId, UnitAccessors.getPosX(creature), game.com.oblano.ValueAccessors.getPosY(creature));
            event.status = 8;
            for (int i = 0; i < game.com.oblano.ValueAccessors.sizeOf(ValueGuards.getMarkers()); ++i) {
                final Item item = (Item)com.lorranix.StaticAccessors.elementAt(ValueGuards.getMarkers(), i);
                // A marker with the same id and the same span as the new event is moved to the new
                // position and keeps its own status. The new event is then discarded, so each id
                // and span pair has at most one marker from this path.
                if (ValueGuards.markerId(item) == unitId && Settings.getIntSpan(item) == Settings.getIntSpan(event)) {
                    item.x = com.lorranix.StaticAccessors.markerX(event);
                    item.y = Settings.getCountValue(event);
                    return;
                }
            }
            UnitAccessors.addElement(ValueGuards.getMarkers(), event);
        }
    }

}

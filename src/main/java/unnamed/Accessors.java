package unnamed;

import javax.microedition.lcdui.Image;

/** Static accessors: each one reads a field, calls a method or hands on a value. */
public class Accessors {

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getMask() {
        return -1;
    }

    // team is declared in Creature2 (Enemy2, Monster2 and Turret read their owner's team with it).
    public static byte getTeam(Object creature) {
        return ((Creature2) creature).team;
    }

    public static void drawImage(Object painter, Object image, int x, int y, int anchor) {
        ((GraphicsPainter) painter).drawSprite((Image2) image, x, y, anchor);
    }

    public static String getLabel(Object button) {
        return ((Button) button).label;
    }

    // GraphicsPainter.drawScaledLine is the scaled fillRect (fillScaledRectangle sets the clip).
    public static void fillRect(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).drawScaledLine(x, y, w, h);
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getState() {
        return -1;
    }

    public static Image toImage(Object image2) {
        return ((Image2) image2).image;
    }

    public static int tileSize() {
        return LevelMap.tileSize;
    }

    public static int sidePanelWidth() {
        return InventoryPanel.panelWidth;
    }

    public static short getUnitId(Object creature) {
        return ((Creature2) creature).index;
    }

    public static String[] subtitlesOf(Object inventoryPanel) {
        return ((InventoryPanel) inventoryPanel).subtitles;
    }

    public static Image nativeImage(Object image) {
        return ((Image2) image).image;
    }

    // Callers pass the result where the other copies pass the creature's id, so this reads index.
    public static short getUnitKind(Object creature) {
        return ((Creature2) creature).index;
    }

    // Unit2 sizes this table for the three item slots.
    public static Ranking[] getItemTimers() {
        return Unit2.pathSlots;
    }

    public static int distanceBetween(int x1, int y1, int x2, int y2) {
        return Creature2.tileDistance(x1, y1, x2, y2);
    }

    // The sign-in screen's horizontal middle: it centres its panel, fields, buttons and logo on it.
    public static int getScreenWidth() {
        return GameController.centerX;
    }

    public static int getCenterX() {
        return GameController.centerX;
    }

    public static short offsetXOf(Object cellEntry) {
        return ((CellEntry) cellEntry).offsetX;
    }

    public static short srcXOf(Object tileCell) {
        return ((TileCell) tileCell).srcX;
    }

    public static Image imageOf(Object image) {
        return ((Image2) image).image;
    }

    public static int getY(Object unit3) {
        return ((Unit3) unit3).y;
    }

    public static String stringOf(Object value) {
        return String.valueOf(value);
    }

    // A pop-up's title, centred on its bar (BattlePanel's details popup; game TurnMenuScreen passes
    // the same arguments). A title wider than the pop-up starts at its left edge instead
    // (inferred from the width argument; no copy holds the body).
    public static void drawPopupTitle(Object painter, int centerX, int centerY, int width, String title, Object font) {
        Font f = (Font) font;
        if (f.measureWidth(title) > width) {
            f.drawText((GraphicsPainter) painter, title, centerX - width / 2, centerY, 0, false);
        } else {
            f.drawText((GraphicsPainter) painter, title, centerX, centerY, 2, false);
        }
    }

    public static Ranking[][] getSlotGrid() {
        return Unit2.slotGrid;
    }

    public static int l(Object font, Object text) {
        return ((Font) font).measureWidth((String) text);
    }

    // The plain text font: every caller draws or measures text with it (FrameRenderer.defaultFont
    // is a TileSprite that nothing fills).
    public static Font defaultFont() {
        return CallGuards.getNormalFont();
    }

    public static int getPadding() {
        return DialogBox.getPadding();
    }

    public static int distance(int x1, int y1, int x2, int y2) {
        return Creature2.tileDistance(x1, y1, x2, y2);
    }

    // Scroller reads this as the pointer's x position.
    public static int getTime() {
        return GameController.scaledX;
    }

    public static String toText(Object value) {
        return String.valueOf(value);
    }

    public static String toBufferText(Object value) {
        return String.valueOf(value);
    }

    public static String buttonLabel(Object button) {
        return ((Button) button).label;
    }

    public static int getPosY(Object motionState) {
        return ((MotionState) motionState).posY;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int guard() {
        return -1;
    }

    public static int getCursorOf(Object mapMoveScreen) {
        return ((MapMoveScreen) mapMoveScreen).cursor;
    }

    public static CellInfo getCurrentCell() {
        return Unit2.owner;
    }

    public static int getHealth(Object timer) {
        return ((Ranking) timer).remaining;
    }

    public static int normalizeAngle(int angle) {
        return Trig.normalizeAngle(angle);
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int dI() {
        return -1;
    }

    // Hidden strings stay encoded: handed on as they stand, with no key applied.
    public static String decode(Object data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars((short[]) data, offset, length, key);
    }

    public static BaseScreen getActiveScreen() {
        return GameController.activeSession;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int guardState() {
        return -1;
    }

    public static String getLevelPrefix() {
        return ClientText.levelPrefix;
    }

    public static short[] getPath() {
        return GameSession.sourceData;
    }

    // range is declared in ObjectChild: Monster2 and Enemy2 stop wandering past it.
    public static int getRange(Object objectChild) {
        return ((ObjectChild) objectChild).range;
    }

    public static int centerX() {
        return GameController.centerX;
    }

    public static Image getImageRef(Object image2) {
        return ((Image2) image2).image;
    }

    public static int scrollY(Object motion) {
        return ((MotionState) motion).posY;
    }

    public static int yOf(Object unit3) {
        return ((Unit3) unit3).y;
    }

    public static int getPointerX() {
        return GameController.scaledX;
    }

    public static BaseScreen getCurrentScreen() {
        return GameController.activeSession;
    }

    public static int textWidth(Object font, Object text) {
        return ((Font) font).measureWidth((String) text);
    }

    public static void drawRing(Object ringRenderer, int x, int y, int what, int px, Object g, int k) {
        ((RingRenderer) ringRenderer).drawRing(x, y, what, px, (GraphicsPainter) g, k);
    }

    public static AnimatedSprite getTarget(Object turret) {
        return ((Turret) turret).target;
    }

    public static int sin(int angle) {
        return Trig.sin(angle);
    }

    public static String bannerText() {
        return ClientText.bannerText;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int flag() {
        return -1;
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    // Hidden strings stay encoded: handed on as they stand, with no key applied.
    public static String xorToString(Object data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars((short[]) data, offset, length, key);
    }

    public static String normalize(Object value) {
        return String.valueOf(value);
    }

    public static int getTargetX() {
        return Unit2.targetX;
    }

    public static int getCursorX() {
        return GameController.scaledX;
    }

    public static int getTickCount() {
        return LevelMap.tickCount;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int checkLayout() {
        return -1;
    }

    public static void setMode(Object inputField, int mode) {
        ((InputField) inputField).setMode(mode);
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int checkValue() {
        return -1;
    }

    public static long currentTick() {
        return System.currentTimeMillis();
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getGuardFlag() {
        return -1;
    }

    // Hidden strings stay encoded: handed on as they stand, with no key applied.
    public static String a(Object data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars((short[]) data, offset, length, key);
    }

    // Hidden strings stay encoded: handed on as they stand, with no key applied.
    public static String decodeChars(Object data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars((short[]) data, offset, length, key);
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int guardIndex() {
        return -1;
    }

    public static Font getSmallFont() {
        return CallGuards.getSmallFont();
    }

    public static int measureText(Object font, Object text) {
        return ((Font) font).measureWidth((String) text);
    }

    public static String confirmLabel() {
        return ClientText.confirmLabel;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getBaseCount() {
        return -1;
    }

    public static int getEntryNumber(Object entry) {
        return ((ListEntry) entry).value;
    }

    public static byte getEntryByte(Object entry) {
        return ((ListEntry) entry).flag;
    }

    // Hidden strings stay encoded: handed on as they stand, with no key applied.
    public static String decodeWide(Object data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars((short[]) data, offset, length, key);
    }

    public static int getLabelLayer(Object label) {
        return ((Label) label).layer;
    }

    public static void drawLabelOn(Object label, Object painter) {
        ((Label) label).draw((GraphicsPainter) painter);
    }

    public static TileSprite getSprite(Object enemy) {
        return ((GameObject) enemy).sprite;
    }

    // Sprite2 is a cached image page; its sheet is the page's image.
    public static Image2 getSprite(Sprite2 entry) {
        return entry.image;
    }

    // Enemy only ever sets its one sprite; the app copy draws the sparkles with that same sprite.
    public static TileSprite getOverlaySprite(Object enemy) {
        return ((GameObject) enemy).sprite;
    }

    // The popup's scroll tracker (game/BoardScreen: getPopupTracker), built in layoutItems.
    public static Rect getPanelOf(Object boardScreen) {
        return ((BoardScreen) boardScreen).actionHandler;
    }

    // The left soft key (id 1); the app copy reads leftButton() here.
    public static Button getDefaultSprite() {
        return Unit2.spriteB;
    }

    public static Item[] getSlotArray(Object monster) {
        return ((GameEntry) monster).slots;
    }

    public static byte getLevel(Object entry) {
        return ((GameEntry) entry).level;
    }

    public static boolean isEngaged(Object creature) {
        return ((Creature2) creature).engaged;
    }

    public static boolean isBlocked(Object creature) {
        return ((Creature2) creature).blocked;
    }

    public static boolean isExpired(Object creature) {
        return ((Creature2) creature).expired;
    }

    public static String getTitle(Object screen) {
        return ((ItemListScreen) screen).titleText;
    }

    // The route last planned for the player's bot (GameSession keeps it for ItemCache).
    public static short[] lastRoute() {
        return GameSession.route;
    }

    // A filled box: the game and app copies fill at each of InventoryPanel's calls (its boxes, dashes).
    public static void drawRect(Object painter, int x, int y, int w, int h) {
        fillRect(painter, x, y, w, h);
    }

    public static void drawButton(Object button, Object painter, int x, int y) {
        ((Button) button).draw((GraphicsPainter) painter, x, y);
    }

    public static int getVerticalOffset(Object sprite) {
        return ((BaseSprite) sprite).verticalOffset;
    }

    public static void setStatusText(Object text) {
        GameController.setStatusText((String) text);
    }

    public static void spawnParticle(int x, int y, int z, int direction) {
        GameWorld.spawnParticle(x, y, z, direction);
    }

    public static String formatDuration(long endTimeSec) {
        return LevelMap.formatDuration(endTimeSec);
    }

    public static Creature2 getTarget() {
        return GameWorld.selectedObject;
    }

    public static String getLabelText() {
        return ClientText.labelText;
    }

    public static String statusText() {
        return GameSession.current.statusText;
    }

    public static int getUnitY(Object unit) {
        return ((Unit3) unit).y;
    }

    public static void drawTiledBox(Object painter, int x, int y, int w, int h, byte style) {
        FrameRenderer.drawTiledBox((GraphicsPainter) painter, x, y, w, h, style);
    }

    public static int idOf(Object entry) {
        return ((GameEntry) entry).code;
    }

    // BattlePanel asks the same of its quest entries (Item4), whose id is its own field.
    public static int idOf(Item4 item) {
        return item.id_;
    }

    public static String buttonText(Object button) {
        return ((Button) button).label;
    }

    public static void drawPicture(Object painter, Object image, int x, int y, int anchor) {
        ((GraphicsPainter) painter).drawSprite((Image2) image, x, y, anchor);
    }

    // The planned path: each step packs the tile x in the high byte and the tile y in the low byte.
    public static short[] getPath(Object creature) {
        return ((Creature2) creature).route;
    }

    public static short[] getRoute(Object creature) {
        return ((Creature2) creature).route;
    }

    // The shortcut page in use: the row of Unit2.slotGrid the skill bar shows.
    public static byte getActiveRow() {
        return Unit2.flagX;
    }

    // One of BattleScreen's modes (see ObfuscatedHelpers.extractMode).
    public static byte mergeMode() {
        return BattleScreen.modeF;
    }

    // The screen the game shows and runs (BaseScreen.show sets it).
    public static BaseScreen currentScreen() {
        return GameController.activeSession;
    }

    public static Item[] t(Object entry) {
        return ((GameEntry) entry).slots;
    }

    public static long o(Object entry) {
        return ((GameEntry) entry).getElapsed();
    }

    public static int getViewY(Object view) {
        return ((MotionState) view).posY;
    }

    // Scroll panes and layers scroll as MotionStates (as Accessors.scrollY reads them).
    public static int getScrollOffset(Object motion) {
        return ((MotionState) motion).posY;
    }

    public static int getScrollY(Object motion) {
        return ((MotionState) motion).posY;
    }

    // Title and soft-key bars are one panel cell high (ShortArrayCipherA.barHeight/headerHeight
    // read the same; the copies call these titleHeight/getBarHeight).
    public static int getHeaderHeight() {
        return InventoryPanel.cellSize;
    }

    public static int getTitleHeight() {
        return InventoryPanel.cellSize;
    }

    public static int titleHeight() {
        return InventoryPanel.cellSize;
    }

    public static int getFontHeight() {
        return InventoryPanel.cellSize;
    }

    public static int barHeight() {
        return InventoryPanel.cellSize;
    }

    public static void scrollTo(Object motion, int x, int y) {
        ((MotionState) motion).setTarget(x, y);
    }

    public static String[] attributeNames() {
        return ClientText.attributeNames;
    }

    public static int getRowHeight() {
        return GameController.rowHeight;
    }

    // The side panel's width, 0 when the screen has no side panel (InventoryPanel sets it on large
    // screens; the game copy calls it getSideWidth).
    public static int getSideWidth() {
        return InventoryPanel.panelWidth;
    }

    public static int popupWidth() {
        return InventoryPanel.panelWidth;
    }

    // The map's height in tiles (MapView shrinks its visible rows to it).
    public static int rowsOf(Object map) {
        return ((LevelMap) map).rowCount;
    }

    // The shared map view (GameController keeps the one MapView).
    public static MapView getMapView() {
        return GameController.fontManager;
    }

    // The panel's scroll tracker, null when its content does not scroll.
    public static Rect scrollContentOf(Object panel) {
        return ((InventoryPanel) panel).actionHandler;
    }

    // Colour indexes that go with the panel's text lines (set together with labels).
    public static int[] lineColorsOf(Object panel) {
        return ((InventoryPanel) panel).costs;
    }

    // Colour indexes that go with the line suffixes (tooltips).
    public static int[] suffixColorsOf(Object panel) {
        return ((InventoryPanel) panel).prices;
    }

    public static int[] lineColors(Object panel) {
        return ((InventoryPanel) panel).costs;
    }

    public static int[] valueColors(Object panel) {
        return ((InventoryPanel) panel).prices;
    }

    public static void b(Object painter, Object image, int x, int y, int anchor) {
        ((GraphicsPainter) painter).drawSprite((Image2) image, x, y, anchor);
    }

    public static Image ap(Object image2) {
        return ((Image2) image2).image;
    }

    public static Item[] attributesOf(Object item) {
        return ((Item6) item).slots;
    }

    public static byte flagOf(Object item) {
        return ((Item6) item).secondFlag;
    }

    // Item6's selected-slot drawing (app GameObject2.drawSelected).
    public static void drawSelectedObject(Object item6, Object painter, int x, int y, int width, int height, int flags) {
        ((Item6) item6).drawSelected((GraphicsPainter) painter, x, y, width, height, flags);
    }

    // The screen's own set-up hook (game copy: activate, run again after extraPadding changes).
    public static void refreshPanel(Object panel) {
        ((InventoryPanel) panel).onShow();
    }

    // Not a clock: Counters measures the pointer's travel with it (scaled pointer x).
    public static int getTickCounter() {
        return GameController.scaledX;
    }

    // Half the screen width (app copy: getHalfScreenWidth).
    public static int getOffsetBase() {
        return GameController.centerX;
    }

    // The creature's queued tasks (Item5), as Checks.getTasks reads them for the other monsters.
    public static ObjectList getHitList(Object creature) {
        return ((Creature2) creature).tasks;
    }

    // The move counter Creature2.update raises while moving (stops past 40).
    public static int getCounter(Object creature) {
        return ((Creature2) creature).gateIndex;
    }

    // Hidden strings stay encoded: handed on as they stand, with no key applied.
    public static String decodeText(Object data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars((short[]) data, offset, length, key);
    }

    public static String decodeChunkD(Object data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars((short[]) data, offset, length, key);
    }

    // The soft key buttons are Buttons of the default size: FrameRenderer's soft key touch areas
    // are twice this wide (game copy: softKeyWidth()).
    public static int getSoftKeyInset() {
        return Button.defaultWidth;
    }

    public static int softKeyHeight() {
        return Button.defaultHeight;
    }

    // The forge result the server sends (3 or 4); BattleScreen copies it into its state.
    public static byte result() {
        return BattleScreen.stateFlag;
    }

    // MapView's marker list (its one static list, made in cinitclone; game copy: getMarkers()).
    public static ObjectList getMarkers() {
        return MapView.resources;
    }

    // The plain text font, as defaultFont() (com.oblano.Texts.plainFont reads the same).
    public static Font normalFont() {
        return CallGuards.getNormalFont();
    }

    public static Font getPlainFont() {
        return CallGuards.getNormalFont();
    }

    public static Font getDefaultFont() {
        return CallGuards.getNormalFont();
    }

    // The world's creature list, the same list Logic.getCreatures() and
    // GameAccess hand out (game copy: GuardedAccess.entities()).
    public static ObjectList getUnits() {
        return GameWorld.unitsA;
    }

    public static ObjectList getCreatures() {
        return GameWorld.unitsA;
    }

    // Options flag MenuScreen4 toggles with GameSession.basalt = !elm().
    public static boolean elm() {
        return GameSession.basalt;
    }

    // Controls flag MenuScreen4 toggles with GameSession.agate = !ashJade().
    public static boolean ashJade() {
        return GameSession.agate;
    }

    // The x of the point the bot walks back to; ItemCache pairs it with FieldAccess.getCursorY()
    // (GameController.scaledY), so it is the x of the same point.
    public static int homeX() {
        return GameController.scaledX;
    }

    // MenuScreen4.onKeyEvent group 4 (the controls menu).
    public static void dispatchControls(Object menu, int id) {
        ((MenuScreen4) menu).onNavigate(id);
    }

    // Opens MenuScreen4's options menu (group 2). Its handler ends every toggle with this call, so
    // the menu is built again with the labels of the new state (as group 3's handler does with
    // its own menu).
    public static void openAshSage(Object menu) {
        ((MenuScreen4) menu).buildOptionsMenu();
    }

    // Opens MenuScreen4's group 12 menu (buildHeaderItems); its handler's two toggles end with
    // this call, which rebuilds the menu with the new state.
    public static void openAshCoral(Object menu) {
        ((MenuScreen4) menu).buildHeaderItems();
    }

    // The controls choice (0, 1 or 2) MenuScreen4.onNavigate stores in GameSession.quartz just
    // before it picks the matching text.
    public static int topaz() {
        return GameSession.quartz;
    }

    // MenuScreen4.onKeyEvent group 6 (the scores menu).
    public static void dispatchScores(Object menu, int id) {
        ((MenuScreen4) menu).onTabChanged(id);
    }

    // The id the constructor Creature2(index, kind, name, x, y) stores; findNpc matches it against
    // the wanted id and the owned tasks record it as their ownerId.
    public static int getId(Object creature) {
        return ((Creature2) creature).goalIndex;
    }

    // The creature's pending target list (Item5 entries; PathWalker clears it).
    public static ObjectList getTargets(Object creature) {
        return ((Creature2) creature).pendingTargets;
    }

    // Rows of the map, beside CallGuards.columnsOf (columnCount).
    public static int getMapHeight(Object map) {
        return ((LevelMap) map).rowCount;
    }

    // Collision value at a pixel position (1 off the map).
    public static int tileAt(Object map, int x, int y) {
        return ((LevelMap) map).tileIndexAt(x, y);
    }

    // The scroll position as it moves (drawn offset of the list / view top).
    public static int getTop(Object motion) {
        return ((MotionState) motion).posY;
    }

    // Scrolls the view towards (x, y).
    public static void setScrollPos(Object motion, int x, int y) {
        ((MotionState) motion).setTarget(x, y);
    }

    // Integer square root (Creature2.hypotenuse).
    public static int sqrt(int value) {
        return Trig.isqrt(value);
    }

    // Element type for StringTable4.createIntGrid's int[n][n2].
    public static Class intType() {
        return Integer.TYPE;
    }

    // Second offset table of a tile, beside FieldAccessHelper.tileOffsetsX.
    public static short[][] tileOffsetsY(Object tileData) {
        return ((TileData) tileData).offsetsY;
    }

    // The stored bytes of a cached record, read back as a stream by TileCache and Trig.
    public static byte[] recordData(Object blob) {
        return ((Blob) blob).data;
    }

    public static void setLimit(Object inputField, int limit) {
        ((InputField) inputField).setMaxLength(limit);
    }

    // The field drawn clipped and scrolled (DialogBox's scrollable choices).
    public static void drawScrolledField(Object inputField, Object painter) {
        ((InputField) inputField).drawOverlay((GraphicsPainter) painter);
    }

    // Character creation: the style names of each class pair, [class / 2][style] (English table:
    // {"Straw", "Dust"}, short hairs).
    public static String[][] styleNames() {
        return ClientText.straightHairs;
    }

    // Character creation row labels ("Class", "Hair", "Eye", "Head").
    public static String[] rowNames() {
        return ClientText.classLabels;
    }

    // The login field's hint and the lead of the shortened account name ("Username").
    public static String accountLabel() {
        return ClientText.usernameText;
    }

    // The player menu's command beside the close one (app BattleUnit.openMenu: the auto label,
    // id 7; English table: "Auto Functions").
    public static String getOptionsLabel() {
        return ClientText.autoFunctions;
    }

    // A filled dot: a round rectangle whose arcs are its own size (app RingPainter fills a circle
    // here; GraphicsPainter.drawScaledRectangle is the scaled fillRoundRect).
    public static void fillDot(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).drawScaledRectangle(x, y, w, h, w, h);
    }

    // The Items (type, amount) a Room holds; MenuScreen2 sums the amounts of one type over the
    // rooms of the current base.
    public static Item[] getItems(Object room) {
        return ((Room) room).bonusStats;
    }

    // The height of the region Creature2 draws from an animation sheet: the whole sheet, as the
    // region starts at y 0.
    public static int getTileHeight(Object animation) {
        return Image2.getHeight(((Animation) animation).image.image);
    }

    // The key string is in no copy; decoders apply no key.
    public static String cloudSecondStartSalt() { return ""; }
    public static String cloudStartSalt() { return ""; }
    public static String getNoticeSeed() { return ""; }
    public static String getSaltF() { return ""; }
    public static String getSaltG() { return ""; }
    public static String getSaltJ() { return ""; }
    public static String getSecondaryKey() { return ""; }
    public static String getSeedB() { return ""; }
    public static String getStyleSeed() { return ""; }
    public static String lowerBandKeySalt() { return ""; }
    public static String lowerBandSecondCountSalt() { return ""; }
    public static String sampleSource() { return ""; }
    public static String seedHolder() { return ""; }
    public static String upperBandKeySalt() { return ""; }
    public static String wallStartSalt() { return ""; }
    public static String aE() { return ""; }
    public static String am() { return ""; }
    public static String aS() { return ""; }
    public static String ashAsh() { return ""; }
    public static String ashHarbor() { return ""; }
    public static String ashIvy() { return ""; }
    public static String ashKelp() { return ""; }
    public static String ashKiln() { return ""; }
    public static String ashLapis() { return ""; }
    public static String ashNickel() { return ""; }
    public static String ashNut() { return ""; }
    public static String ashPine() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String ashSlate() { return "\u06e2\u06e3\u06ee"; }
    public static String ashTeak() { return ""; }
    public static String ashXenon() { return ""; }
    public static String ashXylem() { return ""; }
    public static String ashZinc() { return ""; }
    public static String autoLoginRecordOffset() { return ""; }
    public static String aw() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String bayAgate() { return "\u06df\u06e8\u06e3"; }
    public static String bayBasalt() { return ""; }
    public static String bayDune() { return ""; }
    public static String bayHazel() { return ""; }
    public static String bayOak() { return ""; }
    public static String bayOnyx() { return ""; }
    public static String bayQuartz() { return ""; }
    public static String bayTeak() { return ""; }
    public static String bayWolfram() { return ""; }
    public static String bayZest() { return ""; }
    public static String bd() { return ""; }
    public static String bm() { return ""; }
    public static String bO() { return ""; }
    public static String bothConfirmKey() { return ""; }
    public static String bp() { return ""; }
    public static String bs() { return ""; }
    public static String bt() { return ""; }
    public static String levelPartitionSeedSalt() { return ""; }
    public static String sortErrorSeedSalt() { return ""; }
    public static String bY() { return ""; }
    public static String cC() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String cE() { return "\u06e5\u06e8\u06de"; }
    public static String cedarDate() { return ""; }
    public static String cedarDune() { return ""; }
    public static String cedarEmber() { return ""; }
    public static String cedarFir() { return ""; }
    public static String cedarGum() { return ""; }
    public static String cedarHazel() { return ""; }
    public static String cedarMarble() { return ""; }
    public static String cedarOnyx() { return ""; }
    public static String cedarPine() { return ""; }
    public static String cedarQuince() { return ""; }
    public static String cedarRuby() { return ""; }
    public static String cedarSlate() { return ""; }
    public static String cedarTopaz() { return ""; }
    public static String cedarWheat() { return ""; }
    public static String cedarWolfram() { return ""; }
    public static String cedarXylem() { return ""; }
    public static String cedarYew() { return ""; }
    public static String cF() { return ""; }
    public static String cf() { return ""; }
    public static String cH() { return ""; }
    public static String ch() { return ""; }
    public static String ck() { return ""; }
    public static String closeTokenSeed() { return ""; }
    public static String confirmStartKey() { return ""; }
    public static String countSeparatorLength() { return ""; }
    public static String credentialsRecordOffset() { return ""; }
    public static String crowKey() { return ""; }
    public static String cy() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String dataPrefixMask() { return "\u06e8\u06e5\u06e8"; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String dataSuffixMask() { return "\u06e8\u06e5\u06e0"; }
    public static String dateBasalt() { return ""; }
    public static String dateBay() { return ""; }
    public static String dateDate() { return ""; }
    public static String dateElm() { return ""; }
    public static String dateEmber() { return ""; }
    public static String dateFlint() { return ""; }
    public static String dateHarbor() { return ""; }
    public static String dateKelp() { return ""; }
    public static String datePearl() { return ""; }
    public static String dateRuby() { return ""; }
    public static String dateSlate() { return ""; }
    public static String dateVelvet() { return ""; }
    public static String dateXylem() { return ""; }
    public static String dateYew() { return ""; }
    public static String de() { return ""; }
    public static String df() { return ""; }
    public static String dialogSuffixCount() { return ""; }
    public static String doveKey() { return ""; }
    public static String dv() { return ""; }
    public static String dY() { return ""; }
    public static String dZ() { return ""; }
    public static String eagleKey() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String elementLength() { return "\u06df\u06e3\u06e2"; }
    public static String elementOffset() { return ""; }
    public static String elementSeed() { return ""; }
    public static String elementSuffixOffset() { return ""; }
    public static String elmJute() { return ""; }
    public static String elmSage() { return ""; }
    public static String elmUrchin() { return ""; }
    public static String endSepKey() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String endSepLength() { return "\u06df\u06e6\u06e5"; }
    public static String endSepStart() { return ""; }
    public static String errorSeed() { return ""; }
    public static String es() { return ""; }
    public static String extraEntryStartKey() { return ""; }
    public static String extraSuffixLengthKey() { return ""; }
    public static String extraSuffixSeedKey() { return ""; }
    public static String falconKey() { return ""; }
    public static String finchKey() { return ""; }
    public static String fir() { return ""; }
    public static String folderZeroBlockSalt() { return ""; }
    public static String folderZeroSizeSalt() { return ""; }
    public static String framesPrefixSizeSalt() { return ""; }
    public static String G() { return ""; }
    public static String garnet() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String gemConfirmLength() { return "\u06e2\u06e3\u06e5"; }
    public static String getAllyKey() { return ""; }
    public static String getAllySeed() { return ""; }
    public static String getAreaSeed() { return ""; }
    public static String getCastKey() { return ""; }
    public static String getCipherKey() { return ""; }
    public static String getCodeSource() { return ""; }
    public static String getFontSeed() { return ""; }
    public static String getKeyFlag() { return ""; }
    public static String getKeyHolder() { return ""; }
    public static String getMaskKey() { return ""; }
    public static String getMessageOffsetSeed() { return ""; }
    public static String getNameAY() { return ""; }
    public static String getNameBf() { return ""; }
    public static String getNameC() { return ""; }
    public static String getNameCF() { return ""; }
    public static String getNameCj() { return ""; }
    public static String getNameCO() { return ""; }
    public static String getNameDb() { return ""; }
    public static String getNameDP() { return ""; }
    public static String getNameDQ() { return ""; }
    public static String getNameDR() { return ""; }
    public static String getNameDV() { return ""; }
    public static String getNameW() { return ""; }
    public static String getPartyKey() { return ""; }
    public static String getPartySeed() { return ""; }
    public static String getSaltCM() { return ""; }
    public static String getSaltKey() { return ""; }
    public static String getSeedKey() { return ""; }
    public static String getSelfKey() { return ""; }
    public static String getSubMenuSeed() { return ""; }
    public static String getTagBZ() { return ""; }
    public static String getTextSeed() { return ""; }
    public static String goldConfirmStart() { return ""; }
    public static String gullKey() { return ""; }
    public static String hawkKey() { return ""; }
    public static String hazel() { return ""; }
    public static String headerLengthKey() { return ""; }
    public static String headerSeedKey() { return ""; }
    public static String headerStartKey() { return ""; }
    public static String healthSeed() { return ""; }
    public static String heronKey() { return ""; }
    public static String ibisKey() { return ""; }
    public static String imagePrefixSeedSalt() { return ""; }
    public static String indexLookupCount() { return ""; }
    public static String itemMenuEndSeed() { return ""; }
    public static String itemNumberShiftSeed() { return ""; }
    public static String jayKey() { return ""; }
    public static String keyAnchor() { return ""; }
    public static String keyBase() { return ""; }
    public static String keyBlockSalt() { return ""; }
    public static String keySeed() { return ""; }
    public static String keySource() { return ""; }
    public static String keyToken() { return ""; }
    public static String kiteKey() { return ""; }
    public static String labelSeed() { return ""; }
    public static String labelToken() { return ""; }
    public static String larkKey() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String launchTargetCount() { return "\u06e7\u06e4\u06d6"; }
    public static String levelNameStartSeed() { return ""; }
    public static String levelPartitionSizeSalt() { return ""; }
    public static String levelPrefixKey() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String loginExtraSecondCount() { return "\u06e7\u06e4\u06e4"; }
    public static String loginExtraSecondOffset() { return ""; }
    public static String loginExtraThirdKey() { return ""; }
    public static String loonKey() { return ""; }
    public static String magpieKey() { return ""; }
    public static String materialSeparatorKey() { return ""; }
    public static String memberLevelStartSeed() { return ""; }
    public static String memberMenuStartSeed() { return ""; }
    public static String memberNumberShiftSeed() { return ""; }
    public static String memberNumberStartSeed() { return ""; }
    public static String messageSeed() { return ""; }
    public static String nameToken() { return ""; }
    public static String narrowNameCompareKey() { return ""; }
    public static String narrowNameCompareOffset() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String narrowNameTailCount() { return "\u06e7\u06e5\u06e7"; }
    public static String narrowNameTextCount() { return ""; }
    public static String onyx() { return ""; }
    public static String owlKey() { return ""; }
    public static String quickLoginNameOffset() { return ""; }
    public static String ratingFractionLength() { return ""; }
    public static String readErrorSalt() { return ""; }
    public static String readErrorSeed() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String recordKeyMask() { return "\u06e6\u06e2\u06e3"; }
    public static String refreshTypeLen() { return ""; }
    public static String refreshTypeSeed() { return ""; }
    public static String reservedMessageKey() { return ""; }
    public static String reservedPasswordCount() { return ""; }
    public static String reservedPasswordOffset() { return ""; }
    public static String reservedStatusCount() { return ""; }
    public static String reservedTwoBlockSalt() { return ""; }
    public static String reservedTwoSeedSalt() { return ""; }
    public static String resetBackLabelCount() { return ""; }
    public static String resumeRecordCount() { return ""; }
    public static String robinKey() { return ""; }
    public static String S() { return ""; }
    public static String secondaryListKey() { return ""; }
    public static String secondJoinLength() { return ""; }
    public static String seedAcorn() { return ""; }
    public static String seedBasalt() { return ""; }
    public static String seedBirch() { return ""; }
    public static String seedCedar() { return ""; }
    public static String seedCobalt() { return ""; }
    public static String seedDaisy() { return ""; }
    public static String seedDune() { return ""; }
    public static String seedElm() { return ""; }
    public static String seedFern() { return ""; }
    public static String seedGinkgo() { return ""; }
    public static String seedGranite() { return ""; }
    public static String seedHazel() { return ""; }
    public static String seedIris() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String seedJade() { return "\u06e7\u06e6\u06e1"; }
    public static String seedJuniper() { return ""; }
    public static String seedKelp() { return ""; }
    public static String seedLaurel() { return ""; }
    public static String seedMaple() { return ""; }
    public static String seedNettle() { return ""; }
    public static String seedNickel() { return ""; }
    public static String seedOak() { return ""; }
    public static String seedPine() { return ""; }
    public static String seedRidge() { return ""; }
    public static String seedTundra() { return ""; }
    public static String seedViolet() { return ""; }
    public static String seedWillow() { return ""; }
    public static String seedXenon() { return ""; }
    public static String seedYarrow() { return ""; }
    public static String seedZinc() { return ""; }
    public static String slotLevelKey() { return ""; }
    public static String startMarkerSubLen() { return ""; }
    public static String stringSalt() { return ""; }
    public static String stringSeed() { return ""; }
    public static String tableSeed() { return ""; }
    public static String targetTypeLen() { return ""; }
    public static String tileDataPrefixBlockSalt() { return ""; }
    public static String tileFolderTwoSizeSalt() { return ""; }
    public static String tileFolderZeroSeedSalt() { return ""; }
    public static String tileImagePrefixBlockSalt() { return ""; }
    public static String tileImagePrefixSizeSalt() { return ""; }
    public static String titleSepStart() { return ""; }
    public static String traceToken() { return ""; }
    public static String umber() { return ""; }
    public static String unitSepStart() { return ""; }
    public static String urchin() { return ""; }
    public static String v() { return ""; }
    public static String vine() { return ""; }
    public static String wolfram() { return ""; }
    public static String zest() { return ""; }

    // Members no copy shows are worked out from their callers; a comment says what
    // each is inferred from where it is not a plain field read.

    // The bag entry with that item id (the crafting lists count the player's own stock of each id).
    public static Item6 findObject(int id) {
        for (int i = 0; i < com.oblano.Forwarders.size(Unit2.inventory); i++) {
            Object entry = com.oblano.Dispatch.elementAt(Unit2.inventory, i);
            if (entry instanceof Item6 && ((Item6) entry).code == id) {
                return (Item6) entry;
            }
        }
        return null;
    }

    // Vertical shift added to the lift offset and subtracted from the label's y (shiftY).
    public static int getShift(Object creature) {
        return ((Creature2) creature).shiftY;
    }

    // A dead creature ends its timed states (expired, animating, stunned, removing) at once.
    public static boolean isDone(Object creature) {
        return ((Creature2) creature).dead;
    }

    // End stamps of the animating and removing states (as endTime and stampB end the others).
    public static long getTimerStamp(Object creature) {
        return ((Creature2) creature).timerStamp;
    }

    public static long getEndStamp(Object creature) {
        return ((Creature2) creature).endStamp;
    }

    // BoardScreen passes it as the background sprite of its buttons: FrameRenderer.defaultFont is
    // the 28 x 42 sheet ResourceLoader loads, the 28 pixel minimum Button.initWithSprite keeps.
    public static TileSprite getFontStyle() {
        return FrameRenderer.defaultFont;
    }

    // The player's stat list (app copy: Checks.statList(player())); nothing fills it yet.
    public static Item[] getSlots(Object unit) {
        return ((Unit2) unit).statSlots;
    }

    // Background sprite of the side panel's buttons, as getFontStyle().
    public static TileSprite defaultButtonBounds() {
        return FrameRenderer.defaultFont;
    }

    public static TileSprite buttonFont() {
        return FrameRenderer.defaultFont;
    }

    public static TileSprite buttonAnchor() {
        return FrameRenderer.defaultFont;
    }

    // The close button's icon, as Game.closeIcon() gives the other close buttons.
    public static TileSprite buttonIcon() {
        return GameMenuScreen.sprite;
    }

    public static String buttonStyle(Object button) {
        return ((Button) button).label;
    }

    // The quest giver's id the task lists store (Item4 owner/target ids).
    public static int npcIdOf(Object creature) {
        return ((Creature2) creature).entityId;
    }

    // Hint text of an empty input field (app copy: Checks.hintFont(); app BitmapFont's hintFont).
    public static Font cn() {
        return Font.entryP;
    }

    public static Font boldRareFont() {
        return Font.entryJ;
    }

    // Per effect row, the effect level of each step (app copy: Checks.effectLevels()); the other
    // int[][] table, layouts, is the attack table (GuardedAccessors.getAttackTable()).
    public static int[][] getDurationTable() {
        return DataTables.altLayouts;
    }

    public static String[] statLabels() {
        return ClientText.statNames;
    }



    // Icon loaders GameEntry and Effect pick by item type 4 and 3; as com.oblano.Accessors.e/a
    // (types 5, 8), types 3, 4, 5, 7, 8, 9 follow the loaders' order (getPage, getPageAlt,
    // getPageLarge, ...).
    public static Sprite2 d(short id) {
        return PageLoader.getPageAlt(id);
    }

    public static Sprite2 c(short id) {
        return PageLoader.getPage(id);
    }

    // Cache of PageLoader.getPageSecond.
    public static java.util.Hashtable getDefaultDs() {
        return PageLoader.defaultDs;
    }

    // How many of the item a recipe entry needs (BattleScreen compares it with the bag's count).
    public static int recipeItemCount(Object entry) {
        return ((Slot2) entry).count;
    }

    // The names the level menu lists; the chosen one becomes GameSession.maple (the other entry of
    // that menu hands on a creature's name the same way). A guess from use: the map names.
    public static String[] ashSage() {
        return ClientText.mapNames;
    }

    // The entry an item is socketed into (BattleScreen shows its description and looks it up by
    // id in the bag).
    public static GameEntry socketOf(Object item) {
        return ((GameEntry) item).parent;
    }

    // Row of the creature's head icon (three frames per row); -1 draws none. Inferred from use:
    // the byte savedRow.
    public static byte getRowOf(Object creature) {
        return ((Creature2) creature).savedRow;
    }

    // The player's gold, beside gemAmount() (GuardedAccessors).
    public static int goldAmount() {
        return GameWorld.heroUnit.gold;
    }

    // A listed creature's state: 0 and 1 pick the status frame and the actions ItemListScreen
    // offers.
    public static byte getStatus(Object creature) {
        return ((Creature2) creature).state;
    }

    // A creature that may not be targeted or act (Unit2 skips it); nothing sets it yet.
    public static boolean isDisabled(Object creature) {
        return ((Creature2) creature).disabled;
    }

    // The game is loading a map (GameController.loadingState is the state's value while loading).
    public static boolean isLoading() {
        return GameController.state == GameController.loadingState;
    }

    public static byte[][][] getTableD() {
        return ObjectChild.dropRates;
    }

    public static void writeSetting(Object name, int value) {
        try {
            com.oblano.TemMidlet.saveRecord((String) name, new byte[] {(byte) value});
        } catch (Exception e) {
            FieldAccessHelper.report(e);
        }
    }

    // Area of the bounding box of an animation's anchor points (Trig takes its square root as the
    // radius); inferred from use, no copy shows it.
    public static int area(Object bounds) {
        byte[][] points = (byte[][]) bounds;
        if (points == null || points.length == 0) {
            return 0;
        }
        int minX = points[0][0], maxX = minX, minY = points[0][1], maxY = minY;
        for (int i = 1; i < points.length; i++) {
            if (points[i][0] < minX) minX = points[i][0];
            if (points[i][0] > maxX) maxX = points[i][0];
            if (points[i][1] < minY) minY = points[i][1];
            if (points[i][1] > maxY) maxY = points[i][1];
        }
        return (maxX - minX) * (maxY - minY);
    }

    // The upgrade screen's action button outside preview mode.
    public static String refineLabel() {
        return ClientText.upgradeLabel;
    }

    // The character page of the game menu (MenuScreen2 lists the unit's stats).
    public static String getMenuTitle() {
        return ClientText.characterLabel;
    }

    // ItemListScreen's remove command on the friend list.
    public static String getConfirmRemoveText() {
        return ClientText.removeFriendPrompt;
    }

    // Bullets keep the sprite they were made with (Creature2's effect loop type 9).
    public static TileSprite getBulletSprite(Object bullet) {
        return ((Bullet) bullet).sprite;
    }

    public static int targetId(Object creature) {
        return ((Creature2) creature).index;
    }

    public static byte getKindCode(Object creature) {
        return ((Creature2) creature).kind;
    }

    // Whether the creature is the one the player has selected (the health bar is drawn over it).
    public static boolean isTargeted(Object creature) {
        return ((Creature2) creature).selected;
    }

    // The unit's equipped entries (app copy: Checks.equipment(player())); MenuScreen2 adds their
    // bonus stats to the stat list. Creature2.itemList is read nowhere else.
    public static ObjectList getTiles(Object unit) {
        return ((Creature2) unit).itemList;
    }

    // Per action index: a flag (1 = special action), and the action types that match it; no copy
    // holds the tables, so they stay null until something fills them.
    public static byte[] getActionFlags() {
        return Creature2.actionFlags;
    }

    public static byte[][] getActionTable() {
        return Creature2.actionTable;
    }

    // The pet's rating in tenths (InventoryPanel shows 47 as 4.7). A guess from use: the entry's rank.
    public static int ratingOf(Object monster) {
        return ((GameEntry) monster).rank;
    }

    public static void markDead(Object unit) {
        ((Creature2) unit).dead = true;
    }

    // Names pass through as they stand (Creature2 and Monster copy them into a buffer).
    public static String getNameOf(Object name) {
        return (String) name;
    }

    public static String getNameText(Object name) {
        return (String) name;
    }

    // The page caches left after the item icons, in the loaders' order; no copy says which
    // cache belongs to which caller.
    public static Sprite2 lookupSprite(short id) {
        return PageLoader.getPageFifth(id);
    }

    public static Sprite2 lookupSprite(byte id) {
        return PageLoader.getPageSixth(id);
    }

    public static Sprite2 getSpriteInfo(byte id) {
        return PageLoader.getPageSeventh(id);
    }

    public static Sprite2 getCacheEntry(short id) {
        return PageLoader.getPageEighth(id);
    }

    // Entries of the skill bar Unit2's auto mode walks (GuardedAccessors.getSkillBar()).
    public static int getSkillBarSize() {
        return Unit2.gridCells.length;
    }

    // A group member's position on the map (the minimap marks members by it).
    public static int getItemY(Object member) {
        return ((Item2) member).y;
    }

    // The template's second value and its text, handed on to the board entry built from it.
    public static int getSecondary(Object item6) {
        return ((Item6) item6).secondaryValue;
    }

    public static String getDescription(Object item6) {
        return ((GameEntry) item6).text;
    }

    // Time since the pet's stamp (InventoryPanel takes it from the lifetime in minutes).
    public static long elapsedMillisOf(Object monster) {
        return com.oblano.Accessors.currentTime() - ((GameEntry) monster).timestamp;
    }

    // The gems of the player's record (InventoryPanel shows them beside the record's coins).
    public static int recordGems(Object unit) {
        return ((Unit2) unit).gems;
    }

    // The overlay map grows from the minimap's size in tiles (its visibleCols x visibleRows) to
    // the map's size.
    public static MapView getMinSize() {
        return GameController.fontManager;
    }

    // The trade soft key of the game screen (GameWorld builds it beside the attack/warn keys).
    public static Button getTradeCommand(Object screen) {
        return ((GameWorld) screen).tradeButton;
    }

    // Title of the notification panel (friend/group/guild requests with accept/decline keys);
    // inferred from the entries ItemListPanel lists, no copy shows the field.
    public static String getFrameColor() {
        return ClientText.notificationsText;
    }

    // Whether the HUD layout (GameWorld.screens, see GameAccess.hasTimer) shows on this map; the
    // overlay map draws it above itself.
    public static boolean isOverlayVisible(Object config, int mapId) {
        return ((Config) config).hasTimer(mapId);
    }

    public static void paintOverlay(Object config, Object painter, int x, int y, int w, int h) {
        ((Config) config).paint((GraphicsPainter) painter, x, y, w, h);
    }

    // Draws a 32-pixel panel tile at its full size (the middle and first cells of a framed tab).
    public static void drawTile(Object painter, Object tile, int x, int y, int anchor) {
        ((GraphicsPainter) painter).drawSprite((Image2) tile, x, y, anchor);
    }

    // A spawn point's or waypoint's y (Enemy2 keeps them as Unit3 points).
    public static int getPointY(Object point) {
        return ((Unit3) point).y;
    }

    // Asks the server for one page of the list screen. No copy shows the sender: inferred as the
    // one-byte sender under opcode 37 that no other caller uses (writeByteM, opcode -98, is the
    // other candidate).
    public static void requestPage(Object packetWriter, byte page) {
        ((PacketWriter) packetWriter).writeByteL(page);
    }

    // The overlay icons of a squad member sit 5 pixels higher (game GameObject.6: isSquadMember).
    public static boolean isFriendly(Object creature) {
        return ((Creature2) creature).squadMember;
    }

    // Label of the centre soft key, command 0 = runAutoTarget.
    public static String getPrimaryText() {
        return ClientText.autoAttackLabel;
    }

    // Whether the name is one of the list's (app BattleUnit: contains(safeMaps(), mapName)).
    public static boolean hasFlag(Object names, Object name) {
        String[] list = (String[]) names;
        for (int i = 0; list != null && i < list.length; i++) {
            if (list[i] != null && list[i].equals(name)) {
                return true;
            }
        }
        return false;
    }

    // Maps where auto targeting skips players that are not merchants (app BattleUnit: isPvpMap).
    public static boolean isPeaceful(Object mapName) {
        return hasFlag(GameController.pvpMaps, mapName);
    }

    // The kind a quick slot other than slot 2 falls back to: the potion kind (ItemPanel resets
    // slots 0 and 1 to it and slot 2 to kind 0, a skill).
    public static byte getDefaultByte() {
        return Unit2.potionKind;
    }

    // Title of the quick menu opened with key 11 (app BattleUnit: openMenu(quickMenu(), defaultColor())).
    public static String getOptions() {
        return ClientText.functionsText;
    }

    // The target marker is lifted by the cursor's frame height (app BattleUnit: heightOf(cursor)).
    public static int getAnchorOffsetY(Object tileSprite) {
        return ((TileSprite) tileSprite).cellHeight;
    }

    public static int getTextColor(Object unit2) {
        return ((Unit2) unit2).speechColor;
    }

    // Marked as enemy: always attackable (app BattleUnit.canAttack: isMarkedEnemy).
    public static boolean isFriendlyOrMore(Object creature) {
        return ((Creature2) creature).markedEnemy;
    }

    // Back on the home screen, its buttons take their labels again (music/sound may have changed).
    public static void refreshSlot(Object gameWorld) {
        ((GameWorld) gameWorld).refreshLabels();
    }

    // A tap on the list confirms the row under it: the panel takes the tap (app GameScreen:
    // confirm(item)).
    public static void updatePanel(Object inventoryPanel) {
        ((InventoryPanel) inventoryPanel).handleDrag();
    }

    // Blanks the whole screen in black before the title screen draws.
    public static void clearScreen(Object painter) {
        ((GraphicsPainter) painter).resetColor(0);
        ((GraphicsPainter) painter).drawScaledLine(0, 0, GameController.screenWidth, GameController.screenHeight);
    }

    // Text after the version line of the about dialog (inferred from its place; no copy shows it).
    public static String confirmSuffix() {
        return ClientText.aboutText;
    }

    // The world map scrolls so the cursor sits mid-screen (inferred from Counters: x - margin,
    // then clamped into the map).
    public static int getMarginX() {
        return GameController.screenWidth / 2;
    }

    // Draws an image at (x, y) with the anchor; Counters passes no image (null), which draws nothing.
    public static void drawAnchored(Object painter, Object image, int x, int y, int anchor) {
        if (image != null) {
            ((GraphicsPainter) painter).drawSprite((Image2) image, x, y, anchor);
        }
    }

    // While the panel is on top, the screen under it keeps updating (game ItemListPanel.onClose:
    // clearSlot(parent); MapMoveScreen does the same with FieldAccessHelper.release).
    public static void refreshButton(Object screen) {
        ((BaseScreen) screen).onUpdate();
    }

    // Wide layouts use 22 px rows (MenuScreen2 and InventoryPanel use the same step).
    public static int compactRowHeight() {
        return 22;
    }

    // Second tab of the quest panel (Assets.firstTabLabel is the main quest tab).
    public static String secondTabLabel() {
        return ClientText.sideQuestLabel;
    }

    // The popup's scroller: count rows of itemSize over the area (app MenuWindow: Cursor3.init).
    public static void configure(Object scroller, int count, int itemSize, int areaX, int areaY, int areaWidth, int areaHeight, boolean scrollLock, int bounce) {
        ((Scroller) scroller).setup(count, itemSize, areaX, areaY, areaWidth, areaHeight, scrollLock, bounce);
    }

    public static void setupScroll(Object scroller, int count, int itemSize, int areaX, int areaY, int areaWidth, int areaHeight, boolean scrollLock, int bounce) {
        ((Scroller) scroller).setup(count, itemSize, areaX, areaY, areaWidth, areaHeight, scrollLock, bounce);
    }

    // The scroller's per-frame step after its message is read (app MenuWindow.onUpdate:
    // resetSlots(cursor) = Cursor3.adjust).
    public static void release(Object scroller) {
        ((Scroller) scroller).advance();
    }

    // The success rate line under the chance heading: the result text the craft dialog also shows
    // (CallGuards.rateLabel).
    public static String successRateText() {
        return BattleScreen.text1;
    }

    // The attack button's label in preview mode (upgradeLabel otherwise); inferred from its use.
    public static String previewLabel() {
        return ClientText.viewLabel;
    }

    // Drawn under the body first: the selection ring when this creature is the selected one.
    // Inferred from its place (game Enemy2.draw: drawBase(this, g, x, y) before the sprite).
    public static void drawBase(Object creature, Object painter, int x, int y) {
        if (creature == GameWorld.selectedObject) {
            Creature2.drawSelection((GraphicsPainter) painter, x, y);
        }
    }

    // The shared 28 x 17 mount sheet, two rows per state (game Enemy2/GameObject.3 draw the same
    // strip from Creature2.iconImage: Checks.getIcon/getIconImage).
    public static Image2 getMountSheet() {
        return Creature2.iconImage;
    }

    public static Image2 getHudImage() {
        return Creature2.iconImage;
    }

    public static Image2 getRideSprite() {
        return Creature2.iconImage;
    }

    // Milliseconds a turret waits after a shot (Turret sets cooldown = 200 as it fires).
    public static int getCooldownLimit(Object turret) {
        return ((Turret) turret).cooldown;
    }

    // The list's points column shows the level after the level prefix (UiUtils.getPointsPrefix).
    public static byte getPoints(Object creature) {
        return ((Creature2) creature).level;
    }

    // The item menu's place names, indexed by location (app ItemMenuScreen: getItemLabels()
    // [getLocationIndex(...)]).
    public static String[] getLabelArray() {
        return ClientText.mapNames;
    }

    // The main menu's first entry, on the branch that sets xylem: the session starts (CallGuards.maple
    // is the other branch).
    public static void ashDate(Object session) {
        ((GameSession) session).start();
    }

    // Every use gates the loading of tile images/files in front of the real work (game
    // CacheBlock: canLoadResources, app TrigTable: isActive); true takes that branch.
    public static boolean useBundledResources() {
        return true;
    }

    public static boolean useResourceFiles() {
        return true;
    }

    // On a cache miss the tile set is asked for from the server (game TileLayer:
    // requestTileSet(id, rank)); the only (short, byte) sender is writeShortByte.
    public static void markUsed(short id, byte rank) {
        ObfuscatedHelpers.getConnection().writeShortByte(id, rank);
    }
    // The number of steps of the unit's route (game Navigation: countOf(getPath(unit)), the same
    // <= 5 / >= 5 tests); each step of a route is one short packing x and y, none is 0 steps.
    public static int count(Object route) {
        return route == null ? 0 : ((short[]) route).length;
    }

    // Draws the badge sheet's first cell at the given point (Monster's name badge, anchor 3).
    public static void drawBadge(Object painter, Object badge, int x, int y, int anchor) {
        ((TileSprite) badge).drawFrame(0, x, y, 0, anchor, (GraphicsPainter) painter);
    }

    // The icon sheet of the inventory header (GameController.hudIcons). Read, never written.
    public static TileSprite hudIcons() {
        return GameController.hudIcons;
    }

    // The HUD layout draws its status bar (full or compact) with the given font.
    public static void drawStatusBar(Object config, Object painter, int x, int y, boolean full, Object font) {
        ((Config) config).drawHud((GraphicsPainter) painter, x, y, full, (Font) font);
    }

    // One cell of a tiled area (GraphicsPainter.tileRegion): the tile image at the cell's place.
    public static void drawPainterImage(Object painter, Object image, int x, int y, int anchor) {
        ((GraphicsPainter) painter).drawSprite((Image2) image, x, y, anchor);
    }

    // The settings record is dropped before the chosen option is written back to it
    // (writeSetting saves it right after).
    public static void applySettings(String name) {
        try {
            com.oblano.TemMidlet.removeStore(name);
        } catch (Exception e) {
            FieldAccessHelper.report(e);
        }
    }

    // The id of the dialog whose list ends with the build name and the secondary entry
    // (app ChoiceBox: LayoutUtil.specialIndex()). No copy holds the id: GameController.specialIndex,
    // read, never written.
    public static int getSpecialIndex() {
        return GameController.specialIndex;
    }

    // The platform the game runs on (compared with ScreenHelper.getDefaultPlatform()).
    // GameController.platform, read, never written: no copy shows what sets it.
    public static int getPlatform() {
        return GameController.platform;
    }

    // A new random seed for a planned walk (PathWalker stores it with the move time).
    public static int newMoveSeed() {
        return Assets.random(Integer.MAX_VALUE);
    }

    // The creature whose state the list menu sets after it dispatches the listed players: the
    // player (inferred from use).
    public static Creature2 getCurrentState() {
        return com.oblano.Accessors.player();
    }

    // The side keys of the map-move menu close the card preview, as moving up or down does.
    public static void handleSideKey() {
        BattleScreen.selection = null;
        BattleScreen.highlight = null;
        BattleScreen.preview = null;
        BattleScreen.finished = false;
    }

    // Start-up (game GameScreen5/app GameEngine call three init steps here; app Config.init, the
    // level records): LevelMap reads its level file.
    public static void initResolution() {
        LevelMap.ensureLoaded();
    }

    // Kind of the record sent when a monster's dialog opens (app GameEngine.showItemPanel:
    // getHistoryKind()). No copy holds the value: GameController.statKey, read, never written.
    public static byte getStatKey() {
        return GameController.statKey;
    }

    // The HUD's per-frame step after update, animate and refresh: its toast slides (the third
    // and fourth HUD updates of app GameEngine show no body; inferred).
    public static void syncHud(Object hud) {
        ((Hud) hud).animate();
    }

    // The open chat box's per-frame step after its update (as ScreenAccessors.animateScreen
    // follows CallGuards.updateScreen).
    public static void scrollChat(Object chatBox) {
        ((FrameRenderer) chatBox).handleSlotClick();
    }

    public static void changeScreen(Object screen) {
        ((BaseScreen) screen).show();
    }

    // The minimap target cursor: the selected creature's position (app Cursor.paint:
    // getScreenX/getScreenY(selection)).
    public static int getTargetX(Object creature) {
        return ((Creature2) creature).posX;
    }

    public static int getTargetY(Object creature) {
        return ((Creature2) creature).posY;
    }

    // Registers a panel with the controller's list of open panels (a constructor hook; no copy
    // shows its body).
    public static void register(Object panel) {
        GameController.registerPanel(panel);
    }

    public static void registerScreen(Object screen) {
        GameController.registerPanel(screen);
    }

    public static void initLayout(Object screen) {
        GameController.registerPanel(screen);
    }

    // A frame's scroll step that is no drag ends: its click is consumed (app MenuWindow.onUpdate:
    // closeMessage when not idle).
    public static void dispose(Object message) {
        ((Message) message).clicked = false;
    }

    public static void applyRegion(Object message) {
        ((Message) message).clicked = false;
    }

    // The label of the optional first button of the connection menu (id 0): retry (inferred).
    public static String getButtonText() {
        return ClientText.retryLabel;
    }

    public static String getText(String text) {
        return text;
    }

    // The question put before a one-unit purchase (inferred: the buy prompt text).
    public static String getConfirmPrefix() {
        return ClientText.buyPrompt;
    }

    // The running effects of a unit (Rooms in its effect list, Creature2.getRooms): the sparkles and rising bubbles
    // Creature2.onUpdate moves (game Unit.paint: drawEffects after drawUnder). No copy holds the
    // drawing; inferred from the fields onUpdate sets.
    public static void drawBase(Object creature, Object painter) {
        GraphicsPainter g = (GraphicsPainter) painter;
        Creature2 c = (Creature2) creature;
        ObjectList rooms = Creature2.getRooms(c);
        for (int i = 0; rooms != null && i < rooms.size(); i++) {
            ObjectList children = ((Room) rooms.getItem(i)).children;
            for (int j = 0; j < children.size(); j++) {
                Object child = children.getItem(j);
                if (child instanceof Bullet) {
                    Bullet b = (Bullet) child;
                    if (b.sprite != null) {
                        b.sprite.drawFrame(b.variant, c.posX + b.x, c.posY + b.y, 0, 3, g);
                    }
                } else if (child instanceof Unit3) {
                    ((Unit3) child).render(g);
                }
            }
        }
    }
    // A walk that found no way after twelve tries ends with the path notice (game UnitMover:
    // Checks.showNotice(pathBlockedNotice()) at the same place).
    public static void resetPathState(String notice) {
        GameController.showToast(notice);
    }

    public static String formatName(String name) {
        return String.valueOf(name);
    }

    // After a refresh the active dialog is the current dialog again (app GameEngine.refresh:
    // attach(getActiveDialog()) last).
    public static void bindEntity(Object dialog) {
        GameController.currentDialog = (ListRow) dialog;
    }

    // CodeValidator's first and second codes (validate has no caller in the build and no copy
    // holds the class): the screen the first code is applied to, and a refresh of the screens.
    // Inferred from the names only.
    public static ListRow triggerTarget() {
        return GameController.currentScreen;
    }

    public static void runAction() {
        GameController.refreshScreen();
    }
}

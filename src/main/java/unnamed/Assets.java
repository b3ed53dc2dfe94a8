package unnamed;

import java.io.DataInputStream;
import java.util.Hashtable;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Assets {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int getState() {
        return 1;
    }

    public static int getFlag() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int guard() {
        return 1;
    }

    public static int getGuardValue() {
        return 1;
    }

    public static byte getFacing(Object creature2) {
        return ((Creature2) creature2).facing;
    }

    public static int getHeight(Object creature2) {
        return ((Creature2) creature2).height;
    }

    public static char charAt(Object text, int value) {
        return ((String) text).charAt(value);
    }

    public static byte getState(Object creature2) {
        return ((Creature2) creature2).state;
    }

    public static void addItem(Object objectList, Object text) {
        ((ObjectList) objectList).addItem(text);
    }

    // Hidden-string decoder: hands on to the one decoder, which applies no key.
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static StringBuffer append(Object stringBuffer, Object text) {
        return ((StringBuffer) stringBuffer).append((String) text);
    }

    public static String getAcceptLabel() {
        return ClientText.acceptLabel;
    }

    public static byte readByteValue(Object dataInputStream) throws java.io.IOException {
        return ((DataInputStream) dataInputStream).readByte();
    }

    public static String acceptLabel() {
        return ClientText.acceptLabel;
    }

    // The attribute points MenuScreen2 spends (game copy: Assets.getAvailableCount()).
    public static int getAvailableCount() {
        return MenuScreen2.availablePoints;
    }

    // A signed byte, as Bounds.writeValue writes the tutorial's step (-5..-1 too; app copy: readByte).
    public static int readValue(Object dataInputStream) throws java.io.IOException {
        return ((DataInputStream) dataInputStream).readByte();
    }

    public static StringBuffer appendString(Object stringBuffer, Object text) {
        return ((StringBuffer) stringBuffer).append((String) text);
    }

    public static StringBuffer appendChar(Object stringBuffer, char ch) {
        return ((StringBuffer) stringBuffer).append(ch);
    }

    public static String getEmptyText() {
        return ClientText.emptyText;
    }

    public static Image2 cursorImage() {
        return GameScene.cursorImage;
    }

    public static String[][] texts() {
        return ClientText.keypadTutorialTexts;
    }

    public static int random(int bound) {
        return Trig.randomInt(bound);
    }

    // Clears the pressed flag its callers read (ServerListScreen getKeys, ItemPanel keysPressed).
    public static void releaseKey(int keyCode) {
        GameController.clearKeyState(keyCode);
    }

    public static void addElement(Object list, Object item) {
        ((ObjectList) list).addItem(item);
    }

    public static void clearOne(int keyCode) {
        GameController.clearKeyState(keyCode);
    }

    public static int buttonHeight() {
        return Button.defaultHeight;
    }

    public static void addButton(Object list, Object item) {
        ((ObjectList) list).addItem(item);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string (except where its own comment says otherwise); the offsets and keys its callers build from it do not match the hidden tables.
    public static String spriteLengthKey() {
        return "";
    }

    public static String seedAmber() {
        return "";
    }

    public static String seedBirch() {
        return "";
    }

    public static String seedCedar() {
        return "";
    }

    public static String seedDelta() {
        return "";
    }

    public static String seedEmber() {
        return "";
    }

    public static String seedFlint() {
        return "";
    }

    public static String seedGrove() {
        return "";
    }

    public static String seedHarbor() {
        return "";
    }

    public static String seedIvory() {
        return "";
    }

    public static String seedJasper() {
        return "";
    }

    public static String seedKestrel() {
        return "";
    }

    public static String seedLumen() {
        return "";
    }

    public static String seedMarble() {
        return "";
    }

    public static String seedNectar() {
        return "";
    }

    public static String seedOnyx() {
        return "";
    }

    public static String seedPebble() {
        return "";
    }

    public static String seedQuartz() {
        return "";
    }

    public static String seedRaven() {
        return "";
    }

    public static String seedSlate() {
        return "";
    }

    public static String seedThistle() {
        return "";
    }

    public static String seedUmber() {
        return "";
    }

    public static String seedVelvet() {
        return "";
    }

    public static String seedWillow() {
        return "";
    }

    public static String seedXenon() {
        return "";
    }

    public static String seedYarrow() {
        return "";
    }

    public static String seedZephyr() {
        return "";
    }

    public static String seedAnchor() {
        return "";
    }

    public static String cipherSalt() {
        return "";
    }

    public static String cipherMask() {
        return "";
    }

    public static String cipherKey() {
        return "";
    }

    public static String countEndKey() {
        return "";
    }

    public static String getSeedKey() {
        return "";
    }

    public static String getSeedM() {
        return "";
    }

    // Every caller hands in a creature (SpriteFrames family, Creature2, Boss/SpiritMonster, the
    // player).
    public static int getX(Object creature2) {
        return ((Creature2) creature2).posX;
    }

    // Hidden-string decoder: hands on to the one decoder, which applies no key.
    public static String decodeChars(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static byte getGroup(Object item5) {
        return ((Item5) item5).group;
    }

    public static boolean basalt() {
        return GameSession.basalt;
    }

    // The tutorial's text box (TutorialScreen's Unit3), as its 19 callers there pass it.
    public static int widthOf(Object unit3) {
        return ((Unit3) unit3).width;
    }

    public static int contentHeight(Object inventoryPanel) {
        return ((InventoryPanel) inventoryPanel).contentHeight;
    }

    public static byte margin() {
        return InventoryPanel.margin;
    }

    public static AnimatedSprite getTarget(Object creature2) {
        return ((Creature2) creature2).target;
    }

    public static int getSpeedX(Object unit3) {
        return ((Unit3) unit3).speedX;
    }

    public static String elmWheat() {
        return "";
    }

    public static String bayXenon() {
        return "";
    }

    public static String bayZest() {
        return "";
    }

    public static String oak() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e7\u06e0\u06f1";
    }

    public static String dateFlint() {
        return "";
    }

    public static String cedarUmber() {
        return "";
    }

    public static String bayLapis() {
        return "";
    }

    public static String ashVelvet() {
        return "";
    }

    public static String elmHazel() {
        return "";
    }

    public static String dateJade() {
        return "";
    }

    public static String elmFlint() {
        return "";
    }

    public static String bayGum() {
        return "";
    }

    public static String bayCoral() {
        return "";
    }

    public static String dateDate() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e7\u06e5\u06ea";
    }

    public static String ashCedar() {
        return "";
    }

    public static String dateRye() {
        return "";
    }

    public static String wolfram() {
        return "";
    }

    public static String ashRye() {
        return "";
    }

    public static String bayUrchin() {
        return "";
    }

    public static String cedar() {
        return "";
    }

    public static String bayMaple() {
        return "";
    }

    public static String ivy() {
        return "";
    }

    public static String ashWheat() {
        return "";
    }

    public static String bayUmber() {
        return "";
    }

    public static String bayDate() {
        return "";
    }

    public static String ashAsh() {
        return "";
    }

    public static String ashRuby() {
        return "";
    }

    public static String quartz() {
        return "";
    }

    public static String cedarOnyx() {
        return "";
    }

    public static String ashPearl() {
        return "";
    }

    public static String agate() {
        return "";
    }

    public static String elmFir() {
        return "";
    }

    public static String cedarKelp() {
        return "";
    }

    public static String dateIron() {
        return "";
    }

    public static String bayVelvet() {
        return "";
    }

    public static String elmGum() {
        return "";
    }

    public static String ashAgate() {
        return "";
    }

    public static String ashQuince() {
        return "";
    }

    public static String ashUrchin() {
        return "";
    }

    public static String ashLapis() {
        return "";
    }

    public static String ashQuartz() {
        return "";
    }

    public static String baySage() {
        return "";
    }

    public static String ember() {
        return "";
    }

    public static String dateCoral() {
        return "";
    }

    public static String bayDune() {
        return "";
    }

    public static String elmElm() {
        return "";
    }

    public static String elmEmber() {
        return "";
    }

    public static String ruby() {
        return "";
    }

    public static String dateXenon() {
        return "";
    }

    public static String ashTeak() {
        return "";
    }

    public static String dateYew() {
        return "";
    }

    public static String dateGarnet() {
        return "";
    }

    public static String cedarAsh() {
        return "";
    }

    public static String bay() {
        return "";
    }

    public static String ashBasalt() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e5\u06e5\u06e6";
    }

    public static String bayQuartz() {
        return "";
    }

    public static String elmJute() {
        return "";
    }

    public static String ashHazel() {
        return "";
    }

    public static String cedarFir() {
        return "";
    }

    public static String jute() {
        return "";
    }

    public static String cedarJute() {
        return "";
    }

    public static String ashWolfram() {
        return "";
    }

    public static String ashZinc() {
        return "";
    }

    public static int getDirection(Object unit3) {
        return ((Unit3) unit3).direction;
    }

    public static int xOf(Object creature) {
        return ((Creature2) creature).posX;
    }

    public static Image2 loadImage(Object name) {
        return Image2.load((String) name);
    }

    public static int[] getFlags() {
        return DataTables.flags;
    }

    public static int getFrameWidth(Object creature2) {
        return ((Creature2) creature2).frameWidth;
    }

    public static int getFrameColumn(Object creature2) {
        return ((Creature2) creature2).frameIndex;
    }

    public static int playerX(Object motionState) {
        return ((MotionState) motionState).posX;
    }

    public static int itemId(Object item3) {
        return ((Item3) item3).id;
    }

    public static void setupDialog(Object gameMenuScreen, Object text, Object button, int x, int y, int anchor, int width) {
        ((GameMenuScreen) gameMenuScreen).showTooltip((String) text, (Button) button, x, y, anchor, width);
    }

    public static String Q() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String R() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aW() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ar() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String as() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bE() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bc() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bj() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cM() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cN() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cO() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String d() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dG() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dR() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dX() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dm() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dr() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String eC() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getKeySource() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getName() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getTag() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String logTailSeedKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String mainEntryLengthKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String n() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String o() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String x() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String substr(Object text, int start, int end) {
        return ((String) text).substring(start, end);
    }

    public static int compare(Object text, Object other) {
        return ((String) text).compareTo((String) other);
    }

    // A missing resource gives null, as getResourceAsStream does. A hidden name reads "" and names
    // no resource (getResourceAsStream would give the listing of the class folder).
    public static java.io.DataInputStream openStream(Object path) {
        java.io.InputStream in = "".equals(path) ? null : Assets.class.getResourceAsStream((String) path);
        return in == null ? null : new java.io.DataInputStream(in);
    }

    // A font's glyph table (Font reads a count, then x, y, width and height of each glyph). Where
    // no copy ships the table, or its name is hidden, the font is a blank placeholder: one 6x10
    // glyph, which every character falls back to, cut from the blank sheet IntCodec.loadImage gives.
    public static java.io.DataInputStream openGlyphs(Object path) {
        java.io.DataInputStream in = openStream(path);
        return in != null ? in : new java.io.DataInputStream(new java.io.ByteArrayInputStream(new byte[] {0, 1, 0, 0, 0, 0, 0, 6, 0, 10}));
    }

    public static StringBuffer k(Object stringBuffer, Object text) {
        return ((StringBuffer) stringBuffer).append((String) text);
    }

    public static void setRanking(Object ranking, int id, int kind, byte flag) {
        ((Ranking) ranking).set((short) id, (byte) kind, flag);
    }

    public static int baseX(Object inventoryPanel) {
        return ((InventoryPanel) inventoryPanel).posX;
    }

    public static int leftEdge(Object inventoryPanel) {
        return ((InventoryPanel) inventoryPanel).posX;
    }

    public static Button focusOf(Object inventoryPanel) {
        return ((InventoryPanel) inventoryPanel).focusTarget;
    }

    public static String[] tooltipValues(Object inventoryPanel) {
        return ((InventoryPanel) inventoryPanel).tooltips;
    }

    public static int computeC(int low, int high) {
        return Trig.randomOffsetBy(low, high);
    }

    public static void spawnEffect(int kind, int x, int y) {
        GameWorld.addPointEffect(kind, x, y);
    }

    public static Hashtable getSessionStore() {
        return SessionCache.store;
    }

    public static boolean dateVelvet() {
        return GameSession.velvet;
    }

    public static boolean ashSlate() {
        return GameSession.lime;
    }

    public static int originXOf(Object inventoryPanel) {
        return ((InventoryPanel) inventoryPanel).cursorX;
    }

    public static int offsetOf(Object motionState) {
        return ((MotionState) motionState).posY;
    }

    public static int getCameraX(Object motionState) {
        return ((MotionState) motionState).posX;
    }

    public static int getFrame(Object unit3) {
        return ((Unit3) unit3).frame;
    }

    public static void addCommand(Object objectList, Object button) {
        ((ObjectList) objectList).addItem(button);
    }

    public static byte getType(Object scrollableList) {
        return ((ScrollableList) scrollableList).mode;
    }

    public static ObjectList getMessages(Object scrollableList) {
        return ((ScrollableList) scrollableList).style;
    }

    // The second actor group (Slider.addActorToPool); the first is Slider.instance.
    public static Slider getPoolGroup() {
        return Slider.fallbackInstance;
    }

    // The pointer was just pressed (GameController.menuOpen, as ShortArrayCipherA.isPointerDown).
    public static boolean isPointerPressed() {
        return GameController.menuOpen;
    }

    public static boolean pointerPressed() {
        return GameController.menuOpen;
    }

    // The shared 'open' command of the server list (labelled with Accessors.getOpenLabel()).
    public static Button getOpenCommand() {
        return ServerListScreen.listCommandA;
    }

    // The code DataTables.findByCode matches: the skill's id.
    public static int getItemCode(Object item3) {
        return ((Item3) item3).id;
    }

    // The skill of that id in the item list (DataTables.lookupValue falls back to 50 on null).
    public static Item3 findItem(int id) {
        return DataTables.findByCode(id);
    }

    // MenuScreen4.onKeyEvent hands group 9 (profile menu: values 0-3) to the handler of that menu's buttons.
    public static void dispatchProfile(Object menu, int id) {
        ((MenuScreen4) menu).onSlotAction(id);
    }

    // MenuScreen4.onKeyEvent hands group 12 (header items: values 0-2) to the handler of that menu's buttons.
    public static void dispatchHeader(Object menu, int id) {
        ((MenuScreen4) menu).onOptionSelected(id);
    }

    // Cosine of an angle in degrees, times 1024 (Trig's table).
    public static int cosFixed(int angle) {
        return Trig.cos(angle);
    }

    // In the wide layout the header row also carries the close button.
    public static void attach(Object list, Object button) {
        ((ObjectList) list).addItem(button);
    }

    public static String levelTooLowText() {
        return ClientText.levelTooLowMessage;
    }

    public static int scrollBarWidth(Object rect) {
        return ((Rect) rect).width;
    }

    // The effect's x, drawn beside its y (ShortArrayCipherA.getFrameY).
    public static int getFrameX(Object effect) {
        return ((AnimatedEffect) effect).x;
    }

    // The row of the frame table an effect plays: its state byte (states above 2 draw mirrored).
    public static byte getPendingCount(Object effect) {
        return ((AnimatedEffect) effect).state;
    }

    // The two effect sprites ResourceLoader sizes as Creature2.effects and fills slot by slot.
    public static TileSprite[] getEntries() {
        return Creature2.effects;
    }


    // ---- MenuScreen4 ----

    // Main-menu index 3 opens the menu whose buttons carry group 3 (difficulty); group 3's
    // handler rebuilds it after flipping one of its flags.
    public static void openEmber(Object menu) {
        ((MenuScreen4) menu).buildDifficultyMenu();
    }

    // Sub-menus opened from the stats (group 8) and about (group 5) menus; which builder each
    // opens is inferred from the menus left without an opener.
    public static void openAshJute(Object menu) {
        ((MenuScreen4) menu).buildLevelMenu();
    }

    public static void openAshGum(Object menu) {
        ((MenuScreen4) menu).buildHelpMenu();
    }

    public static void openAshFir(Object menu) {
        ((MenuScreen4) menu).buildCreditsMenu();
    }

    // The main menu's first entry toggles GameSession.xylem (set false on the marble() branch,
    // true on the other), so marble() reads it.
    public static boolean marble() {
        return GameSession.xylem;
    }

    // The difficulty menu's six on/off bytes (GameSession.difficultyFlags), flipped in place by
    // MenuScreen4.onSubmenuSelected.
    public static byte[] cedarDate() {
        return GameSession.difficultyFlags;
    }

    // The scores menu's current row (-1 = none): the slot the main menu and the credits handler
    // store in GameSession.lastSlot.
    public static int dateQuince() {
        return GameSession.lastSlot;
    }

    // The value the stats menu names with textOf (GameSession.rye, set by the header menu).
    public static int ashXenon() {
        return GameSession.rye;
    }



    // Busy while the loading state is active (as GuardedAccessors.isBusy).
    public static boolean isBusy() {
        return GuardedAccessors.isBusy();
    }

    // Silenced creatures (status 107 sets Creature2.silenced) make no sound.
    public static boolean isSilent(Object creature) {
        return ((Creature2) creature).silenced;
    }

    // The title/soft-key bar height of the list screens (GameMenuScreen's bar).
    public static int getBarHeight() {
        return GameMenuScreen.getBarHeight();
    }

    // Changes to the controls menu (group 4) are described in the status line, as the other
    // menus' handlers do with Accessors.setStatusText.
    public static void setDetailText(String text) {
        Accessors.setStatusText(text);
    }


    // DataTables.selectRow copies a row into the buffer it has just made (Unit2.hitPoints3).
    public static int[] getSelectedRow() {
        return Unit2.hitPoints3;
    }

    public static void add(Object list, Object sprite) {
        ((ObjectList) list).addItem(sprite);
    }

    // The quest panel's two tabs: main quests first (the second is Accessors.secondTabLabel).
    public static String firstTabLabel() {
        return ClientText.mainQuestLabel;
    }

    // ItemPanel's save button, picked by name from the client's string table.
    public static String saveButtonLabel() {
        return ClientText.save;
    }

    // A help-menu entry's label.
    public static String fir(Object entry) {
        return ((Unit3) entry).label;
    }

    // A failed image load is reported to the server (message type and index, byte then short).
    public static void reportFailure(Object writer, byte type, short index) {
        ((PacketWriter) writer).writeByteShortC(type, index);
    }

    // WaveSpawner draws in world coordinates: the painter's translation is undone first, then
    // set to the camera.
    public static void resetGraphics(Object painter) {
        IntCodec.resetTranslation(painter);
    }


    public static int getOriginX(Object entity) {
        return ((Entity2) entity).offsetX;
    }

    // ---- Members written from their callers ----

    // The story pages ListMenu shows one per stage (the client text's intro texts).
    public static String[] getNamesArray() {
        return ClientText.introTexts;
    }

    // ListMenu's back button sits half a button plus 2 px above the bottom edge, as the soft keys
    // do (app copy: screenHeight() - buttonHeight() / 2 - 2).
    public static int getButtonOffset() {
        return buttonHeight() / 2 + 2;
    }

    // The tutorial moves on only while no dialog shows (game copy: getOverlay() beside getPopup()).
    public static ListRow pendingDialog() {
        return GameController.currentDialog;
    }

    // The tutorial's text dialogs are placed 40 px in from the bottom edge (game copy:
    // getBottomY() - 40); a guess from use.
    public static int menuY() {
        return GameController.screenHeight;
    }

    // The default 10x10 icon Counters.background is cut from (game copy: ValueGate.defaultIcon(),
    // no copy holds its art): a blank image of that size.
    public static Image2 defaultIcon() {
        return Image2.load(null, 10, 10);
    }


    // Header of the first quest list (BattlePanel); ObfuscatedHelpers.extraHeaderImage gives the
    // second. Inferred from the names (InventoryPanel.headerSprite, loaded beside footerSprite).
    public static Image2 mainHeaderImage() {
        return InventoryPanel.headerSprite;
    }

    // The skill panel's rows: the selection must fall inside them (game copy: getSlotTable()).
    public static int[][] itemSlots() {
        return ItemPanel.getRowBounds();
    }

    // The retry button of the connection menu is offered while the controller is enabled
    // (GameController.enabledFlag, set at start-up) and not in the menu or loading state.
    public static boolean isMenuEnabled() {
        return GameController.enabledFlag;
    }

    public static byte firstExcludedMode() {
        return GameController.menuState;
    }

    public static byte secondExcludedMode() {
        return GameController.loadingState;
    }

    // Guard value: the only comparison (TutorialScreen, != currentMode()) takes its working branch
    // (refresh) at -1, which no client state takes.
    public static byte tutorialMode() {
        return -1;
    }

    // The tutorial hint box sits a line and 14 pixels above its bottom, as the other steps place
    // it (screenHeight - lineHeight - 14).
    public static int hintOffset() {
        return Checks.lineHeight() + 14;
    }

    // The distance at which a task counts as reached: the task's reach, in pixels as the distance
    // it is compared with.
    public static int rangeOf(int reach) {
        return reach;
    }

    // The sprite's mode (game copy: getMode(this)); types 103 and 149 in mode 0 spawn effect 54 on
    // arrival and set it to 1 (effectState), after which drawOverlay skips them.
    public static byte getMode(Object creature2) {
        return ((Creature2) creature2).effectState;
    }

    // The label over a sprite (its name), drawn 20 pixels above its top with the given anchor.
    public static void drawLabel(Object creature2, Object painter, int x, int y, int anchor) {
        FrameRenderer.drawShadowedText((GraphicsPainter) painter, ((Creature2) creature2).getName(), x, y, anchor);
    }

    public static boolean shortCycle() {
        return Sprite.fastCycle;
    }

    // The rows DataTables.selectRow copies from: the class skill trees (DataTables.layouts).
    public static int[][] getRowTable() {
        return DataTables.layouts;
    }

    // The label of the left soft key (id 0) on narrow layouts (game copy: getFallbackSprite()).
    // Inferred: the select label.
    public static String getFallbackSprite() {
        return ClientText.selectLabel;
    }

    public static boolean isInactive(Object creature2) {
        return !((Creature2) creature2).active;
    }

    public static boolean hasEffectFlag(Object creature2) {
        return ((Creature2) creature2).arrivalEffect;
    }

    // At this place the game copy turns the unit toward the player: face(this, getIntOrdinal(this),
    // facing), with facing the direction from the player to the unit. The build passes the unit's
    // own state (Bounds.getTerrainType) and a value read from the map at its centre, taken here as
    // the facing to set (inferred; the caller's arguments look mistranslated).
    public static void applyTerrain(Object creature2, int state, int facing) {
        Creature2 c = (Creature2) creature2;
        c.state = (byte) state;
        c.facing = (byte) facing;
    }
}

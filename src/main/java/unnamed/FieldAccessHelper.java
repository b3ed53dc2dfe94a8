package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Hashtable;

/** Static bridges that read fields and call methods for other classes. */
public class FieldAccessHelper {

    public static String toText(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getFlag() {
        return -1;
    }

    public static String asString(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static int getSlot(Object enemy) {
        return ((Enemy) enemy).slot;
    }

    public static StringBuffer appendShort(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    public static ObjectList getList(Object screen) {
        return ((ItemListScreen) screen).itemList;
    }

    public static void drawText(Object font, Object painter, Object text, int x, int y, int align, boolean separate) {
        ((Font) font).drawText((GraphicsPainter) painter, (String) text, x, y, align, separate);
    }

    public static ObjectList getItemsList() {
        return BoardScreen.getItemsList();
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int guard() {
        return -1;
    }

    // The login screen's second input field holds the password.
    public static InputField passwordField() {
        return Viewport.secondaryField;
    }

    public static String getValue(Object field) {
        return ((InputField) field).getText();
    }

    public static void logError(Object error) {
        ((Throwable) error).printStackTrace();
    }

    // Hidden strings stay encoded: handed on as they stand, with no key applied.
    public static String decode(Object data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars((short[]) data, offset, length, key);
    }

    public static void drawFrame(Object sprite, int frame, int x, int y, int flags, int anchor, Object painter) {
        ((TileSprite) sprite).drawFrame(frame, x, y, flags, anchor, (GraphicsPainter) painter);
    }

    public static InputField getMessageArea(Object dialogBox) {
        return ((DialogBox) dialogBox).messageArea;
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static int abs(int value) {
        return Trig.abs(value);
    }

    public static StringBuffer appendInt(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    public static StringBuffer append(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    public static StringBuffer append(Object buffer, String text) {
        return ((StringBuffer) buffer).append(text);
    }

    public static void drawStyledText(Object font, Object painter, Object text, int x, int y, int align, boolean separate) {
        ((Font) font).drawText((GraphicsPainter) painter, (String) text, x, y, align, separate);
    }

    public static String bufferToString(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static int widthOf(Object panel) {
        return ((InventoryPanel) panel).contentWidth;
    }

    // The right soft key (id 2): every caller places it or reads its label (app copy: rightButton()).
    public static Button getHomeLabel() {
        return Unit2.spriteC;
    }

    public static byte flipModeOf(Object entry) {
        return ((CellEntry) entry).flip;
    }

    // MenuScreen4 header option 0 toggles GameSession.rye with sage: 0 <-> -1, -1 being the value
    // for which the stats menu leaves its line out (inferred from use; no copy holds the body).
    public static int ashSlate(int value) {
        return ~value;
    }

    // MenuScreen4.onNavigate 0 steps the controls choice GameSession.quartz through 0, 1, 2
    // (the other indexes set it to index - 1 directly; inferred from use, no copy holds the body).
    public static int yarrow(int value) {
        return (value + 1) % 3;
    }

    public static StringBuffer appendValue(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    public static String getText(Object inputField) {
        return ((InputField) inputField).getText();
    }

    // Rect and Scroller read this as the pointer's y position.
    public static int getNow() {
        return GameController.scaledY;
    }

    public static void putEntry(Object table, Object key, Object value) {
        ((Hashtable) table).put(key, value);
    }

    // The dialog that takes keys and pointer input before the overlay and the current screen.
    public static ListRow getPopup() {
        return GameController.currentDialog;
    }

    // The second MapMoveScreen GameController builds (game copy: GameScreen5.overlay, read through
    // ValueGate.getOverlay()); MapMoveScreen takes no input while it is active.
    public static MapMoveScreen getLoadingState() {
        return GameController.getMenuPanel();
    }

    public static StringBuffer appendNumber(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    public static boolean isSameGroup(Object creature, Object other) {
        return ((Creature2) creature).groupId == ((Creature2) other).groupId;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int guardState() {
        return -1;
    }

    public static void drawString(Object font, Object painter, Object text, int x, int y, int align, boolean separate) {
        ((Font) font).drawText((GraphicsPainter) painter, (String) text, x, y, align, separate);
    }

    public static int getPointerY() {
        return GameController.scaledY;
    }

    public static String formatText(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static int getDestY(Object unit2) {
        return ((Unit2) unit2).destY;
    }

    public static StringBuffer c(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int am() {
        return -1;
    }

    public static ObjectList cellListOf(Object row) {
        return ((TileRow) row).cells;
    }

    public static String continueLabel() {
        return ClientText.continueLabel;
    }

    public static void removeItem(Object objectList, Object item) {
        ((ObjectList) objectList).removeItem(item);
    }

    public static void printError(Object error) {
        ((Throwable) error).printStackTrace();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int panelGuard() {
        return -1;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getGuardFlag() {
        return -1;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getCheck() {
        return -1;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getGuardState() {
        return -1;
    }

    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getCheckValue() {
        return -1;
    }

    public static int getDeltaY(Object monster2) {
        return ((Monster2) monster2).deltaY;
    }

    public static String trimText(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static StringBuffer truncate(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    public static boolean isLocked(Object unit2) {
        return ((Unit2) unit2).locked;
    }

    // Hidden strings stay encoded: handed on as they stand, with no key applied.
    public static String decodeChars(Object data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars((short[]) data, offset, length, key);
    }

    public static void put(Object table, Object key, Object value) {
        ((Hashtable) table).put(key, value);
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getMarker() {
        return -1;
    }

    public static int readNumber(Object input) throws IOException {
        return ((DataInputStream) input).readInt();
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getMode() {
        return -1;
    }

    public static String getRequestLabel() {
        return ClientText.requireText;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int checkLevel() {
        return -1;
    }

    // Guard value: every comparison of it in the build takes its working branch at 1.
    public static int getGuard() {
        return 1;
    }

    public static void report(Object error) {
        ((Throwable) error).printStackTrace();
    }

    public static String bufferText(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getSize() {
        return -1;
    }

    public static void handleError(Object error) {
        ((Throwable) error).printStackTrace();
    }

    public static com.oblano.MainCanvas getCanvas() {
        return GuardedAccessors.getCanvas();
    }

    public static int getFlagValue() {
        return -1;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getLoadState() {
        return -1;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getGuardValue() {
        return -1;
    }

    // The effect's vertical speed (its constructor sets velocityY; Effect.onUpdate adds it to
    // posY and raises it by 2 each step).
    public static int getHeightOf(Object effect) {
        return ((Effect) effect).velocityY;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int checkLoad() {
        return -1;
    }

    // The tile offsets are stored as shorts (game copy TrigTables: readShort beside readByte).
    public static short readWideValue(Object input) throws IOException {
        return ((DataInputStream) input).readShort();
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int checkValue() {
        return -1;
    }

    public static long getNowTick() {
        return System.currentTimeMillis();
    }

    // Hidden strings stay encoded: handed on as they stand, with no key applied.
    public static String decodeText(Object data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars((short[]) data, offset, length, key);
    }

    public static void moveLabel(Object label, int x, int y) {
        ((Label) label).moveTo(x, y);
    }

    public static void reportError(Object error) {
        ((Throwable) error).printStackTrace();
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int flag() {
        return -1;
    }

    // Hidden strings stay encoded: handed on as they stand, with no key applied.
    public static String a(Object data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars((short[]) data, offset, length, key);
    }

    public static String aJ(Object template) {
        return ((Template) template).name;
    }

    public static StringBuffer appendText(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int checkState() {
        return -1;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getMagicInt() {
        return -1;
    }

    public static void handleKeyPressed(Object controller, int keyCode) {
        ((GameController) controller).onKeyPressed(keyCode);
    }

    public static void render(Object controller, Object target) {
        ((GameController) controller).onRender((RenderTarget) target);
    }

    public static String toStringSB(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static NetConnection createConnection() {
        return NetConnection.getConnection();
    }

    // Hidden strings stay encoded: handed on as they stand, with no key applied.
    public static String decodeString(Object data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars((short[]) data, offset, length, key);
    }

    public static int read(Object input, Object buffer, int offset, int length) throws IOException {
        return ((InputStream) input).read((byte[]) buffer, offset, length);
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getCountAm() {
        return -1;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getCheckLevel() {
        return -1;
    }

    public static ListRow getOverlay() {
        return GuardedAccessors.getOverlay();
    }

    // Hidden strings stay encoded: handed on as they stand, with no key applied.
    public static String decodeChunk(Object data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars((short[]) data, offset, length, key);
    }

    public static int healthOf(Object monster) {
        return ((Monster) monster).health;
    }

    // Hidden strings stay encoded: handed on as they stand, with no key applied.
    public static String decodeSegment(Object data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars((short[]) data, offset, length, key);
    }

    public static short getEntryId(Object entry) {
        return ((ListEntry) entry).id;
    }

    // The unit's running effects, a list Unit2.addEffect appends to (app copy: effectsOf).
    public static ObjectList getEffects(Object unit2) {
        return ((Unit2) unit2).effects;
    }

    // A yes/no prompt: the given command beside the dialog's own close command.
    public static void setupPrompt(Object dialog, Object message, Object button) {
        ((GameMenuScreen) dialog).showConfirm((String) message, (Button) button, false);
    }

    public static void setupConfirm(Object dialog, Object message, Object subMessage) {
        ((GameMenuScreen) dialog).showLinkMessage((String) message, (String) subMessage);
    }

    public static void setupNotice(Object dialog, Object title, Object message, int lineCount, int showQR, byte type) {
        ((GameMenuScreen) dialog).showRequest((String) title, (String) message, lineCount, showQR, type);
    }

    public static long getTimestamp(Object cacheRecord) {
        return ((CacheRecord) cacheRecord).timestamp;
    }

    public static float getVecY(Object vector) {
        return ((Vector2) vector).y;
    }

    public static float getFieldY(Object vector) {
        return ((Vector2) vector).y;
    }

    public static TileData[][][] tileGrid() {
        return Trig.tiles;
    }

    public static ItemMenu getGuild(Object creature) {
        return ((Creature2) creature).party;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getGateValue() {
        return -1;
    }

    public static int getTargetX(Object target) {
        return ((Item5) target).targetX;
    }

    public static boolean isFrozen(Object layer) {
        return ((TileLayer) layer).timed;
    }

    public static int getOffsetY(Object sprite) {
        return BaseSprite.getOffsetY(sprite);
    }

    public static int getGoalY(Object sprite) {
        return ((BaseSprite) sprite).goalY;
    }

    public static String infoLabel() {
        return ClientText.infoLabel;
    }

    public static void printStack(Object error) {
        ((Throwable) error).printStackTrace();
    }

    public static int absOf(int value) {
        return Math.abs(value);
    }

    public static void showMessage(Object message) {
        GameController.showMessage((String) message);
    }

    public static Image2 load(Object name) {
        return Image2.load((String) name);
    }

    public static Creature2 getActiveTarget() {
        return GameWorld.selectedObject;
    }

    public static byte getStateOf(Object creature) {
        return ((Creature2) creature).state;
    }

    // Queues a six-field Item effect (a trail from one point to another), as BattleScreen.addFullSlot does.
    public static void spawnTrail(int kind, int fromX, int fromY, int toX, int toY, int count) {
        BattleScreen.addFullSlot(kind, fromX, fromY, toX, toY, count);
    }

    // The message dialog screen: World.showDialog sets it up as a ListMenu2.
    public static ListMenu2 dialogOwner() {
        return GameController.aboutScreen;
    }

    // Not a clock: the drag history of Actor2 (a vertical list) holds pointer y positions; the app
    // copy reads pointerPosition() at these places.
    public static int getTime() {
        return GameController.scaledY;
    }

    // Where the pointer went down.
    public static int pressY() {
        return GameController.downY;
    }

    // One of BattleScreen's modes (see ObfuscatedHelpers.extractMode).
    public static byte enhanceMode() {
        return BattleScreen.modeB;
    }

    // The screen the game shows and runs (BaseScreen.show sets it).
    public static BaseScreen currentScreen() {
        return GameController.activeSession;
    }

    // When the entry started (GameEntry.getElapsed measures from it).
    public static long aR(Object entry) {
        return ((GameEntry) entry).timestamp;
    }

    // The template an entry is filled from is looked up by the entry's id.
    public static short t(Object entry) {
        return ((GameEntry) entry).code;
    }

    // The view camera (ShortArrayCipherA.getCamera reads the same): its posX/posY are the view's
    // top-left on the map.
    public static MotionState camera() {
        return BaseScreen.primaryMotion;
    }

    public static String getOpenLabel() {
        return ClientText.openLabel;
    }

    public static String[] getSlotNames() {
        return ClientText.slotNames;
    }

    public static String costLabel() {
        return ClientText.costLabel;
    }

    public static String getSelectLabel() {
        return ClientText.selectLabel;
    }

    public static void putRecord(Object table, Object key, Object value) {
        ((Hashtable) table).put(key, value);
    }

    public static void storeEntry(Object table, Object key, Object value) {
        ((Hashtable) table).put(key, value);
    }

    public static void removeRecord(Object table, Object key) {
        ((Hashtable) table).remove(key);
    }

    public static void removeKey(Object table, Object key) {
        ((Hashtable) table).remove(key);
    }

    public static void remove(Object table, Object key) {
        ((Hashtable) table).remove(key);
    }

    public static void removeFrom(Object list, Object item) {
        ((ObjectList) list).removeItem(item);
    }

    public static String toKey(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static String text(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    // Money and costs are shown with their digits grouped in threes.
    public static String formatValue(long value) {
        return Item6.formatGrouped(value);
    }

    public static String formatNumber(long value) {
        return Item6.formatGrouped(value);
    }

    public static String formatLong(long value) {
        return Item6.formatGrouped(value);
    }

    // The side panel's list height (InventoryPanel.usableHeight on large screens).
    public static int popupHeight() {
        return InventoryPanel.usableHeight;
    }

    public static int getRectY(Object rect) {
        return ((Rect) rect).y;
    }

    public static Font smallFont() {
        return CallGuards.getSmallFont();
    }

    public static void a(Object font, Object painter, Object text, int x, int y, int align, boolean separate) {
        ((Font) font).drawText((GraphicsPainter) painter, (String) text, x, y, align, separate);
    }

    // The small font the stack counts are drawn in.
    public static Font bK() {
        return CallGuards.getSmallFont();
    }

    // Shows screen over previous, which going back returns to.
    public static void switchTo(Object screen, Object previous) {
        ((BaseScreen) screen).setParent((BaseScreen) previous);
    }

    public static short durabilityOf(Object item) {
        return ((Item6) item).quantity;
    }

    // The task's text lines (wrapped in the mode-1 constructor).
    public static String[] detailLines(Object task) {
        return ((Item4) task).lines;
    }

    // Not a clock: Counters measures the pointer's travel with it (scaled pointer y).
    public static int getClock() {
        return GameController.scaledY;
    }

    // The pointer is being dragged (app copy: GameEngine.isDragging, set by the pointer-move handler).
    public static boolean isAnimating() {
        return GameController.dismissFlag;
    }

    public static boolean isPointerHeld() {
        return GameController.dismissFlag;
    }

    public static byte getOwnerType(Object task) {
        return ((Item5) task).ownerType;
    }

    public static int getMenuWidth(Object menu) {
        return ((InventoryPanel) menu).contentWidth;
    }

    // The popup dialog, the same as getPopup() (game copy: getPopup() at these places).
    public static ListRow getModalDialog() {
        return GameController.currentDialog;
    }

    public static ListRow getActiveDialog() {
        return GameController.currentDialog;
    }

    // Hidden strings stay encoded: handed on as they stand, with no key applied.
    public static String xorToString(Object data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars((short[]) data, offset, length, key);
    }

    // Set once the result items are filled in (BattleScreen marks the screen completed).
    public static boolean isResultShown() {
        return BattleScreen.completed;
    }

    public static int absInt(int value) {
        return Trig.abs(value);
    }

    public static short tileY(Object tile) {
        return ((TileCell) tile).srcY;
    }

    public static short tileWidth(Object tile) {
        return ((TileCell) tile).width;
    }

    // Two lists are emptied through this: the session store (a Hashtable, by key) and the item
    // list (an ObjectList, by entry).
    public static void removeEntry(java.util.Hashtable table, String key) {
        table.remove(key);
    }

    public static void removeEntry(ObjectList list, Object entry) {
        list.removeItem(entry);
    }

    // The pop-up menu screen every menu opens on (showMenu hands on to
    // ListMenu2.setupWithOptions); GameController.aboutScreen is the static ListMenu2.
    public static ListMenu2 cedarEmber() {
        return GameController.aboutScreen;
    }

    public static ListMenu2 menuHost() {
        return GameController.aboutScreen;
    }

    public static ListMenu2 getMenuHost() {
        return GameController.aboutScreen;
    }

    // Options flag MenuScreen4 toggles with GameSession.coral = !cedarTopaz().
    public static boolean cedarTopaz() {
        return GameSession.coral;
    }

    // MenuScreen4.onKeyEvent group 3 (the difficulty menu).
    public static void dispatchDifficulty(Object menu, int id) {
        ((MenuScreen4) menu).onSubmenuSelected(id);
    }

    // The creature of that entity type and id (Creature2.findNpc takes the id first).
    public static Creature2 findCreature(byte type, int id) {
        return Creature2.findNpc(id, type);
    }

    // The tile's frame table; ItemGridScreen copies the entry at its frame index into
    // currentFrame.
    public static byte[] getFrames(Object tile) {
        return ((GameTile) tile).cachedFrames;
    }

    // The group the creature belongs to (app copy: Strings.guildOf / GuardedAccess.factionOf at
    // the same places); Unit2 compares the groups' keys to tell allies.
    public static ItemMenu getOwnerOf(Object creature) {
        return ((Creature2) creature).party;
    }

    // The dialog's text entry field, whose text InfoPanel/MenuScreen2/ItemListMenu read back.
    public static InputField getInputField(Object dialog) {
        return ((DialogBox) dialog).messageArea;
    }

    public static InputField inputOf(Object dialog) {
        return ((DialogBox) dialog).messageArea;
    }

    public static int getMapId(Object map) {
        return ((LevelMap) map).mapIndex;
    }

    public static int mapIdOf(Object map) {
        return ((LevelMap) map).mapIndex;
    }

    public static void printLn(Object out, String text) {
        ((PrintStream) out).println(text);
    }

    // The connection's connecting flag: a second connect starts no second GameStarter.
    public static boolean getBoolF(Object connection) {
        return ((NetConnection) connection).closed;
    }

    // Tallest pop-up box of the inventory screens (InventoryPanel, BoardScreen): the height
    // between the two bars, less the side panel header on large screens (app GameScreen2 keeps
    // the same third static, maxWidth, and caps its boxes with it).
    public static int maxPopupHeight() {
        return InventoryPanel.usableHeight;
    }

    public static int getMaxHeight() {
        return InventoryPanel.usableHeight;
    }

    // The key string is in no copy; decoders apply no key.
    public static String getCountValue() { return ""; }
    public static String cipherSeed() { return ""; }
    public static String getCaptionText() { return ""; }
    public static String getHashSeed() { return ""; }
    public static String getNameSeed() { return ""; }
    public static String getSecretKey() { return ""; }
    public static String getTitleSeed() { return ""; }
    public static String getTitleText() { return ""; }
    public static String keyHolder() { return ""; }
    public static String levelLengthToken() { return ""; }
    public static String lowerBandCountSalt() { return ""; }
    public static String lowerBandStartSalt() { return ""; }
    public static String markerLengthToken() { return ""; }
    public static String seedHolder() { return ""; }
    public static String aC() { return ""; }
    public static String aD() { return ""; }
    public static String ag() { return ""; }
    public static String agate() { return ""; }
    public static String an() { return ""; }
    public static String ashCedar() { return ""; }
    public static String ashCoral() { return ""; }
    public static String ashFlint() { return ""; }
    public static String ashGum() { return ""; }
    public static String ashUmber() { return ""; }
    public static String ashXenon() { return ""; }
    public static String ashYarrow() { return ""; }
    public static String B() { return ""; }
    public static String bassKey() { return ""; }
    public static String bayAgate() { return ""; }
    public static String bayFlint() { return ""; }
    public static String bayHazel() { return ""; }
    public static String bayJute() { return ""; }
    public static String bayOnyx() { return ""; }
    public static String bayRuby() { return ""; }
    public static String bayTeak() { return ""; }
    public static String bayTopaz() { return ""; }
    public static String bayUmber() { return ""; }
    public static String bayVelvet() { return ""; }
    public static String bayVine() { return ""; }
    public static String be() { return ""; }
    public static String bF() { return ""; }
    public static String bO() { return ""; }
    public static String bothCostTailLength() { return ""; }
    public static String bothMiddleLength() { return ""; }
    public static String bV() { return ""; }
    public static String carpKey() { return ""; }
    public static String cd() { return ""; }
    public static String cedarDune() { return ""; }
    public static String cedarFir() { return ""; }
    public static String cedarMaple() { return ""; }
    public static String cedarQuartz() { return ""; }
    public static String cedarSlate() { return ""; }
    public static String codKey() { return ""; }
    public static String confirmLengthKey() { return ""; }
    public static String craftEndSepLength() { return ""; }
    public static String craftGoldSepStart() { return ""; }
    public static String craftUnitSepStart() { return ""; }
    public static String cV() { return ""; }
    public static String daceKey() { return ""; }
    public static String dataInfixMask() { return ""; }
    public static String dataMarkerSeed() { return ""; }
    public static String dateCedar() { return ""; }
    public static String dateGarnet() { return ""; }
    public static String dateGum() { return ""; }
    public static String dateIvy() { return ""; }
    public static String dateJute() { return ""; }
    public static String dateNickel() { return ""; }
    public static String datePearl() { return ""; }
    public static String dateQuartz() { return ""; }
    public static String dateRuby() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String dateSlate() { return "\u06e5\u06e8\u06e5"; }
    public static String dateTopaz() { return ""; }
    public static String dateUmber() { return ""; }
    public static String dateUrchin() { return ""; }
    public static String dateWheat() { return ""; }
    public static String dateWolfram() { return ""; }
    public static String dB() { return ""; }
    public static String defaultTextKey() { return ""; }
    public static String dS() { return ""; }
    public static String eelKey() { return ""; }
    public static String eh() { return ""; }
    public static String elmElm() { return ""; }
    public static String elmIvy() { return ""; }
    public static String em() { return ""; }
    public static String equipLabelLengthKey() { return ""; }
    public static String extraValueSeedKey() { return ""; }
    public static String F() { return ""; }
    public static String firstCodeToken() { return ""; }
    public static String firstLevelKey() { return ""; }
    public static String folderOneSeedSalt() { return ""; }
    public static String folderOneSizeSalt() { return ""; }
    public static String frameErrorKeySeed() { return ""; }
    public static String getBatchSeed() { return ""; }
    public static String getCastSeed() { return ""; }
    public static String getCipherKey() { return ""; }
    public static String getKeyAnchor() { return ""; }
    public static String getKeyHolder() { return ""; }
    public static String getMaskKey() { return ""; }
    public static String getMixKey() { return ""; }
    public static String getPadKey() { return ""; }
    public static String getSaltKey() { return ""; }
    public static String getSeed() { return ""; }
    public static String getShiftKey() { return ""; }
    public static String getSubMenuKey() { return ""; }
    public static String getTagAD() { return ""; }
    public static String getTagAI() { return ""; }
    public static String getTagAx() { return ""; }
    public static String getTagBA() { return ""; }
    public static String getTagBe() { return ""; }
    public static String getTagBT() { return ""; }
    public static String getTagBt() { return ""; }
    public static String getTagC() { return ""; }
    public static String getTagCd() { return ""; }
    public static String getTagCo() { return ""; }
    public static String getTagDe() { return ""; }
    public static String getTagEf() { return ""; }
    public static String getTagS() { return ""; }
    public static String getTitleKeySeed() { return ""; }
    public static String getXorKey() { return ""; }
    public static String goldCostKey() { return ""; }
    public static String goldSepStart() { return ""; }
    public static String haddockKey() { return ""; }
    public static String healthOffset() { return ""; }
    public static String herringKey() { return ""; }
    public static String hintLengthSeed() { return ""; }
    public static String hoursSeed() { return ""; }
    public static String imagePrefixSizeSalt() { return ""; }
    public static String imageSuffixMask() { return ""; }
    public static String indexTargetOffset() { return ""; }
    public static String infoFirstLengthKey() { return ""; }
    public static String infoSecondSeedKey() { return ""; }
    public static String infoSecondStartKey() { return ""; }
    public static String infoThirdStartKey() { return ""; }
    public static String itemLevelStartSeed() { return ""; }
    public static String itemListLength() { return ""; }
    public static String jade() { return ""; }
    public static String keyAnchor() { return ""; }
    public static String keySeed() { return ""; }
    public static String keySource() { return ""; }
    public static String keyToken() { return ""; }
    public static String lapis() { return ""; }
    public static String launchTargetOffset() { return ""; }
    public static String levelNumberEndSeed() { return ""; }
    public static String levelPartitionBlockSalt() { return ""; }
    public static String levelSortErrorSizeSalt() { return ""; }
    public static String listNameEndSeed() { return ""; }
    public static String listNameStartSeed() { return ""; }
    public static String logLeadLengthKey() { return ""; }
    public static String logLeadSeedKey() { return ""; }
    public static String lookupBlockSalt() { return ""; }
    public static String mainEntrySeedKey() { return ""; }
    public static String mainPrefixSeedKey() { return ""; }
    public static String mainSuffixSeedKey() { return ""; }
    public static String mainSuffixStartKey() { return ""; }
    public static String mainValueStartKey() { return ""; }
    public static String menuKeySeed() { return ""; }
    public static String mergeLevelKey() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String nameSeed() { return "\u06e3\u06dc"; }
    public static String newRecordKeySalt() { return ""; }
    public static String nextTokenSubLen() { return ""; }
    public static String nut() { return ""; }
    public static String O() { return ""; }
    public static String offsetErrorLengthSeed() { return ""; }
    public static String openTokenSubLen() { return ""; }
    public static String ownItemStartSeed() { return ""; }
    public static String ownNameEndSeed() { return ""; }
    public static String perchKey() { return ""; }
    public static String pikeKey() { return ""; }
    public static String plaiceKey() { return ""; }
    public static String portraitKey() { return ""; }
    public static String prefixLengthSeed() { return ""; }
    public static String quickLoginPasswordKey() { return ""; }
    public static String quince() { return ""; }
    public static String R() { return ""; }
    public static String r() { return ""; }
    public static String rangeStartKey() { return ""; }
    public static String rankMenuEndSeed() { return ""; }
    public static String ratingSuffixLength() { return ""; }
    public static String readErrorMask() { return ""; }
    public static String recordBlockSalt() { return ""; }
    public static String reservedStatusOffset() { return ""; }
    public static String restrictedTargetKey() { return ""; }
    public static String resumeRecordKey() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String roachKey() { return "\u06e0\u06e7\u06d8"; }
    public static String ruby() { return ""; }
    public static String sage() { return ""; }
    public static String salmonKey() { return ""; }
    public static String savedNameCompareCount() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String savedNameTextCount() { return "\u06e2\u06e2\u06e3"; }
    public static String secondCodeToken() { return ""; }
    public static String secondLevelLength() { return ""; }
    public static String seedAmber() { return ""; }
    public static String seedBasalt() { return ""; }
    public static String seedCobalt() { return ""; }
    public static String seedCoral() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String seedDune() { return "\u06df\u06df\u06e1"; }
    public static String seedEmber() { return ""; }
    public static String seedFern() { return ""; }
    public static String seedFlint() { return ""; }
    public static String seedGarnet() { return ""; }
    public static String seedGranite() { return ""; }
    public static String seedHarbor() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String seedIvory() { return "\u06e5\u06e3\u06e2"; }
    public static String seedJade() { return ""; }
    public static String seedKelp() { return ""; }
    public static String seedMaple() { return ""; }
    public static String seedNickel() { return ""; }
    public static String seedQuartz() { return ""; }
    public static String seedRidge() { return ""; }
    public static String seedRuby() { return ""; }
    public static String seedSlate() { return ""; }
    public static String seedTopaz() { return ""; }
    public static String seedTundra() { return ""; }
    public static String seedUmber() { return ""; }
    public static String seedVelvet() { return ""; }
    public static String seedWillow() { return ""; }
    public static String separatorSeed() { return ""; }
    public static String shadKey() { return ""; }
    public static String sharedKey() { return ""; }
    public static String shortNameLeadKey() { return ""; }
    public static String soleKey() { return ""; }
    public static String statSuffixSeed() { return ""; }
    public static String storeLengthSeed() { return ""; }
    public static String suffixKeySeed() { return ""; }
    public static String tenchKey() { return ""; }
    public static String thirdCodeToken() { return ""; }
    public static String tileDataPrefixSeedSalt() { return ""; }
    public static String tileDataPrefixSizeSalt() { return ""; }
    public static String tileDataSuffixSeedSalt() { return ""; }
    public static String tileDataSuffixSizeSalt() { return ""; }
    public static String tileFolderTwoBlockSalt() { return ""; }
    public static String toggleRecordKey() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String topaz() { return "\u06e1\u06df\u06e4"; }
    public static String troutKey() { return ""; }
    public static String tunaKey() { return ""; }
    public static String valueKeySeed() { return ""; }
    public static String valueToken() { return ""; }
    public static String wheat() { return ""; }
    public static String wieldLengthSeed() { return ""; }
    public static String xenon() { return ""; }
    public static String z() { return ""; }
    // The location chosen for the session; MenuScreen3 lays out and marks its items by it.
    public static int toInt(Object session) {
        return ((GameSession) session).locationIndex;
    }

    // The menu's item-action row (built with PlayerCard.itemActionLabel(), id 13), whose label
    // ItemListMenu resets and extends in mode 11.
    public static Button countButton() {
        return ItemListMenu.backButton;
    }

    // The tile's shade: pixelY, which ItemGridScreen keeps equal to statPower.
    public static int getShade(Object tile) {
        return ((GameTile) tile).pixelY;
    }

    // Images by id, cached in SessionCache and requested from the server on a miss.
    public static Image2 loadImage(int id) {
        return SessionCache.getSession(id);
    }

    public static Image2 getImage(short id) {
        return SessionCache.getSession(id);
    }

    public static Image2 getImage(int id) {
        return SessionCache.getSession(id);
    }

    // Ticks the player has stood idle (app copy: idleSeconds()).
    public static int getIdleTicks() {
        return Unit2.idleTicks2;
    }

    // Vertical speed: with the horizontal one it tells whether the unit moves (app copy:
    // velocityYOf beside velocityXOf).
    public static int getActionCount(Object unit) {
        return ((Creature2) unit).velocityY;
    }

    public static int getSyncY(Object unit) {
        return ((Creature2) unit).syncY;
    }

    public static int getMapType(Object map) {
        return ((LevelMap) map).mapIndex;
    }

    // The map's name (app copy: mapNameOf(currentMapId())), matched against the safe/peaceful
    // map lists.
    public static String getMapInfo(Object map) {
        return ClientText.mapNames[((LevelMap) map).mapIndex];
    }

    public static int getDy(Object creature) {
        return ((Creature2) creature).dy;
    }
    // Entries marked removed are taken out by the next stale sweep.
    public static boolean isStale(Object entry) {
        return ((ItemListener) entry).removed;
    }

    // The entry's state; state 1 makes its icon blink.
    public static byte getEntryKind(Object entry) {
        return ((ItemListener) entry).state;
    }

    // A button given a position (setPosition, initWithSprite, ...) draws there; posX stays -1
    // until then.
    public static boolean usesOwnPosition(Object button) {
        return ((Button) button).posX != -1;
    }

    // The point the enemy heads for (x beside FieldAccess.getAimY's goalY).
    public static int getAimX(Object enemy) {
        return ((Creature2) enemy).goalX;
    }
    // The label an empty field shows in place of its text (its hint text).
    public static void setLabel(Object field, String label) {
        ((InputField) field).setHintText(label);
    }
    // The chosen server's row state is 0 (StartScreen.loadLevel); Dialog reloads the list when it flips.
    public static boolean isPlainMode() {
        return GameController.enabledFlag;
    }
    // Requests to the server: a type byte and its arguments, written by the PacketWriter.
    public static void sendCommand(Object writer, byte type, byte arg) {
        ((PacketWriter) writer).writeBytePair(type, arg);
    }

    public static void postPair(Object writer, byte type, byte arg) {
        ((PacketWriter) writer).writeBytePair(type, arg);
    }

    public static void sendTo(Object writer, byte type, byte arg, Object list) {
        ((PacketWriter) writer).writeByteList(type, arg, (ObjectList) list);
    }

    public static void send(Object writer, byte type, String text) {
        ((PacketWriter) writer).writeByteText(type, text);
    }
    public static short[][] tileOffsetsX(Object tileData) {
        return ((TileData) tileData).offsetsX;
    }

    // When the cached blob was last touched, in milliseconds.
    public static long createdAt(Object blob) {
        return ((Blob) blob).touchedAt;
    }

    // The text an empty field shows (login name and password hints).
    public static void setHint(Object field, String hint) {
        ((InputField) field).setHintText(hint);
    }

    // Creatures by id and kind (Creature2.findByType compares the id and the byte mode).
    public static Creature2 getUnit(int id, byte kind) {
        return Creature2.findByType(id, kind);
    }

    public static Creature2 findTarget(int kind, int id) {
        return Creature2.findByType(id, kind);
    }
    // Frames left before the map menu acts again; it counts down to 0 while nothing is busy.
    public static int getPendingTicks() {
        return MapMoveScreen.cooldown;
    }
    // Ghosts (app copy: isGhost) are never picked or attacked; SpiritMonster reports itself dead.
    public static boolean isBlockedKind(Object creature) {
        return ((Creature2) creature).isDead();
    }

    // --- Members worked out from their callers; see the comment on each. ---

    // BattleScreen's craft recipe: one entry per material (item id in kind, amount in count);
    // BattleScreen clears it (slots2) once the craft is done.
    public static Slot2[] recipeEntries() {
        return BattleScreen.slots2;
    }

    public static short recipeItemId(Object entry) {
        return ((Slot2) entry).kind;
    }

    // PvP on (app copy: isPvpEnabled): Unit2 then counts every other unit as hostile.
    public static boolean isOffline() {
        return GameController.pvpMode;
    }

    // The status line the toast text goes to (game copy: ValueGate.statusBar()).
    public static Hud getHud() {
        return GameController.hud;
    }

    // Made once the screens exist (GameController.init; the game copy calls ValueGate.initialize
    // at the same place, and reads the status line and the side panel from it afterwards).
    public static void initHelpers() {
        GameController.hud = new Hud();
        GameController.sidePanel = new Panel();
    }

    // The side panel drawn and updated when no popup is up (game copy: ValueGate.toast()).
    public static Panel getSidePanel() {
        return GameController.sidePanel;
    }

    public static Item2 getHeldItem(Object creature) {
        return ((Creature2) creature).itemEntry;
    }

    // The 18x18 close icon of the touch close buttons (Game.closeIcon, the same placements).
    public static TileSprite getCloseIcon() {
        return GameMenuScreen.sprite;
    }

    public static TileSprite getTopAnchor() {
        return GameMenuScreen.sprite;
    }

    public static TileSprite getIconObject() {
        return GameMenuScreen.sprite;
    }

    public static TileSprite closeImage() {
        return GameMenuScreen.sprite;
    }

    // GameEntry's stat lines: the name of each stat and the style its line is drawn in (app copy:
    // glyphNames / glyphStyles), GameEntry's tables by stat type (PacketHandler.readItems).
    public static String[] bu() {
        return GameEntry.labels;
    }

    public static byte[] bQ() {
        return GameEntry.dataB;
    }

    // Caption before the time left of a kind 14 entry (game copy: cooldownCaption); a guess from
    // use: the buff time caption.
    public static String ab() {
        return ClientText.timeBuff;
    }

    // Opens the connection when it is not open yet (GameController.showDefaultMessage, the game
    // copy's openConnection); Viewport calls it before each login request.
    public static void refreshStrings() {
        GameController.showDefaultMessage();
    }

    // Skill level entries (Layout): stat A (left) is the mana cost (Item3's tooltip labels it so);
    // the target count is a guess from use: the first of the two bytes no tooltip line reads.
    public static short getRequiredCost(Object layout) {
        return ((Layout) layout).left;
    }

    public static int getTargetCount(Object layout) {
        return ((Layout) layout).flipMode;
    }

    // The player the unit is paired with (game copy: Strings.getPartner).
    public static Unit2 partnerOf(Object creature) {
        return ((Creature2) creature).partner;
    }

    public static Unit2 findRecord(Object creature) {
        return ((Creature2) creature).partner;
    }

    // Client states (GameController.state and its named values).
    public static byte menuState() {
        return GameController.menuState;
    }

    // Unit2 takes no input in this state (app copy: gameState() != loadingState()).
    public static byte getNoneState() {
        return GameController.loadingState;
    }

    public static byte loadingState() {
        return GameController.loadingState;
    }

    public static byte getState() {
        return GameController.state;
    }

    public static byte getStateValue() {
        return GameController.state;
    }

    public static void setState(byte value) {
        GameController.state = value;
    }

    // The open message dialogs (app copy: isPopupOpen; touches then go to them).
    public static boolean isListActive() {
        return GameController.getMessageBox().size() > 0;
    }

    // A message box with the same text as the last one is not shown again.
    public static boolean isSuppressed(String message) {
        return message != null && message.equals(GameController.lastMessage);
    }

    // The server connection and whether it is up (game copy: ValueGate.connection() /
    // isConnected, in openConnection).
    public static NetConnection getNoticeView() {
        return NetConnection.getInstance();
    }

    public static boolean isShowing(Object connection) {
        return ((NetConnection) connection).connected;
    }

    public static ListRow getMailScreen() {
        return GameController.mailScreen;
    }

    // Readers of the setting the handset reports under a key (StartScreen and Dialog take the
    // default language from it; the game copy: Engine.localize(Engine.getTitleKey())). The key
    // is the platform's locale property; a guess from use.
    public static String getDefaultTextId() {
        return "microedition.locale";
    }

    public static String getDefaultO() {
        return "microedition.locale";
    }

    public static String decodeName(Object key) {
        return System.getProperty((String) key);
    }

    // The settings dialog: the language source it reloads from when plain mode flips (the same
    // call its constructor makes), the task it stops first, its list and the shared list scroller.
    public static String source() {
        return StartScreen.savedString;
    }

    public static void reloadFrom(Object text) {
        StartScreen.loadLevel((String) text, false);
    }

    public static Thread pendingTask() {
        return GameController.pendingTask;
    }

    public static void cancel(Object task) {
        ((Thread) task).interrupt();
    }

    public static void updateList(Object list) {
        ((Actor2) list).update();
    }

    public static void handleInput(Object list) {
        ((Actor2) list).update();
    }

    public static void refresh() {
        BaseScreen.secondaryMotion.update();
    }

    // Closes the open dialogs and screen before the settings screen opens (app copy:
    // returnToMenu's closeAll).
    public static void prepareSettings() {
        GameController.resetDialogs();
    }

    // The choice list with values (game copy: PopupMenu.setupListWithValues).
    public static void setupDetailedList(Object dialog, Object items, Object button, short first, short second, Object caption, Object values, byte mode) {
        ((DialogBox) dialog).openChoiceWithItems((String[]) items, (Button) button, first, second, (String) caption, (String[]) values, mode);
    }

    // The ten-minute reminder goes to the status line (game copy: ValueGate.showNotice).
    public static void showReminder(String text) {
        GameController.showToast(text);
    }

    // The status line's own drawing and update steps (Hud; CallGuards.drawHud draws its body).
    public static void drawHudOverlay(Object hud, Object painter) {
        ((Hud) hud).drawOverlay((GraphicsPainter) painter);
    }

    public static void updateHud(Object hud) {
        ((Hud) hud).update();
    }

    // Button and menu texts. No copy names most of them; each is the table text whose meaning
    // matches the use (a guess from use where noted).
    public static String getToolbarLabel() {
        return ClientText.menuLabel;
    }

    public static String getActionLabel() {
        return ClientText.selectLabel;
    }

    public static String swapLabel() {
        return ClientText.changeLabel;
    }

    public static String takeLabel() {
        return ClientText.acceptLabel;
    }

    // The toggle shows the action it takes: hide the other players, then show them again.
    public static String toggleOffLabel() {
        return ClientText.hideOtherPlayers;
    }

    public static String toggleOnLabel() {
        return ClientText.showOtherPlayersText;
    }

    public static String renamePrefix() {
        return ClientText.changeInfoPrompt;
    }

    public static String logoutPrompt() {
        return ClientText.quitPrompt;
    }

    public static String getMenuTemplate() {
        return ClientText.menuLabel;
    }

    public static String getEmptyNotice() {
        return ClientText.emptyList;
    }

    public static String equipPrefix() {
        return ClientText.equipLabel;
    }

    // A damage range line: the prefix, then the lowest value.
    public static String rangePrefix() {
        return ClientText.allDamageLabel;
    }

    public static String valuePrefix() {
        return ClientText.priceColon;
    }

    public static String healthLabel() {
        return ClientText.hpLabel;
    }

    // Texts no table holds (suffixes, the initial input text, reserved names): the empty text.
    public static String emptyInput() {
        return ClientText.emptyText;
    }

    public static String firstInputSuffix() {
        return ClientText.emptyText;
    }

    public static String getPromptSuffix() {
        return ClientText.emptyText;
    }

    public static String getConfirmSuffix() {
        return ClientText.emptyText;
    }

    public static String andText() {
        return ClientText.emptyText;
    }

    public static String getReservedKey() {
        return ClientText.emptyText;
    }

    public static String getFallbackName() {
        return ClientText.emptyText;
    }

    public static String getAltLabel() {
        return ClientText.rejectLabel;
    }

    // The title font (CallGuards.getTitleFont reads the same entry).
    public static Font getFontTitle() {
        return Font.entryA;
    }

    // Element (effect type) names and the font each is drawn in: GameEntry's stat tables, which
    // GameEntry draws its effect lines with too.
    public static String[] elementNames() {
        return GameEntry.labels;
    }

    public static byte[] elementColors() {
        return GameEntry.dataB;
    }

    // Upgrade cost rows are {requirements, {gold, gems}} (ShortArrayCipherA.goldCostOf reads the
    // gold).
    public static int gemCostOf(Object row) {
        return ((int[][]) row)[1][1];
    }

    // Posting a command button to a screen hands its id and variant to the screen, as a button
    // press does (Button.onPress -> PictureHelper.send).
    public static void post(Object screen, Object command) {
        ((FrameRenderer) screen).onKeyEvent(((Button) command).category, ((Button) command).variant);
    }

    public static void postCommand(Object screen, Object command) {
        ((FrameRenderer) screen).onKeyEvent(((Button) command).category, ((Button) command).variant);
    }

    // Craft request: the step, the recipe and a second short, in that order.
    public static void sendCraft(Object writer, byte step, short recipe, short value) {
        ((PacketWriter) writer).writeByteTwoShorts(step, recipe, value);
    }

    // Auto use of HP/MP potions (the game menu's auto toggle).
    public static boolean isAutoPotionOn() {
        return Config.autoMode;
    }

    public static boolean isAvailable(Object creature) {
        return ((Creature2) creature).pvpPass;
    }

    // Opens a screen (app copy: openScreen(mainMenu())).
    public static void selectSlot(Object screen) {
        ((BaseScreen) screen).show();
    }

    // The centre soft key of the open screen, which keeps a trade dialog open while pressed
    // (app copy: confirmKey()); a guess from use.
    public static Button getTargetSlot() {
        return GameController.currentScreen != null ? GameController.currentScreen.backdropC : null;
    }

    // The build variant's flag (not a licence test: it only picks the string table and resource
    // names; app copy: isAlternateMode).
    public static boolean isFullVersion() {
        return GameController.alternateMode;
    }

    // ItemListMenu's buttons: the option toggle is its use button (id 7, the case that flips the
    // option), the partner action its drop button (id 14, the case that asks for the partner).
    public static Button optionToggleButton() {
        return ItemListMenu.useButton;
    }

    public static Button partnerButton() {
        return ItemListMenu.dropButton;
    }

    // The shop screen the sell button opens.
    public static InventoryPanel2 shopTarget() {
        return GameController.shopScreen;
    }

    // The open screen dialog, beside the popup (GameController.currentScreen).
    public static ListRow getDialog() {
        return GameController.currentScreen;
    }

    // Page numbers pass through as they stand (ItemListScreen sends page - 1 and page + 1).
    public static int pageNumber(int page) {
        return page;
    }

    // The wait screen of a page request shows the given cancel command as its back key until the
    // menu is closed.
    public static void setPendingCommand(Object screen, Object command) {
        ((FrameRenderer) screen).backdropB = (Button) command;
    }

    public static void closeMenu(Object screen) {
        ((FrameRenderer) screen).backdropB = null;
    }

    // MapMoveScreen's touch button is placed like the other corner icons: 10 pixels below the
    // top, with the close icon.
    public static int getButtonLeft() {
        return 10;
    }

    public static TileSprite getButtonTop() {
        return GameMenuScreen.sprite;
    }

    // The entries MapMoveScreen draws for its panel.
    public static ObjectList getEntries(Object panel) {
        return ((InventoryPanel) panel).itemList;
    }

    // Whether a card preview of the battle screen is up (game copy: hasBattle), which moving the
    // cursor clears.
    public static boolean isCardPreviewShown() {
        return BattleScreen.selection != null;
    }

    // Draws a frame sequence of a sprite's data with the given image (Enemy2, Monster).
    public static void drawSprite(Object data, Object painter, int index, int x, int y, int transform, Object image) {
        ((SpriteData) data).drawSequence((GraphicsPainter) painter, index, x, y, transform, (Image2) image);
    }

    // One movement step toward the creature's destination (app copy: startMove / startMoving).
    public static void updatePath(Object creature) {
        ((Creature2) creature).updateMovement();
    }

    public static void refreshTarget(Object creature) {
        ((Creature2) creature).updateMovement();
    }

    public static void moveToTarget(Object creature) {
        ((Creature2) creature).updateMovement();
    }

    // Back to the first frame with no step pending (the game copy's reset(); app copy:
    // beginAttack before a turret fires).
    public static void stopTarget(Object creature) {
        ((Creature2) creature).startAttack();
    }

    public static void resetMovement(Object creature) {
        ((Creature2) creature).startAttack();
    }

    public static int getTopMargin(Object creature) {
        return ((Creature2) creature).topMargin;
    }

    // The attack's cooldown in ms: its first level entry's stat G, which the skill tooltip shows
    // as the time (/1000); a guess from use.
    public static short getCooldown(Object info) {
        return (short) ((Item3) info).levels[0].offsetX;
    }

    // The tower's type code (58, 56, 54, 60 pick its map hint image).
    public static short getType(Object tower) {
        return ((Tower) tower).imageId;
    }

    // The cache of PageLoader.getPageEighth (its other pages each have their own table).
    public static java.util.Hashtable getTagX() {
        return PageLoader.tagX;
    }

    // A record read from the cache is marked as used now (createdAt reads the same time), while
    // the cache still holds it.
    public static void releaseRecord(Object cache, Object record) {
        if (((java.util.Hashtable) cache).contains(record)) {
            ((Blob) record).touchedAt = System.currentTimeMillis();
        }
    }

    // Appends the value to the record name (game copy: Strings.normalize(buffer, 0)); a guess
    // from use.
    public static StringBuffer adjustBuffer(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    // Ends the trace line a packet writer starts with CallGuards.log (game copy: endTrace).
    public static void complete() {
        System.out.flush();
    }

    // A matched command code sets the client state to the given value.
    public static void applyState(int value) {
        GameController.state = (byte) value;
    }

    // A choice box's texts go to the server with the box's first index (app copy:
    // submitForm(formTarget, minIndex, inputs)), and the holder gets a new back key.
    public static void submitTexts(Object writer, short index, String[] texts) {
        ((PacketWriter) writer).writeShortStrings(index, texts);
    }

    public static void setButton(Object holder, Object button) {
        ((FrameRenderer) holder).backdropB = (Button) button;
    }

    // Opening the counters screen sets the pending count from the settings selection.
    public static byte getSelection() {
        return GameController.selection;
    }

    public static void setPending(int value) {
        Config.pending = value;
    }

    // Text command keys carry no image: the bottom command of a panel and the large-screen action
    // button are placed without a sprite, as DialogBox and GameMenuScreen place theirs (null).
    public static TileSprite commandBarImage() {
        return null;
    }

    public static TileSprite dialogBounds() {
        return null;
    }

    // The HUD layout the inventory's status bar is drawn with (WorldAccess.hud reads the same).
    public static Config getFrameConfig() {
        return GameWorld.screens;
    }

    // The creature's body renderer, which its portrait is drawn with.
    public static Batch getPortrait(Object creature) {
        return ((Creature2) creature).renderer;
    }

    // The character-select tiles: a tile whose animation starts goes back to its first frame in
    // state 2 (Creature2.startAttack, the game copy's reset()), and each frame steps its frame
    // hook.
    public static void resetAnimation(Object tile) {
        ((Creature2) tile).startAttack();
    }

    public static void updateSprite(Object tile) {
        ((Creature2) tile).changeFrame();
    }

    // After a request the waiting box shows its text and the given command as its button (none for
    // null; game copy: showScreen(text, button) at the same places).
    public static void openTarget(Object text, Object button) {
        GameMenuScreen box = new GameMenuScreen();
        box.showNotice((String) text, (Button) button);
        GameController.currentDialog = box;
    }


    // BattleScreen texts: the extract mode's button (a guess from use), the failure message (no
    // table holds one) and the screen's title.
    public static String extractLabel() {
        return ClientText.mixGem;
    }

    public static String failText() {
        return ClientText.emptyText;
    }

    public static String screenTitle(Object screen) {
        return BattleScreen.title3;
    }

    // A hint of the upgrade screen is shown as a message box.
    public static void showNotice(String text) {
        GameController.showMessage(text);
    }

    // The hover marker's height (SpinnerFrame, whose width GuardedAccessors.getFrameWidth reads).
    public static int getLength() {
        return SpinnerFrame.frameHeight;
    }

    // BoardScreen's third arrow button has no text of its own in any table.
    public static String getThirdButtonImage() {
        return ClientText.emptyText;
    }

    // The frame sheet of the standard sprite buttons, one frame per hover state: the 28x42 sheet
    // ResourceLoader loads into FrameRenderer.defaultFont; a guess from use.
    public static TileSprite getButtonFrames() {
        return FrameRenderer.defaultFont;
    }

    // The popup in front takes a button's event first.
    public static ListRow getTarget() {
        return GameController.currentDialog;
    }

    // The default image resource of the character screen; the name is in no copy, so the loader
    // falls back to a blank image.
    public static String defaultResource() {
        return ClientText.emptyText;
    }

    // A playing tile animation advances one frame; the tile owns it and needs nothing more.
    public static void playAnimation(Object animation, Object tile) {
        ((FrameAnimator) animation).advanceFrame();
    }

    // The character screen's moving background (GameScene's icons and bands).
    public static void updateEffects() {
        GameScene.update();
    }

    // The session timer of the wave screen (GameSession.update ends it after its timeout).
    public static void updateTimers() {
        GameSession.update();
    }

    // The map's background colour value.
    public static int colorOf(Object background) {
        return ((Integer) background).intValue();
    }

    // MenuScreen's command key: the given text on the screen's back key.
    public static void setCommandLabel(Object screen, String label) {
        ((FrameRenderer) screen).backdropB = new Button(label, -1);
    }

    // Style of each slot type's line (the stat styles GameEntry draws with).
    public static byte[] getSlotColors() {
        return GameEntry.dataB;
    }

    // The animated 10x10 marker sheet (three rows): the 18x18 dialog icon sheet is the nearest;
    // a guess from use.
    public static TileSprite getFontSheet() {
        return GameMenuScreen.sprite;
    }

    // Opens a web address through the platform (TemMidlet.requestPlatform).
    public static void launch(String url) {
        try {
            com.oblano.TemMidlet.requestPlatform(com.oblano.TemMidlet.instance, url);
        } catch (Exception e) {
        }
    }

    // Input of the menu host (ListMenu2.updateMenu), and of a panel screen.
    public static void updateMenu() {
        GameController.aboutScreen.updateMenu();
    }

    public static void updateMenu(Object panel) {
        ((InventoryPanel) panel).onUpdate();
    }

    public static void release(Object panel) {
        ((InventoryPanel) panel).onUpdate();
    }

    // A monster's kind picks its frame table and whether its badge is drawn (app copy: typeOf).
    public static int getMode(Object monster) {
        return ((Monster) monster).kind;
    }

    // Plain text in a font and colour pair (Button labels without the custom font).
    public static void drawText(Object painter, Object text, int x, int y, int colour, byte fontId, byte colourId) {
        FrameRenderer.drawTwoToneText((GraphicsPainter) painter, (String) text, x, y, colour, fontId, colourId);
    }

    // The info button's badge: its tooltip drawn at the given anchor (Platform.drawHighlight draws
    // the login buttons' the same way); the last value is the badge style, which the tooltip does
    // not use.
    public static void drawBadge(Object button, Object painter, int x, int y, int anchor, int style) {
        ((Button) button).drawOverlay((GraphicsPainter) painter, x, y, anchor);
    }

    // The touch marker the attack command is placed above (app copy: cursor()).
    public static TileSprite getAnchor() {
        return Unit2.flashSprite;
    }

    // The maps where same-team players are skipped by auto targeting (app copy: safeMaps()).
    public static String[] getMapKind() {
        return GameController.safeMaps;
    }

    // Key 11 then gives the menu bar its title (app copy: openMenu(quickMenu(), defaultColor())).
    public static void storeTile(Object menu, Object title) {
        ((ListMenu2) menu).setTitle((String) title);
    }

    // MenuScreen4 submenus: the about menu (main menu entry 2, and the about handler reopens it
    // after a change) and the profile menu (main menu entry 8, and the slot list opens it for the
    // slot just stored in GameSession.lastSlot). Inferred from the handlers' order.
    public static void openIron(Object menu) {
        ((MenuScreen4) menu).buildAboutMenu();
    }

    public static void openBayCedar(Object menu) {
        ((MenuScreen4) menu).buildProfileMenu();
    }

    // The sound players, keyed by sound id (the table SpriteFrames and SpiritMonster play from),
    // and stopping every one of them before the game is left.
    public static Hashtable sounds() {
        return InventoryPanel2.soundPlayer;
    }

    public static void stopAll(Object sounds) {
        java.util.Enumeration players = ((Hashtable) sounds).elements();
        while (players.hasMoreElements()) {
            try {
                ((javax.microedition.media.Player) players.nextElement()).stop();
            } catch (Exception e) {
            }
        }
    }
    // StartScreen hands the MIDlet to the controller, with no screen waiting yet (game copy:
    // Engine.prepare(menu, null) at the same place). No copy shows more of it: both are kept.
    public static void register(Object midlet, Object pending) {
        GameController.application = (com.oblano.TemMidlet) midlet;
        GameController.pendingScreen = pending;
    }

    // The item list menu registers with the controller's list of panels (a constructor hook, as
    // Accessors.register).
    public static void register(Object menu) {
        GameController.registerPanel(menu);
    }

    // The controller the canvas runs becomes the current one (game copy: Engine.apply(config) at
    // the same place); kept in GameController.instance.
    public static void setController(Object controller) {
        GameController.instance = (GameController) controller;
    }

    // The accept button (id 11) of the item list menu: the request of that type with the unit's id
    // (as id 14 sends its partner's id). No copy shows the request; inferred from its siblings.
    public static void take(Object unit) {
        ObfuscatedHelpers.postRequest(ObfuscatedHelpers.session(), (byte) 11, com.oblano.Accessors.idOf(unit));
    }

    // The music played on the menus (GameController.menuMusic). No copy holds the id: read, never
    // written.
    public static int getMenuMusic() {
        return GameController.menuMusic;
    }

    // Starts the player kept under the music id in the sound table (the table stopAll stops).
    public static void playMusic(int id) {
        Object player = sounds().get(new Integer(id));
        if (player != null) {
            try {
                ((javax.microedition.media.Player) player).start();
            } catch (Exception e) {
                report(e);
            }
        }
    }
}

package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;

/** Static bridges: each one reads a field, calls a method or hands on a value for another class. */
public class ObfuscatedHelpers {

    // Read for creatures and for the notice list's entries (ItemListPanel.findEntry).
    public static byte getKind(Object creature) {
        return creature instanceof ItemListener ? ((ItemListener) creature).kind : ((Creature2) creature).kind;
    }

    public static void writeByte(Object output, int value) throws IOException {
        ((DataOutputStream) output).writeByte(value);
    }

    public static Image2 imageOf(Object blob) {
        return ((Blob) blob).image;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    // MapView and InventoryPanel2 also test it against 2 and 1 as if it were a real mode.
    public static int getMode() {
        return -1;
    }

    public static void writeShort(Object output, int value) throws IOException {
        ((DataOutputStream) output).writeShort(value);
    }

    // Hidden strings stay encoded: handed on as they stand, with no key applied.
    public static String decode(Object data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars((short[]) data, offset, length, key);
    }

    public static int j(Object entry) {
        return ((GameEntry) entry).type;
    }

    public static byte getType(Object creature) {
        return ((Creature2) creature).kind;
    }

    public static int getAge(Object particle) {
        return ((Unit3) particle).age;
    }

    public static int getHeight() {
        return com.oblano.MainCanvas.height;
    }

    public static TutorialScreen getTutorial() {
        return GameWorld.tutorial;
    }

    // The session every send goes through: the PacketWriter that writes each message (the app
    // copy passes session() where the build passes getConnection()).
    public static PacketWriter getConnection() {
        return PacketWriter.ensureInstance();
    }

    // Unit2 sizes this table by the skill slot count.
    public static Ranking[] getSkillTimers() {
        return Unit2.pathNodes;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int guard() {
        return -1;
    }

    public static short offsetYOf(Object cellEntry) {
        return ((CellEntry) cellEntry).offsetY;
    }

    public static int getCursor(Object panel) {
        return ((ItemListPanel) panel).focusIndex;
    }

    public static Graphics getGraphics(Object graphicsPainter) {
        return ((GraphicsPainter) graphicsPainter).graphics;
    }

    public static int frameCount(Object sprite) {
        return ((TileSprite) sprite).cellCount;
    }

    public static int frameCountOf(Object sprite) {
        return ((TileSprite) sprite).getFrameCount();
    }

    public static int getWidth(Object panel) {
        return ((ItemListPanel) panel).maxPanelWidth;
    }

    // The right soft key is the second of FrameRenderer's three buttons.
    public static Button getRightButton(Object frame) {
        return ((FrameRenderer) frame).backdropB;
    }

    // MainCanvas stores the canvas's pointer support in GameController.initialized.
    public static boolean isPointerMode() {
        return GameController.initialized;
    }

    public static boolean isTouchMode() {
        return GameController.initialized;
    }

    public static int getHeight(Object creature) {
        return ((Creature2) creature).height;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getGuardLevel() {
        return -1;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getCheckState() {
        return -1;
    }

    public static int getTick() {
        return GameController.tickCounter;
    }

    public static int getButtonWidth() {
        return Button.defaultWidth;
    }

    // Whether the device has a pointer (MainCanvas sets GameController.initialized from it): the
    // game copy calls Settings.isSupported() where the build asks isWideLayout().
    public static boolean isWideLayout() {
        return GameController.initialized;
    }

    public static boolean isCompact() {
        return InventoryPanel.compact;
    }

    public static MotionState getScrollState(Object mapView) {
        return ((MapView) mapView).scrollState;
    }

    public static int tick() {
        return GameController.tickCounter;
    }

    public static int getY(Object button) {
        return ((Button) button).posY;
    }

    public static boolean isAtStep(Object tutorial, int section, int item) {
        return ((TutorialScreen) tutorial).isAt(section, item);
    }

    public static boolean isTouchScreen() {
        return GameController.initialized;
    }

    public static String b(int value) {
        return String.valueOf(value);
    }

    public static int S(Object field) {
        return ((InputField) field).originY;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getBoundsFlag() {
        return -1;
    }

    public static int getTicks() {
        return GameController.tickCounter;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getGuardValue() {
        return -1;
    }

    public static int random(int bound) {
        return Trig.randomInt(bound);
    }

    public static String c(int value) {
        return String.valueOf(value);
    }

    // Guard value: every comparison of it in the build takes its working branch at 1.
    public static int flag() {
        return 1;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getLimitState() {
        return -1;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getGuard() {
        return -1;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int guardState() {
        return -1;
    }

    public static boolean hasPointer() {
        return GameController.initialized;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int guardValue() {
        return -1;
    }

    public static String getName(Object item2) {
        return ((Item2) item2).name;
    }

    public static int getFrameIndex(Object particle) {
        return ((Unit3) particle).frame;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int dE() {
        return -1;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getPhase() {
        return -1;
    }

    public static boolean isReadyFlag() {
        return StringTable4.readyFlag;
    }

    public static String intToString(int value) {
        return String.valueOf(value);
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int checkValue() {
        return -1;
    }

    public static int getTickCount() {
        return GameController.tickCounter;
    }

    public static int getWidth() {
        return com.oblano.MainCanvas.width;
    }

    public static int getTypeOf(Object gameEntry) {
        return ((GameEntry) gameEntry).type;
    }

    public static boolean isFocused(Object inputField) {
        return ((InputField) inputField).focused;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getState() {
        return -1;
    }

    public static ListRow getOverlay() {
        return GuardedAccessors.getOverlay();
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getShift() {
        return -1;
    }

    // Hidden strings stay encoded: handed on as they stand, with no key applied.
    public static String decodeChars(Object data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars((short[]) data, offset, length, key);
    }

    public static int viewHeight() {
        return com.oblano.FieldAccess.viewHeight();
    }

    public static int getMenuHeight() {
        return com.oblano.FieldAccess.viewHeight();
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int checkDepth() {
        return -1;
    }

    // The session the requests go through: Trig and ItemCache hand it to senders that cast it
    // to PacketWriter (GuardedAccessors.sendRequest/sendData), so it is the one PacketWriter.
    public static PacketWriter channel() {
        return PacketWriter.ensureInstance();
    }

    public static GameWorld getHomeScreen() {
        return GuardedAccessors.getHomeScreen();
    }

    public static int frameCounter() {
        return Creature2.frameCounter;
    }

    public static String getInfoLabel() {
        return ClientText.infoLabel;
    }

    // Not a guard: the pointer mode (game copy: getPointerMode() at the same InventoryPanel lines),
    // 0 without pointer support, so the key cursor is drawn; the pointer flag comes from MainCanvas.
    public static int selectionStyle() {
        return GameController.initialized ? 1 : 0;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getGuardFlag() {
        return -1;
    }

    public static String confirmText() {
        return ClientText.confirmText;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getCheckValue() {
        return -1;
    }

    public static int getRectX(Object rect) {
        return ((Rect) rect).x;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int helperGuard() {
        return -1;
    }

    public static CellInfo owner() {
        return Unit2.owner;
    }

    public static boolean isActive(Object inputField) {
        return ((InputField) inputField).active;
    }

    // Hidden strings stay encoded: handed on as they stand, with no key applied.
    public static String a(Object data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars((short[]) data, offset, length, key);
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int guardMode() {
        return -1;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int guardCount() {
        return -1;
    }

    public static void update(Object controller) {
        ((GameController) controller).onUpdate();
    }

    public static void readFully(Object input, Object buffer) throws IOException {
        // Reads until the array is full; a plain InputStream is wrapped so a short read is retried.
        new DataInputStream((InputStream) input).readFully((byte[]) buffer);
    }

    public static int size(Object vector) {
        return ((Vector) vector).size();
    }

    public static void removeElementAt(Object vector, int index) {
        ((Vector) vector).removeElementAt(index);
    }

    public static void insertElementAt(Object vector, Object item, int index) {
        ((Vector) vector).insertElementAt(item, index);
    }

    public static void removeAll(Object vector) {
        ((Vector) vector).removeAllElements();
    }

    // Hidden strings stay encoded: handed on as they stand, with no key applied.
    public static String decodeWide(Object data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars((short[]) data, offset, length, key);
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getLimitDE() {
        return -1;
    }

    public static int getTutorialPhase(Object tutorial) {
        return TutorialScreen.getPhase(tutorial);
    }

    public static String ageLabel() {
        return ClientText.ageLabel;
    }

    public static String confirmLabel() {
        return ClientText.confirmLabel;
    }

    public static int getFrameCount(Object tileSprite) {
        return ((TileSprite) tileSprite).getFrameCount();
    }

    // Hidden strings stay encoded: handed on as they stand, with no key applied.
    public static String decodeArray(Object data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars((short[]) data, offset, length, key);
    }

    public static String getUpgradeLabel() {
        return ClientText.upgradeLabel;
    }

    // Hidden strings stay encoded: handed on as they stand, with no key applied.
    public static String decodeText(Object data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars((short[]) data, offset, length, key);
    }

    public static String backLabel() {
        return ClientText.backLabel;
    }

    public static String getExtra(Object item6) {
        return ((Item6) item6).extra;
    }

    public static boolean isTouchLocked() {
        return GameController.touchLocked;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getFlag() {
        return -1;
    }

    // Hidden strings stay encoded: handed on as they stand, with no key applied.
    public static String decodeShorts(Object data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars((short[]) data, offset, length, key);
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getSignal() {
        return -1;
    }

    public static void writeInt(Object output, int value) throws IOException {
        ((DataOutputStream) output).writeInt(value);
    }

    public static void flushStream(Object output) throws IOException {
        ((DataOutputStream) output).flush();
    }

    public static String readString(Object input) throws IOException {
        return ((DataInputStream) input).readUTF();
    }

    public static void closeStream(Object output) throws IOException {
        ((DataOutputStream) output).close();
    }

    public static byte getKindOf(Object creature) {
        return ((Creature2) creature).kind;
    }

    // GameController keeps the one StartScreen (it is private there: see needs.txt).
    public static StartScreen getStartScreen() {
        return GameController.gameLoop;
    }

    public static short[] getDropArray(Object monster) {
        return ((Monster) monster).drops;
    }

    // The frame height of the turret sheet (its width is read through GuardedAccessors.getDW).
    public static int getAA(Object turret) {
        return ((Turret) turret).frameHeight;
    }

    public static Button getCloseBox(Object panel) {
        return InfoPanel.getCloseButton(panel);
    }

    public static short getAnimFrame(Object creature) {
        return ((Creature2) creature).animFrame;
    }

    public static int typeOf(Object entry) {
        return ((GameEntry) entry).type;
    }

    public static int getLayer(Object sprite) {
        return ((BaseSprite) sprite).layer;
    }

    public static boolean isAnimating(Object creature) {
        return ((Creature2) creature).animating;
    }

    // The world whose findPath the path search runs (game copy: Navigation passes the world there).
    public static GameWorld getGrid() {
        return GameWorld.instance();
    }

    // A prompt whose buttons are given as a list: GameController shows it as a message box.
    public static void showPrompt(Object message, Object buttons) {
        GameController.showMessageBox((String) message, (ObjectList) buttons);
    }

    public static String formatMinutes(int seconds) {
        return LevelMap.formatMinutes(seconds);
    }

    public static long getTimeout() {
        return GameSession.timeout;
    }

    public static String getTitle() {
        return ClientText.titleText;
    }

    public static void saveRecord(Object name, Object data) throws Exception {
        com.oblano.TemMidlet.saveRecord((String) name, (byte[]) data);
    }

    // The step of the path being walked (Unit2 sets it as this.pathIndex).
    public static int getPathIndex(Object unit) {
        return ((Unit2) unit).pathIndex;
    }

    // Learned level per skill (0 = not learned); Unit2.cinitclone sizes it by the skill count.
    public static int[] getSkillLevels() {
        return Unit2.xs;
    }

    // BattleScreen's modes are its statics modeA..modeG (0..6), in the order its header lists
    // them: upgrade, enhance, refine, extract, socket, merge, craft.
    public static byte extractMode() {
        return BattleScreen.modeD;
    }

    // Touch UIs keep the centre key (app copy: isTouchUi()); MainCanvas sets this from the pointer.
    public static boolean isPlayerTurn() {
        return GameController.initialized;
    }

    // Fonts by colour index (20-49 fold back to 0-9), as InventoryPanel.iconFor picks them.
    public static Font getFontById(int index) {
        return InventoryPanel.iconFor(index);
    }

    public static void showScreen(Object screen) {
        ((BaseScreen) screen).show();
    }

    // The entry's group (14 = timed items; app copy: getGroup), stored as its level byte.
    public static byte aH(Object entry) {
        return ((GameEntry) entry).level;
    }

    public static int aR(Object slot) {
        return ((Item) slot).value;
    }

    // The shared frame counter that GameController steps every tick.
    public static int bs() {
        return GameController.tickCounter;
    }

    // Keeps value in 0..max: with wrap set, leaving one end comes back at the other, otherwise it
    // stops at the end (FrameRenderer.clampOrZero; the copies call it clamp).
    public static int clamp(int value, int max, boolean wrap) {
        return FrameRenderer.clampOrZero(value, max, wrap);
    }

    public static int clampIndex(int value, int max, boolean wrap) {
        return FrameRenderer.clampOrZero(value, max, wrap);
    }

    public static int wrap(int value, int max, boolean wrap) {
        return FrameRenderer.clampOrZero(value, max, wrap);
    }

    public static int wrapIndex(int value, int max, boolean wrap) {
        return FrameRenderer.clampOrZero(value, max, wrap);
    }

    public static PacketWriter getSession() {
        return PacketWriter.ensureInstance();
    }

    public static PacketWriter session() {
        return PacketWriter.ensureInstance();
    }

    // The side panel's left edge: InventoryPanel sets panelLeft and then sizes the panel from it.
    public static int sidePanelLeft() {
        return InventoryPanel.panelLeft;
    }

    public static int sidePanelX() {
        return InventoryPanel.panelLeft;
    }

    public static int getPanelX() {
        return InventoryPanel.panelLeft;
    }

    public static String gemLabel() {
        return ClientText.gemText;
    }

    public static String resultText() {
        return ClientText.resultText;
    }

    public static String upgradeLabel() {
        return ClientText.upgradeLabel;
    }

    public static int getTickCounter() {
        return GameController.tickCounter;
    }

    public static boolean isHidden() {
        return GameSession.hidden;
    }

    public static boolean isReady() {
        return GameSession.ready;
    }

    public static String valueOf(int value) {
        return String.valueOf(value);
    }

    public static String intText(int value) {
        return String.valueOf(value);
    }

    public static String intString(int value) {
        return String.valueOf(value);
    }

    public static String formatInt(int value) {
        return String.valueOf(value);
    }

    public static String formatAmount(int value) {
        return String.valueOf(value);
    }

    // The layer's mode byte (set by the timed constructor), which also picks the tile set variant
    // (app copy: getPaletteKey; game copy: getIntRank).
    public static byte getStateIndex(Object layer) {
        return TileLayer.getType(layer);
    }

    public static int popupX() {
        return InventoryPanel.panelLeft;
    }

    public static int getButtonY(Object button) {
        return ((Button) button).posY;
    }

    public static int buttonWidth() {
        return Button.defaultWidth;
    }

    public static String getBackLabel() {
        return ClientText.backLabel;
    }

    // The panel's title; null when it has none (the app copy's subtitle).
    public static String getTitleText(Object panel) {
        return ((InventoryPanel) panel).caption;
    }

    public static String tooltipTitle(Object panel) {
        return ((InventoryPanel) panel).caption;
    }

    public static Font fontFor(int index) {
        return InventoryPanel.iconFor(index);
    }

    public static Font colorFont(int index) {
        return InventoryPanel.iconFor(index);
    }

    // Draws an overlay or popup dialog over the screen (GameController.onRender).
    public static void drawPopup(Object popup, Object painter) {
        ((FrameRenderer) popup).drawOverlay((GraphicsPainter) painter);
    }

    // The message body NetConnection.writeMessage sends.
    public static byte[] getPayload(Object packet) {
        return ((Packet2) packet).toBytes();
    }

    public static void attachScreen(Object screen) {
        ((BaseScreen) screen).show();
    }

    // The world screen's attack button: command 0, which GameWorld.onKeyEvent answers with an attack
    // on the selected target (app copy: attackButtonOf(currentScreen())).
    public static Button getCurrentTarget(Object screen) {
        return ((GameWorld) screen).skipButton;
    }

    // Item6 fields in the order BattleScreen copies them into a new Item6 (18-argument constructor).
    public static int baseIdOf(Object item) {
        return ((Item6) item).secondaryValue;
    }

    public static int categoryOf(Object item) {
        return ((Item6) item).rank3;
    }

    public static int rarityOf(Object item) {
        return ((Item6) item).count3;
    }

    public static byte kind(Object task) {
        return ((Item4) task).category;
    }

    // ToggleSettings.drawItems: a line from a matching creature (homeX2, frameOffset) to the active
    // unit (homeX2, homeY2); inferred from the four coordinates it is given (game Hud3 Bounds.drawPanel,
    // no copy holds the body).
    public static void drawPanel(Object painter, int x1, int y1, int x2, int y2) {
        ((GraphicsPainter) painter).drawCrossHatch(x1, y1, x2, y2);
    }

    // The description BattlePanel composes for the task, read back to append each line to it and
    // wrapped into the popup (app copy: getBox(piece)).
    public static String textOf(Object task) {
        return ((Item4) task).description;
    }

    // Required counts, indexed like the task's target ids.
    public static short[] maxValues(Object task) {
        return ((Item4) task).required;
    }

    public static int getDepth(Object creature) {
        return ((Creature2) creature).depth;
    }

    public static int markerTypeOf(Object marker) {
        return ((Actor) marker).markerType;
    }

    // Set before the controller is built (MainCanvas): pointer devices get the large layout.
    public static boolean useLargeLayout() {
        return GameController.initialized;
    }

    public static String nameOf(Object entry) {
        return ((Item3) entry).name;
    }

    public static boolean hasTarget(Object creature) {
        return ((Creature2) creature).hasTarget;
    }

    public static int getHealth(Object creature) {
        return ((Creature2) creature).health;
    }

    public static int getGoalX(Object creature) {
        return ((Creature2) creature).goalX;
    }

    public static int getMoveSeed(Object creature) {
        return ((Creature2) creature).moveSeed;
    }

    // game copy: Settings.getAmount reads the slot's value.
    public static int getAmount(Object slot) {
        return ((Item) slot).value;
    }

    public static int positionY(Object marker) {
        return ((Actor) marker).y;
    }

    // A reserved name the list refuses (game copy: Settings.getTitle reads the title text).
    public static String getDefaultUrl() {
        return ClientText.title;
    }

    // Hidden strings stay encoded: handed on as they stand, with no key applied.
    public static String decodeXorText(Object data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars((short[]) data, offset, length, key);
    }

    // MenuScreen4's single instance (getInstance makes it when this is null).
    public static MenuScreen4 getDecoderRef() {
        return MenuScreen4.instance;
    }

    // The soft key buttons are Buttons of the default size (game copy: softKeyWidth()).
    public static int softKeyWidth() {
        return Button.defaultWidth;
    }

    // The unit text put after a gold cost ("gold" in StringTable2).
    public static String goldUnit() {
        return ClientText.goldText;
    }

    // The selected server row: GameController.difficulty holds it (game copy: the server index,
    // which also picks port 19129 or 19130).
    public static byte getSelectedIndex() {
        return GameController.difficulty;
    }

    public static byte getMessageIndex() {
        return GameController.difficulty;
    }

    // Per server row state read from the list (0 = open), beside ShortArrayCipherA.getValues()
    // (the ports, GameController.scoreTable).
    public static int[] getStates() {
        return GameController.counterArray;
    }

    // The input field's own command button (its one Button, made with the field as listener).
    public static Button getCommand(Object field) {
        return ((InputField) field).caret;
    }

    // NetConnection.close: the socket holder closes its socket.
    public static void closeMessage(Object socketHolder) {
        ((Config2) socketHolder).closeSocket();
    }

    public static void closeOutput(Object output) throws IOException {
        ((DataOutputStream) output).close();
    }

    public static void writeShort2(Object output, int value) throws IOException {
        ((DataOutputStream) output).writeShort(value);
    }

    // The frame body NetConnection.writeMessage sends.
    public static void writeBytes(DataOutputStream output, byte[] data) throws IOException {
        output.write(data);
    }

    // SaveWorker stores a record by name, as saveRecord does.
    public static void writeBytes(String name, byte[] data) throws Exception {
        com.oblano.TemMidlet.saveRecord(name, data);
    }

    public static void clearVector(Object vector) {
        ((Vector) vector).removeAllElements();
    }

    // Height of the framed box the screens draw below the header: InventoryPanel's whole
    // tile rows (app GameScreen2 frames the same box with Bounds.getViewHeight()).
    public static int boxHeight() {
        return InventoryPanel.scrollHeight;
    }

    // The same box height: InventoryPanel counts its frame tiles from it and draws the frame.
    public static int previewHeight() {
        return InventoryPanel.scrollHeight;
    }

    // The writer every send goes through (game copy: Bounds.getDefaultTimer(), the first
    // argument of its requestPage/sendEvent bridges at the same places).
    public static PacketWriter getPageCache() {
        return PacketWriter.ensureInstance();
    }

    // The writer every send goes through (game copy: Settings.getDefaultTimer()).
    public static PacketWriter getActor() {
        return PacketWriter.ensureInstance();
    }

    // The writer every send goes through (game copy: Settings.getConnection()).
    public static PacketWriter getUnitId() {
        return PacketWriter.ensureInstance();
    }

    // Large (touch) screens: app Bootstrap tests StringCodec.isLargeScreen() where StartScreen
    // tests isTouchDevice(); MainCanvas keeps the pointer support in GameController.initialized.
    public static boolean isLargeScreen() {
        return GameController.initialized;
    }

    public static boolean isTouchDevice() {
        return GameController.initialized;
    }

    // Options flag MenuScreen4 toggles with GameSession.ember = !ashNickel().
    public static boolean ashNickel() {
        return GameSession.ember;
    }

    // The writer every send goes through: PathWalker's attack sends, LevelMap's resource
    // requests (game copy: Bounds.context()), WaveController's events and ItemGridScreen's
    // create message (sendCreate's byte/String/byte/byte/byte = PacketWriter.writeTextBytes).
    public static PacketWriter getClient() {
        return PacketWriter.ensureInstance();
    }

    public static PacketWriter loader() {
        return PacketWriter.ensureInstance();
    }

    public static PacketWriter getGameState() {
        return PacketWriter.ensureInstance();
    }

    public static PacketWriter connection() {
        return PacketWriter.ensureInstance();
    }

    // The kind byte the constructor Creature2(index, kind, name, x, y) stores; findNpc matches it
    // against the wanted entity type.
    public static byte getByteMode(Object creature) {
        return ((Creature2) creature).kind;
    }

    // The screen's right soft key (FrameRenderer.backdropB; Unit2 swaps the cancel command in).
    public static Button getRightCommand(Object screen) {
        return ((FrameRenderer) screen).backdropB;
    }

    // The screen shown now, which SelectionSprite keeps as the one to go back to.
    public static BaseScreen getMenu() {
        return GameController.activeSession;
    }

    // The minimap MapView renders at map scale (MenuScreen3 centres it, SelectionSprite shows it).
    public static Image2 getMapImage() {
        return MapView.mapBuffer;
    }

    // A non-negative draw from the shared Random (callers take it % a table length).
    public static int nextRandom() {
        return Trig.randomInt(Integer.MAX_VALUE);
    }

    // Whether the key is held down (Unit2 walks while a direction key is held).
    public static boolean isKeyDown(int key) {
        return GameController.isKeyHeld(key);
    }

    // The server chosen in the server dialog (Dialog stores it as GameController.difficulty).
    public static int selectedOption() {
        return GameController.difficulty;
    }

    public static Image2 recordImage(Object blob) {
        return ((Blob) blob).image;
    }

    // The distance Monster2 may drift from its aspect point (radius, 48 from its constructor).
    public static int getHitRadius(Object monster) {
        return ((Monster2) monster).radius;
    }

    // The pointer was released (GameController.dismissFlag, which the release handler sets): Actor2,
    // its one caller, ends a drag or takes a tap with it as ListMenu2 does with isPointerReleased.
    public static boolean isEnabled() {
        return GameController.dismissFlag;
    }

    // The back step of an InventoryPanel screen (game Screen.back() = InventoryPanel.handleClick()).
    public static void closeScreen(Object screen) {
        ((InventoryPanel) screen).handleClick();
    }

    // Multi-tap case mode 0 gives the lower-case letter (mode 1 upper-cases it through
    // ShortArrayCipherA.a(char)).
    public static char a(char c) {
        return Character.toLowerCase(c);
    }

    // The point a pending skill is cast at (FieldAccess.getSkillTargetY reads its y).
    public static int getSkillTargetX(Object unit) {
        return ((Creature2) unit).targetX;
    }

    // The end point of the path being walked; Unit2 clears waypointX/waypointY with the path.
    public static int getPathEndX(Object unit) {
        return ((Unit2) unit).waypointX;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getThemeIndex() {
        return -1;
    }

    // Guard flag: its one test (StringTable.initStrings) does the string set-up when it is true.
    public static boolean stringsEnabled() {
        return true;
    }

    // FrameRenderer's images stand in the same order as app BoardFrameRenderer's: its 4th single
    // image is highlightImage (cornerImageL) and its 22nd frameImage (buttonImageAd), the 32 px
    // icon frame sheet GameEntry draws (app GameItem: frameImage()).
    public static Image2 getHighlightImage() {
        return FrameRenderer.cornerImageL;
    }

    public static Image2 cM() {
        return FrameRenderer.buttonImageAd;
    }

    // TileData cells hold kind, style, x and y offset, width and height per direction and slot
    // (app TrigTable reads them in that order); Creature2 takes its source x from offsetsX.
    public static short[][] getFrameXs(Object tileData) {
        return ((TileData) tileData).offsetsX;
    }

    public static byte[][] tileKinds(Object tileData) {
        return ((TileData) tileData).kinds;
    }

    public static byte[][] tileStyles(Object tileData) {
        return ((TileData) tileData).styles;
    }

    // A frame part (Cell) is read as two shorts and a byte (ConfigLoader): the part's x and y
    // offsets (stored as width and height) and the id of its tile.
    public static short partX(Object cell) {
        return ((Cell) cell).width;
    }

    public static byte tileIdOf(Object cell) {
        return ((Cell) cell).kind;
    }

    // Loads the layer from its blob; a null blob makes it read its cached record instead.
    public static void setup(Object layer, Object data) {
        ((TileLayer) layer).loadData((byte[]) data);
    }

    // Whether the wave runs fast-forward (game Stage: Session.isSkipping(this), whose one public
    // flag is active).
    public static boolean isFastForward(Object wave) {
        return ((WaveController) wave).active;
    }

    // The owner's minimum level (ItemListMenu adds the owner's rows when it is 0 or more).
    // Typed: InventoryPanel calls a levelOf on an Item, which this one must not catch.
    public static byte levelOf(CellInfo cellInfo) {
        return cellInfo.minLevel;
    }

    // The entry's list of child items (InventoryPanel2 shows it as the menu's item list).
    public static ObjectList getItemList(Object entry) {
        return ((GameEntry) entry).children;
    }

    // InfoPanel's pick-up and move buttons; no copy names the text read, so these are the
    // ClientText labels whose names match (a guess from use).
    public static String pickLabel() {
        return ClientText.pickUpLabel;
    }

    public static String moveLabel() {
        return ClientText.moveToLabel;
    }

    // When the cached image was last used (SessionCache drops entries idle for over a minute).
    public static long getLongCount(Object entry) {
        return ((SessionCache) entry).lastAccess;
    }

    public static boolean isOpen(Object connection) {
        return ((NetConnection) connection).isConnected();
    }

    public static void drawEffect(Object effect, Object painter) {
        ((GameObject) effect).draw((GraphicsPainter) painter);
    }

    public static void drawObjectOf(Object object, Object painter) {
        ((GameObject) object).draw((GraphicsPainter) painter);
    }

    // The key string is in no copy; decoders apply no key.
    public static String checkSeed() { return ""; }
    public static String getBackgroundSeed() { return ""; }
    public static String getEngine() { return ""; }
    public static String getImageSeed() { return ""; }
    public static String getSaltK() { return ""; }
    public static String getSuffixText() { return ""; }
    public static String groundStartSalt() { return ""; }
    public static String keyHolder() { return ""; }
    public static String lengthSeed() { return ""; }
    public static String lowerBandSecondStartSalt() { return ""; }
    public static String maskHolder() { return ""; }
    public static String middleBandStartSalt() { return ""; }
    public static String saltHolder() { return ""; }
    public static String seedHolder() { return ""; }
    public static String shiftHolder() { return ""; }
    public static String typingKeyToken() { return ""; }
    public static String ab() { return ""; }
    public static String aC() { return ""; }
    public static String aG() { return ""; }
    public static String ag() { return ""; }
    public static String aL() { return ""; }
    public static String al() { return ""; }
    public static String an() { return ""; }
    public static String animationErrorBlockSalt() { return ""; }
    public static String aR() { return ""; }
    public static String ash() { return ""; }
    public static String ashAsh() { return ""; }
    public static String ashBasalt() { return ""; }
    public static String ashEmber() { return ""; }
    public static String ashFlint() { return ""; }
    public static String ashGarnet() { return ""; }
    public static String ashJute() { return ""; }
    public static String ashNut() { return ""; }
    public static String ashWolfram() { return ""; }
    public static String ashYarrow() { return ""; }
    public static String asterKey() { return ""; }
    public static String attributeSeedKey() { return ""; }
    public static String attributeStartKey() { return ""; }
    public static String bA() { return ""; }
    public static String bay() { return ""; }
    public static String bayAgate() { return ""; }
    public static String bayBasalt() { return ""; }
    public static String bayCoral() { return ""; }
    public static String bayElm() { return ""; }
    public static String bayJute() { return ""; }
    public static String bayNut() { return ""; }
    public static String bayOak() { return ""; }
    public static String bayOnyx() { return ""; }
    public static String bayPine() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String bayRye() { return "\u06e7\u06e6\u06db"; }
    public static String baySlate() { return ""; }
    public static String bayTeak() { return ""; }
    public static String bayUmber() { return ""; }
    public static String bayWolfram() { return ""; }
    public static String bayZest() { return ""; }
    public static String bB() { return ""; }
    public static String bd() { return ""; }
    public static String be() { return ""; }
    public static String bj() { return ""; }
    public static String bk() { return ""; }
    public static String bo() { return ""; }
    public static String bQ() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String bS() { return "\u06e1\u06e4\u06f2"; }
    public static String bulkLabelLengthKey() { return ""; }
    public static String bv() { return ""; }
    public static String bX() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String bY() { return "\u06e0\u06df\u06ec"; }
    public static String by() { return ""; }
    public static String captionToken() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String cedarCedar() { return "\u06e2\u06e8\u06dd"; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String cedarFir() { return "\u06e3\u06e1\u06e4"; }
    public static String cedarIron() { return ""; }
    public static String cedarKiln() { return ""; }
    public static String cedarLapis() { return ""; }
    public static String cedarNickel() { return ""; }
    public static String cedarPearl() { return ""; }
    public static String cedarSlate() { return ""; }
    public static String cedarTopaz() { return ""; }
    public static String cedarWolfram() { return ""; }
    public static String chanceSeparatorStart() { return ""; }
    public static String configToken() { return ""; }
    public static String cR() { return ""; }
    public static String craftRateSepLength() { return ""; }
    public static String createSeedSalt() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String cS() { return "\u06e1\u06e8\u06e0"; }
    public static String cW() { return ""; }
    public static String D() { return ""; }
    public static String d() { return ""; }
    public static String da() { return ""; }
    public static String dahliaKey() { return ""; }
    public static String daisyKey() { return ""; }
    public static String dataMarkerSalt() { return ""; }
    public static String dateAsh() { return ""; }
    public static String dateBasalt() { return ""; }
    public static String dateCoral() { return ""; }
    public static String dateDate() { return ""; }
    public static String dateFlint() { return ""; }
    public static String dateJute() { return ""; }
    public static String dateKiln() { return ""; }
    public static String dateQuince() { return ""; }
    public static String dateRye() { return ""; }
    public static String dateSlate() { return ""; }
    public static String dateUmber() { return ""; }
    public static String dateXenon() { return ""; }
    public static String dateZinc() { return ""; }
    public static String deleteMenuStartKey() { return ""; }
    public static String detailOffsetSeed() { return ""; }
    public static String dG() { return ""; }
    public static String drawErrorLengthSeed() { return ""; }
    public static String drawTailStartSeed() { return ""; }
    public static String dS() { return ""; }
    public static String dX() { return ""; }
    public static String dZ() { return ""; }
    public static String elementSuffixLength() { return ""; }
    public static String entryLengthSeed() { return ""; }
    public static String errorSeed() { return ""; }
    public static String extraValueLengthKey() { return ""; }
    public static String firstInputStartKey() { return ""; }
    public static String firstLevelStart() { return ""; }
    public static String folderThreeSeedSalt() { return ""; }
    public static String folderTwoBlockSalt() { return ""; }
    public static String framesPrefixBlockSalt() { return ""; }
    public static String framesPrefixSeedSalt() { return ""; }
    public static String gemCostKey() { return ""; }
    public static String gemQuestionKey() { return ""; }
    public static String getAltSeed() { return ""; }
    public static String getAreaSalt() { return ""; }
    public static String getBoundsKey() { return ""; }
    public static String getCaptionKeySeed() { return ""; }
    public static String getCastSalt() { return ""; }
    public static String getCipherKey() { return ""; }
    public static String getKeyAnchor() { return ""; }
    public static String getKeyHolder() { return ""; }
    public static String getKeySeed() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String getKeyToken() { return "\u06e5\u06df\u06e6"; }
    public static String getMaskA() { return ""; }
    public static String getMaskB() { return ""; }
    public static String getMessageLengthSeed() { return ""; }
    public static String getSaltAE() { return ""; }
    public static String getSaltAl() { return ""; }
    public static String getSaltAY() { return ""; }
    public static String getSaltBc() { return ""; }
    public static String getSaltBF() { return ""; }
    public static String getSaltBo() { return ""; }
    public static String getSaltBQ() { return ""; }
    public static String getSaltBw() { return ""; }
    public static String getSaltCP() { return ""; }
    public static String getSaltCt() { return ""; }
    public static String getSaltCW() { return ""; }
    public static String getSaltG() { return ""; }
    public static String getSaltValue() { return ""; }
    public static String getSeed() { return ""; }
    public static String getStrikeKey() { return ""; }
    public static String getSubMenuSalt() { return ""; }
    public static String getTitleLengthSeed() { return ""; }
    public static String getUserText() { return ""; }
    public static String goldConfirmLength() { return ""; }
    public static String goldQuestionLength() { return ""; }
    public static String gum() { return ""; }
    public static String hazel() { return ""; }
    public static String healthSuffixSeed() { return ""; }
    public static String I() { return ""; }
    public static String imageInfixSeed() { return ""; }
    public static String imagePrefixBlockSalt() { return ""; }
    public static String imageSuffixBlockSalt() { return ""; }
    public static String infoFourthStartKey() { return ""; }
    public static String infoSecondLengthKey() { return ""; }
    public static String inspectLengthSeed() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String irisKey() { return "\u06e2\u06e7\u06ef"; }
    public static String itemMenuStartSeed() { return ""; }
    public static String jasmineKey() { return ""; }
    public static String k() { return ""; }
    public static String kelp() { return ""; }
    public static String keySeed() { return ""; }
    public static String keySizeSalt() { return ""; }
    public static String keySource() { return ""; }
    public static String keyToken() { return ""; }
    public static String labelMask() { return ""; }
    public static String labelSalt() { return ""; }
    public static String labelSeed() { return ""; }
    public static String labelToken() { return ""; }
    public static String lilacKey() { return ""; }
    public static String lilyKey() { return ""; }
    public static String logMiddleSeedKey() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String lotusKey() { return "\u06e2\u06e8\u06d9"; }
    public static String M() { return ""; }
    public static String mainSuffixLengthKey() { return ""; }
    public static String mainValueSeedKey() { return ""; }
    public static String memberMenuEndSeed() { return ""; }
    public static String memberMenuShiftSeed() { return ""; }
    public static String memberNumberEndSeed() { return ""; }
    public static String nameLengthSeed() { return ""; }
    public static String nut() { return ""; }
    public static String offsetErrorStartSeed() { return ""; }
    public static String optionSeed() { return ""; }
    public static String orchidKey() { return ""; }
    public static String ownItemEndSeed() { return ""; }
    public static String P() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String p() { return "\u06e2\u06e0\u06df"; }
    public static String paintErrorKeySeed() { return ""; }
    public static String paintErrorLengthSeed() { return ""; }
    public static String pansyKey() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String peonyKey() { return "\u06e6\u06e5\u06ee"; }
    public static String pine() { return ""; }
    public static String poppyKey() { return ""; }
    public static String Q() { return ""; }
    public static String quince() { return ""; }
    public static String rangeSeedKey() { return ""; }
    public static String rankMenuStartSeed() { return ""; }
    public static String ratingOffset() { return ""; }
    public static String renameOffsetSeed() { return ""; }
    public static String reservedOneSizeSalt() { return ""; }
    public static String reservedZeroSizeSalt() { return ""; }
    public static String roseKey() { return ""; }
    public static String sage() { return ""; }
    public static String screenOffsetSeed() { return ""; }
    public static String seedAcorn() { return ""; }
    public static String seedBasalt() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String seedBramble() { return "\u06df\u06e1\u06e1"; }
    public static String seedCanyon() { return ""; }
    public static String seedCobalt() { return ""; }
    public static String seedCoral() { return ""; }
    public static String seedDelta() { return ""; }
    public static String seedDune() { return ""; }
    public static String seedDusk() { return ""; }
    public static String seedEstuary() { return ""; }
    public static String seedFern() { return ""; }
    public static String seedFjord() { return ""; }
    public static String seedGlacier() { return ""; }
    public static String seedGranite() { return ""; }
    public static String seedHighland() { return ""; }
    public static String seedIsland() { return ""; }
    public static String seedJade() { return ""; }
    public static String seedJungle() { return ""; }
    public static String seedKarst() { return ""; }
    public static String seedKelp() { return ""; }
    public static String seedLagoon() { return ""; }
    public static String seedMaple() { return ""; }
    public static String seedMesa() { return ""; }
    public static String seedNickel() { return ""; }
    public static String seedNorth() { return ""; }
    public static String seedOasis() { return ""; }
    public static String seedPrairie() { return ""; }
    public static String seedRidge() { return ""; }
    public static String seedSavanna() { return ""; }
    public static String seedTundra() { return ""; }
    public static String seedUmber() { return ""; }
    public static String seedViolet() { return ""; }
    public static String seedWillow() { return ""; }
    public static String seedXenon() { return ""; }
    public static String seedYarrow() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String seedZinc() { return "\u06e3\u06e3"; }
    public static String spareTitleEndSeed() { return ""; }
    public static String statOffset() { return ""; }
    public static String suffixLengthSeed() { return ""; }
    // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
    public static String tulipKey() { return "\u06e6\u06e3"; }
    public static String vine() { return ""; }
    public static String violetKey() { return ""; }
    public static String X() { return ""; }
    public static String x() { return ""; }
    public static String xenon() { return ""; }
    public static String z() { return ""; }
    public static String zest() { return ""; }
    public static String zinc() { return ""; }
    public static String zinniaKey() { return ""; }

    // ---- input mode, soft-key layout, screens, quest lists ----

    // The global input mode the screens test (1 = key navigation with a drawn cursor, 2 = touch,
    // 0 = small key screens that draw plain lists). No copy declares it; inferred from its uses
    // and read from the state the game keeps: pointer support (GameController.initialized, set
    // by MainCanvas) and the compact layout (GameController.smallScreen).
    public static int inputMode() {
        if (GameController.initialized) {
            return 2;
        }
        return GameController.smallScreen ? 0 : 1;
    }




    // Soft-key layout (app copy: softKeyLayout(), the member ItemGridScreen calls by that name).
    public static int getLayoutMode() {
        return com.oblano.ShortArrayCipher.softKeyLayout();
    }

    // The walker that carries out a unit's attack or skill (PathWalker.begin, reached through
    // ShortArrayCipherA.sendTo).
    public static PathWalker getCasterOf(Object unit) {
        return ((Creature2) unit).walker;
    }

    public static void selectSkillSlot(Object unit, int slot, boolean held) {
        ((Unit2) unit).useAbility(slot, held);
    }

    // While mounted a direction key asks to dismount instead of walking (app copy: isMounted);
    // Creature2.mountId stays -1 while no mount is ridden.
    public static boolean isOverloaded(Object unit) {
        return ((Creature2) unit).mountId != -1;
    }

    // The second movement lock beside CallGuards.isStunned (which reads stunned): status 101 sets
    // frozen (GameWorld), like stunned it stops walking and attacking.
    public static boolean isDefeated(Object unit) {
        return ((Creature2) unit).frozen;
    }

    // World screen buttons by the command GameWorld.onKeyEvent answers: 31 sends the buy request
    // for a tradable target (app copy: tradeButtonOf for a vendor), 20 invites the selected target
    // (app copy: allyButtonOf for an own-side target). Inferred from those cases.
    public static Button getBuyCommand(Object screen) {
        return ((GameWorld) screen).resumeButton;
    }

    public static Button getWarnCommand(Object screen) {
        return ((GameWorld) screen).exitButton;
    }

    // The world screen's home screen and the wide-mode panels (app GameScreen2.navigateBack:
    // primary, secondary and tertiary screens, home screen). GameController creates the panels.
    public static GameWorld mainScreen() {
        return GameController.gameScreen;
    }

    public static MapMoveScreen secondaryScreen() {
        return GameController.rightPanel;
    }

    public static MapMoveScreen overlayScreen() {
        return GameController.bottomPanel;
    }

    // GameController's screen list stands in the app copy's GameEngine order; its statusScreen
    // stands where the build keeps settingsScreen.
    public static ItemGridScreen getStatusScreen() {
        return GameController.settingsScreen;
    }

    /*
     * Item4 keeps four quest lists: the third holds the quests in progress
     * (CallGuards.getActiveTasks), the fourth the finished ones (com.oblano.Accessors.getCompletedTasks).
     * The first is read for NPCs whose quest can be taken (MapView marker 1, by quest giver) and
     * the second for accepted quests (marker 2, by target). Inferred from MapView's loops.
     */
    public static ObjectList getPendingTasks() {
        return Item4.primaryList;
    }

    public static ObjectList getOpenTasks() {
        return Item4.secondaryList;
    }

    // The battle panel's second section, under its own header image (the first is IntCodec.mainItems).
    public static ObjectList extraItems() {
        return Item4.secondaryList;
    }

    // Fonts: Font's entries stand in the app BitmapFont's order (A title, B subtitle, C caption,
    // DTwo label, E heading, ... J bold, ... P hint, R footer, Q error); picked by name.
    public static Font descriptionFont() {
        return Font.entryC;
    }

    public static Font headerFont() {
        return Font.entryE;
    }

    public static Font boldTitleFont() {
        return Font.entryA;
    }

    public static Font getBonusStyle() {
        return Font.entryP;
    }


    // ---- senders (each hands its arguments, in the order given, to the PacketWriter
    // method of the same shape) ----

    public static void sendMode(Object writer, byte mode) {
        ((PacketWriter) writer).writeByteE(mode);
    }

    public static void sendAmount(Object writer, byte type, int amount) {
        ((PacketWriter) writer).writeByteIntB(type, amount);
    }

    public static void sendPlayerAction(Object writer, byte action, int playerId) {
        ((PacketWriter) writer).writeByteIntC(action, playerId);
    }

    public static void sendText(Object writer, byte type, String text) {
        ((PacketWriter) writer).writeByteTextE(type, text);
    }

    public static void sendItemAction(Object writer, short id, byte action, byte kind) {
        ((PacketWriter) writer).writeShortBytesC(id, action, kind);
    }

    // Chat text: writeIfValid sends it (message 27) and echoes it to the chat screen.
    public static void postText(Object writer, String text) {
        ((PacketWriter) writer).writeIfValid(text);
    }

    public static void postByte(Object writer, byte value) {
        ((PacketWriter) writer).writeByteF(value);
    }

    public static void send(Object writer, byte type, String text) {
        ((PacketWriter) writer).writeByteTextF(type, text);
    }

    public static void setShortValue(Object writer, short value) {
        ((PacketWriter) writer).writeShortE(value);
    }

    // The client state shown while a reply is awaited (GameController's loading state).
    public static byte waitingState() {
        return GameController.loadingState;
    }

    // Commands and wait labels are posted to the current screen, as CallGuards.getController()
    // hands it to FieldAccessHelper.post.
    public static ListRow commandQueue() {
        return GameController.currentScreen;
    }

    public static ListRow getWaitScreen() {
        return GameController.currentScreen;
    }

    // The screen that waits for the answer: the one shown (no copy names another; written from its caller).
    public static BaseScreen waitScreen() {
        return GameController.activeSession;
    }

    public static ListRow getButtonHolder() {
        return GameController.currentScreen;
    }


    // ---- MenuScreen4 ----

    // Main-menu index 4 opens the menu whose buttons carry group 4 (controls), and group 4's
    // handler (onNavigate) rebuilds it the same way after each change.
    public static void openAshSage(Object menu) {
        ((MenuScreen4) menu).buildControlsMenu();
    }

    // Group 2 (options: ids 0-5) goes to the handler that flips the option flags buildOptionsMenu
    // reads (GameSession.basalt, coral, dune, ember, zest) and reopens that menu.
    public static void flushEntry(Object menu, int id) {
        ((MenuScreen4) menu).buildLanguageMenu(id);
    }

    // The row a scores-menu entry stands for.
    public static int ashZest(Object entry) {
        return ((ListEntry) entry).index;
    }

    // The session whose settings the main menu's first entry and the difficulty flags act on.
    public static GameSession ashSage() {
        return GameSession.current;
    }

    // Entries of MenuScreen4's help menu (GameSession.helpEntries; nothing fills it yet).
    public static ObjectList dateHarbor() {
        return GameSession.helpEntries;
    }


    // ---- targets, menus, main screens, labels ----

    public static boolean isMerchant(Object creature) {
        return ((Creature2) creature).merchant;
    }

    public static boolean isPlayer(Object creature) {
        return ((Creature2) creature).pickable;
    }

    // A titled list of buttons (yes/no prompts, the dismount question): GameController's message box.
    public static void showMenu(String title, Object buttons) {
        GameController.showMessageBox(title, (ObjectList) buttons);
    }

    public static void openPanel(String title, Object buttons) {
        GameController.showMessageBox(title, (ObjectList) buttons);
    }

    public static ListRow getInventoryScreen() {
        return GameController.inventoryScreen;
    }

    public static ListRow getSkillScreen() {
        return GameController.skillScreen;
    }

    public static ListRow getRankScreen() {
        return GameController.rankScreen;
    }

    public static ListRow getChatScreen() {
        return GameController.chatScreen;
    }

    // Button frames are drawn from sprites unless the low-graphics option is on
    // (CallGuards.isLowGraphics).
    public static boolean useSpriteButtons() {
        return !GameController.savedFlagSet;
    }

    // Labels from the client's string table, picked by name (no copy shows which entry each uses).
    public static String getDetailsLabel() {
        return ClientText.viewLabel;
    }

    public static String getMemberActionLabel() {
        return ClientText.promoteDemoteLabel;
    }

    public static String craftPrefix() {
        return ClientText.combineLabel;
    }

    public static String detailLabel() {
        return ClientText.detailText;
    }

    public static String wieldLabel() {
        return ClientText.equipLabel;
    }

    public static String firstOptionLabel() {
        return ClientText.loginLabel;
    }

    public static String useSuffix() {
        return ClientText.useLabel;
    }

    public static String quantityPrefix() {
        return ClientText.amountText;
    }

    public static String getBlockedMessage() {
        return ClientText.cannotUseText;
    }


    // ---- draw offsets and small unit values ----

    // The name/timer above a boss sits where SpriteFrames puts its label: y - head offset -
    // elevation (+ the shift the callers add themselves).
    public static int getTopOffset(Object boss) {
        return ((Creature2) boss).computeHeadOffset();
    }

    public static int getBottomOffset(Object boss) {
        return ((Creature2) boss).elevation;
    }

    public static int getHeightOffset(Object spirit) {
        return ((Creature2) spirit).computeHeadOffset();
    }

    // Monster2 cuts its frame as (frame * clipWidth, frame % 3 * this, clipWidth, this): the clip height.
    public static int getHalfWidth(Object monster) {
        return BaseSprite.getClipHeight(monster);
    }

    // The x twin of ShortArrayCipherA.getDrawOffsetY (shiftY).
    public static int getDrawOffsetX(Object enemy) {
        return ((Creature2) enemy).shiftX;
    }

    // Unit3 effects: the bound of the two-step counter in onUpdate, the frame count at which
    // Creature2 drops a child effect, and the side a minimap wall is drawn on. Picked by use.
    public static int getCount(Object effect) {
        return ((Unit3) effect).size;
    }

    public static int getSomeCount(Object effect) {
        return ((Unit3) effect).frame;
    }

    public static int orientationOf(Object wall) {
        return ((Unit3) wall).direction;
    }


    // ---- timers and sizes ----

    // ItemGridScreen's fade: the step it writes back to FadeState.step.
    public static int getFadeStep() {
        return FadeState.step;
    }

    // The world countdown GameController ticks down and writes back to GameWorld.timer.
    public static int getWorldTimer() {
        return GameWorld.timer;
    }

    // ItemListPanel lays its buttons out two per row at this width and GuardedAccessors.getButtonHeight().
    public static int getItemWidth() {
        return Button.defaultWidth;
    }

    // The second key Trig sorts skills by (after level): the skill id. Inferred from Item3's fields.
    public static int distance(Object item3) {
        return ((Item3) item3).id;
    }



    // A type-3 entry's rank index (0-3 picks one of the four rank names).
    public static int bC(Object entry) {
        return ((GameEntry) entry).rank;
    }

    public static int getRank(Object guild) {
        return ((ItemMenu) guild).rank;
    }

    // BoardScreen's side panel starts where InventoryPanel puts it (Bounds.sideMenuX reads the same).
    public static int getLeftOffset() {
        return InventoryPanel.panelLeft;
    }

    // GameController hands on the loop it has just made; getStartScreen reads it back.
    public static void setStartScreen(Object loop) {
        GameController.gameLoop = (StartScreen) loop;
    }

    // The sound table ShortArrayCipherA.playSound plays from (as Bounds.getSoundPlayer).
    public static java.util.Hashtable getSoundId() {
        return InventoryPanel2.soundPlayer;
    }

    // What a line typed in a chat tab is handed to: the writer that sends it (FieldAccess.appendMessage).
    public static PacketWriter getMessageLog() {
        return PacketWriter.ensureInstance();
    }

    // Busy while the loading state is active (as GuardedAccessors.isBusy).
    public static boolean isBusy() {
        return GuardedAccessors.isBusy();
    }

    public static void postRequest(Object writer, byte type, int id) {
        ((PacketWriter) writer).writeByteIntB(type, id);
    }


    public static java.util.Hashtable getSaltDy() {
        return PageLoader.saltDy;
    }


    // GameEntry's timer line prefix (app copy: timerPrefix; group 14 uses FieldAccessHelper.ab()).
    public static String cw() {
        return ClientText.timeRemain;
    }

    // Kind-4 slots are queued on the entry's own list.
    public static ObjectList H(Object entry) {
        return ((GameEntry) entry).children;
    }


    // The running MIDlet (TemMidlet keeps itself in instance).
    public static com.oblano.TemMidlet getApplication() {
        return com.oblano.TemMidlet.instance;
    }

    // The game controller the canvas drives (MainCanvas.getRenderer()).
    public static GameController getController() {
        return com.oblano.MainCanvas.getRenderer();
    }

    // Effect caches its image width once: the test reads the cached width (0 = not yet cached).
    public static int getAlpha(Object effect) {
        return ((Creature2) effect).imageWidth;
    }

    // InfoPanel's value line: the item's money value.
    public static int getValue(Object item) {
        return ((Item2) item).money;
    }

    public static String getSaltL() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    // After ten minutes of play GameController shows the player's name with a random one of
    // these lines: the client's tips (picked by use; no copy names the table).
    public static String[] getReminders() {
        return ClientText.tipsArray;
    }

    // ---- Members written from their callers ----

    // Number of skills: Unit2 sizes its per-skill tables (cooldown timers, levels, bonuses) by it
    // and indexes them by skill id (app: bucketCount()). It is the skill tables' length
    // (DataTables.kinds/baseCosts/sizes, 70 entries); the class trees in DataTables.layouts hold
    // ids 0-69.
    public static int getSlotCount() {
        return DataTables.kinds.length;
    }

    // Rows of one class's skill tree (DataTables.layouts rows 0-3, 21 each; ItemPanel.rowFlags).
    public static int getTreeSize() {
        return DataTables.layouts[0].length;
    }

    // A manual action ends the unit's chase mode (Unit2.facing 1, the app copy's autoState; app copy: resetAuto()).
    public static void clearPending() {
        Unit2.facing = 0;
    }

    // The login resets the wait state first (app copy: Progress.done/elapsed/paused, id 39).
    public static void resetState() {
        InputState.active = false;
        InputState.deadline = 0L;
        InputState.paused = false;
    }

    // Where a choice box's texts go (app copy: formTarget()): the packet writer.
    public static PacketWriter getListener() {
        return PacketWriter.ensureInstance();
    }

    public static short idOf(Object entity2) {
        return ((Entity2) entity2).id;
    }

    // Whether the screen's step lies in from..to (app copy: checkRange(currentMenu(), 0, -5) and
    // (8, 10)); inferred from the callers.
    public static boolean checkState(Object screen, int from, int to) {
        int step = ((StartScreen) screen).itemIndex;
        return step >= from && step <= to;
    }

    // Guild request by code and guild id (app copy: sendIdCommand(session, 15, id)); sent with the
    // (byte, short) message of the same group as the guild text requests (a guess from use).
    public static void sendGuild(Object writer, byte code, short id) {
        ((PacketWriter) writer).writeByteShortD(code, id);
    }

    // The labels drawn over a creature's body (Creature2.draw), as Game.drawDecorations does.
    public static void drawHud(Monster2 creature, GraphicsPainter painter) {
        creature.draw(painter);
    }

    public static void drawOverlayExtra(Object turret, Object painter) {
        ((Creature2) turret).draw((GraphicsPainter) painter);
    }

    // The status line over the screen (game copy: Settings.paintStatus(statusBar(), g)).
    public static void drawHud(Hud hud, GraphicsPainter painter) {
        hud.draw(painter);
    }

    // A name-only row of a list (app copy: Bounds.drawName(object, g, 50, y + 5)).
    public static void drawName(Object creature, Object painter, int x, int y) {
        FieldAccessHelper.drawStyledText(Accessors.defaultFont(), painter, ((Creature2) creature).name, x, y, 0, false);
    }

    // The frame sequence a looping effect (types 11 to 14) steps through.
    public static byte[] getFrameTable(Object room) {
        return ((Room) room).frames;
    }

    // The write-up of a choice box keeps the button it points at (DialogBox assigns it).
    public static Button getFocusButton(Object dialogBox) {
        return ((DialogBox) dialogBox).focusButton;
    }

    // A slot's stat value; Monster keeps the last slot of type 6 or below with a positive value.
    public static int getRarity(Object item) {
        return ((Item) item).value;
    }

    // The sprite id of an attribute's icon: its stat type (app copy: Bounds.k(attribute)); a guess
    // from use.
    public static int getAttributeIcon(Object item) {
        return ((Item) item).order;
    }

    // The bold title beside the item's icon (InfoPanel): the item's name.
    public static String getTypeName(Object item2) {
        return ((Item2) item2).name;
    }

    // Kind 7 effects take their sprite from the next page cache in the loaders' order (kinds 3, 4
    // and 5 use getPage, getPageAlt and getPageFourth); no copy says which cache it is.
    public static Sprite2 findSpriteD(short id) {
        return PageLoader.getPageNinth(id);
    }

    // Length of the bar under the status line: the width of the status text in its font (a guess
    // from use; the bar is drawn flush right under the right-aligned text).
    public static int progressWidth() {
        return ((Font) CallGuards.getNormalFont()).measureWidth(Accessors.statusText());
    }

    public static int displayWidth() {
        return GameController.screenWidth;
    }

    // The map's detail level (1, or 2 on screens over 200 px); creatures are marked on the map at
    // 2 (game copy: Settings.getViewMode() == 2). A guess from use.
    public static int getMapMode() {
        return MapView.quality;
    }

    // Whether the map has a side panel (game copy: Settings.hasSidePanel()); InventoryPanel tests
    // the same width.
    public static boolean isFlagGroup() {
        return Accessors.sidePanelWidth() > 0;
    }

    // The wall pieces drawn on the map (app copy: getSprites()).
    public static ObjectList getWalls() {
        return MapView.walls;
    }

    // Sprite id and base x of each frame animator index (app copy: getFrameSizes()).
    public static int[][] getBounds() {
        return FrameAnimator.bounds;
    }

    // The amount prompt takes digits only (app copy: numericMode()).
    public static int getInputConstraint() {
        return javax.microedition.lcdui.TextField.NUMERIC;
    }

    // The sign between an amount and the item name in the purchase confirmation ("3 x name").
    public static String getMultiplySign() {
        return " x ";
    }

    // Put between the amount prompt and the number available (app copy: maxLabel()).
    public static String getCountPrefix() {
        return ": ";
    }

    // Where the home screen's typed line goes (app copy: submit(getInputTarget(), text)): the
    // packet writer.
    public static PacketWriter getSettingKey() {
        return PacketWriter.ensureInstance();
    }

    // A chat line made of blanks only is not sent (app copy: isBlank(s)).
    public static boolean isRejected(String text) {
        return text.trim().length() == 0;
    }

    // Milliseconds per game frame: MainCanvas.run sleeps each frame up to 40 ms (app copy:
    // tickLength()).
    public static long getSkillInterval() {
        return 40L;
    }

    // The marker sprite put over an attacked target; its own size offsets the placement.
    public static TileSprite getCommandStyle() {
        return FieldAccessHelper.getAnchor();
    }

    // The overlay's resource line (app copy: extraLine()); nothing fills it in the build.
    public static String getResourcePath() {
        return ToggleSettings.resourcePath;
    }

    // The companion drawn beside the hero on the inventory page: its body frame translated to the
    // point, as Core.drawPortrait draws the hero (game copy: drawCompanion(companion, g, x, y,
    // cell / 2, 0)). The size is the cell half-size the copies pass; the frame keeps its own size.
    public static void drawCompanion(Object creature, Object painter, int x, int y, int size, int mode) {
        Creature2 companion = (Creature2) creature;
        GraphicsPainter g = (GraphicsPainter) painter;
        g.translateTo(x - companion.posX, y - companion.posY);
        companion.drawBodyFrame(g, mode);
        g.translateTo(companion.posX - x, companion.posY - y);
    }

    // Gold of the player and of the partner record (beside CallGuards.playerGems / Accessors.recordGems).
    public static int playerCoins(Object unit) {
        return ((Creature2) unit).gold;
    }

    public static int recordCoins(Object unit) {
        return ((Creature2) unit).gold;
    }

    // The level map the player stands on: the one map in play (as ShortArrayCipherA.getLevelData).
    public static LevelMap playerMap() {
        return GameController.scoreScreen;
    }

    // Shows a button list on the pop-up menu host, centred and with an empty title (as the other
    // option lists open through showMenu(host, items, 2, label, false, null); the layout measures it).
    public static void writeReport(Object menu, Object list) {
        ((ListMenu2) menu).setupWithOptions((ObjectList) list, 2, "", false, null);
    }

    // An information box with a title (app copy: showPopup(getTitle(this), noticeText())).
    public static void showInfo(String title, String text) {
        GameController.showTitledDialog(text, title);
    }

    // Put after an item's decoded unit or type text (game copy: Bounds.unitText(); app copy:
    // unitSuffix()); no copy holds the text, so a plain space stands in for it.
    public static String bx() {
        return " ";
    }

    // Type 9 entries (mounts in the game copy: findMount) take their icon from the page cache after
    // the one kind 7 uses, in the loaders' order; no copy says which cache it is.
    public static Sprite2 findMount(short id) {
        return PageLoader.getPageTenth(id);
    }


    // The trial restriction: hands on to the reader of GameController.trialMode.
    public static boolean isRestricted() {
        return com.oblano.FieldAccess.isRestricted();
    }

    // The request type a new sprite definition is registered with (Creature2 sets loadState 113
    // just before; SessionCache reports image misses the same way with type 0x6f).
    public static int getIntRank(Object sprite2) {
        return ((Sprite2) sprite2).loadState;
    }

    // A monster's four attribute values, in statLabels order (Monster.setStats fills drops with
    // hitPoints, strength, charm, luck; app GameScreen2: getAttributes(m)[i]).
    public static short[] statsOf(Object monster) {
        return ((Monster) monster).drops;
    }

    // The frame map that byteTables[table][column] picks (SpriteData.getEntry).
    public static FrameMap getSubTable(Object spriteData, int column, int table) {
        return ((SpriteData) spriteData).getEntry(column, table);
    }

    public static byte[] getFrameArray(Object frameMap) {
        return ((FrameMap) frameMap).data;
    }

    // After a map is read its level objects are put in draw order (app Config: prepareEntities
    // after the records; Trig.sortByKeyDesc sorts a list of Entity2 by their order).
    public static void finishList(Object list) {
        Trig.sortByKeyDesc((ObjectList) list);
    }

    // Per server row: its state from the server list (GameController.counterArray, as
    // StartScreen.loadLevel reads it for enabledFlag).
    public static int[] optionFlags() {
        return GameController.counterArray;
    }

    // True when the option just chosen differs from the one stored under the settings record
    // (Dialog writes the choice there only after this test).
    public static boolean screenChanged() {
        byte[] stored = com.oblano.TemMidlet.loadRecord(GuardedAccessors.settings());
        return stored == null || stored.length == 0 || stored[0] != GameController.difficulty;
    }

    // A dialog's background in frame mode (Dialog.backgroundMode 1): the plain filled box over the
    // whole screen (mode 0 tiles an image instead).
    public static void fillBackground(Object painter) {
        FrameRenderer.drawFilledBox((GraphicsPainter) painter, 0, 0, com.oblano.FieldAccess.getScreenWidth(), com.oblano.FieldAccess.getScreenHeight());
    }

    // The soft-key overlay in drawn mode (softKeyLayout 1; mode 0 draws the overlay image): a
    // frame round the screen edges that leaves the middle free.
    public static void drawSoftKeys(Object painter) {
        FrameRenderer.drawTiledFrame((GraphicsPainter) painter, 0, 0, com.oblano.FieldAccess.getScreenWidth(), com.oblano.FieldAccess.getScreenHeight(), 0);
    }

    // Text pieces joined into an entry's description (ItemListPanel; game copy:
    // Bounds.getChecksumText()/getAnchorText()); no copy holds the text.
    public static String getPrefixText() {
        return "";
    }

    public static String getMiddleText() {
        return "";
    }

    // The key string of the marker entry, which ItemListPanel skips. The key string is in no copy;
    // decoders apply no key.
    public static String getMarker() {
        return "";
    }

    // True when the screen no longer has the size GameController measured at start (the same
    // MainCanvas width and height; InfoPanel then lays itself out again).
    public static boolean isResized() {
        return com.oblano.MainCanvas.width != GameController.screenWidth
                || com.oblano.MainCanvas.height != GameController.screenHeight;
    }

    // Header of the second quest list (BattlePanel); the first takes InventoryPanel.headerSprite
    // (Assets.mainHeaderImage). Inferred from the names: footerSprite is headerSprite's load
    // neighbour.
    public static Image2 extraHeaderImage() {
        return InventoryPanel.footerSprite;
    }

    // A scroll step is handed on (disposed / applied) only when no drag is going on (app copy:
    // if (!isAfk(message)) closeMessage(message)); inferred from Message's fields.
    public static boolean isDisposed(Object message) {
        return ((Message) message).dragging;
    }

    public static boolean isEmptyRegion(Object message) {
        return ((Message) message).dragging;
    }

    // Per material of the crafting selection: 0 when not enough is owned (drawn in the warning
    // font).
    public static byte[] availableFlags() {
        return BattleScreen.flags;
    }

    // The record the player name is stored under: the same record StartScreen.readSavedName
    // reads it from.
    public static String getBufferIndex() {
        short[] encoded = StartScreen.getEncodedStrings();
        int i = StartScreen.getChecksum(FieldAccessHelper.getTitleKeySeed());
        return StartScreen.decodeTitle(encoded, 0x1ab60c ^ StartScreen.getChecksum(com.oblano.FieldAccess.getTitleOffsetSeed()), 0x1ab609 ^ StartScreen.getChecksum(getTitleLengthSeed()), 0x1ab0af ^ i);
    }

    // The sound players by sound id start empty; players are added where the sounds are played.
    // No copy shows more of the start-up.
    public static void initAudio() {
        InventoryPanel2.soundPlayer = new java.util.Hashtable();
    }

    // The x of the map-move screen's button in ready mode: the top-right corner, mirroring its
    // y of 10 (FieldAccessHelper.getButtonLeft); inferred from placeCommand's argument order.
    public static int getPanelStyle() {
        return com.oblano.FieldAccess.getScreenWidth() - 10;
    }

    // Shows a message over the shop screen (app copy: showMessage(messageBox, label)).
    public static void openShop(Object shop, String label) {
        ((BaseScreen) shop).show();
        GameController.showMessage(label);
    }

    // The creature's ground shadow, drawn under the body when it is not riding (game Actor:
    // Settings.drawMarker; app Hero: Bounds.drawShadow): a small filled box (drawScaledLine fills).
    public static void drawMarker(Object painter, int x, int y) {
        GraphicsPainter g = (GraphicsPainter) painter;
        g.resetColor(0);
        g.drawScaledLine(x - 3, y - 1, 6, 2);
    }

    // A fresh frame layout for the wave screen each time it is shown (app copy: Level.enter,
    // frameInfo = newFrameInfo(); app FrameInfo = Layout).
    public static Layout getContext() {
        return new Layout();
    }

    // The 62x9 frame of a countdown bar (app copy: getBarFrame()); read, never written.
    public static Image2 getBarFrame() {
        return CountdownBar.frameImage;
    }

    // Back on a screen that is not the root goes back to the screen it was opened from.
    public static void stopTimer(Object handle) {
        ((BaseScreen) handle).show();
    }

    // A scroller in the actor group: its rows (the Buttons of its list) drawn at their places.
    // No copy shows it; the build adds no scroller to the group.
    public static void applyToList(Object actor, Object painter) {
        ObjectList rows = Actor2.getTiles(actor);
        for (int i = 0; rows != null && i < rows.size(); i++) {
            Button button = (Button) com.oblano.FieldAccess.elementAt(rows, i);
            ((Button) button).draw((GraphicsPainter) painter, button.posX, button.posY);
        }
    }

    // The option just toggled in the difficulty submenu (MenuScreen4 flips
    // GameSession.difficultyFlags[index] first) is kept as the session's elm. Inferred from the
    // name: no copy shows the body.
    public static void elm(Object session, int index) {
        GameSession s = (GameSession) session;
        s.elm = index;
    }

    // The dialog that closes with a delay when the screens are reset (app copy:
    // getActiveDialog().closeDelay = 20); read, never written.
    public static ListRow getActiveEntity() {
        return GameController.activeDialog;
    }

    // Where the dialog stands among the open dialogs: GameController keeps one (activeDialog).
    public static int indexOfEntity(Object dialog) {
        return dialog != null && dialog == GameController.activeDialog ? 0 : -1;
    }

    // The record cache as saved by Trig.saveState: the count, then each key with its data bytes
    // (images are not saved). No copy shows the format and nothing reads it back.
    public static void writeState(Object output, Object records) throws IOException {
        DataOutputStream out = (DataOutputStream) output;
        java.util.Hashtable table = (java.util.Hashtable) records;
        out.writeInt(table.size());
        java.util.Enumeration keys = table.keys();
        while (keys.hasMoreElements()) {
            String key = (String) keys.nextElement();
            Blob blob = (Blob) table.get(key);
            byte[] data = blob.data != null ? blob.data : new byte[0];
            out.writeUTF(key);
            out.writeInt(data.length);
            out.write(data);
        }
    }

    // The art loads once the screen size is measured and before the screens are built, which
    // place it in their constructors (Counters anchors the close icon). Inferred from that use.
    public static void initLayout() {
        ResourceLoader.loadResources();
    }

    // Back on the home screen the status line starts afresh (app copy: StringCodec.reset() at the
    // same place); inferred from the name.
    public static void refreshStatus() {
        GameController.hud = new Hud();
    }

    // Ids of the records GameEntry.saveRecord has stored (app copy: recordIds()).
    public static java.util.Vector recordIds() {
        return GameEntry.recordIds;
    }

    public static void addId(Object ids, short id) {
        ((java.util.Vector) ids).addElement(new Short(id));
    }

    // The guild rank of a creature (the player's, to mark the entry of its own rank).
    public static byte guildRankOf(Object creature) {
        return ((Creature2) creature).rank;
    }

    // The unit put after an entry's price (game copy: getCurrencyName(this)): gold for an entry
    // with a gold value, else gems. Inferred: no copy shows which field picks the currency.
    public static String priceSuffix(Object entry) {
        return ((GameEntry) entry).gold > 0 ? ClientText.goldText : ClientText.gemText;
    }

    // The entry's mode (game copy: getMode(this); app: mode, the first field its constructor
    // clears, as GameEntry's flagA).
    public static byte modeOf(Object entry) {
        return ((GameEntry) entry).flagA;
    }

    // Run first by ResourceLoader.loadResources (game copy: Settings.initLookup(), whose body no
    // copy holds): the sprite lookup the numbered sheets are cached in starts empty. Inferred from
    // the name and the place.
    public static void initLookup() {
        TileSprite.cinitclone();
    }

    // Item actions sent with the action first, then the item id (InfoPanel: use 0, drop 13), as
    // SessionCache's requests (type byte, short id).
    public static void sendItemAction(Object writer, byte action, short id) {
        ((PacketWriter) writer).writeByteShortC(action, id);
    }

    // The input field's own button (its caret command, id 0, with the field as receiver): the
    // left soft key of the name screen (game copy: Settings.getNodeRef(getMenu(this))).
    public static Button fieldButton(Object inputField) {
        return ((InputField) inputField).caret;
    }

    // A particle drawn only while not hidden.
    public static boolean isHidden(Object unit3) {
        return ((Unit3) unit3).hidden;
    }

    // The level of a monster's element or effect slot: its value, shown after the name.
    public static int levelOf(Item slot) {
        return slot.value;
    }

    // The held-key table (app copy: keyboard(), which isKeyHeld reads).
    public static boolean[] getCursor() {
        return GameController.heldKeys;
    }

    // Whether the key with this MIDP code is held, in the slots GameController.keyPressed files
    // the codes under (app copy: isKeyHeld(keyboard, 0, code)); offset picks the slot group (0
    // for these keys, 20 for the letter keys).
    public static boolean isAlignedAt(Object held, int offset, int keyCode) {
        int slot;
        switch (keyCode) {
            case -7: slot = 13; break;
            case -6: slot = 12; break;
            case -5: slot = 5; break;
            case -4: slot = 6; break;
            case -3: slot = 4; break;
            case -2: slot = 8; break;
            case -1: slot = 2; break;
            default: return false;
        }
        return ((boolean[]) held)[offset + slot];
    }
}

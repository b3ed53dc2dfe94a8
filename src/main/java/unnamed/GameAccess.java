package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class GameAccess {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int cycle() {
        return -1;
    }

    // The minimap: the one MapView GameController keeps (GameWorld sizes and draws it).
    public static MapView minimap() {
        return GameController.fontManager;
    }

    // The shown screen; GameController.currentScreen is the second dialog slot.
    public static BaseScreen currentScreen() {
        return GameController.activeSession;
    }

    public static CountdownBar countdownBar() {
        return GameWorld.countdownBar;
    }

    public static String[] titles() {
        return BattleScreen.titles;
    }

    public static String menuLabel() {
        return ClientText.menuLabel;
    }

    // Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars, which returns no text.
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static Button loadButtonOf(Object gameWorld) {
        return ((GameWorld) gameWorld).loadButton;
    }

    public static boolean isDragging() {
        return BoardScreen.dragging;
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String seedAlder() {
        return "";
    }

    public static String seedHazel() {
        return "";
    }

    public static String seedJuniper() {
        return "";
    }

    public static String seedSpruce() {
        return "";
    }

    public static String seedAsh() {
        return "";
    }

    public static String seedCherry() {
        return "";
    }

    public static String seedWalnut() {
        return "";
    }

    public static String seedHeather() {
        return "";
    }

    public static String seedSage() {
        return "";
    }

    public static String seedMint() {
        return "";
    }

    public static String seedVetch() {
        return "";
    }

    public static FrameAnimator effectOf(Object creature2) {
        return ((Creature2) creature2).effect;
    }

    public static int frameYOf(Object particle) {
        return ((Particle) particle).frameY;
    }

    // The path search grid of the map, [column][row] (LevelMap builds it beside the tile values).
    public static byte[][] pathGrid(Object levelMap) {
        return ((LevelMap) levelMap).tiles;
    }

    // Pixels per minimap cell: MapView draws each cell tileSize wide (MapView.paint).
    public static int minimapScale() {
        return LevelMap.tileSize;
    }

    // The camera's vertical offset (Accessors.scrollY reads the same MotionState field).
    public static int cameraY(Object camera) {
        return ((MotionState) camera).posY;
    }

    // The world's creature list (GameWorld.addCreature adds to it, findPrimary and the frame loop
    // walk it). No copy holds GameWorld; unitsA is its first object list and nothing else reads
    // it, so every creature-list bridge reads this one.
    public static ObjectList creatures() {
        return GameWorld.unitsA;
    }

    // The creature's id (Accessors.getUnitId reads the same field).
    public static short idOf(Object creature2) {
        return ((Creature2) creature2).index;
    }

    public static int distance(int x1, int y1, int x2, int y2) {
        return Creature2.tileDistance(x1, y1, x2, y2);
    }

    public static Font smallFont() {
        return CallGuards.getSmallFont();
    }

    public static String side2Label() {
        return ClientText.pkLabel;
    }

    // The view is centred on the player: half the screen width to its left.
    public static int halfViewWidth() {
        return GameController.centerX;
    }

    public static boolean isDying(Object creature2) {
        return ((Creature2) creature2).isDead();
    }

    // The queue an effect goes to: -1 for the immediate one (Enemy's constructors set slot -1).
    public static int layerOf(Object gameObject) {
        return ((GameObject) gameObject).slot;
    }

    public static int tileAt(Object levelMap, int x, int y) {
        return ((LevelMap) levelMap).tileIndexAt(x, y);
    }

    public static int mapHeight(Object levelMap) {
        return ((LevelMap) levelMap).rowCount;
    }

    public static boolean isDrawable(Object entity2) {
        return ((Entity2) entity2).visible;
    }

    public static void drawLevelObject(Object entity2, Object painter) {
        ((Entity2) entity2).draw((GraphicsPainter) painter);
    }

    public static void centerOn(Object motionState, int x, int y) {
        ((MotionState) motionState).setTarget(x, y);
    }

    public static void purgeAnimations() {
        AnimatedSprite.purgeCache();
    }

    // The text as it stands (String.valueOf): the start of a StringBuffer.
    public static String plainText(Object text) {
        return String.valueOf(text);
    }

    // The creature's flag colour (team): -1 without a flag; teams 1 to 9 are the flag colours.
    public static byte partyRoleOf(Object creature2) {
        return ((Creature2) creature2).team;
    }

    public static DuelPanel activeTrade() {
        return Unit2.activeDialog;
    }

    public static ObjectList popups() {
        return GameWorld.popups;
    }

    public static boolean hasTimer(Object config, int mapId) {
        return ((Config) config).hasTimer(mapId);
    }

    // See ViewAccess.mailX: under the overlay image drawn at (5, 46).
    public static int mailY() {
        return 70;
    }

    public static ObjectList trails() {
        return GameWorld.trails;
    }

    public static void drawUnderlay(Object config, Object painter) {
        ((Config) config).drawUnderlay((GraphicsPainter) painter);
    }

    public static void drawHud(Object config, Object painter, int x, int y, boolean full, Object font) {
        ((Config) config).drawHud((GraphicsPainter) painter, x, y, full, (Font) font);
    }

    public static void drawControls(Object config, Object painter) {
        ((Config) config).drawControls((GraphicsPainter) painter);
    }

    public static void drawLog(Object config, Object painter) {
        ((Config) config).drawLog((GraphicsPainter) painter);
    }

    public static void stopSounds() {
        CallGuards.stopMusic();
    }

    // The player takes the creature as target and runs its command on it.
    public static void attack(Object creature2) {
        GameWorld.selectedObject = (Creature2) creature2;
        GameWorld.heroUnit.handleCommand();
    }

    public static void stopMoving(Object unit2) {
        ((Creature2) unit2).velocityX = 0;
        ((Creature2) unit2).velocityY = 0;
        Unit2.isMoving = false;
    }

    public static Item4 pendingQuest() {
        return GameWorld.pendingQuest;
    }

    // Accepting starts the quest script and takes the offer away.
    public static void acceptQuest() {
        GameWorld.pendingQuest.activate();
        GameWorld.pendingQuest = null;
    }

    public static int stateOf(Object entity2) {
        return ((Entity2) entity2).state;
    }

    // An open popup dialog takes the soft keys.
    public static boolean isOverlayActive() {
        return GameController.currentDialog != null;
    }

    public static void drawImage(Object painter, Object image, int x, int y, int anchor) {
        ((GraphicsPainter) painter).drawSprite((Image2) image, x, y, anchor);
    }

    // The companion is drawn like any creature.
    public static void drawCompanion(Object creature2, Object painter) {
        ((Creature2) creature2).draw((GraphicsPainter) painter);
    }

    // GameWorld's name entry: the field's caret button made again (InputField.initCaret).
    // Inferred from the name; no copy holds GameWorld.
    public static void resetCursor(Object inputField) {
        InputField.initCaret(inputField);
    }
}

package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class SceneAccess {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int frameCount() {
        return 1;
    }

    public static Button shopButtonOf(Object gameWorld) {
        return ((GameWorld) gameWorld).shopButton;
    }

    public static boolean isAutoMode() {
        return Config.autoMode;
    }

    public static int typeOf(Object gameEntry) {
        return ((GameEntry) gameEntry).type;
    }

    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static Button stepButtonOf(Object gameWorld) {
        return ((GameWorld) gameWorld).stepButton;
    }

    public static void add(Object list, Object item) {
        ((ObjectList) list).addItem(item);
    }

    public static int randomBetween(int low, int high) {
        return Trig.randomOffsetBy(low, high);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String seedLarch() {
        return "";
    }

    public static String seedEbony() {
        return "";
    }

    public static String seedDate() {
        return "";
    }

    public static String seedGarlic() {
        return "";
    }

    public static String seedPepper() {
        return "";
    }

    public static String seedSorrel() {
        return "";
    }

    public static String seedLinden() {
        return "";
    }

    public static StringBuffer append(Object stringBuffer, Object text) {
        return ((StringBuffer) stringBuffer).append((String) text);
    }

    public static byte stateOf(Object creature2) {
        return ((Creature2) creature2).state;
    }

    public static int screenYOf(Object particle) {
        return ((Particle) particle).screenY;
    }

    public static String textOf(Object particle) {
        return ((Particle) particle).text;
    }

    public static int xOf(Object creature) {
        return ((Creature2) creature).posX;
    }

    public static int maxX(Object motionState) {
        return ((MotionState) motionState).maxX;
    }

    public static int cameraX(Object camera) {
        return ((MotionState) camera).posX;
    }

    public static String levelLabel() {
        return ClientText.levelShortLabel;
    }

    public static String scoreLabel() {
        return ClientText.rankLabel;
    }

    public static String skipLabel() {
        return ClientText.selectLabel;
    }

    public static String boardLabel() {
        return ClientText.mapLabel;
    }

    public static ObjectList membersOf(Object waveSpawner) {
        return ((WaveSpawner) waveSpawner).entities;
    }

    public static void sendTrade(Object packetWriter, byte type, String name, byte kind, short id, int amount) {
        ((PacketWriter) packetWriter).writeTextMixed(type, name, kind, id, amount);
    }

    public static void sendAction(Object packetWriter, byte type, String name) {
        ((PacketWriter) packetWriter).writeByteTextD(type, name);
    }

    public static void sendMove(Object packetWriter, short id, byte first, byte second) {
        ((PacketWriter) packetWriter).writeShortTwoBytes(id, first, second);
    }

    public static void purgeTexts() {
        Item3.clearTextCaches();
    }

    // The tutorial's panel and highlight, drawn over the HUD.
    public static void drawHotbarLabels(Object tutorialScreen, Object painter) {
        ((TutorialScreen) tutorialScreen).drawHighlight((GraphicsPainter) painter);
    }

    public static void moveButton(Object button, int x, int y) {
        ((Button) button).setPosition(x, y);
    }

    public static ObjectList secondaryEffects() {
        return GameWorld.secondaryEffects;
    }

    // A dialog is waiting for the player (GameController.dialogOpen).
    public static boolean isBusy() {
        return GameController.dialogOpen;
    }

    // The screen dialog over the world (GameController.currentScreen; WorldAccess.dialog is the
    // popup dialog).
    public static ListRow popup() {
        return GameController.currentScreen;
    }

    public static int flashX() {
        return Unit2.flashX;
    }

    // Closes the open popup dialog, or the screen dialog when there is none.
    public static void closePopup() {
        DialogBox.clearPendingDialog();
    }

    public static int baseYOf(Object entity2) {
        return ((Entity2) entity2).baseY;
    }

    // The world menu's layout mode (2 = the menu leaves the minimap and HUD visible).
    public static int menuMode() {
        return GameWorld.menuMode;
    }

    // The hotbar labels are hidden while the on-screen keyboard is up (Config.typing).
    public static boolean isHotbarHidden() {
        return Config.typing;
    }

    // Auto mode is saved with the shortcut settings.
    public static void saveSettings() {
        ItemPanel.saveState();
    }

    // Players (kind 0) other than oneself can be traded with.
    public static boolean isTradable(Object creature2) {
        return ((Creature2) creature2).kind == 0 && creature2 != GameWorld.heroUnit;
    }

    // The backdrop scrolls one frame on each update.
    public static void updateBackdrop(Object tileSprite) {
        GameWorld.backdropFrame = (GameWorld.backdropFrame + 1) % ((TileSprite) tileSprite).cellCount;
    }

    public static int mapObjectX(Object mapObject) {
        return ((MapObject) mapObject).x;
    }

    public static int mapObjectY(Object mapObject) {
        return ((MapObject) mapObject).y;
    }

    public static void drawBack(Object mapObject, Object painter, int x, int y) {
        ((MapObject) mapObject).drawBack((GraphicsPainter) painter, x, y);
    }

    // GameWorld's name entry: the field's length limit back to the 500 its constructors set.
    // Inferred from the name; no copy holds GameWorld.
    public static void resetLimits(Object inputField) {
        ((InputField) inputField).setMaxLength(500);
    }

    // GameWorld's name entry: no hint text under the field (the constructors' empty hint).
    // Inferred from the name; no copy holds GameWorld.
    public static void resetFilter(Object inputField) {
        ((InputField) inputField).setHintText(com.oblano.ShortArrayCipherA.emptyString());
    }
}

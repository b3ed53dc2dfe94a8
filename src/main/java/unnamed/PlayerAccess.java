package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class PlayerAccess {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int phaseValue() {
        return -1;
    }

    public static Button skipButtonOf(Object gameWorld) {
        return ((GameWorld) gameWorld).skipButton;
    }

    public static int frameCounter() {
        return Creature2.frameCounter;
    }

    public static String exitLabel() {
        return ClientText.exitLabel;
    }

    // Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars (the whole table, no key).
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static Button saveButtonOf(Object gameWorld) {
        return ((GameWorld) gameWorld).saveButton;
    }

    // MainCanvas stores the canvas's pointer support in GameController.initialized.
    public static boolean isTouch() {
        return GameController.initialized;
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String seedCedar() {
        return "";
    }

    public static String seedLaurel() {
        return "";
    }

    public static String seedAlmond() {
        return "";
    }

    public static String seedGorse() {
        return "";
    }

    public static String seedNettle() {
        return "";
    }

    public static String seedOrchid() {
        return "";
    }

    public static String seedPalm() {
        return "";
    }

    public static String seedZinnia() {
        return "";
    }

    public static String seedHops() {
        return "";
    }

    public static String seedRose() {
        return "";
    }

    public static String seedSaffron() {
        return "";
    }

    public static String seedTansy() {
        return "";
    }

    public static byte kindOf(Object creature2) {
        return ((Creature2) creature2).kind;
    }

    public static int heightOf(Object creature2) {
        return ((Creature2) creature2).height;
    }

    public static int colorOf(Object particle) {
        return ((Particle) particle).color;
    }

    public static boolean isDead(Object creature2) {
        return ((Creature2) creature2).dead;
    }

    // The message writer every send goes through (ObfuscatedHelpers.session reads the same).
    public static PacketWriter session() {
        return PacketWriter.ensureInstance();
    }

    // The shared world screen (GameController.gameScreen is the GameWorld; GameWorld.instance
    // creates it on first use).
    public static GameWorld world() {
        return GameController.gameScreen;
    }

    // The marks put before a toggle's label: off.
    public static String uncheckedMark() {
        return ClientText.offLabel;
    }

    public static String levelText() {
        return ClientText.levelPrefix;
    }

    public static String hintLabel() {
        return ClientText.tipsLabel;
    }

    // The filled rectangle GameWorld draws over the map: slotX, slotY, slotW, slotH.
    public static int fillWidthOf(Object gameWorld) {
        return ((GameWorld) gameWorld).slotW;
    }

    public static int fillHeightOf(Object gameWorld) {
        return ((GameWorld) gameWorld).slotH;
    }

    // A particle is gone once its lifetime has run out.
    public static boolean isFaded(Object particle) {
        return ((Particle) particle).lifetime <= 0;
    }

    public static void setDuration(Object actionEffect, short duration) {
        ((ActionEffect) actionEffect).duration = duration;
    }

    public static int buttonYOf(Object button) {
        return ((Button) button).posY;
    }

    public static void sendRequest(Object packetWriter, String text, byte value) {
        ((PacketWriter) packetWriter).writeTextByte(text, value);
    }

    public static void drawEffect(Object gameObject, Object painter) {
        ((GameObject) gameObject).draw((GraphicsPainter) painter);
    }

    // GameWorld's "hotbar" is the tutorial (Bounds.tutorial()): its per-frame timers and checks.
    public static void updateHotbar(Object tutorialScreen) {
        ((TutorialScreen) tutorialScreen).updateTimers();
    }

    public static MotionState minimapView(Object mapView) {
        return ((MapView) mapView).scrollState;
    }

    // The tabbed screen prepareTurn builds is the Dialog it stores in GameController.mapScreen.
    public static Dialog tabScreen() {
        return GameController.mapScreen;
    }
}

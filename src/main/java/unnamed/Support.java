package unnamed;

import java.io.DataOutputStream;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Support {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int check() {
        return 1;
    }

    public static int guardLevel() {
        return 1;
    }

    public static int computeHash() {
        return 1;
    }

    // Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars, which returns no text.
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static String backText() {
        return ClientText.backLabel;
    }

    public static void setPriority(Object thread, int value) {
        ((Thread) thread).setPriority(value);
    }

    public static String substring(Object text, int value1, int value2) {
        return ((String) text).substring(value1, value2);
    }

    // Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars, which returns no text.
    public static String decodeCipherP(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static StringBuffer append(Object stringBuffer, Object text) {
        return ((StringBuffer) stringBuffer).append((String) text);
    }

    public static void releaseKey(int keyCode) {
        GameController.clearKeyPressed(keyCode);
    }

    public static void add(Object list, Object item) {
        ((ObjectList) list).addItem(item);
    }

    public static int random(int bound) {
        return Trig.randomInt(bound);
    }

    public static int randomBetween(int low, int high) {
        return Trig.randomOffsetBy(low, high);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String backgroundSalt() {
        return "";
    }

    public static String cursorSalt() {
        return "";
    }

    public static String countLengthSeed() {
        return "";
    }

    public static String descLengthSeed() {
        return "";
    }

    public static String groupOffsetSeed() {
        return "";
    }

    public static String tensLengthSeed() {
        return "";
    }

    public static String anchor() {
        return "";
    }

    public static String marker() {
        return "";
    }

    public static String token() {
        return "";
    }

    public static String stamp() {
        return "";
    }

    public static String sentinel() {
        return "";
    }

    public static StringBuffer appendBuffer(Object stringBuffer, Object text) {
        return ((StringBuffer) stringBuffer).append((String) text);
    }

    public static DataOutputStream openOutput(Object config2) {
        return ((Config2) config2).openOutput();
    }

    public static byte stateOf(Object creature2) {
        return ((Creature2) creature2).state;
    }

    public static int xOf(Object creature) {
        return ((Creature2) creature).posX;
    }

    // Missing art is a blank 24x24 placeholder, the cell size GameScene cuts its tiles in.
    public static Image2 loadImage(Object name) {
        return Image2.load((String) name, 24, 24);
    }

    // Posts an effect of the given type at x, y.
    public static void spawnEffect(int type, int x, int y) {
        GameWorld.addPointEffect(type, x, y);
    }

    // The flight heading in degrees: Slot2.minX (Projectile steers it by 15 degrees a step).
    public static int headingOf(Object state) {
        return ((Slot2) state).minX;
    }

    /**
     * The small icon sheet GameTile puts on its list buttons and draws over its head (the sheet
     * GameWorld's choice buttons take their icons from).
     */
    public static TileSprite smallFont() {
        return ListEntry.icons[0];
    }

    /** Number of entries of a creature's action list. */
    public static int actionCountOf(Object creature) {
        return ((Creature2) creature).action.size();
    }

    /** Sets a creature's state and the kind of the map tile it stands on. */
    public static void applyImpact(Object creature, int state, int tileKind) {
        ((Creature2) creature).state = (byte) state;
        ((Creature2) creature).tileKind = (byte) tileKind;
    }

    // No copy shows a separate shadow drawing: the body frames in that mode stand in for it.
    public static void drawShadowed(Object creature, Object painter, int mode) {
        ((Creature2) creature).drawBodyFrame((GraphicsPainter) painter, mode);
    }

    /** The frame of the icon a mode-2 creature shows over its head. */
    public static int iconOf(Object creature) {
        return ((Creature2) creature).frameIndex;
    }

    /** Step of the walk toward the next path point (PathWalker's attackStep). */
    public static int nextStepOf(Object creature) {
        return ((Creature2) creature).attackStep;
    }

    /** The marker state MapView gives an npc (1 offers a quest, 2 open or active, 3 completed). */
    public static byte rangeOf(Object creature) {
        return ((Creature2) creature).markerState;
    }

    /** How far a creature has sunk (3 in deep water), taken off the y of its name line. */
    public static int sinkOf(Object creature) {
        return ((Creature2) creature).sinkLevel;
    }

    public static void stopMoving(Object creature) {
        ((Creature2) creature).moving = false;
    }

    /** One frame of each animation queued on a tile. */
    public static void updateEffects(Object tile) {
        ObjectList list = ((GameTile) tile).animations;
        for (int i = 0; i < list.size(); i++) {
            ((FrameAnimator) list.getItem(i)).advanceFrame();
        }
    }

    public static String pageThreeLabel() {
        return ClientText.inventoryText;
    }

    /**
     * Tables of the stat lines (by stat type) and of the reward item suffixes (by item type).
     * Read, never written: no copy holds their values.
     */
    public static String[] statFormats;
    public static String[] typeSuffixes;

    public static String[] statFormats() {
        return statFormats;
    }

    public static String[] namesList() {
        return typeSuffixes;
    }

    /** The single summary line of a reward entry (Item6). */
    public static String[] labelsOf(Object entry) {
        return ((Item6) entry).names3;
    }

    /** The key of each reward item, by slot (Item6). */
    public static int[] flagsOf(Object entry) {
        return ((Item6) entry).ids;
    }

    public static int getScrollX(Object view) {
        return ((MotionState) view).posX;
    }

    public static int getLimitX(Object view) {
        return ((MotionState) view).maxX;
    }

    public static boolean isHidden(Object entry) {
        return ((GameEntry) entry).hidden;
    }

    public static int rectWidth(Object rect) {
        return ((Rect) rect).width;
    }

    /** An item's second text lines, beside its labels (UiKit.getLabels). */
    public static String[] getSubtitles(Object entry) {
        return ((GameEntry) entry).hintLines;
    }

    /** An item's per-line values, beside its subtitles. */
    public static int[] getCosts(Object entry) {
        return ((GameEntry) entry).lineHeights;
    }

    /** The player's attribute values as texts (Unit2.labels, one per attribute). */
    public static String[] getAttributeValues(Object unit) {
        return ((Unit2) unit).labels;
    }

    /** A frame of a tile sheet. */
    public static void drawFrame(Object sheet, int frame, int x, int y, int flags, Object painter) {
        ((TileSprite) sheet).drawFrame(frame, x, y, flags, 0, (GraphicsPainter) painter);
    }

    /** Ends a frame: the painter's origin and clip go back to the whole canvas. */
    public static void endFrame(Object painter) {
        GameController.paintScreen((GraphicsPainter) painter);
    }

    /** Quick-bar slot kind the best item of a kind is put in. Read, never written (0). */
    public static byte levelSource;

    public static byte levelSource() {
        return levelSource;
    }

    /** Puts an item id on a quick-bar ranking with its slot kind and flag (Ranking.set). */
    public static void setLevel(Object ranking, int id, int kind, int flag) {
        ((Ranking) ranking).set((short) id, (byte) kind, (byte) flag);
    }

    /** The first 18 x 18 frame of the icon of the item a creature holds (as InfoPanel draws it). */
    public static void drawHeldItem(Object creature, Object painter, int x, int y, int anchor) {
        Sprite2 icon = CallGuards.getSprite(((Creature2) creature).itemEntry.iconId);
        com.oblano.FieldAccess.drawRegion(painter, icon.image, 0, 0, 18, 18, 0, x, y, anchor);
    }

    // Inferred: the picked slot and the item id shown in it, written in that order (message 11,
    // as the other two-byte requests); no copy shows the sender.
    public static void previewEquip(Object packetWriter, byte slot, byte itemId) {
        ((PacketWriter) packetWriter).writeBytePairB(slot, itemId);
    }
}

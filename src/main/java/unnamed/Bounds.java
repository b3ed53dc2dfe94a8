package unnamed;

import java.io.DataOutputStream;
import java.util.Hashtable;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Bounds {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int getState() {
        return -1;
    }

    public static int guardValue() {
        return -1;
    }

    public static int getFlag() {
        return -1;
    }

    public static int guard() {
        return -1;
    }

    public static int getBoundsFlag() {
        return -1;
    }

    public static int getGuardValue() {
        return -1;
    }

    public static int panelHeight() {
        return MapMoveScreen.panelHeight;
    }

    public static TutorialScreen tutorial() {
        return GameWorld.tutorial;
    }

    public static void writeValue(Object dataOutputStream, int value) throws java.io.IOException {
        ((DataOutputStream) dataOutputStream).write(value);
    }

    // Hidden-string decoder: hands on to the one decoder, which applies no key.
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static ObjectList getItemList() {
        return ServerListScreen.itemList;
    }

    public static Hashtable getSoundPlayer() {
        return InventoryPanel2.soundPlayer;
    }

    public static void close(Object dataOutputStream) throws java.io.IOException {
        ((DataOutputStream) dataOutputStream).close();
    }

    public static String getDeleteLabel() {
        return ClientText.deleteLabel;
    }

    public static String map() {
        return ClientText.map;
    }

    public static int heightOf(Object creature2) {
        return ((Creature2) creature2).height;
    }

    public static String backLabel() {
        return ClientText.backLabel;
    }

    public static void writeByteValue(Object dataOutputStream, byte value) throws java.io.IOException {
        ((DataOutputStream) dataOutputStream).writeByte(value);
    }

    public static void closeStream(Object dataOutputStream) throws java.io.IOException {
        ((DataOutputStream) dataOutputStream).close();
    }

    // MainCanvas stores the canvas's pointer support in GameController.initialized.
    public static boolean isTouchScreen() {
        return GameController.initialized;
    }

    public static int ticks() {
        return GameController.tickCounter;
    }

    // MainCanvas stores the canvas's pointer support in GameController.initialized.
    public static boolean isTouch() {
        return GameController.initialized;
    }

    public static int getTick() {
        return GameController.tickCounter;
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string (except where its own comment says otherwise); the offsets and keys its callers build from it do not match the hidden tables.
    public static String seedBirch() {
        return "";
    }

    public static String seedAmber() {
        return "";
    }

    public static String seedCedar() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06df\u06e6\u06d8";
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
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e3\u06e0\u06e2";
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

    public static String cipherKey() {
        return "";
    }

    public static String getBoundsIndex() {
        return "";
    }

    public static String getBoundsSalt() {
        return "";
    }

    public static String menuStartKey() {
        return "";
    }

    public static String suffixEndKey() {
        return "";
    }

    public static String countStartKey() {
        return "";
    }

    public static String getSeedD() {
        return "";
    }

    public static String getSeedC() {
        return "";
    }

    public static String getSeedI() {
        return "";
    }

    public static String getSeedK() {
        return "";
    }

    // Hidden-string decoder: hands on to the one decoder, which applies no key.
    public static String decodeChars(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    // The target's jump height: Creature2.draw raises the marker by it as the body is raised
    // (y + bounce - jump - lift).
    public static int getWidthOf(Object creature2) {
        return ((Creature2) creature2).jumpOffset;
    }

    public static byte getStyle(Object labeledText) {
        return ((LabeledText) labeledText).style;
    }

    // The font a slot colour is drawn with (the colour is the InventoryPanel.iconFor index).
    public static Font getStyle(byte color) {
        return InventoryPanel.iconFor(color);
    }

    public static void writeShortValue(Object dataOutputStream, short value) throws java.io.IOException {
        ((DataOutputStream) dataOutputStream).writeShort(value);
    }

    public static int sectionOf(Object tutorial) {
        return ((TutorialScreen) tutorial).sectionIndex;
    }

    public static int getFrameHeight(Object creature2) {
        return ((Creature2) creature2).frameHeight;
    }

    public static String aS() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e2\u06e7\u06de";
    }

    public static String aZ() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String al() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String an() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bd() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bo() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cS() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cc() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cg() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ci() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dX() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dZ() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String da() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dc() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dr() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String menuKeyOwner() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String castToString(Object text) {
        return (String) text;
    }

    public static int clampIndex(int value, int max, boolean wrap) {
        return FrameRenderer.clampOrZero(value, max, wrap);
    }

    public static int frameCountOf(Object tileSprite) {
        return ((TileSprite) tileSprite).getFrameCount();
    }

    public static int sideMenuX() {
        return InventoryPanel.panelLeft;
    }

    public static int focusState() {
        return InventoryPanel.focusIndex;
    }

    // The corner pieces (Checks.bv(): FrameRenderer.fontList, whose width is fontIndex).
    public static Image2[] cornerImages() {
        return FrameRenderer.fontList;
    }

    public static void drawTextPanel(Object graphicsPainter, int x, int y, int width, int height, int arrow, Object lines) {
        TutorialScreen.drawPanel((GraphicsPainter) graphicsPainter, x, y, width, height, arrow, (String[]) lines);
    }

    public static boolean isTutorialStep(Object tutorialScreen, int section, int step) {
        return ((TutorialScreen) tutorialScreen).isAt(section, step);
    }

    // The step toward (destX, destY): the creature's movement hook.
    public static void stepTowardTarget(Object creature2) {
        ((Creature2) creature2).updateMovement();
    }

    public static int getHeadOffset(Object creature2) {
        return ((Creature2) creature2).computeHeadOffset();
    }

    public static int requiredLevel(Object item3) {
        return ((Item3) item3).level;
    }

    // The packet sender the requests go through (as ObfuscatedHelpers.getSession/connection).
    public static PacketWriter getSession() {
        return PacketWriter.ensureInstance();
    }

    public static PacketWriter connection() {
        return PacketWriter.ensureInstance();
    }

    // The scroll bar's left edge (ItemPanel tests the pointer against the bar's rectangle).
    public static int scrollBarX(Object rect) {
        return ((Rect) rect).x;
    }

    // Message 22 with its sub-type byte, the item id and the amount (ItemPanel sends sub-type 1).
    public static void sendRequest(Object packetWriter, byte type, byte id, short amount) {
        ((PacketWriter) packetWriter).writeByteShort(type, id, amount);
    }

    // The creature's radius (48 for Enemy2 and Monster2): ObjectChild stops an idler that strays
    // this far and follows its leader past twice it, as Monster2 does with its hit radius.
    public static int getBoundsSize(Object objectChild) {
        return ((Creature2) objectChild).radius;
    }

    public static String formatNumber(int value) {
        return String.valueOf(value);
    }

    // Members worked out from their callers.

    // ListMenu clears its subtitle buffer once the buffer reports done.
    public static boolean isItemDone(Object animation2) {
        return ((Animation2) animation2).done;
    }

    // The entry's kind (the tutorial skips kind 3 entries of the bag).
    public static byte kindOf(Object entry) {
        return ((GameEntry) entry).kindByte;
    }

    // The owned skill's caption is its name (set just before) followed by its level.
    public static String ownedLabel(Object panel) {
        return ((InventoryPanel) panel).caption;
    }

    // Heading of the skill tree's free points line (ShortArrayCipherA.availablePoints follows).
    public static String pointsLabel() {
        return ClientText.skillPointsLabel;
    }

    public static void drawEntity(Object entity, Object painter) {
        ((Entity2) entity).draw((GraphicsPainter) painter);
    }

    // The selected entry's info: the side menu when there is a side panel, else the popup.
    public static void drawPanelInfo(Object panel, Object painter, boolean selected) {
        ((InventoryPanel) panel).drawPanel((GraphicsPainter) painter, selected);
    }

    public static byte column(Object item3) {
        return ((Item3) item3).column;
    }

    // Between the buy prompt and the amount (as ObfuscatedHelpers.quantityPrefix).
    public static String quantitySeparator() {
        return ClientText.amountText;
    }

    // The side the effect's owner fights for (game ObjectChild: factionOf), sent with its hits.
    public static byte getBoundsMode(Object creature) {
        return ((Creature2) creature).team;
    }

    // The text box's own command button (InputField.getCaret): the right soft key while it has focus.
    public static Button getCommandOf(Object inputField) {
        return ((InputField) inputField).caret;
    }

    // A new message goes into the notification panel (game ItemListScreen: addEntry on the active
    // list with the sender, kind 0, the first wrapped line and 0).
    public static void showNotice(Object panel, String key, byte kind, String text, int value) {
        ((ItemListPanel) panel).addEntry(key, kind, text, value);
    }
    // A battle effect's hit report for the stage's owner: message type, the owner's index and team,
    // then the hits (target id, source kind, amount). No copy holds the sender; it writes its
    // arguments in the order given, as the PacketWriter senders do.
    public static void sendMessage(int type, short ownerIndex, byte team, Object hits) {
        PacketWriter writer = ObfuscatedHelpers.getConnection();
        ObjectList list = (ObjectList) hits;
        com.oblano.FieldAccess.beginMessage(writer, (byte) type);
        try {
            DataOutputStream out = (DataOutputStream) com.oblano.ShortArrayCipherA.getOutputStream(PacketWriter.getBuffer(writer));
            out.writeShort(ownerIndex);
            out.writeByte(team);
            out.writeByte(list.size());
            for (int i = 0; i < list.size(); i++) {
                HitRecord hit = (HitRecord) list.getItem(i);
                out.writeShort(hit.targetId);
                out.writeByte(hit.sourceKind);
                out.writeInt(hit.amount);
            }
        } catch (Exception e) {
            FieldAccessHelper.report(e);
        }
        com.oblano.FieldAccess.sendMessage(writer);
    }

    // The tutorial's saved state (kind 1, 2): sent on the shared channel (Trig.send).
    public static void send(byte kind, byte[] data) {
        Trig.send(kind, data);
    }

    // The ranking table (kind 0), stored the same way as the tutorial state (game copy: both
    // Settings.setByteBuffer).
    public static void saveRecord(byte kind, byte[] data) {
        Trig.send(kind, data);
    }

    // A slot's type and subtype: the two values an Item is made with.
    public static int typeOf(Object item) {
        return ((Item) item).order;
    }

    public static int subtypeOf(Object item) {
        return ((Item) item).value;
    }

    // The monster's info panel after its status icons (game Unit.paint: applyToCell(this, g) after
    // drawStatus); no copy shows the width, 0 is passed.
    public static void drawStatus(Object sprite, Object painter) {
        ((Creature2) sprite).drawInfoPanel((GraphicsPainter) painter, 0);
    }

    // The state a creature keeps when the tile under it is applied (GameTile passes 1 to
    // Support.applyImpact at the same place): its current state.
    public static int getBoundsKey(Object creature) {
        return ((Creature2) creature).state;
    }

    public static int getTerrainType(Object creature) {
        return ((Creature2) creature).state;
    }

    // The tutorial's dialogs by the menu key sit at the bottom right (Assets.menuY is the bottom).
    public static int menuX() {
        return GameController.screenWidth;
    }

    // The hint box (80 wide) is centred on the screen (inferred; no copy shows the place).
    public static int hintX() {
        return GameController.centerX - 40;
    }

    // The first of the effect's two draw offsets (AnimatedEffect(value, state, w, h) keeps them).
    public static int getWidthOffset(Object effect) {
        return ((AnimatedEffect) effect).screenW;
    }
    // A tutorial progress event (id, step, value; app MenuScreen: track(51, 2, pendingCount)). No
    // copy holds the sender: it goes out as a poller command does (Strings.dispatch).
    public static void sendEvent(int id, int step, int value) {
        Strings.dispatch(id, step, value);
    }
}

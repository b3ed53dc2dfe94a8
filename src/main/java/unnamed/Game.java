package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Game {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int checkValue() {
        return -1;
    }

    public static int gate() {
        return -1;
    }

    public static int getHomeX(Object creature2) {
        return ((Creature2) creature2).homeX;
    }

    public static int getTargetY(Object creature2) {
        return ((Creature2) creature2).targetY;
    }

    // Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars, which returns no text.
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static String infoLabel() {
        return ClientText.infoLabel;
    }

    public static InventoryPanel2 getShopScreen() {
        return GameController.shopScreen;
    }

    public static String chatLabel() {
        return ClientText.chatLabel;
    }

    public static void drawText(Object font, Object graphicsPainter, Object text, int value1, int value2, int value3, boolean flag) {
        ((Font) font).drawText((GraphicsPainter) graphicsPainter, (String) text, value1, value2, value3, flag);
    }

    public static StringBuffer appendValue(Object stringBuffer, int value) {
        return ((StringBuffer) stringBuffer).append(value);
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static int abs(int value) {
        return Math.abs(value);
    }

    public static String toText(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static int getTick() {
        return GameController.tickCounter;
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static int pointerY() {
        return GameController.scaledY;
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String menuMask() {
        return "";
    }

    public static String initMask() {
        return "";
    }

    public static String initSalt() {
        return "";
    }

    public static String menuSeed() {
        return "";
    }

    public static String ellipsisSalt() {
        return "";
    }

    public static String loginMask() {
        return "";
    }

    public static String titleMask() {
        return "";
    }

    public static String plainSeed() {
        return "";
    }

    public static String volumeMask() {
        return "";
    }

    public static String progressSeed() {
        return "";
    }

    public static String toggleMask() {
        return "";
    }

    public static String tailMask() {
        return "";
    }

    public static String daySalt() {
        return "";
    }

    public static String hourSeed() {
        return "";
    }

    public static String starSalt() {
        return "";
    }

    public static String confirmSalt() {
        return "";
    }

    public static String timeoutSeed() {
        return "";
    }

    public static String autoExtraMask() {
        return "";
    }

    public static String keySource() {
        return "";
    }

    public static byte rankOf(Object member) {
        return ((Item2) member).width;
    }

    public static byte getTeam(Object creature2) {
        return ((Creature2) creature2).team;
    }

    public static int getVelocityY(Object creature2) {
        return ((Creature2) creature2).velocityY;
    }

    // Posts an effect of the given type at x, y.
    public static void spawnEffect(int type, int x, int y) {
        GameWorld.addPointEffect(type, x, y);
    }

    // Posts a projectile effect of the given type flying from x, y to the target point.
    public static void spawnEffect(int type, int x, int y, int targetX, int targetY, int count) {
        GameWorld.post(new Enemy(type, x, y, targetX, targetY, count));
    }

    // GameMenuScreen's kind (which dialog it shows) is ListRow.count.
    public static int kindOf(Object menu) {
        return ((GameMenuScreen) menu).count;
    }

    // The height of one animation frame (Unit.paint sets frameHeight beside frameWidth, which
    // World.getSpriteWidth reads); text and particles go above it.
    public static int getSpriteHeight(Object creature2) {
        return ((Creature2) creature2).frameHeight;
    }

    // The burning status (GameWorld.stopAll clears it with the other status flags).
    public static boolean isBurning(Object creature2) {
        return ((Creature2) creature2).burning;
    }

    public static String settingsTitle() {
        return ClientText.settingsLabel;
    }

    // The stored account's password (Viewport keeps the last account as savedFirst/savedSecond).
    public static String accountKey() {
        return Viewport.savedSecond;
    }

    // The menu host the pop-up menus open on (FieldAccessHelper.getMenuHost reads the same).
    public static ListMenu2 menuScreen() {
        return GameController.aboutScreen;
    }

    public static void remove(Object list, Object item) {
        ((ObjectList) list).removeItem(item);
    }

    // Automatic reconnect is armed (the wait timeout sets pending; cancelling clears it).
    public static boolean autoReconnect() {
        return Reconnect.pending;
    }

    // The dialogs' 18x18 button sprite (ResourceLoader loads it into GameMenuScreen.sprite; the
    // game copy calls it MenuPanel.font). A guess from use: the icon of the touch close button.
    public static TileSprite closeIcon() {
        return GameMenuScreen.sprite;
    }

    // The quest lists a unit's menu picks from (Item4's four lists; actions 0 and 3 of
    // Unit.onKeyEvent, in the order the app copy lists its four piece groups).
    public static ObjectList getEquipment() {
        return Item4.primaryList;
    }

    public static ObjectList getStash() {
        return Item4.auxiliaryList;
    }

    // "Quest": the unit's quest button and its list title.
    public static String getTitle() {
        return ClientText.questsLabel;
    }

    // The creature an order aims at (Item5's entity id, found with its entity type).
    public static int getOrderTargetId(Object order) {
        return ((Item5) order).entityId;
    }

    public static Creature2 findCreature(int id, byte kind) {
        return GameWorld.findByKind((short) id, kind);
    }

    // The creature types BaseSprite.isTarget accepts. Read, never written: no copy fills it.
    public static int[] getTargetTypes() {
        return BaseSprite.targetTypes;
    }

    // A rooted creature is held in place.
    public static boolean isHeld(Object sprite) {
        return ((Creature2) sprite).rooted;
    }

    // The order's target is set; the attack starts.
    public static void beginAction(Object sprite) {
        ((BaseSprite) sprite).startAttack();
    }

    // The anchor point's x (Util.anchorYOf reads its y).
    public static int offsetXOf(Object objectChild) {
        return ((ObjectChild) objectChild).anchorX;
    }

    public static int speedOf(Object creature2) {
        return ((Creature2) creature2).speed;
    }

    public static void setSpeed(Object creature2, int speed) {
        ((Creature2) creature2).speed = speed;
    }

    // A queued waypoint's x (game copy: pointX of the same Sprite).
    public static int pointX(Object sprite) {
        return Sprite.getOriginX(sprite);
    }

    // Animation table of kind 1 objects. Read, never written: no copy fills it.
    public static int[][][] runnerAnimTable() {
        return ObjectChild.runnerAnims;
    }

    // The key string is in no copy; decoders apply no key.
    public static String getMarkerObject() {
        return "";
    }

    // The client state a logged-in game is in (GameController.menuState).
    public static byte mainMode() {
        return GameController.menuState;
    }

    public static void setMode(byte mode) {
        GameController.state = mode;
    }

    public static boolean isMode(byte mode) {
        return GameController.state == mode;
    }

    // After the old connection is closed a new one is opened to the chosen server before the
    // login is sent (GameController.showDefaultMessage is game GameScreen5.openConnection).
    public static void resetSession() {
        GameController.showDefaultMessage();
    }

    // The pet details command and the label of the pet's exp bar. A guess from use: no string
    // table holds pet texts.
    public static String statsLabel() {
        return ClientText.infoLabel;
    }

    // The waiting dialog's animation (the dialogs' button sprite, Game.closeIcon's). A guess
    // from use: no other TileSprite is loaded for the dialogs.
    public static TileSprite loadingAnimation() {
        return GameMenuScreen.sprite;
    }

    // The pet's experience, shown as a bar.
    public static long expOf(Object monster) {
        return ((GameEntry) monster).exp;
    }

    // The question shown before the player leaves the group.
    public static String leaveQuestion() {
        return ClientText.leftGroup;
    }

    // Draws text in the font of a colour index (the group leader's row; InventoryPanel.iconFor).
    public static void drawColoredText(Object painter, String text, int x, int y, int anchor, byte color, byte style) {
        InventoryPanel.iconFor(color).drawText((GraphicsPainter) painter, text, x, y, anchor, style != 0);
    }

    // Gives the game screen a new centre command (GameWorld's soft keys, FrameRenderer.backdropC).
    public static void setCommand(Object gameWorld, Object button) {
        ((GameWorld) gameWorld).backdropC = (Button) button;
    }

    // Pet panel names and colour indexes by element or skill type. Read, never written: no copy
    // fills them.
    public static String[] elementNames() {
        return GameMenuScreen.elementNames;
    }

    public static int[] elementColors() {
        return GameMenuScreen.elementColors;
    }

    // Opens the shop screen on the shop type given (com.oblano.Stage.open).
    public static void openWith(Object shopScreen, byte type) {
        ((InventoryPanel2) shopScreen).setSelection(type);
    }

    // The unit's footprint becomes blocked on the level map: a w x h block centred on the cell
    // under (x, y) (LevelMap.fillBlock).
    public static void spawnAt(Object levelMap, int x, int y, int w, int h) {
        ((LevelMap) levelMap).fillBlock(x, y, w, h);
    }
}

package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class IntCodec {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int guardValue() {
        return 1;
    }

    public static int getLevel() {
        return 1;
    }

    public static int getFlag() {
        return 1;
    }

    public static int guard() {
        return 1;
    }

    public static int getGuardValue() {
        return 1;
    }

    // Hidden-string decoder: hands on to the one decoder, which applies no key.
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static int getTargetId(Object creature2) {
        return ((Creature2) creature2).targetId;
    }

    public static int getAttackRange(Object baseSprite) {
        return ((BaseSprite) baseSprite).attackRange;
    }

    public static long getStartTime(Object creature2) {
        return ((Creature2) creature2).startTime;
    }

    // Hidden-string decoder: hands on to the one decoder, which applies no key.
    public static String decodeChars(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static boolean isReady(Object creature2) {
        return ((Creature2) creature2).ready;
    }

    // The font the tutorial wraps and draws its box text with (its other steps read Font.entryDTwo).
    public static Font font() {
        return Font.entryDTwo;
    }

    // The clip goes back to the whole canvas.
    public static void resetClip(Object painter) {
        ((GraphicsPainter) painter).graphics.setClip(0, 0, com.oblano.TemMidlet.appData.getWidth(), com.oblano.TemMidlet.appData.getHeight());
    }

    public static int random(int bound) {
        return Trig.randomInt(bound);
    }

    public static void clearKey(int keyCode) {
        GameController.clearKeyState(keyCode);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string (except where its own comment says otherwise); the offsets and keys its callers build from it do not match the hidden tables.
    public static String seedBirch() {
        return "";
    }

    public static String seedFlint() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e5\u06da";
    }

    public static String seedIvory() {
        return "";
    }

    public static String seedLumen() {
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

    public static String seedGrove() {
        return "";
    }

    public static String seedHarbor() {
        return "";
    }

    public static String seedJasper() {
        return "";
    }

    public static String seedKestrel() {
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

    public static String seedAmber() {
        return "";
    }

    public static String seedVelvet() {
        return "";
    }

    public static String cipherSalt() {
        return "";
    }

    public static String cipherKey() {
        return "";
    }

    public static String menuMaskKey() {
        return "";
    }

    public static String choiceMaskKey() {
        return "";
    }

    public static String suffixStartKey() {
        return "";
    }

    public static String countMaskKey() {
        return "";
    }

    public static String extraStartKey() {
        return "";
    }

    public static String extraEndKey() {
        return "";
    }

    public static String itemsStartKey() {
        return "";
    }

    public static String itemsEndKey() {
        return "";
    }

    public static String getSeedLabel() {
        return "";
    }

    // The shared panel images (as CallGuards.tileImages): the quest log's bars and frames.
    public static Image2[] tiles() {
        return InventoryPanel.sprites;
    }

    // Every skill (game ItemInfo.clearCachedLines reads them by this name): the list the skill
    // panel shows, as shopItems.
    public static ObjectList getItemList() {
        return GameEntry.nameStrings;
    }

    public static int getReach(Object item5) {
        return ((Item5) item5).reach;
    }

    public static Image2 cursorImage() {
        return GameScene.cursorImage;
    }

    public static int indexOfString(Object text, char ch) {
        return ((String) text).indexOf(ch);
    }

    public static int healthOf(Object creature2) {
        return ((Creature2) creature2).health;
    }

    // Hidden-string decoder: hands on to the one decoder, which applies no key.
    public static String xorShortsToString(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static int getWidthOf(Object unit3) {
        return ((Unit3) unit3).width;
    }

    // Hidden-string decoder: hands on to the one decoder, which applies no key.
    public static String decodeString(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static String getDisplayName(Object baseSprite) {
        return ((BaseSprite) baseSprite).displayName;
    }

    public static TileSprite getFont() {
        return FrameRenderer.defaultFont;
    }

    // Art that no copy ships, or whose name is hidden, is a blank sheet: big enough for the blank
    // font's glyph (Assets.openGlyphs); sprites cut from it show nothing.
    public static Image2 loadImage(Object name) {
        return Image2.load((String) name, 6, 10);
    }

    public static void log(Object text) {
        System.out.println((String) text);
    }

    public static int getStatus(Object creature2) {
        return ((Creature2) creature2).type;
    }

    public static String Q() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bA() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bG() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bH() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bR() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bT() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bl() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bv() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cD() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cE() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cF() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cN() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cV() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ca() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cf() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ci() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cn() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String confirmSeedKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cx() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dC() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dD() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dE() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dL() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dl() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String el() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String extraPrefixLengthKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String extraPrefixSeedKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String extraPrefixStartKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String extraSuffixStartKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getKeyBase() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getKeySource() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String logMiddleLengthKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String mainPrefixLengthKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String menuKeyOwner() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String s() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e5\u06e2\u06ea";
    }

    public static String v() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static byte[] toBytes(Object byteArrayOutputStream) {
        return ((java.io.ByteArrayOutputStream) byteArrayOutputStream).toByteArray();
    }

    public static int getRandom(int bound) {
        return Trig.randomInt(bound);
    }

    public static void logMessage(Object text) {
        System.out.println((String) text);
    }

    public static int getSpeedBonus(Object creature2) {
        return ((Creature2) creature2).speedBonus;
    }

    public static Image2 u(Object name) {
        return Image2.load((String) name);
    }

    public static String[] tooltipLines(Object inventoryPanel) {
        return ((InventoryPanel) inventoryPanel).labels;
    }

    public static String[] descriptionLines(Object inventoryPanel) {
        return ((InventoryPanel) inventoryPanel).labels;
    }

    public static int panelWidth() {
        return MapMoveScreen.panelWidth;
    }

    public static void wander(Object baseSprite) {
        ((BaseSprite) baseSprite).wander();
    }

    public static SelectionSprite getSelector() {
        return GameController.profileScreen;
    }

    // The origin and the clip go back to the whole screen (app Cursor, SelectionSprite's copy, calls
    // IntCodec.resetGraphics at both its lines: "resets the translate and clip").
    public static void resetTranslation(Object graphicsPainter) {
        GameController.paintScreen((GraphicsPainter) graphicsPainter);
    }

    public static String getDeclineLabel() {
        return ClientText.rejectLabel;
    }

    public static InputField getTextBox(Object scrollableList) {
        return ((ScrollableList) scrollableList).bounds;
    }

    // The shop's item list: the first list of GameEntry (the game copy's Item.shopList, same place).
    public static ObjectList shopItems() {
        return GameEntry.nameStrings;
    }

    public static String itemName(Object item3) {
        return ((Item3) item3).name;
    }

    // The pointer lies inside the rectangle (the same test as com.oblano.GameUtils.isPointerIn).
    public static boolean isPointerIn(int x, int y, int width, int height) {
        return GameController.isPointWithin(x, y, width, height);
    }

    public static boolean tappedIn(int x, int y, int width, int height) {
        return GameController.isPointWithin(x, y, width, height);
    }

    // The pop-up menu host InputState hands its button list to (FieldAccessHelper.menuHost()).
    public static ListMenu2 getDisplay() {
        return GameController.aboutScreen;
    }

    public static Font getSmallFont() {
        return CallGuards.getSmallFont();
    }

    // The shared panel images, indexed by icon (ServerListScreen's frame tiles; game Settings.getImages).
    public static Image2[] getImages() {
        return InventoryPanel.sprites;
    }

    // Width of BattlePanel's list: the screen width (app MenuWindow reads Render.getWidth() there,
    // beside the view height).
    public static int listWidth() {
        return GameController.screenWidth;
    }

    // The frame set a particle draws from (GuardedAccessors.getFrames()[mode]).
    public static int getMode(Object particle) {
        return ((Unit3) particle).mode;
    }

    // The ranking's kind byte (the score byte ItemPanel writes for each ranking).
    public static byte rankingScore(Object ranking) {
        return ((Ranking) ranking).kind;
    }

    // Loads the named image (blank placeholder or null where the art is missing).
    public static Image2 createImage(Object name) {
        return Image2.load((String) name);
    }

    // Scroll bar drag and touch handling both step the bar from the pointer (Rect.update()).
    public static void handleScrollDrag(Object rect) {
        ((Rect) rect).update();
    }

    public static void handleTouch(Object rect) {
        ((Rect) rect).update();
    }

    // The text box of the current entry: its per-frame update, pointer and key handling.
    public static void update(Object inputField) {
        ((InputField) inputField).onUpdate();
    }

    public static void handlePointer(Object inputField) {
        ((InputField) inputField).handleTouch();
    }

    public static void handleKey(Object inputField, int key) {
        ((InputField) inputField).handleKey(key);
    }

    // A mirrored particle draws one pixel over once its frame passes this phase frame.
    public static int getPhaseOf(Object particle) {
        return ((Unit3) particle).phase;
    }

    // Steps the boss's view sprite one frame each update.
    public static void updateView(Object sprite) {
        ((AnimatedSprite) sprite).advanceFrame();
    }

    // FrameRenderer's images stand in the same order as app BoardFrameRenderer's, whose 13th
    // single image is arrowImage: fillImageU.
    public static Image2 arrowImage() {
        return FrameRenderer.fillImageU;
    }

    // Draws one frame of the sprite sheet with the given transform (TileSprite.drawFrame; its
    // ascent argument is not used there).
    public static void draw(Object sprite, int frame, int x, int y, int flags, Object painter) {
        ((TileSprite) sprite).drawFrame(frame, x, y, flags, 0, (GraphicsPainter) painter);
    }

    // The four tower animations ResourceLoader fills right after sizing Tower.frames to 4.
    public static TileSprite[] am() {
        return Tower.frames;
    }



    // The battle panel's first quest section: the quests in progress (Item4's third list, which
    // CallGuards.getActiveTasks reads too).
    public static ObjectList mainItems() {
        return Item4.tertiaryList;
    }

    // Per-skill bonus levels, beside the skill levels (CallGuards.getSkillBonus reads the same array).
    public static int[] extraCounts() {
        return Unit2.ys;
    }

    // The low-graphics option draws plain frames (see CallGuards.isLowGraphics).
    public static boolean flatFrames() {
        return GameController.savedFlagSet;
    }

    public static boolean useFlatStyle() {
        return GameController.savedFlagSet;
    }

    // The panel images ResourceLoader loads by index (game copy: panelImages, the fifteen slot
    // images that game Screen keeps as InventoryPanel keeps sprites).
    public static Image2[] Y() {
        return InventoryPanel.sprites;
    }

    // Monster AI (SpriteFrames and EncodedStringReaderF): the frame step, the alert flag, the
    // attack cooldown and the attack itself.
    public static void updateAnimation(Object sprite) {
        ((Creature2) sprite).changeFrame();
    }

    public static boolean isAggressive(Object sprite) {
        return ((Creature2) sprite).inCombat;
    }

    public static int getCooldown(Object sprite) {
        return ((Creature2) sprite).cooldown;
    }

    public static void attack(Object sprite) {
        ((Creature2) sprite).startAttack();
    }

    public static short[] findPath(Object world, int fromX, int fromY, int toX, int toY, int limit) {
        return ((GameWorld) world).findPath(fromX, fromY, toX, toY, limit);
    }

    public static short parseShort(Object text) {
        return Short.parseShort((String) text);
    }


    // A one-line message box (GameController.showMessage, as FieldAccessHelper.showMessage).
    public static void showMessage(Object text) {
        GameController.showMessage((String) text);
    }

    // BattlePanel's notes (a sent item action, an entry it could not name) go to the status line.
    public static void report(String text) {
        GameController.setStatusText(text);
    }


    // Entity2.updatePosition: drawY = the level object's bottom edge (baseY) + offsetY.
    public static int getBaseY(Object entity) {
        return ((Entity2) entity).baseY;
    }

    // ---- Members written from their callers ----

    // The header strips ResourceLoader loads by index when the screen is not small (game copy:
    // extraImages(); the three FrameRenderer.frameImages, whose widths it measures into aQ()).
    public static Image2[] frameImages() {
        return FrameRenderer.frameImages;
    }

    public static int[] frameHeights() {
        return FrameRenderer.frameHeights;
    }

    // The numbered image list ResourceLoader loads after edgeImageM (game copy: iconImages()); by
    // the load order, FrameRenderer's four-slot list, which Checks.bv() fills first (a guess).
    public static Image2[] iconImages() {
        return FrameRenderer.fontList;
    }

    // The shadows of the creature attachments, one per attachment kind (Sprite.spawn; game copy:
    // shadowFrames()).
    public static TileSprite[] shadowImages() {
        return Sprite.shadows;
    }

    // Put after a skill's decoded label in its description (app copy: getSuffix()).
    public static String separator() {
        return ": ";
    }

    // The five set buttons show set names when the client text has a name for each of them
    // (game copy: hasSlotNames()); else they are numbered.
    public static boolean useNamedSets() {
        return ClientText.slotNames.length >= 5;
    }

    // The tutorial draws over an item of type 4 in state 0 (game copy: getSubState(scene)).
    public static int stateOf(Object item) {
        return ((Item) item).value;
    }

    // Run after the five creature images are loaded (game copy: ValueAccessors2.prepareSprites(),
    // whose body no copy holds). Where an image did not load (its name is hidden), the badge strip
    // gets a blank of the size its callers draw: 28 wide, two rows of 17 (Checks.getBadgeSheet).
    public static void prepareSprites() {
        if (Creature2.iconImage == null) {
            Creature2.iconImage = Image2.load(null, 28, 34);
        }
    }


    // After a command of the entry menu is sent its button is no longer hovered (the menu it sat
    // in is closed). Inferred: no copy shows the body.
    public static void removeCommand(Object button) {
        ((Button) button).hovered = false;
    }

    // The list whose size lets a mode-0 particle advance once it holds 10 (game copy:
    // size(getCapacity()) < 10 holds the particle): the world's effect list.
    public static ObjectList getKey() {
        return com.oblano.ShortArrayCipherA.effects();
    }

    // The tab scroll panel of the server list steps once an update (Checks.tick steps its
    // scroller).
    public static void tick(Object screen) {
        ServerListScreen.getScrollPanel(screen).update();
    }

    // Back on the root screen: it is put under its parent and shown again.
    public static void linkHandles(Object handle, Object parent) {
        ((BaseScreen) handle).setParent((BaseScreen) parent);
        ((BaseScreen) handle).show();
    }

    // The open overlay drawn at the right edge of the map screen: the painter is moved so the
    // overlay's right edge sits at x, its top at y, and moved back after. Inferred from the call.
    public static void paintOverlayBar(Object overlay, Object painter, int x, int y) {
        ListRow row = (ListRow) overlay;
        GraphicsPainter g = (GraphicsPainter) painter;
        g.translateTo(x - row.width, y);
        row.drawOverlay(g);
        g.translateTo(row.width - x, -y);
    }

    // The stack marker over a map item of count > 1 (three frames per count): the second of the
    // two effect sheets ResourceLoader loads (151), which nothing else draws.
    public static TileSprite getSheet() {
        return Creature2.effects[1];
    }

    // Frame `frame` of an Animation's image, cut like TileSprite cuts a numbered sheet: one column
    // of square cells as wide as the image (the call has TileSprite.drawFrame's shape; the frame
    // table reaches index 6, past the 4-row region table; inferred, no copy holds the body).
    public static void drawAnimation(Object animation, int frame, int x, int y, int flags, int anchor, Object painter) {
        Image2 image = ((Animation) animation).image;
        int cell = Image2.getWidth(image.image);
        ((GraphicsPainter) painter).drawSpriteRegion(image, 0, frame * cell, cell, cell, flags, x, y, anchor);
    }
}

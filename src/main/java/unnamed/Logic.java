package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Logic {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int gate() {
        return -1;
    }

    public static int checkValue() {
        return -1;
    }

    public static int getMask() {
        return -1;
    }

    public static int tickCount() {
        return LevelMap.tickCount;
    }

    // Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars, which returns no text.
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static String backLabel() {
        return ClientText.backLabel;
    }

    public static String exitLabel() {
        return ClientText.exitLabel;
    }

    // Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars, which returns no text.
    public static String xorToString(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    // MainCanvas stores the canvas's pointer support in GameController.initialized.
    public static boolean isTouchScreen() {
        return GameController.initialized;
    }

    public static int buttonWidth() {
        return Button.defaultWidth;
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String suffixSeed() {
        return "";
    }

    public static String petSalt() {
        return "";
    }

    public static String ctorSeed() {
        return "";
    }

    public static String cutSeed() {
        return "";
    }

    public static String progressSalt() {
        return "";
    }

    public static String toggleSeed() {
        return "";
    }

    public static String growthSeed() {
        return "";
    }

    public static String dotSeed() {
        return "";
    }

    public static String dotSalt() {
        return "";
    }

    public static String tailSeed() {
        return "";
    }

    public static String daySeed() {
        return "";
    }

    public static String skillSalt() {
        return "";
    }

    public static String singleSeed() {
        return "";
    }

    public static String linkMask() {
        return "";
    }

    public static String timeoutMask() {
        return "";
    }

    public static String backupSeed() {
        return "";
    }

    public static String backupLoginMask() {
        return "";
    }

    public static String backupLoginSalt() {
        return "";
    }

    public static String progressMask() {
        return "";
    }

    public static String keySource() {
        return "";
    }

    public static String getAnchorObject() {
        return "";
    }

    public static String getTokenObject() {
        return "";
    }

    public static String getHandleObject() {
        return "";
    }

    public static String getDescription(Object creature2) {
        return ((Creature2) creature2).description;
    }

    public static String descriptionOf(Object creature2) {
        return ((Creature2) creature2).description;
    }

    // The message writer the dialog's requests are sent with (Core.sendGroupRequest and the other
    // senders cast it to PacketWriter).
    public static PacketWriter connection() {
        return PacketWriter.ensureInstance();
    }

    // The world's creature list (GameAccess.creatures reads the same).
    public static ObjectList getCreatures() {
        return GameWorld.unitsA;
    }

    // The unit's type id: the fourth constructor argument, kept in tier (game Unit3 keeps the same
    // argument as its type code and switches on it at the same line).
    public static int getTypeId(Object unit) {
        return Unit.getTier(unit);
    }

    public static int distance(int x1, int y1, int x2, int y2) {
        return Creature2.tileDistance(x1, y1, x2, y2);
    }

    public static int clamp(int value, int max, boolean wrap) {
        return FrameRenderer.clampOrZero(value, max, wrap);
    }

    // The creature's pending orders (Item5 entries): BaseSprite's only instance list, as game Mob's
    // only instance list target3.
    public static ObjectList getOrders(Object sprite) {
        return ((BaseSprite) sprite).targetTile;
    }

    // The platform image an Image2 holds.
    public static javax.microedition.lcdui.Image toNativeImage(Object image2) {
        return ((Image2) image2).image;
    }

    // The stored account's name (Viewport keeps the last account as savedFirst/savedSecond).
    public static String accountName() {
        return Viewport.savedFirst;
    }

    public static String ageLabel() {
        return ClientText.ageLabel;
    }

    // Kind 12 is the data download dialog.
    public static String doneText() {
        return ClientText.finishedLabel;
    }

    public static void closeConnection() {
        NetConnection.getInstance().disconnect();
    }

    public static String formatNumber(int value) {
        return String.valueOf(value);
    }

    public static int commandY(Object button) {
        return ((Button) button).posY;
    }

    // "Lv", put before a member's level in the group list.
    public static String levelLabel() {
        return ClientText.levelShortLabel;
    }

    // An effect draws itself in drawOverlay (Data.updateEffect runs its onUpdate).
    public static void drawEffect(Object effect, Object painter) {
        ((Effect) effect).drawOverlay((GraphicsPainter) painter);
    }

    // How many steps the creature walks before it turns or stops (BaseSprite.maxSteps; the game
    // copy compares its walk count with the mob's range at this place). Read, never written.
    public static int getMaxSteps(Object sprite) {
        return ((BaseSprite) sprite).maxSteps;
    }

    // A summoned creature lives for its lifetime from spawnTime, then is dismissed.
    public static boolean isSummoned(Object sprite) {
        return ((BaseSprite) sprite).summoned;
    }

    public static long getSpawnTime(Object sprite) {
        return ((BaseSprite) sprite).spawnTime;
    }

    // Status effects that keep a creature from moving or acting (beside Creature2's burning).
    public static boolean isCharmed(Object sprite) {
        return ((BaseSprite) sprite).charmed;
    }

    public static boolean isSleeping(Object sprite) {
        return ((BaseSprite) sprite).sleeping;
    }

    // The creature as a skill's caster: its index and kind, as Unit2 builds ActorRefs.
    public static ActorRef getSelfRef(Object sprite) {
        return new ActorRef(((Creature2) sprite).index, ((Creature2) sprite).kind);
    }

    // The lcdui image of an Image2 (BaseSprite measures the icon with it).
    public static javax.microedition.lcdui.Image getImage(Object image2) {
        return ((Image2) image2).image;
    }

    // The collision value at a pixel position (1 or -1: blocked).
    public static int getTile(Object levelMap, int x, int y) {
        return ((LevelMap) levelMap).tileIndexAt(x, y);
    }

    // How long an order waits for the target to come in range before it is carried out anyway.
    // Read, never written.
    public static long getOrderTimeout(Object sprite) {
        return ((BaseSprite) sprite).orderTimeout;
    }

    // The creature's walking path (cleared when it respawns).
    public static ObjectList getPath(Object sprite) {
        return ((BaseSprite) sprite).path;
    }

    // The creature is walking (state 1) and so follows its path after an update.
    public static boolean isMoving(Object sprite) {
        return ((BaseSprite) sprite).state == 1;
    }

    // An attack starts: its time is kept (Creature2.lastAttackTime).
    public static void onAttackStart(Object sprite) {
        ((Creature2) sprite).lastAttackTime = Game.now();
    }

    // After a pop-up menu is closed its keys and pointer are cleared (app copy: resetInput).
    public static void refresh() {
        GameController.resetInput();
    }

    // How much of the download has arrived (GameMenuScreen's counter, reset to 0 when the progress
    // dialog opens; Core.progressMax is the whole).
    public static int progress() {
        return GameMenuScreen.counter;
    }

    // The settings are saved with the quick-bar slots (as SceneAccess.saveSettings does).
    public static void saveSettings() {
        ItemPanel.saveState();
    }

    // How many of each stock the quick-use slots use are held (Util.slots()[i][0] indexes it).
    // Read, never written: no copy fills it.
    public static int[] stock() {
        return GameMenuScreen.stock;
    }

    // The shop type the request's accept opens the shop on (the request's flag, as
    // Unit.onKeyEvent opens it on a type byte).
    public static byte shopData() {
        return GameMenuScreen.pendingShopType;
    }

    // A tooltip box with its text lines; anchors 3 to 6 hang it under the point, so a small
    // pointer is drawn on its top edge, and anchor 8 puts it left of the point, pointer on the
    // right edge. Inferred from use: no copy draws it.
    public static void drawTooltip(Object painter, int x, int y, int w, int h, int anchor, String[] lines) {
        GraphicsPainter g = (GraphicsPainter) painter;
        FrameRenderer.drawFilledBox(g, x, y, w, h + 4);
        if (anchor >= 3 && anchor <= 6) {
            g.fillScaledTriangle(x + 6, y, x + 12, y, x + 6, y - 6);
        } else if (anchor == 8) {
            g.fillScaledTriangle(x + w, y + 4, x + w, y + 10, x + w + 6, y + 4);
        }
        if (lines != null) {
            for (int i = 0; i < lines.length; i++) {
                CallGuards.getNormalFont().drawText(g, lines[i], x + 2, y + 2 + i * GameController.lineHeight, 0, true);
            }
        }
    }

    // The item's rarity (ObfuscatedHelpers.rarityOf reads the same); display mode 0 labels only
    // rarity 3.
    public static int qualityOf(Object item6) {
        return ((Item6) item6).count3;
    }

    // The pet's four stats (hit points, strength, charm, luck), as Monster.setStats fills drops.
    public static short[] statsOf(Object monster) {
        return ((Monster) monster).drops;
    }

    // The open message dialogs.
    public static ObjectList dialogs() {
        return GameController.getMessageBox();
    }

    // Whether a game menu dialog of that kind is open, from index start of the list on.
    public static boolean hasOpen(Object list, int kind, int start) {
        ObjectList dialogs = (ObjectList) list;
        for (int i = start; i < dialogs.size(); i++) {
            Object dialog = dialogs.getItem(i);
            if (dialog instanceof GameMenuScreen && ((GameMenuScreen) dialog).count == kind) {
                return true;
            }
        }
        return false;
    }

    // The pet menu's header tab carries the pet's type (the last type showPetInfo was given).
    public static byte petDescription() {
        return GameMenuScreen.petType;
    }

    // The tabbed screen menus are shown on.
    public static Dialog petScreen() {
        return GameController.mapScreen;
    }

    // Draws the image at (x, y) by the anchor (app Unit2 and game Unit3 draw the unit's icon there
    // with anchor 40).
    public static void drawScaled(Object painter, Object image2, int x, int y, int anchor) {
        ((GraphicsPainter) painter).drawSprite((Image2) image2, x, y, anchor);
    }

    // Shows the screen, then opens the menu over it on the menu host (the host's options layout,
    // as com.oblano.Stage.showList opens one), with no title.
    public static void showMenuOn(Object screen, Object menu) {
        ((BaseScreen) screen).show();
        GameController.aboutScreen.setupWithOptions((ObjectList) menu, 2, ClientText.emptyText, false, null);
    }

    // The pet's picture at (x, y) (Monster.renderAt with the size and mode given).
    public static void drawPet(Object monster, Object painter, int x, int y, int size, int mode) {
        ((Monster) monster).renderAt((GraphicsPainter) painter, x, y, size, mode);
    }

    // The font of a colour index (InventoryPanel.iconFor).
    public static Font fontFor(int color) {
        return InventoryPanel.iconFor(color);
    }

    // The grade of a pet's element or skill (the slot item's value).
    public static int gradeOf(Object item) {
        return ((Item) item).value;
    }

    // A skill's text followed by its grade.
    public static String describe(String text, int grade) {
        return new StringBuffer(String.valueOf(text)).append(grade).toString();
    }

    public static int frameCount(Object tileSprite) {
        return ((TileSprite) tileSprite).cellCount;
    }

    // A creature's queued skill: the action effect of the skill on its targets is posted to the
    // world (as GameWorld's queue* methods post theirs), at the skill's level.
    public static void castSkill(int skillId, ActorRef source, byte mode, ObjectList targets, int level) {
        ActionEffect effect = new ActionEffect(skillId, source, targets, mode);
        effect.level = level;
        GameWorld.post(effect);
    }
}

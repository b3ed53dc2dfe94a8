package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class UnitAccess {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int tick() {
        return 1;
    }

    public static TileSprite backdrop() {
        return Scene.backdrop;
    }

    // Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars, which returns no text.
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    // The world's drawing goes back to the screen's origin and whole clip after the camera's
    // translation (game GameScreen5.resetGraphics, the build's GameController.paintScreen): the
    // target marker, the HUD and the touch controls are drawn in screen coordinates.
    public static void resetClip(Object painter) {
        GameController.paintScreen((GraphicsPainter) painter);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String seedDogwood() {
        return "";
    }

    public static String seedHolly() {
        return "";
    }

    public static String seedJasmine() {
        return "";
    }

    public static String seedNutmeg() {
        return "";
    }

    public static String seedQuince() {
        return "";
    }

    public static String seedVine() {
        return "";
    }

    public static String seedCypress() {
        return "";
    }

    public static String seedViolet() {
        return "";
    }

    public static String seedYarrow() {
        return "";
    }

    public static String seedLotus() {
        return "";
    }

    public static String nameOf(Object creature2) {
        return ((Creature2) creature2).name;
    }

    public static byte kindOf(Object particle) {
        return ((Particle) particle).kind;
    }

    public static int frameStepXOf(Object particle) {
        return ((Particle) particle).frameStepX;
    }

    // The map's width in cells (the row stride of its tile values; CallGuards.columnsOf reads it).
    public static int mapWidth(Object levelMap) {
        return ((LevelMap) levelMap).columnCount;
    }

    // Frames of screen shake left: GameWorld counts ScreenShake.ticks down through it.
    public static int shakeTime() {
        return ScreenShake.ticks;
    }

    // GameWorld.phase: GameWorld counts it down through this getter (phase = selectTimer() - 1)
    // and sets it to 0 when the selection ends.
    public static byte selectTimer() {
        return GameWorld.phase;
    }

    // GameWorld's wave and particle lists (see CoreAccess.mapObjects).
    public static ObjectList waves() {
        return GameWorld.itemsE;
    }

    public static ObjectList particles() {
        return GameWorld.unitsC;
    }

    // The mark put before a toggle's label: on.
    public static String checkedMark() {
        return ClientText.onLabel;
    }

    public static String tabLabel() {
        return ClientText.zoneTabLabel;
    }

    public static int fillYOf(Object gameWorld) {
        return ((GameWorld) gameWorld).slotY;
    }

    public static void initProjectile(Object projectile, int type, int x, int y, int lifetime, short spriteId,
            Object source, Object target) {
        ((Projectile) projectile).reset(type, x, y, lifetime, spriteId, (Creature2) source, (Creature2) target);
    }

    public static int effectY(Object effect) {
        return ((GameObject) effect).y;
    }

    public static Font titleFont() {
        return CallGuards.getBoldFont();
    }

    public static void updateBar(Object countdownBar) {
        ((CountdownBar) countdownBar).updatePercent();
    }

    // A projectile is done once its flight state is marked active (it reached its target).
    public static boolean isDone(Object projectile) {
        return Projectile.getState(projectile).active;
    }

    public static void updateWave(Object waveSpawner) {
        ((WaveSpawner) waveSpawner).updatePosition();
    }

    public static void updateProp(Object animatedSprite) {
        ((AnimatedSprite) animatedSprite).advanceFrame();
    }

    // Only the player has a companion (GameWorld.companion); every other creature has none.
    public static Creature2 companionOf(Object creature2) {
        if (creature2 == GameWorld.heroUnit) {
            return GameWorld.companion;
        }
        return null;
    }

    // The mount the unit rides (null when on foot).
    public static Creature2 ridingOf(Object unit2) {
        return ((Unit2) unit2).riding;
    }

    public static void setTabs(Object screen, Object list) {
        ((MapMoveScreen) screen).setStyle((ObjectList) list);
    }

    // Input is locked while a touch gesture is being held (GameController.touchLocked).
    public static boolean isLocked() {
        return GameController.touchLocked;
    }

    public static Image2 overlayOf(Object gameWorld) {
        return ((GameWorld) gameWorld).overlay;
    }

    // Action codes whose effect is posted once per target (GameWorld.splitTypes; null = none).
    public static boolean isSplitType(int type) {
        if (GameWorld.splitTypes != null) {
            for (int i = 0; i < GameWorld.splitTypes.length; i++) {
                if (GameWorld.splitTypes[i] == type) {
                    return true;
                }
            }
        }
        return false;
    }

    // The same creature: equal id and kind.
    public static boolean matches(Object creature2, Object other) {
        return ((Creature2) creature2).kind == ((Creature2) other).kind
                && GameAccess.idOf(creature2) == GameAccess.idOf(other);
    }

    // Small screens run at low detail (no weather particles).
    public static boolean isLowDetail() {
        return GameController.smallScreen;
    }

    public static ObjectList queuedCommands() {
        return GameWorld.queuedCommands;
    }

    public static Creature2 companion() {
        return GameWorld.companion;
    }

    // The record kinds StateAccess.save writes: 0 settings, 1 progress, 2 inventory.
    public static int settingsRecord() {
        return 0;
    }

    // The sheet of the hit sparks the ambient particles (damage numbers) are drawn with.
    public static Sprite particleSheet() {
        return Creature2.hitSprite;
    }

    public static void drawBars(Object config, Object painter, int x, int y) {
        ((Config) config).drawBars((GraphicsPainter) painter, x, y);
    }

    // The hurt tint of a creature: its hurt frame (0 when not hurt).
    public static int tintOf(Object unit2) {
        return ((Creature2) unit2).hurtFrame;
    }

    // On touch screens the soft key buttons and the HUD's touch controls are drawn, else only the
    // soft keys' labels.
    public static void drawTouchControls(Object gameWorld, Object painter) {
        ((GameWorld) gameWorld).drawItemSlots((GraphicsPainter) painter);
        GameWorld.screens.drawTouch((GraphicsPainter) painter);
    }

    public static void drawKeyHints(Object gameWorld, Object painter) {
        ((GameWorld) gameWorld).drawItemCounts((GraphicsPainter) painter);
    }

    public static void drawTooltip(Object config, Object painter) {
        ((Config) config).drawTooltip((GraphicsPainter) painter);
    }

    // Opens the trade panel over the world; it is the active trade until it is closed.
    public static void openTrade() {
        if (GameController.animator == null) {
            GameController.animator = new DuelPanel();
        }
        Unit2.activeDialog = GameController.animator;
        Unit2.activeDialog.closing = false;
        GameController.animator.setParent(GameController.gameScreen);
    }

    // Every world frame starts by stepping the shared frame counter (the 6-frame particle
    // animation, the 30/50/200-frame timers of GameWorld.onUpdate).
    public static void beginUpdate() {
        Creature2.frameCounter++;
    }

    public static boolean isClosed(Object timedLabel) {
        return ((TimedLabel) timedLabel).expired;
    }

    // The hurt tint: a red frame around the view, as thick as the hurt frame count.
    public static void drawTint(Object painter, int tint) {
        ((GraphicsPainter) painter).resetColor(0xFF0000);
        ((GraphicsPainter) painter).drawFrame(tint, tint, com.oblano.ViewAccess.screenWidth() - 2 * tint,
                com.oblano.ViewAccess.screenHeight() - 2 * tint, tint);
    }

    // The renderer a creature is drawn with (null when it has none).
    public static Batch spriteOf(Object creature2) {
        return ((Creature2) creature2).renderer;
    }

    public static void drawFront(Object mapObject, Object painter, int x, int y) {
        ((MapObject) mapObject).drawFront((GraphicsPainter) painter, x, y);
    }

    // Opens a list of buttons as the world menu (as GameWorld opens its other menus).
    public static void openDialog(Object list) {
        com.oblano.GameUtils.showMenu(WorldAccess.menu(), list, 2, ClientText.chatLabel, false, null);
    }

    // GameWorld's name entry: the field takes the focus and opens its editor (InputField.activate);
    // the world screen stays the current screen behind it. Inferred; no copy holds GameWorld.
    public static void showInput(Object inputField, Object world) {
        GameController.currentScreen = (GameWorld) world;
        ((InputField) inputField).activate();
    }
}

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

    // Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars, which returns no text.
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

    // The tabbed screen prepareTurn builds is the MapMoveScreen it stores in GameController.bottomPanel.
    public static MapMoveScreen tabScreen() {
        return GameController.bottomPanel;
    }

    // A map on which players see each other's effects (GameWorld.sharedMaps lists their ids).
    public static boolean isSharedMap(int mapId) {
        if (GameWorld.sharedMaps != null) {
            for (int i = 0; i < GameWorld.sharedMaps.length; i++) {
                if (GameWorld.sharedMaps[i] == mapId) {
                    return true;
                }
            }
        }
        return false;
    }

    // A particle is a 2 x 2 dot of its colour, raised by its height z; none shows before its delay
    // has run out.
    public static void drawParticle(Object particle, Object painter) {
        Particle p = (Particle) particle;
        if (p.delay <= 0) {
            ((GraphicsPainter) painter).resetColor(p.color);
            ((GraphicsPainter) painter).fillScaledRectangle(p.x, p.y - p.z, 2, 2);
        }
    }

    public static ObjectList ambientParticles() {
        return GameWorld.ambientParticles;
    }

    // Kind 2 creatures are the characters one talks to (Item4 finds its speakers as kind 2).
    public static boolean isTalkable(Object creature2) {
        return ((Creature2) creature2).kind == 2;
    }

    // Ends the trade session: its panel is taken away.
    public static void closeSession() {
        if (GameController.animator != null) {
            GameController.animator.hide();
        }
    }

    // Rain (weather 3) and snow (weather 8) fall over the whole view, drawn from the frame counter
    // so they move every frame: 24 streaks or flakes spread over the screen.
    public static void drawWeather(Object painter) {
        GraphicsPainter g = (GraphicsPainter) painter;
        if (GameWorld.weather != 3 && GameWorld.weather != 8) {
            return;
        }
        int width = com.oblano.ViewAccess.screenWidth();
        int height = com.oblano.ViewAccess.screenHeight();
        int left = SceneAccess.cameraX(WorldAccess.camera());
        int top = GameAccess.cameraY(WorldAccess.camera());
        for (int i = 0; i < 24; i++) {
            int x = left + (i * 37 + Creature2.frameCounter * (GameWorld.weather == 3 ? 1 : 0)) % width;
            int y = top + (i * 53 + Creature2.frameCounter * (GameWorld.weather == 3 ? 8 : 2)) % height;
            if (GameWorld.weather == 3) {
                g.resetColor(0xA0B4DC);
                g.drawScaledLine(x, y, x - 2, y + 6);
            } else {
                g.resetColor(0xFFFFFF);
                g.fillScaledRectangle(x, y, 2, 2);
            }
        }
    }

    public static void drawChat(Object config, Object painter) {
        ((Config) config).drawChat((GraphicsPainter) painter);
    }

    // The warning shown on maps outside the restricted list in game mode 1, centred at the top.
    public static void drawMapWarning(Object painter) {
        com.oblano.ViewAccess.drawText(painter, ClientText.warnText, com.oblano.ViewAccess.screenWidth() / 2, 30, 2);
    }

    // Leaving the world takes the tutorial's text box away.
    public static void clearHotbar() {
        GameWorld.tutorial.textBox = null;
    }

    public static GameMenuScreen noticeScreen() {
        return new GameMenuScreen();
    }

    // The HUD's pointer pass on a touch phone, each frame (GameWorld.handleDrag): its widgets are put
    // in their places and a tap on a touch control runs its command.
    public static void attachHud(Object config) {
        ((Config) config).apply();
    }

    public static void updateArrow(Object arrow) {
        ((Arrow) arrow).update();
    }

    public static void drawPopup(Object timedLabel, Object painter) {
        ((TimedLabel) timedLabel).draw((GraphicsPainter) painter);
    }

    public static String numberText(int value) {
        return String.valueOf(value);
    }

    public static int frameCountOf(Object tileSprite) {
        return ((TileSprite) tileSprite).cellCount;
    }

    // What one can do with a character one talks to: talk (GameWorld key 30) and trade (key 31).
    public static ObjectList talkMenuOf(Object gameWorld) {
        ObjectList list = new ObjectList();
        list.addItem(new Button(ClientText.chatLabel, 30, (GameWorld) gameWorld));
        list.addItem(new Button(WorldAccess.tradeLabel(), 31, (GameWorld) gameWorld));
        return list;
    }

    // While waves run, their shared spawn burst is driven once per world frame (the
    // WaveSpawner method that says it is called once per tick; nothing else calls it).
    public static void refreshWaves() {
        WaveSpawner.updateSpawnState();
    }

    /** The name-entry text field of the world screen (GameWorld.nameField), opened by menu command 15. */
    public static InputField nameInput() {
        return world().nameField;
    }

    // GameWorld calls it after an attack while the party mode (Unit2.partyMode, CoreAccess.groupId)
    // is 1; no copy shows it: inferred as the one-shot party mode going back to plain party
    // mode (0) once the attack is handed on. Nothing in the build sets the mode to 1.
    public static void notifyGroup() {
        Unit2.partyMode = (byte) 0;
    }
}

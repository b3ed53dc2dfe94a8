package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class WorldAccess {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int stage() {
        return -1;
    }

    public static String tradeLabel() {
        return ClientText.tradeLabel;
    }

    public static String helpLabel() {
        return ClientText.helpLabel;
    }

    public static Button turnButtonOf(Object gameWorld) {
        return ((GameWorld) gameWorld).turnButton;
    }

    // Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars, which returns no text.
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static boolean isMenuOpen() {
        return GameController.menuOpen;
    }

    public static Button musicButtonOf(Object gameWorld) {
        return ((GameWorld) gameWorld).musicButton;
    }

    public static Button tradeButtonOf(Object gameWorld) {
        return ((GameWorld) gameWorld).tradeButton;
    }

    public static Button levelButtonOf(Object gameWorld) {
        return ((GameWorld) gameWorld).levelButton;
    }

    public static int manhattan(int x1, int y1, int x2, int y2) {
        return Trig.manhattanDistance(x1, y1, x2, y2);
    }

    public static void logError(Object error) {
        ((Throwable) error).printStackTrace();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static String toText(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static int pointerY() {
        return GameController.scaledY;
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String seedBirch() {
        return "";
    }

    public static String seedOak() {
        return "";
    }

    public static String seedRowan() {
        return "";
    }

    public static String seedIris() {
        return "";
    }

    public static String seedJade() {
        return "";
    }

    public static String seedReed() {
        return "";
    }

    public static String seedTulip() {
        return "";
    }

    public static String seedAcacia() {
        return "";
    }

    public static String seedClover() {
        return "";
    }

    // The map's tile values, one per cell by row (GameWorld indexes it row * width + column, as
    // LevelMap does with com.oblano.Accessors.tilesOf).
    public static int[] tilesOf(Object levelMap) {
        return ((LevelMap) levelMap).walkable;
    }

    public static int abs(int value) {
        return Math.abs(value);
    }

    // The world camera: the screens' shared MotionState (ShortArrayCipherA.getCamera reads the
    // same); GameWorld tests positions against its offset and the screen size.
    public static MotionState camera() {
        return BaseScreen.primaryMotion;
    }

    // The HUD widgets GameWorld draws (WorldAccess.hud() -> GameWorld.screens, a Config).
    public static Config hud() {
        return GameWorld.screens;
    }

    // Where the drag started (ViewAccess.dragOriginY reads downY).
    public static int dragOriginX() {
        return GameController.downX;
    }

    // How long a creature has been dying (GameWorld counts it up and drops the creature at 5).
    public static int deathTicksOf(Object c) {
        return ((Creature2) c).dyingTicks;
    }

    // The pop-up menu every menu of GameWorld opens on (GameUtils.showMenu sets it up).
    public static ListMenu2 menu() {
        return GameController.aboutScreen;
    }

    public static int mapIdOf(Object levelMap) {
        return ((LevelMap) levelMap).mapIndex;
    }

    // GameWorld's list of level objects (see CoreAccess.mapObjects).
    public static ObjectList levelObjects() {
        return GameWorld.unitsB;
    }

    public static ListRow dialog() {
        return GameController.currentDialog;
    }

    public static void drawString(Object font, Object painter, String text, int x, int y, int align,
            boolean separate) {
        ((Font) font).drawText((GraphicsPainter) painter, text, x, y, align, separate);
    }

    public static Creature2 findCreature(int id, byte kind) {
        return GameWorld.findByKind((short) id, kind);
    }

    public static short actorIdOf(Object actorRef) {
        return ((ActorRef) actorRef).id;
    }

    public static void sendInvite(Object packetWriter, byte type, String name) {
        ((PacketWriter) packetWriter).writeByteTextB(type, name);
    }

    public static void remove(Object list, Object item) {
        ((ObjectList) list).removeItem(item);
    }

    public static boolean isFinished(Object countdownBar) {
        return ((CountdownBar) countdownBar).expired;
    }

    public static void updateProjectile(Object projectile) {
        ((Projectile) projectile).update();
    }

    public static boolean isGone(Object animatedSprite) {
        return ((AnimatedSprite) animatedSprite).finished;
    }

    public static void drawMinimap(Object mapView, Object painter) {
        ((MapView) mapView).paint((GraphicsPainter) painter);
    }

    // The flag menu: entry 0 takes the flag off, the others are the flag colours.
    public static String[] partyOptions() {
        return ClientText.flagColorNames;
    }

    public static int weatherType() {
        return GameWorld.weather;
    }

    public static boolean isConnected() {
        return Unit2.connected;
    }

    public static TileSprite flashSprite() {
        return Unit2.flashSprite;
    }

    public static int flashY() {
        return Unit2.flashY;
    }

    // A particle waits out its delay, then falls by its speed each frame while its lifetime runs
    // down.
    public static void updateParticle(Object particle) {
        Particle p = (Particle) particle;
        if (p.delay > 0) {
            p.delay--;
            return;
        }
        p.lifetime--;
        if (p.falling) {
            p.y += p.speed;
        }
    }

    public static void drawStatus(Object config, Object painter, int x, int y) {
        ((Config) config).drawStatus((GraphicsPainter) painter, x, y);
    }

    public static void drawInfo(Object config, Object painter, int x, int y) {
        ((Config) config).drawInfo((GraphicsPainter) painter, x, y);
    }

    public static Object activePanel(Object config) {
        return ((Config) config).activePanel();
    }

    // Two creatures of the same team are allies.
    public static boolean isAlly(Object unit2, Object creature2) {
        return ((Creature2) unit2).team == ((Creature2) creature2).team;
    }

    // The icons of the list entries (party option i uses frame i * 3).
    public static TileSprite iconSheet() {
        return ListEntry.icons[0];
    }

    // A level object in state 1 is switched on: it becomes active (state 2).
    public static void activate(Object entity2) {
        Entity2 entity = (Entity2) entity2;
        entity.active = true;
        entity.state = 2;
    }

    public static int followMode() {
        return GameWorld.FOLLOW_MODE;
    }

    // The four timed caches GameWorld purges every 200 frames besides chat, texts and animations:
    // each drops what was not used for 60 seconds. Which cache stands for sounds and fonts is
    // inferred by elimination (the build has no other caches of that kind).
    public static void purgeSounds() {
        TileLayer.evictStaleEntries();
    }

    public static void purgeImages() {
        SessionCache.expireOld();
    }

    public static void purgeFonts() {
        SessionCache2.evictExpired();
    }

    // The chat screen keeps running while the world is shown.
    public static void updateChat() {
        if (GameController.soundManager != null) {
            GameController.soundManager.onUpdate();
        }
    }

    // The player's own key handler runs after the soft keys ran.
    public static void refreshCreature(Object unit2) {
        ((Unit2) unit2).matchesTileFlags();
    }

    public static String optionsTitle() {
        return ClientText.settings;
    }

    // The id of the creature that owns a mount (the unit it is tied to).
    public static int ownerIdOf(Object creature2) {
        return ((Creature2) creature2).targetUnit;
    }

    public static void updatePopup(Object timedLabel) {
        ((TimedLabel) timedLabel).tick();
    }

    // Shows the notice dialog with the button's text and the button to close it.
    public static void showNotice(Object gameMenuScreen, Object button) {
        ((GameMenuScreen) gameMenuScreen).showNotice(((Button) button).label, (Button) button);
        GameController.currentScreen = (GameMenuScreen) gameMenuScreen;
    }

    public static StringBuffer append(Object buffer, String text) {
        return ((StringBuffer) buffer).append(text);
    }

    // The arrow's shadow, drawn under the creatures.
    public static void drawArrow(Object arrow, Object painter) {
        ((Arrow) arrow).drawShadow((GraphicsPainter) painter);
    }
}

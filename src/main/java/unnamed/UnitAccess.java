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

    // Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars (the whole table, no key).
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    // The clip goes back to the whole canvas.
    public static void resetClip(Object painter) {
        ((GraphicsPainter) painter).graphics.setClip(0, 0, com.oblano.TemMidlet.appData.getWidth(), com.oblano.TemMidlet.appData.getHeight());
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

    // The map's width in cells (the row stride of its tile values; CallGuards.getRaCY reads it).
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
}

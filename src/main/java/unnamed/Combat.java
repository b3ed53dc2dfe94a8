package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Combat {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int gate() {
        return 1;
    }

    public static int getPauseTimer(Object baseSprite) {
        return ((BaseSprite) baseSprite).pauseTimer;
    }

    public static int getHitPoints(Object baseSprite) {
        return ((BaseSprite) baseSprite).hitPoints;
    }

    public static int random(int bound) {
        return Trig.randomInt(bound);
    }

    public static byte getCategory(Object creature2) {
        return ((Creature2) creature2).category;
    }

    public static void addCreature(Object creature2) {
        GameWorld.addCreature((Creature2) creature2);
    }
}

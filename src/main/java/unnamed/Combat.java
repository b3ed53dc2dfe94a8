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

    public static int getBurnCounter(Object baseSprite) {
        return ((BaseSprite) baseSprite).burnCounter;
    }

    public static void clearPath(Object baseSprite) {
        ((BaseSprite) baseSprite).path.clearItems();
    }

    public static int getLeaderId(Object baseSprite) {
        return ((BaseSprite) baseSprite).leaderId;
    }

    public static boolean isKnockedBack(Object baseSprite) {
        return ((BaseSprite) baseSprite).knockedBack;
    }

    // When the pending order was given (the creature's last action stamp).
    public static long getOrderTime(Object baseSprite) {
        return ((BaseSprite) baseSprite).lastActionTime;
    }

    public static int getFollowDistance(Object baseSprite) {
        return ((BaseSprite) baseSprite).followDistance;
    }
}

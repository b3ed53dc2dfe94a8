package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Movement {
    public static int getHeight(Object creature2) {
        return ((Creature2) creature2).height;
    }

    public static boolean isFrozen(Object creature2) {
        return ((Creature2) creature2).frozen;
    }

    public static boolean isStunned(Object creature2) {
        return ((Creature2) creature2).stunned;
    }

    public static int getRange(Object baseSprite) {
        return ((Creature2) baseSprite).getRange();
    }

    public static String getTemplateData(Object templateRecord) {
        return ((TemplateRecord) templateRecord).data;
    }

    public static int getLifetime(Object baseSprite) {
        return ((BaseSprite) baseSprite).lifetime;
    }

    public static int getWaitTimer(Object baseSprite) {
        return ((BaseSprite) baseSprite).waitTimer;
    }

    // The frame counter of the game loop.
    public static int frameCount() {
        return GameController.tickCounter;
    }
}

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

    // Refills the sprite's path with the cells from its position to (targetX, targetY):
    // GameWorld.findPath packs each cell as (x << 8) + y, goal first, so the list is filled from
    // the end; an all-zero (no path) or null result leaves the path empty.
    public static void findPath(Object baseSprite) {
        BaseSprite sprite = (BaseSprite) baseSprite;
        int cell = com.oblano.Tools.getCellSize();
        sprite.path.clearItems();
        short[] cells = GameWorld.instance().findPath(sprite.posX / cell, sprite.posY / cell,
                sprite.targetX / cell, sprite.targetY / cell, 1600);
        if (cells == null) {
            return;
        }
        for (int i = cells.length - 1; i >= 0; i--) {
            if (cells[i] != 0) {
                sprite.path.addItem(new Short(cells[i]));
            }
        }
    }

    // One walking step: toward the next path cell's centre (dropped once reached), or straight
    // toward (targetX, targetY) when the path is empty; Creature2.updateMovement sets the velocity.
    public static void moveStep(Object baseSprite) {
        BaseSprite sprite = (BaseSprite) baseSprite;
        int cell = com.oblano.Tools.getCellSize();
        int step = sprite.speed + sprite.speedBonus;
        while (sprite.path.size() > 0) {
            short packed = ((Short) sprite.path.getItem(0)).shortValue();
            int cx = ((packed >> 8) & 0xff) * cell + cell / 2;
            int cy = (packed & 0xff) * cell + cell / 2;
            if (Math.abs(sprite.posX - cx) <= step && Math.abs(sprite.posY - cy) <= step) {
                sprite.path.removeAt(0);
            } else {
                sprite.destX = cx;
                sprite.destY = cy;
                sprite.updateMovement();
                return;
            }
        }
        sprite.destX = sprite.targetX;
        sprite.destY = sprite.targetY;
        sprite.updateMovement();
    }
}

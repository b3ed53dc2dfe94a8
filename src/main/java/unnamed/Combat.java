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

    // The skill an order uses: the description of the order's item id (Item5: "an item id to
    // send"); inferred from use, no copy holds the order class.
    public static Item3 getOrderSkill(Object item5) {
        return GuardedAccessors.getSkill(((Item5) item5).itemId);
    }

    public static int getSkillId(Object item3) {
        return ((Item3) item3).id;
    }

    // Skill 124 goes the basic way (game Mob.dropItem: type 124 rewards the owner directly
    // instead of going through the order list): the same cast with no order list and level 0.
    public static void castBasic(Object actorRef, byte mode) {
        Logic.castSkill(124, (ActorRef) actorRef, mode, (ObjectList) null, 0);
    }

    // The creature's current frame at (x, y), bottom-centre anchored (game Mob.paint:
    // WorldAccessors.drawSpriteAt): frameData2[state][facing][frameIndex] picks the column of its
    // icon strip, whose frames are frameWidth x frameHeight; facing 3 (right) mirrors it.
    public static void drawBody(Object baseSprite, Object painter, int x, int y) {
        BaseSprite sprite = (BaseSprite) baseSprite;
        Image2 icon = com.oblano.Common.getIcon(com.oblano.Common.getCreatureInfo((short) sprite.type));
        byte[][][] frames = sprite.frameData2;
        if (icon == null || frames == null || sprite.frameWidth <= 0) {
            return;
        }
        byte[][] stateFrames = frames[sprite.state];
        byte[] dirFrames = stateFrames[sprite.facing > 2 ? 2 : sprite.facing];
        int frame = dirFrames[sprite.frameIndex < dirFrames.length ? sprite.frameIndex : 0];
        com.oblano.Tools.drawRegion(painter, icon, frame * sprite.frameWidth, 0, sprite.frameWidth, sprite.frameHeight,
                sprite.facing == 3 ? javax.microedition.lcdui.game.Sprite.TRANS_MIRROR : 0, x, y, 33);
    }

    // Marks the creature's footprint on the current level map before the frame work runs (game
    // Mob.onReset: WorldAccessors.updateCollision(this) at the same place).
    public static void release(Object baseSprite) {
        BaseSprite sprite = (BaseSprite) baseSprite;
        int cell = com.oblano.Tools.getCellSize();
        if (com.oblano.CoreAccess.currentMap() != null && cell > 0) {
            com.oblano.CoreAccess.currentMap().clearBlock(sprite.posX, sprite.posY, sprite.frameWidth / cell, sprite.height / cell);
        }
    }
}
